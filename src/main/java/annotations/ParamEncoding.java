package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     类说明：带编码名称的参数注解
 * <p>
 * </pre>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamEncoding {

    /**
     * 参数字符串值，默认为空字符串
     *
     * @return 字符串值
     */
    String value() default "";

    /**
     * 编码名称，默认值是binary
     *
     * @return 编码名称
     */
    String encoding() default "binary";
}
