/*
 * Static registry of listeners for translated zone and comment text, held in a plain list that
 * keeps strong references until unRegist.
 */
package com.dalvotor.gaga.base.sys.util;

import java.util.ArrayList;
import java.util.List;

public class ServiceTranslateSuccess {
    /**
     * Duplicates are allowed; remove takes out one matching entry.
     */
    private static List<TranslationSuccess> listeners = new ArrayList<>();

    public static void registListener(TranslationSuccess listener) {
        listeners.add(listener);
    }

    public static void unRegist(TranslationSuccess listener) {
        listeners.remove(listener);
    }

    public interface TranslationSuccess {
        void translateZone(String gid, String value);

        void translateComment(String cid, String value);
    }
}
