package app.util;

import java.util.Calendar;

public final class DateUtils {
    public static final DateUtils INSTANCE;

    static {
        DateUtils dateUtils = new DateUtils();
        INSTANCE = dateUtils;
    }

    public DateUtils() {
        super();
    }

    /**
     * Returns true when the timestamp's day of year differs from the device's current day; a null
     * timestamp counts as the same day.
     */
    public final boolean isDifferentDay(final Long unixTimestamp) {
        boolean isDifferentDay;
        Calendar cal;
        Calendar serverTime;
        final Long l = unixTimestamp;
        isDifferentDay = false;
        if (l == null) {
            return false;
        }
        final long unixTime = l;
        cal = Calendar.getInstance();
        serverTime = Calendar.getInstance();
        // The value is read as epoch milliseconds; a seconds value such as 1,700,000,000 lands
        // about 20 days into 1970.
        cal.setTimeInMillis((long) unixTime);
        // Only the day of the year is compared, not the year.
        if (cal.get(Calendar.DAY_OF_YEAR) != serverTime.get(6)) {
            isDifferentDay = true;
        }
        return isDifferentDay;
    }
}
