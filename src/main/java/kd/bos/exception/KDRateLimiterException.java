/*
 * Rate-limit exception built on KDException, either from a plain message or from an ErrorCode
 * whose placeholders are filled from args, optionally wrapping a cause.
 */
package kd.bos.exception;

import kd.sdk.annotation.SdkPublic;

/**
 * 限流异常
 */
@SdkPublic
public class KDRateLimiterException extends KDException {
    public KDRateLimiterException(String message) {
        // The message becomes the ErrorCode's message, with an empty code string.
        super(new ErrorCode("", message));
    }

    /**
     * @param errorCode 错误代码
     * @param args      格式化参数，替换errorCode的占位符
     */
    public KDRateLimiterException(ErrorCode errorCode, Object... args) {
        super(errorCode, args);
    }

    /**
     * @param innerException 指定的内部异常
     * @param errorCode      错误代码
     * @param args           格式化参数，替换errorCode的占位符
     */
    public KDRateLimiterException(Throwable innerException, ErrorCode errorCode, Object... args) {
        super(innerException, errorCode, args);
    }
}
