package com.dianping.logan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in for Logan's Util (not served): the yyyy-MM-dd date of a day file's millis. */
public final class Util {
    private Util() {
    }

    public static String getDateStr(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
