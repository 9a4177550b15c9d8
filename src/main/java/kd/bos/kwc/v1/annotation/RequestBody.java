package kd.bos.kwc.v1.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 映射请求体对象
 * <p>
 * @sample
 * <pre class="code" language="js">
 * function create(log, @RequestBody body) {
 *     let postId = body.postId;
 *     let userId = body.userId;
 *     let comments = body.comments;
 *     let now = new Date();
 *     let msg = `will update post:${postId} user:${userId} comments:${comments} at ${now}`;
 *     log.info(msg);
 *     let r = {
 *         postId: postId,
 *         userId: userId,
 *         commentCount: comments.length,
 *         updated: now
 *     };
 *     // 设置返回值，HTTP状态码201，router相关
 *     stat(201).body(r);
 *     
 *     // 或者
 *     stat(201);
 *     body(r);
 * }
 * </pre>
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestBody {
}
