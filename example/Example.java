/*
 * The library's short example. It plays the host's part (an IInteService registered through
 * ServiceFactory, its own ITimeService, the request's user) and prints what the library computes.
 * Run it with: mvn -q -Pexample test-compile exec:java
 */
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.entity.filter.FilterValue;
import kd.bos.entity.filter.SimpleFilterRow;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDRateLimiterException;
import kd.bos.inte.api.IInteService;
import kd.bos.service.DeployServiceFactory;
import kd.bos.service.ITimeService;
import kd.bos.service.InteTimeZone;
import kd.bos.service.ServiceFactory;

public class Example {

    /** User 1001 writes dates as yyyy/MM/dd HH:mm; every other user has no format of their own. */
    public static class UserDateFormats implements IInteService {
        @Override
        public String getDateFormat(Long userId) {
            // Comparing with the long literal unboxes userId, so the check is by value and userId
            // must not be null.
            return userId == 1001L ? "yyyy/MM/dd HH:mm" : "";
        }

        @Override public DynamicObject getSysTimezone() { return null; }
        @Override public DynamicObject getUserTimezone(Long userId) { return null; }
        @Override public DynamicObject getOrgTimezone(Long orgId) { return null; }
        @Override public DynamicObject getBizOrgTimezone(Long orgId) { return null; }
        @Override public Map<String, Object> getUserFormat(Long userId) { return null; }
        @Override public Map<String, Object> getUserFormFormat(Long userId) { return null; }
        @Override public void saveUserTimezone(Long userId, DynamicObject timezone) { }
        @Override public void saveOrgTimezone(Long orgId, DynamicObject timezone) { }
        @Override public Map<String, String> getTimeFormat(Long userId) { return null; }
        @Override public Map<String, String> getNumberFormat(Long userId, int type) { return null; }
        @Override public Map<String, String> getCurrencyFormat(Long userId) { return null; }
    }

    /** User 1001 lives in Asia/Shanghai; other users and every org in UTC. */
    static class Clock implements ITimeService {
        @Override
        public InteTimeZone getUserTimeZone(Long userId) {
            // Both zone ids are built into the JDK; TimeZone.getTimeZone falls back to GMT for an
            // id it does not know rather than failing.
            return new InteTimeZone(TimeZone.getTimeZone(userId == 1001L ? "Asia/Shanghai" : "UTC"));
        }

        @Override
        public InteTimeZone getOrgTimeZone(Long orgId) {
            // Every org id maps to UTC, so formatOrgTime below does not depend on which org is
            // asked.
            return new InteTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public Date now() {
            return new Date();
        }

        @Override public InteTimeZone getSysTimeZone() { return null; }
        @Override public long getTimeStamp() { return 0; }
        @Override public Date today() { return null; }
        @Override public Date getCurrentSystemTime() { return null; }
        @Override public TimeZone getSystemTimeZone() { return null; }
        @Override public Date getCurrentUserTime() { return null; }
    }

    /**
     * Wraps one raw value in a new FilterValue, since the filter rows below take lists of them.
     */
    private static FilterValue value(Object value) {
        FilterValue filterValue = new FilterValue();
        filterValue.setValue(value);
        return filterValue;
    }

    public static void main(String[] args) throws ParseException {
        // Instance.getAppName reads this system property, so setting it gives the example an
        // application name without a host.
        System.setProperty("appName", "example");
        // Registers the class by its name rather than an instance, under the key IInteService.
        ServiceFactory.putService("IInteService", UserDateFormats.class.getName());
        // RequestContext keeps its context in a ThreadLocal, so user 1001 is the request's user
        // only on the main thread, where every call below runs; the id is a string here while the
        // services take Long ids.
        RequestContext.getOrCreate().setUserId("1001");
        // Clock is built directly, not registered, and its zones serve the time calls below.
        ITimeService time = new Clock();
        // Milliseconds since the epoch; one fixed instant lets the user and org lines be compared
        // with each other and across runs.
        Date instant = new Date(1709294400000L);

        // Instant.toString writes ISO-8601 in UTC, the reference the other lines are read against.
        System.out.println("instant                     " + instant.toInstant());
        // Not given the fixed instant, so this line can vary between runs.
        System.out.println("formatUserNow (user 1001)   " + time.formatUserNow());
        // User 1001 has both a format and a zone (Asia/Shanghai) of its own, while user 2002 has
        // neither, so the next two lines show the two cases side by side.
        String user1001 = time.formatUserTime(instant, 1001L);
        System.out.println("formatUserTime (user 1001)  " + user1001);
        System.out.println("formatUserTime (user 2002)  " + time.formatUserTime(instant, 2002L));
        // Takes no user id; the string made for user 1001 is read back while the request's user is
        // also 1001.
        System.out.println("parseUserTime (user 1001)   " + time.parseUserTime(user1001).toInstant());
        // Org 1 gets UTC from Clock, the same zone user 2002 has.
        System.out.println("formatOrgTime (org 1)       " + time.formatOrgTime(instant, 1L));

        // Arguments are left bracket, compare type, field name, right bracket, logic and values,
        // in the order FilterConditionTest reads them back from the metadata; no id is given, so
        // the row makes one.
        SimpleFilterRow locked = new SimpleFilterRow("", "67", "billno", "", "0", Arrays.asList(value("PO-001")));
        // Per FilterConditionTest, only a locked row's map carries a lock entry, so this row's map
        // has lock true and the other row's has none.
        locked.setLock(true);
        SimpleFilterRow withIds = new SimpleFilterRow("(", "36", "org", ")", "1", Arrays.asList(value("100")));
        // Base data ids are set apart from the value list and appear in the map as plain Longs.
        withIds.setBaseDataIds(Arrays.asList(value(100L), value(200L)));
        FilterCondition condition = new FilterCondition();
        condition.addFilterRow(locked);
        condition.addFilterRow(withIds);
        // The maps come out in the order the rows were added.
        System.out.println("createMetaData              " + condition.createMetaData());

        // getClass().getName() prints which implementation answered the demo.ksc lookup.
        System.out.println("deploy service demo.ksc     " + DeployServiceFactory.getService("demo.ksc").getClass().getName());
        // Printed without a method call on the result, so a null result shows as the word null
        // instead of throwing.
        System.out.println("deploy service readme       " + DeployServiceFactory.getService("readme"));
        try {
            // Nothing is registered under this name here; the catch prints the message of any
            // RuntimeException the lookup throws rather than ending main.
            System.out.println("service IPayrollService     " + ServiceFactory.getService("IPayrollService"));
        } catch (RuntimeException e) {
            System.out.println("service IPayrollService     " + e.getMessage());
        }

        try {
            // The %s placeholder takes webapi, so the printed message is webapi 的请求过于频繁，请稍后重试, the
            // same pattern KDRateLimiterExceptionTest checks with more args.
            throw new KDRateLimiterException(new ErrorCode("bos.rateLimit", "%s 的请求过于频繁，请稍后重试"), "webapi");
        } catch (KDRateLimiterException e) {
            System.out.println("rate limit                  " + e.getMessage());
        }
    }
}
