package kd.bos.kwc.v1.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RestController注解，使用RestController类注解表明其为一个控制器， RestController中包含的资源URL 不能为空，或者包含*；如果类中的其他方法也有资源URL，则拼接起来；
 * 在使用控制器类时，会首先按照控制器路径在仓库调用接口，以获取标记成控制器的类；
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RestController {
    /**
     * 资源URL，如果不设置，默认为空。路径包含路径变量的话，路径变量以大括号包裹，如：
     * <code>/dept/{deptid}/staff/{staffid}</code>
     * <p>
     *
     * @return 资源URL
     */
    String value() default "";
}
