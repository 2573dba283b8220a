/*
 * Wraps pinyin conversion and tests whether a string consists only of ASCII letters.
 */
package com.dalvotor.lib.indexlist.helper;

import com.dalvotor.lib.res.utils.PinYinUtil;

import java.util.regex.Pattern;

public class PinYinHelper {

    private static final String letterPattern = "^[a-zA-Z]+$";

    public static String getPingYin(String inputString) {
        return PinYinUtil.getPingYin(inputString);
    }

    public static boolean isLetter(String string){
        // The whole string must match, and an empty string fails because of the +.
        return Pattern.matches(letterPattern,string);
    }
}
