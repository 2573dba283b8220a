/*
 * Pairs a skill link string with a nested DataBean of per-locale strings. Both fields start null.
 * getMeetSecondFloorTopBg returns the nested object itself, not a copy, so edits made through its
 * setters are seen by everyone holding this MeetSecond.
 */
package com.dalvotor.gaga.base.skill.bean;

public class MeetSecond {
    private DataBean meetSecondFloorTopBg;
    private String skillUrl;

    public DataBean getMeetSecondFloorTopBg() {
        return meetSecondFloorTopBg;
    }

    public String getSkillUrl() {
        return skillUrl;
    }

    public void setMeetSecondFloorTopBg(DataBean meetSecondFloorTopBg) {
        this.meetSecondFloorTopBg = meetSecondFloorTopBg;
    }

    public void setSkillUrl(String skillUrl) {
        this.skillUrl = skillUrl;
    }

    /**
     * One string slot per locale. The field names mix bare language codes (de, en, es, ru) with
     * language_COUNTRY codes (ja_JP, ko_KR, zh_CN, zh_TW), and the accessor names copy them,
     * underscores included. There is no fallback between slots: reading a locale that was never
     * set returns null, so a caller choosing by locale must supply its own default.
     */
    public static class DataBean {
        private String de;
        private String en;
        private String es;
        private String ja_JP;
        private String ko_KR;
        private String ru;
        private String zh_CN;
        private String zh_TW;

        public String getDe() {
            return de;
        }

        public String getEn() {
            return en;
        }

        public String getEs() {
            return es;
        }

        public String getJa_JP() {
            return ja_JP;
        }

        public String getKo_KR() {
            return ko_KR;
        }

        public String getRu() {
            return ru;
        }

        public String getZh_CN() {
            return zh_CN;
        }

        public String getZh_TW() {
            return zh_TW;
        }

        public void setDe(String de) {
            this.de = de;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setEs(String es) {
            this.es = es;
        }

        public void setJa_JP(String ja_JP) {
            this.ja_JP = ja_JP;
        }

        public void setKo_KR(String ko_KR) {
            this.ko_KR = ko_KR;
        }

        public void setRu(String ru) {
            this.ru = ru;
        }

        public void setZh_CN(String zh_CN) {
            this.zh_CN = zh_CN;
        }

        public void setZh_TW(String zh_TW) {
            this.zh_TW = zh_TW;
        }
    }
}
