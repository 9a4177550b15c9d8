/*
 * Marks an accessor as a simple (scalar) property of a data entity, optionally under another name
 * or as its primary key.
 */
package kd.bos.dataentity.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SimplePropertyAttribute {
    /**
     * @return 属性名，为空时取访问器的名称
     */
    String name() default "";

    /**
     * @return 是否主键
     */
    boolean isPrimaryKey() default false;
}
