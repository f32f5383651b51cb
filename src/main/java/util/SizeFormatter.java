package util;

import java.util.Locale;

/**
 * A byte count as B, KB, MB or GB with the given number of decimals.
 */
public class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static String formatSize(long size, int precision) {
        double value = size;
        int unit = 0;
        // Example: 1536 with precision 1 gives "1.5KB"; GB is the top unit, so 5 TB shows as
        // "5120.0GB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot whatever the device language.
        return String.format(Locale.US, "%." + precision + "f%s", value, UNITS[unit]);
    }
}
