/*
 * Time and time-zone service contract in which implementations supply the zones, the current time
 * and today, and default methods build formatting and parsing on top of them. The user helpers
 * resolve the user's date format through IInteService and then hand off to the user's
 * InteTimeZone. The org helpers go straight to the org's InteTimeZone. The user variants without a
 * user id read it from the current RequestContext, so they need a context whose user id parses as
 * a long.
 */
package kd.bos.service;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.inte.api.IInteService;
import kd.sdk.annotation.ScriptDeprecated;
import kd.sdk.annotation.SdkPublic;

/**
 * <p>
 *     时间服务.<br>
 *     该服务主要关注时间和时区的处理
 * </p>
 */
@ScriptDeprecated
@SdkPublic
@Deprecated
public interface ITimeService {

    /**
     * SimpleDateFormat patterns; the date-time one uses the 24-hour HH field, and formatDate falls
     * back to the date-only one.
     */
    public static final String dateTimeFormatString = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatString = "yyyy-MM-dd";

    /**
     * 获取指定用户的时区
     *
     * @return {@link InteTimeZone}
     */
    InteTimeZone getUserTimeZone(Long userId);

    /**
     * 获取指定组织的时区
     *
     * @return {@link InteTimeZone}
     */
    InteTimeZone getOrgTimeZone(Long orgId);

    /**
     * 获取系统时区
     *
     * @return {@link InteTimeZone}
     */
    InteTimeZone getSysTimeZone();

    /** 获取时间戳, unix time
     *
     * @return
     */
    long getTimeStamp();

	/**
	 * 获取当前数据库时间
	 *
	 * @return
	 */
	@Deprecated
    Date now();

	/**
	 * 获取一个表示当前日期的 Date 对象。只设置了年月日。
	 *
	 * @return {@link Date}
	 */
	Date today();

    /**
     * <p>
     * 格式化日期, 返回表示日期的字符串。默认格式：yyyy-MM-dd
     * </p>
     *
     * @param date
     * @return 表示日期的字符串。
     */
    default String formatDate(Date date) {
        return formatDate(date, null);
    }

