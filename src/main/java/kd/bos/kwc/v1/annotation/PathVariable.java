/*
 * Declares a runtime-retained parameter annotation whose value names the path variable, or the "*"
 * wildcard, that the parameter receives.
 */
package kd.bos.kwc.v1.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路径变量注解，用于获取路径变量或通配符
 * <p>
 * 使用<code>@PathVariable("deptId") String deptId</code>注解获取路径变量
 * <p>
 * 使用<code>@PathVariable("*") String applicationPath</code>注解获取通配符（不能为路径变量命名为*）
 * <p>
 * 其中applicationPath的值表示该脚本的应用路径（除去脚本文件路径）
 * <p>
 * 例如, 访问url为<code>/k3cloud/dept/17938/emp/30098/aa.js</code>
 * <p>
 * 控制器路径为<code>/dept/{deptId}/emp/{empId}</code>
 *
 * <p>
 * 则，deptId的值为17938，empId的值为30098，applicationPath的值为<code>/k3cloud</code>
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PathVariable {
    /**
     * Defaults to an empty string when no name is given.
     */
    String value() default "";
}
