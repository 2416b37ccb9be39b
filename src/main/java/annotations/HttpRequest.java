package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     类说明：请求方法注解
 * <p>
 * </pre>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HttpRequest {

    /**
     * 请求方式
     *
     * @return 请求类型
     */
    String method();

    /**
     * 请求的路径
     *
     * @return 请求路径
     */
    String path() default "";

    /**
     * 请求是否有请求体
     *
     * @return 是否有请求体
     */
    boolean hasBody() default false;
}
