package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     类说明：带编码标记的字符串参数注解
 * <p>
 * </pre>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodedParamValue {

    /**
     * 注解的值
     *
     * @return 字符串
     */
    String value();

    /**
     * 值是否已编码
     *
     * @return 是否已编码
     */
    boolean encoded() default false;
}
