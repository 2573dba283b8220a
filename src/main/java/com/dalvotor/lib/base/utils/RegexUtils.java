package com.dalvotor.lib.base.utils;

import java.util.regex.Pattern;

/**
 * Input checks of the sign-in and edit screens.
 */
public final class RegexUtils {

    /** 6 to 16 letters, digits or ASCII symbols, no spaces. */
    public static final String REGEX_PASSWORD = "^[\\x21-\\x7E]{6,16}$";
    /** 4 to 6 digits. */
    public static final String REGEX_CAPTCHA = "^\\d{4,6}$";
    /** http(s) or ftp address, or www. followed by a host. */
    public static final String REGEX_URL = "^((https?|ftp)://|www\\.)[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?$";

    private RegexUtils() {
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    public static boolean isPassword(CharSequence input) {
        return isMatch(REGEX_PASSWORD, input);
    }

    public static boolean isCaptcha(CharSequence input) {
        return isMatch(REGEX_CAPTCHA, input);
    }

    public static boolean isURL(CharSequence input) {
        return isMatch(REGEX_URL, input);
    }
}
