/*
 * Decides whether a millisecond timestamp falls on a different day from now, using the default
 * time zone and locale of Calendar.getInstance(); a null timestamp returns false, so callers skip
 * their reset.
 */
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

    public final boolean isDifferentDay(final Long unixTimestamp) {
        boolean isDifferentDay;
        Calendar cal;
        Calendar now;
        isDifferentDay = false;
        if (unixTimestamp == null) {
            return false;
        }
        // Unboxing is safe here only because null was rejected just above.
        final long unixTime = unixTimestamp;
        cal = Calendar.getInstance();
        now = Calendar.getInstance();
        cal.setTimeInMillis(unixTime);
        // Only the day of the year is compared, not the year.
        if (cal.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            isDifferentDay = true;
        }
        return isDifferentDay;
    }
}
