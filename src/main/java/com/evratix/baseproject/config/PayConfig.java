package com.evratix.baseproject.config;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats amounts, which the server sends in thousandths of a unit (of a yuan, of a food stamp),
 * with three, two or no decimals; the variants with a flag group the thousands when it is true.
 */
public final class PayConfig {

    /**
     * Server amounts are thousandths of a unit: 12345 is shown as 12.345.
     */
    private static final int UNIT_RATIO = 1000;

    private PayConfig() {
    }

    /**
     * The long is widened to a double before it is divided.
     */
    public static String getStamp3Digit(long amount) {
        return format(amount, 3, false);
    }

    public static String getStamp3Digit(long amount, boolean groupThousands) {
        return format(amount, 3, groupThousands);
    }

    public static String getMoney3Digit(double amount) {
        return format(amount, 3, false);
    }

    public static String getMoney3Digit(double amount, boolean groupThousands) {
        return format(amount, 3, groupThousands);
    }

    public static String getMoney2Digit(double amount) {
        return format(amount, 2, false);
    }

    public static String getMoneyZero(double amount) {
        return format(amount, 0, false);
    }

    private static String format(double amount, int decimals, boolean groupThousands) {
        // The result is cut off toward zero, never rounded: 12345 with 2 decimals gives 12.34, and
        // -1999 with 0 decimals gives -1.
        BigDecimal units = BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(UNIT_RATIO), decimals, RoundingMode.DOWN);
        StringBuilder pattern = new StringBuilder(groupThousands ? "#,##0" : "0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        // Locale.US keeps "." as the decimal mark and "," for grouping on every device; 1234567
        // grouped, with 3 decimals, gives 1,234.567.
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US)).format(units);
    }
}
