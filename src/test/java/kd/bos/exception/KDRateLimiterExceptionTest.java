/*
 * Rate-limit errors from a message, from an ErrorCode with args, and with a cause.
 */
package kd.bos.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class KDRateLimiterExceptionTest {

    private static final ErrorCode TOO_MANY = new ErrorCode("bos.rateLimit", "%s 的请求过于频繁，请 %d 秒后重试");

    @Test
    public void plainMessageIsKeptAsGiven() {
        // The plain-message form does not pass the text through String.format, so its % stays as
        // written.
        KDRateLimiterException e = new KDRateLimiterException("100% of the quota is used");

        assertEquals("100% of the quota is used", e.getMessage());
        // Without an ErrorCode argument one is still attached, so getErrorCode is not null.
        assertEquals("", e.getErrorCode().getCode());
    }

    @Test
    public void errorCodePlaceholdersAreFilledFromArgs() {
        // String.format fills placeholders in order: webapi goes to %s and 5 to %d.
        KDRateLimiterException e = new KDRateLimiterException(TOO_MANY, "webapi", 5);

        assertEquals("webapi 的请求过于频繁，请 5 秒后重试", e.getMessage());
        assertSame(TOO_MANY, e.getErrorCode());
    }

    @Test
    public void causeIsKept() {
        IllegalStateException cause = new IllegalStateException("pool exhausted");
        // The cause comes first, before the ErrorCode and its args, and the message is formatted
        // the same way as without one.
        KDRateLimiterException e = new KDRateLimiterException(cause, TOO_MANY, "query", 1);

        assertSame(cause, e.getCause());
        assertEquals("query 的请求过于频繁，请 1 秒后重试", e.getMessage());
    }
}
