package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     类说明：已编码布尔值注解
 * <p>
 * </pre>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamEncodedFlag {

    /**
     * 设置此字符串是否被编码过
     *
     * @return 设置参数是否编码
     */
    boolean encoded() default false;
}
