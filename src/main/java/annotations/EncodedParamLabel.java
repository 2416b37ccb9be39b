package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     类说明：已编码参数标签注解
 * <p>
 * </pre>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EncodedParamLabel {

    /**
     * 参数字符串表示的标签
     *
     * @return 标签字符串
     */
    String value();

    /**
     * 是否已编码
     *
     * @return 设置参数是否编码
     */
    boolean encoded() default false;
}
