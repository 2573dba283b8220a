/*
 * Time-display helpers: one turns a server timestamp into a shorter string depending on how close
 * it is to the device clock, and one turns a millisecond duration into whole days and hours.
 */
package com.dalvotor.gaga.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    /**
     * 转换服务器时间
     */
    public static String convertServiceTime(String time) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date t1 = s.parse(time);//服务器时间
            Date t2 = new Date();//当前本机时间
            Calendar serCa = Calendar.getInstance();
            Calendar curCa = Calendar.getInstance();

            serCa.setTime(t1);
            curCa.setTime(t2);

            // Same calendar day keeps " HH:mm" with the leading space at index 10; same year keeps
            // "MM-dd HH:mm"; otherwise "yyyy-MM-dd HH:mm", dropping seconds in all cases.
            if (serCa.get(Calendar.DAY_OF_YEAR) == curCa.get(Calendar.DAY_OF_YEAR) &&
                    serCa.get(Calendar.YEAR) == curCa.get(Calendar.YEAR)) {
                time = time.substring(10, 16);
            } else if (serCa.get(Calendar.YEAR) == curCa.get(Calendar.YEAR)) {
                time = time.substring(5, 16);
            } else {
                time = time.substring(0, 16);
            }
        } catch (Exception e) {
            time = "刚刚";
        }
        return time;
    }

    /**
     * Only days and hours reach the output; e.g. 90000000 ms is 1 day plus 3600000 ms, giving "1
     * days 1 hours " with a trailing space.
     */
    public static String formatDuring(long mss) {
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return days + " days " + hours + " hours ";
    }


}
