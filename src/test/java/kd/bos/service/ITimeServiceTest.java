/*
 * ITimeService's defaults over a caller's zones, with the user's date format from the
 * IInteService that ServiceFactory finds.
 */
package kd.bos.service;

import static org.junit.Assert.assertEquals;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.inte.api.UserFormatInteService;

public class ITimeServiceTest {

    /** 2024-03-01 12:00:00 UTC */
    private static final Date NOON_UTC = new Date(1709294400000L);

    /** User 1001 lives in Shanghai (UTC+8), org 1 in Tokyo (UTC+9), everyone else in UTC. */
    private final ITimeService timeService = new ITimeService() {
        @Override
        public InteTimeZone getUserTimeZone(Long userId) {
            // Comparing the Long with 1001L unboxes it, so the user is matched by value, not by
            // reference.
            return new InteTimeZone(TimeZone.getTimeZone(userId == 1001L ? "Asia/Shanghai" : "UTC"));
        }

        @Override
        public InteTimeZone getOrgTimeZone(Long orgId) {
            return new InteTimeZone(TimeZone.getTimeZone(orgId == 1L ? "Asia/Tokyo" : "UTC"));
        }

        // A fixed now lets formatUserNow and formatOrgNow give a known text.
        @Override
        public Date now() {
            return NOON_UTC;
        }

        // These give null or 0; none of the tests asserts their values directly.
        @Override
        public InteTimeZone getSysTimeZone() { return null; }

        @Override
        public long getTimeStamp() { return 0; }

        @Override
        public Date today() { return null; }

        @Override
        public Date getCurrentSystemTime() { return null; }

        @Override
        public TimeZone getSystemTimeZone() { return null; }

        @Override
        public Date getCurrentUserTime() { return null; }
    };

    @BeforeClass
    public static void registerInteService() {
        // Registered once before any test, so that the time defaults, which get the user's date
        // format through ServiceFactory, reach UserFormatInteService.
        ServiceFactory.putService("IInteService", UserFormatInteService.class.getName());
    }

    @Test
    public void userTimeIsWrittenInTheUsersZoneAndFormatAndReadBack() throws ParseException {
        // Noon UTC in Shanghai, at UTC+8, is 20:00, written in user 1001's own slashed format
        // without seconds; parsing that text gives back the same instant.
        assertEquals("2024/03/01 20:00", timeService.formatUserTime(NOON_UTC, 1001L));
        assertEquals(NOON_UTC, timeService.parseUserTime("2024/03/01 20:00", 1001L));
    }

    @Test
    public void blankUserFormatGivesTheDefaultPattern() throws ParseException {
        // User 2002 is in UTC with a blank format, so the default pattern writes the unshifted
        // 12:00:00 with dashes and seconds.
        assertEquals("2024-03-01 12:00:00", timeService.formatUserTime(NOON_UTC, 2002L));
        assertEquals(NOON_UTC, timeService.parseUserTime("2024-03-01 12:00:00", 2002L));
    }

    @Test
    public void currentRequestUserIsUsed() throws ParseException {
        // The request's user id is set as the text "1001"; the overloads without a user argument
        // read it from RequestContext and so get the same zone and format as the explicit 1001L
        // calls.
        RequestContext.getOrCreate().setUserId("1001");

        assertEquals("2024/03/01 20:00", timeService.formatUserNow());
        assertEquals(NOON_UTC, timeService.parseUserTime("2024/03/01 20:00"));
    }

    @Test
    public void orgTimeIsWrittenAndReadInTheOrgsZone() throws ParseException {
        // Org 1 is in Tokyo, at UTC+9, so noon UTC becomes 21:00 in the default pattern;
        // formatOrgNow writes the same because now() returns NOON_UTC.
        assertEquals("2024-03-01 21:00:00", timeService.formatOrgTime(NOON_UTC, 1L));
        assertEquals("2024-03-01 21:00:00", timeService.formatOrgNow(1L));
        assertEquals(NOON_UTC, timeService.parseOrgTime("2024-03-01 21:00:00", 1L));
    }

    @Test
    public void timeParsedInOneZoneIsWrittenInAnother() throws ParseException {
        Date parsed = timeService.parseUserTime("2024/03/01 20:00", 1001L);

        // Parsing 20:00 in Shanghai gives 12:00 UTC; the Date holds no zone, so Tokyo writes it as
        // 21:00 and the UTC user as 12:00.
        assertEquals("2024-03-01 21:00:00", timeService.formatOrgTime(parsed, 1L));
        assertEquals("2024-03-01 12:00:00", timeService.formatUserTime(parsed, 2002L));
    }

    @Test
    public void givenFormatIsWrittenInTheUsersZoneAndKeepsItsOwn() {
        DateFormat hoursOnly = new SimpleDateFormat("HH");
        hoursOnly.setTimeZone(TimeZone.getTimeZone("UTC"));

        assertEquals("20", timeService.formatUserTime(NOON_UTC, 1001L, hoursOnly));
        // The given format is written in the user's zone without being altered: afterwards it
        // still writes the hour in its own UTC zone, 12.
        assertEquals("12", hoursOnly.format(NOON_UTC));
    }

    @Test
    public void formatDateUsesTheDatePatternOrTheGivenFormat() {
        // Noon UTC falls on 2024-03-01 in every zone from UTC-11 to UTC+11.
        assertEquals("2024-03-01", timeService.formatDate(NOON_UTC));
        // A given format is used as it is, so yyyy/MM writes 2024/03.
        assertEquals("2024/03", timeService.formatDate(NOON_UTC, new SimpleDateFormat("yyyy/MM")));
    }
}
