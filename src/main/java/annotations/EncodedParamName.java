package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     类说明：已编码参数注解
 * <p>
 * </pre>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodedParamName {

    /**
     * 参数的名称
     *
     * @return 参数名称
     */
    String value();

    /**
     * 设置参数是否编码
     *
     * @return 设置参数是否编码
     */
    boolean encoded() default false;
}
