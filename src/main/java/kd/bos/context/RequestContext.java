/*
 * The context of the request that the current thread serves. The host creates it and sets the
 * user when a request starts.
 */
package kd.bos.context;

public class RequestContext {

    private static final ThreadLocal<RequestContext> current = new ThreadLocal<>();

    private String userId;

    /**
     * @return 当前线程的请求上下文，没有时返回 null
     */
    public static RequestContext get() {
        return current.get();
    }

    /**
     * @return 当前线程的请求上下文，没有时新建一个
     */
    public static RequestContext getOrCreate() {
        RequestContext context = current.get();
        if (context == null) {
            context = new RequestContext();
            current.set(context);
        }
        return context;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
