/*
 * Meta-annotation of the controller mapping annotations: it names the HTTP method that a mapping
 * such as PutMapping stands for, so a dispatcher can read it at run time.
 */
package kd.bos.kwc.v1.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求方式映射
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestMapping {
    /**
     * @return 请求方式：GET/POST/PUT/PATCH/DELETE
     */
    String method();
}
