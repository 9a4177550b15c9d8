package kd.bos.kwc.v1.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 映射DELETE方式请求
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@RequestMapping(method = "DELETE")
public @interface DeleteMapping {
    /**
     * 资源URL，如果不设置，默认为空。路径包含路径变量的话，路径变量以大括号包裹，如：
     * <code>/dept/{deptid}/staff/{staffid}</code>
     * <p>
     *
     * @return 资源URL
     */
    String value() default "";
}
