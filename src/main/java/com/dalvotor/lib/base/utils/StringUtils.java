package com.dalvotor.lib.base.utils;

/**
 * Null-safe string helpers.
 */
public final class StringUtils {

    /** Colour of the matched part in ignoreCaseReplace. */
    public static final String HIGHLIGHT_COLOR = "#FF6A3D";

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null || a.length() != b.length()) return false;
        return a.toString().equals(b.toString());
    }

    /** The value's text; "" for null. */
    public static String stringValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String valueOrEmptyString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Display length: a character outside ASCII (e.g. Chinese) counts 2, the others 1.
     */
    public static int getCharLength(CharSequence s) {
        if (s == null) return 0;
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            length += s.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return Utils.getApp().getString(resId, formatArgs);
    }

    /**
     * Wraps every occurrence of search in source, ignoring case and keeping the source's own
     * letters, in an HTML font tag of HIGHLIGHT_COLOR.
     */
    public static String ignoreCaseReplace(String source, String search) {
        if (isEmpty(source) || isEmpty(search)) return source;
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int index;
        while ((index = indexOfIgnoreCase(source, search, from)) >= 0) {
            sb.append(source, from, index)
                    .append("<font color=\"").append(HIGHLIGHT_COLOR).append("\">")
                    .append(source, index, index + search.length())
                    .append("</font>");
            from = index + search.length();
        }
        sb.append(source.substring(from));
        return sb.toString();
    }

    private static int indexOfIgnoreCase(String source, String search, int from) {
        for (int i = from; i <= source.length() - search.length(); i++) {
            if (source.regionMatches(true, i, search, 0, search.length())) return i;
        }
        return -1;
    }

    /**
     * Hides the middle of a phone number: the first 3 and last 4 digits stay, e.g.
     * 13812345678 -> 138****5678. Numbers of 7 digits or fewer are returned unchanged.
     */
    public static String phoneReplease(String phone) {
        if (phone == null || phone.length() <= 7) return valueOrEmptyString(phone);
        StringBuilder sb = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) sb.append('*');
        return sb.append(phone.substring(phone.length() - 4)).toString();
    }

    /**
     * Hides the name part of an address, keeping its first and last character:
     * alice@mail.com -> a***e@mail.com; a name of 2 characters or fewer keeps its first one.
     */
    public static String emailReplease(String email) {
        if (email == null) return "";
        int at = email.indexOf('@');
        if (at <= 0) return email;
        String name = email.substring(0, at);
        String masked = name.length() <= 2 ? name.charAt(0) + "***"
                : name.charAt(0) + "***" + name.charAt(name.length() - 1);
        return masked + email.substring(at);
    }
}