    /**
     * <p>
     * 格式化日期, 返回表示日期的字符串。
     * </p>
     *
     * @param date
     * @param df 为空时使用默认格式yyyy-MM-dd
     * @return 表示日期的字符串。
     */
    default String formatDate(Date date, DateFormat df) {
        String dateStr;
        // A null df selects the date-only pattern. A new SimpleDateFormat is built on every call,
        // so that class, which is not thread-safe, is never shared between threads. It formats in
        // the JVM default time zone, not a user's or an org's.
        if (df == null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatString);
            dateStr = dateFormat.format(date);
        } else {
            dateStr = df.format(date);
        }
        return dateStr;
    }

    /**
     * <p>
     * 在当前用户时区下输出当前数据库时间。
     * </p>
     *
     * @return 对应当前用户的时区时间， 返回字符串
     */
    default String formatUserNow() {
        // Uses getOrCreate, so a context is created when absent, whereas parseUserTime uses get;
        // Long.parseLong throws NumberFormatException when the user id is not a decimal number.
        return formatUserNow(Long.parseLong(RequestContext.getOrCreate().getUserId()));
    }

    /**
     * <p>
     * 在指定用户时区下输出当前数据库时间。
     * </p>
     *
     * @return 对应指定用户的时区时间， 返回字符串
     */
    default String formatUserNow(Long userId) {
        // Takes the current time from the implementation's now, then formats it with the user's
        // own format and the user's InteTimeZone.
        return formatUserTime(this.now(), userId);
    }

    /**
     * <p>
     * 在指定用户时区下输出指定时间。以该用户的日期格式输出
     * </p>
     *
     * @return 对应指定用户的时区时间， 返回字符串。
     */
    default String formatUserTime(Date datetime, Long userId) {
        IInteService inteService = ServiceFactory.getService(IInteService.class);

        String fmt = inteService.getDateFormat(userId);
        // A blank format from the integration service becomes a null DateFormat, leaving the
        // choice of pattern to InteTimeZone.format.
        DateFormat format = StringUtils.isBlank(fmt)? null: new SimpleDateFormat(fmt);

        return formatUserTime(datetime, userId, format);
    }

    /**
     * <p>
     * 在指定用户时区下输出指定时间。
     * </p>
     *
     * @param datetime
     * @param df 日期格式. 使用用户默认格式请使用{@link ITimeService#formatUserTime(Date datetime, Long userId)}
     *
     * @return 对应指定用户的时区时间， 返回字符串。
     */
    default String formatUserTime(Date datetime, Long userId, DateFormat df) {
        // df is passed through unchanged, including null.
        return this.getUserTimeZone(userId).format(datetime, df);
    }

    /**
     * <p>
     * 把当前用户时区的时间字符串转换成UTC的时间。
     * </p>
     *
     * @param datetime
     * @return {@link Date} 转换时区后的对应用户时区的UTC的数据库时间
     * @throws ParseException
     */
    default Date parseUserTime(String datetime) throws ParseException {
        // Reads the user through RequestContext.get rather than getOrCreate, unlike formatUserNow.
        return parseUserTime(datetime, Long.parseLong(RequestContext.get().getUserId()));
    }

    /**
     * <p>
     * 把指定用户时区的时间字符串转换成UTC的时间。
     * </p>
     *
     * @param datetime
     * @return {@link Date} 转换时区后的对应用户时区的UTC的数据库时间
     * @throws ParseException
     */
    default Date parseUserTime(String datetime, Long userId) throws ParseException {
        IInteService inteService = ServiceFactory.getService(IInteService.class);

        String fmt = inteService.getDateFormat(userId);
        // Same format lookup as formatUserTime, so a blank user format passes a null DateFormat to
        // the time zone's parse.
        DateFormat format = StringUtils.isBlank(fmt)? null: new SimpleDateFormat(fmt);

        return parseUserTime(datetime, userId, format);
    }

    /**
     * <p>
     * 把指定用户时区的时间字符串转换成UTC的时间。
     * </p>
     *
     * @param datetime
     * @param df 日期格式。使用用户默认格式请使用{@link ITimeService#parseUserTime(String datetime, Long userId)}
     * @return {@link Date} 转换时区后的对应指定用户时区的UTC的数据库时间
     * @throws ParseException
     */
    default Date parseUserTime(String datetime, Long userId, DateFormat df) throws ParseException {
        return this.getUserTimeZone(userId).parse(datetime, df);
    }

    /**
     * <p>
     * 在指定组织时区下输出当前数据库时间。
     * </p>
     *
     * @return 对应指定组织的时区时间， 返回字符串
     */
    default String formatOrgNow(Long orgId) {
        // Goes through formatOrgTime, which uses the org time zone's one-argument format; no
        // per-org date format is consulted and no pattern can be passed in.
        return formatOrgTime(this.now(), orgId);
    }

    /**
     * <p>
     * 把UTC的数据库时间转换成组织时区的时间,并且输出字符串。
     * </p>
     *
     * @param datetime 该时间用GMT表示
     * @param orgId
     * @return 转换后的组织时区的时间。以默认日期时间格式输出。
     */
    default String formatOrgTime(Date datetime, Long orgId) {
        return this.getOrgTimeZone(orgId).format(datetime);
    }

    /**
     * <p>
     * 把组织中时区的时间字符串转换成UTC的时间。
     * </p>
     *
     * @param datetime
     * @param orgId
     * @return {@link Date} 转换时区后的对应指定组织时区的UTC的数据库时间
     * @throws ParseException
     */
    default Date parseOrgTime(String datetime, Long orgId) throws ParseException {
        // Passes a null DateFormat, leaving the pattern to InteTimeZone.parse.
        return this.parseOrgTime(datetime, orgId,null);
    }

    /**
     * <p>
     * 把组织中时区的时间字符串转换成UTC的时间。
     * </p>
     *
     * @param datetime
     * @param df 日期格式。使用默认格式请使用{@link ITimeService#parseOrgTime(String datetime, Long orgId)}
     * @param orgId
     * @return {@link Date} 转换时区后的对应指定组织时区的UTC的数据库时间
     * @throws ParseException
     */
    default Date parseOrgTime(String datetime, Long orgId, DateFormat df) throws ParseException {
        return this.getOrgTimeZone(orgId).parse(datetime, df);
    }

    /**
     * <p>
     * 获取以UTC表示的当前数据库时间。
     * </p>
     *
     * @return {@link Date}
     **/
    @Deprecated
    Date getCurrentSystemTime();

    /**
     * <p>
     * 获取系统所在时区。
     * </p>
     *
     * @return
     **/
    @Deprecated
    TimeZone getSystemTimeZone();

    /**
     * <p>
     * 获取当前请求中用户的当地时间,对应当前用户的时区。
     * </p>
     *
     * @return
     */
    @Deprecated
    Date getCurrentUserTime();

}
