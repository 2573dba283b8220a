package com.dalvotor.gaga.base.sys.util.checkword;

import com.dalvotor.gaga.base.sys.db.WordDao;
import com.dalvotor.gaga.data.model.pojo.Word;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the sensitive words that the server hands out (kept by WordDao) in a text, through a
 * character tree of the words. A word counts in a scene when its "uses" list names the scene
 * (a null scene takes every word). Matching is case-blind.
 */
public class SensitivewordFilter {
    /** The shortest match ends the search at a position; the longest one is taken. */
    public static final int minMatchType = 1;
    public static final int maxMatchType = 2;

    private static final String END = "isEnd";
    private final Map<Object, Object> tree = new HashMap<>();

    public SensitivewordFilter(String sceneType) {
        this(new WordDao().getWord(), sceneType);
    }

    SensitivewordFilter(List<Word> words, String sceneType) {
        if (words == null) {
            return;
        }
        for (Word word : words) {
            if (word.getWord() == null || word.getWord().isEmpty() || !usedIn(word, sceneType)) {
                continue;
            }
            add(word.getWord().toLowerCase());
        }
    }

    private static boolean usedIn(Word word, String sceneType) {
        if (sceneType == null) {
            return true;
        }
        if (word.getUses() == null) {
            return false;
        }
        for (String use : word.getUses()) {
            if (sceneType.equals(use)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void add(String word) {
        Map<Object, Object> node = tree;
        for (int i = 0; i < word.length(); i++) {
            Character c = word.charAt(i);
            Map<Object, Object> next = (Map<Object, Object>) node.get(c);
            if (next == null) {
                next = new HashMap<>();
                node.put(c, next);
            }
            node = next;
        }
        node.put(END, Boolean.TRUE);
    }

    /** The length of the word that starts at begin, 0 when none does. */
    @SuppressWarnings("unchecked")
    int checkSensitiveWord(String text, int begin, int matchType) {
        Map<Object, Object> node = tree;
        int found = 0;
        for (int i = begin; i < text.length(); i++) {
            node = (Map<Object, Object>) node.get(Character.toLowerCase(text.charAt(i)));
            if (node == null) {
                break;
            }
            if (node.containsKey(END)) {
                found = i - begin + 1;
                if (matchType == minMatchType) {
                    break;
                }
            }
        }
        return found;
    }

    public boolean isContaintSensitiveWord(String text, int matchType) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (checkSensitiveWord(text, i, matchType) > 0) {
                return true;
            }
        }
        return false;
    }

    /** The text with each character of each sensitive word replaced by replaceChar. */
    public String replaceSensitiveWord(String text, int matchType, String replaceChar) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int length = checkSensitiveWord(text, i, matchType);
            if (length > 0) {
                for (int k = 0; k < length; k++) {
                    out.append(replaceChar);
                }
                i += length;
            } else {
                out.append(text.charAt(i));
                i++;
            }
        }
        return out.toString();
    }
}
