/*
 * Guesses a page's language by stripping tags and whitespace from its text and counting the
 * characters each pattern in LAN_REGEX_ARR matches. It returns the languages_server code at the
 * index with the highest count. The two arrays are parallel, so their order and length must stay
 * in step.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LanguageUtils {
    public static String WEB_CONTENT_PATTERN = "<[^>]*>|\r|\n|\\s";


    public static String lan_zh = "[\u4E00-\u9fA5]";//中文
    public static String lan_tw = "[\u4E00-\u9fA5]";//繁体中文
    public static String lan_en = "[A-Za-z]";//英文
    public static String lan_ja = "[\u0800-\u4e00]";//日本
    public static String lan_ko = "[\u1100-\u11FF\u3130-\u318F\uAC00-\uD7AF]";//韩国
    public static String lan_de = "[\u00C0-\u00FF]";//德国
    public static String lan_ru = "[\u0400-\u052f]";//俄语
    public static String lan_es = "[\u0100-\u024F]";//西班牙

    public static String[] languages_server = {"zh_CN", "zh_TW", "en", "ja_JP", "ko_KR", "de", "ru", "es"};

    public static String[] LAN_REGEX_ARR = {
            lan_zh,
            lan_tw,
            lan_en,
            lan_ja,
            lan_ko,
            lan_de,
            lan_ru,
            lan_es
    };


    /**
     * Ties keep the earlier index because the test is strict, and text with no matches returns 0.
     * lan_tw equals lan_zh, so index 1 always ties with index 0 and is never returned.
     */
    public static int compileLanguageIndexInArray(String content) {
        int lanCount = LAN_REGEX_ARR.length;
        int matchArr[] = new int[lanCount];
        for (int i = 0; i < LAN_REGEX_ARR.length; i++) {
            Pattern pattern = Pattern.compile(LAN_REGEX_ARR[i]);
            Matcher matcher = pattern.matcher(content);
            List<String> list = new ArrayList<>();
            while (matcher.find()) {
                list.add(matcher.group());
            }
            matchArr[i] = list.size();
        }

        int max = 0;
        int maxIndex = 0;

        for (int i = 0; i < matchArr.length; i++) {
            if (max < matchArr[i]) {
                max = matchArr[i];
                maxIndex = i;
            }
        }
        return maxIndex;
    }

    /**
     * 获取网页语言
     */
    public static String getWebLanguage(String content) {
        if (null == content) {
            return null;
        }

        List<String> list = new ArrayList<>();
        Pattern pattern = Pattern.compile(WEB_CONTENT_PATTERN);
        Matcher matcher = pattern.matcher(content);
        // Example: <p>Hello 世界</p> becomes Hello世界, which has five lan_en matches against two
        // lan_zh matches, so en is returned.
        content = matcher.replaceAll("");
        int maxIndex = compileLanguageIndexInArray(content);
        return languages_server[maxIndex];
    }


}
