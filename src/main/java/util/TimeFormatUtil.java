package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A time in milliseconds in the given pattern.
 */
public class TimeFormatUtil {
    public static String format(long millis, String pattern) {
        // A new formatter per call because SimpleDateFormat is not thread-safe; the device's time
        // zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
