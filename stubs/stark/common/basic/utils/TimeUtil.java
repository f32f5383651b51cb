/*
 * Stand-in for the stark base library's TimeUtil (not served here): a duration in milliseconds as
 * HH:mm:ss.
 */
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    public static String getHHmmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
