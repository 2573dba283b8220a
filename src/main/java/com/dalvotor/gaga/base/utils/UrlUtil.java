/*
 * Splits a URL string into the part before the query and a map of query parameters held in a plain
 * result object.
 */
package com.dalvotor.gaga.base.utils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    /**
     * 获取baseurl
     */
    public static UrlEntity parse(String url) {
        UrlEntity urlEntity = new UrlEntity();
        // Null or blank input returns an entity with both fields null.
        if (url == null) {
            return urlEntity;
        }
        String temp = url.trim();
        if (temp.equals("")) {
            return urlEntity;
        }
        // Only the text between the first and second '?' is read as the query; with no '?' the
        // params map stays null.
        String[] temps = temp.split("\\?");
        urlEntity.baseUrl = temps[0];
        if (temps.length == 1) {
            return urlEntity;
        }
        String params = temps[1];
        temps = params.split("&");
        urlEntity.params = new HashMap<>();
        for (String keyValue : temps) {
            // Each pair is expected in key=value form; a repeated key keeps the last value because
            // HashMap.put replaces it.
            String[] strings = keyValue.split("=");

            urlEntity.params.put(strings[0], strings[1]);
        }
        return urlEntity;
    }

    public static class UrlEntity {
        public String baseUrl;
        public Map<String, String> params;


    }
}
