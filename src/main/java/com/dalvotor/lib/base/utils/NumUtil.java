/*
 * Formats whole numbers with comma thousands grouping, fixed to US symbols so the separator does
 * not follow the device locale.
 */
package com.dalvotor.lib.base.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number display.
 */
public final class NumUtil {

    private NumUtil() {
    }

    /** Groups thousands with commas: 1500 -> "1,500", 1234567 -> "1,234,567". */
    public static String processDateWithDot(long number) {
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    public static String processDateWithDot(int number) {
        // Widening to long keeps the same value, so both overloads format alike.
        return processDateWithDot((long) number);
    }
}
