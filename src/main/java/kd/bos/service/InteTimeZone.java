/*
 * A time zone of a user, an org or the system. It writes instants as times in this zone and reads
 * such times back to instants. A null DateFormat means ITimeService.dateTimeFormatString; a given
 * one is copied, so the caller's keeps its own zone.
 */
package kd.bos.service;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class InteTimeZone {

    private final TimeZone timeZone;

    public InteTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public String format(Date date) {
        return format(date, null);
    }

    public String format(Date date, DateFormat df) {
        return inThisZone(df).format(date);
    }

    public Date parse(String datetime, DateFormat df) throws ParseException {
        return inThisZone(df).parse(datetime);
    }

    private DateFormat inThisZone(DateFormat df) {
        DateFormat format = df == null ? new SimpleDateFormat(ITimeService.dateTimeFormatString) : (DateFormat) df.clone();
        format.setTimeZone(timeZone);
        return format;
    }
}
