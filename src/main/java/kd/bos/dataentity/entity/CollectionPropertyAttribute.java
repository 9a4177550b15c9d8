/*
 * Marks a list getter as a collection property of a data entity and names its item type.
 */
package kd.bos.dataentity.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CollectionPropertyAttribute {
    /**
     * @return 集合元素的类型
     */
    Class<?> collectionItemPropertyType();
}
