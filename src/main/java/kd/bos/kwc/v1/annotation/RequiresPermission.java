package kd.bos.kwc.v1.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 检测“控制器”方法的调用权限
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequiresPermission {

    /**
     * 应用编码
     * @return
     */
    String appNumber() default "";

    /**
     * 实体编码
     * @return
     */
    String entityNumber() default "";

    /**
     * 权限项编码
     * @return
     */
    String permissionItemId() default "";

    /**
     * 放行所有用户
     * @return
     */
    boolean permitAll() default false;

    /**
     * 匿名用户
     * @return
     */
    boolean anonymousUser() default false;

}
