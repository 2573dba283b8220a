/*
 * Mutable data holder for one language choice: display text, a tag, and optional target and source
 * language values. The two-argument constructor leaves languageTo and languageFrom null. The
 * four-argument constructor takes the target before the source, then the tag and the text, so
 * argument order matters when building items. TranslateAdapter shows only languageText and hands
 * the whole bean to its click listener.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.bean;

public class TranslateItemBean {
    private String languageText;
    private String languageTo;
    private String languageFrom;
    private String tag;

    public TranslateItemBean(String tag, String languageText) {
        this.tag = tag;
        this.languageText = languageText;
    }

    public TranslateItemBean(String languageTo, String languageFrom, String tag, String languageText) {
        this.languageTo = languageTo;
        this.languageFrom = languageFrom;
        this.tag = tag;
        this.languageText = languageText;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public String getLanguageText() {
        return languageText;
    }

    public String getLanguageTo() {
        return languageTo;
    }

    public String getTag() {
        return tag;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public void setLanguageText(String languageText) {
        this.languageText = languageText;
    }

    public void setLanguageTo(String languageTo) {
        this.languageTo = languageTo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
