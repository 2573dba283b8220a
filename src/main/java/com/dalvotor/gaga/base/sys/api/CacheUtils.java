/*
 * Joins the arguments into a cache key with an underscore after each, so ("a", "b") gives "a_b_"
 * and a null array gives "null".
 */
package com.dalvotor.gaga.base.sys.api;

public class CacheUtils {
    public static String getCacheKey(String...args){
        String key="";
        if(args == null){
            return "null";
        }
        for (String s:
             args) {
            key+=s+"_";
        }
        return key;
    }
}
