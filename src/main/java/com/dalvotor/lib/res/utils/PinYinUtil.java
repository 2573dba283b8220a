package com.dalvotor.lib.res.utils;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Chinese characters to pinyin without tone marks ("张三" gives "zhangsan"); other characters
 * stay as they are. Uses the platform's ICU (Android 10 and later); before that the text is
 * returned unchanged.
 */
public class PinYinUtil {

    private static Transliterator transliterator;

    public static String getPingYin(String inputString) {
        if (inputString == null || inputString.isEmpty()) return "";
        Transliterator han = hanToLatin();
        if (han == null) return inputString;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < inputString.length(); ) {
            int cp = inputString.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                out.append(han.transliterate(ch).replace(" ", ""));
            } else {
                out.append(ch);
            }
            i += Character.charCount(cp);
        }
        return out.toString();
    }

    private static synchronized Transliterator hanToLatin() {
        if (transliterator == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator;
    }
}
