/*
 * Configuration tree for recognising music links. It holds a list of platforms, each naming a
 * site, its network and local icons, a list of URL prefixes, a share type, and four ParseRule
 * entries for song name, singer, description and icon. A ParseRule names a node, an optional
 * condition attribute with its required value, and the attribute to read. The classes only hold
 * data: fields are public and also reachable through getters and setters that write the same
 * fields.
 */
package com.dalvotor.gaga.base.share.parse;

import java.util.List;

public class MusicParseConfig {

    private List<Platform> platforms;

    /**
     * Null until set; no empty-list default is created.
     */
    public List<Platform> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<Platform> platforms) {
        this.platforms = platforms;
    }

    /**
     * One platform entry. Every field except shareType starts as null.
     */
    public static class Platform {
        /**
         * 平台名称
         */
        public String platformName;

        /**
         * 网络图标
         */
        public String platformIcon;

        /**
         * 本地图标
         */
        public String localPlatformIcon;

        /**
         * 站点url
         */
        public String hostUrl;

        /**
         * 歌曲名称规则
         */
        public ParseRule songNameRule;

        /**
         * 歌手名称规则
         */
        public ParseRule singerRule;

        /**
         * 歌曲描述
         */
        public ParseRule songDescriptionRule;

        /**
         * 歌曲路径
         */
        public List<String> prefixUrls;

        /**
         * 歌曲图片
         */
        public ParseRule songIconRule;

        /**
         * 分享类型(1/音乐)
         */
        public int shareType = 1;

        public String getHostUrl() {
            return hostUrl;
        }

        /**
         * A drawable resource name, not a URL; when such a name arrives in a ParseResult,
         * ShareHelper resolves it in the app package and uploads the bytes.
         */
        public String getLocalPlatformIcon() {
            return localPlatformIcon;
        }

        /**
         * Network icon URL; in a ParseResult, ShareHelper uses it only when neither a song icon
         * nor a local icon is present.
         */
        public String getPlatformIcon() {
            return platformIcon;
        }

        public String getPlatformName() {
            return platformName;
        }

        /**
         * May be null; no default list is created.
         */
        public List<String> getPrefixUrls() {
            return prefixUrls;
        }

        /**
         * Defaults to 1, the value ShareHelper maps to ShareType.MUSIC when it is a ParseResult's
         * type; any other value gives UNKNOWN there.
         */
        public int getShareType() {
            return shareType;
        }

        public ParseRule getSingerRule() {
            return singerRule;
        }

        public ParseRule getSongDescriptionRule() {
            return songDescriptionRule;
        }

        public ParseRule getSongIconRule() {
            return songIconRule;
        }

        public ParseRule getSongNameRule() {
            return songNameRule;
        }

        public void setHostUrl(String hostUrl) {
            this.hostUrl = hostUrl;
        }

        public void setLocalPlatformIcon(String localPlatformIcon) {
            this.localPlatformIcon = localPlatformIcon;
        }

        public void setPlatformIcon(String platformIcon) {
            this.platformIcon = platformIcon;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public void setPrefixUrls(List<String> prefixUrls) {
            this.prefixUrls = prefixUrls;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setSingerRule(ParseRule singerRule) {
            this.singerRule = singerRule;
        }

        public void setSongDescriptionRule(ParseRule songDescriptionRule) {
            this.songDescriptionRule = songDescriptionRule;
        }

        public void setSongIconRule(ParseRule songIconRule) {
            this.songIconRule = songIconRule;
        }

        public void setSongNameRule(ParseRule songNameRule) {
            this.songNameRule = songNameRule;
        }
    }


    /**
     * One extraction rule: node picks the element, conditionName with conditionValue narrows the
     * match by an attribute and its value, and attr names what to read. Any field may be null;
     * nothing is checked here.
     */
    public static class ParseRule {
        /**
         * 规则名称
         */
        public String ruleName;

        /**
         * 解析节点
         */
        public String node;

        /**
         * 包含条件属性
         */
        public String conditionName;

        /**
         * 包含条件属性值
         */
        public String conditionValue;

        /**
         * 解析属性
         */
        public String attr;

        public String getAttr() {
            return attr;
        }

        public String getConditionName() {
            return conditionName;
        }

        public String getConditionValue() {
            return conditionValue;
        }

        public String getNode() {
            return node;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public void setConditionName(String conditionName) {
            this.conditionName = conditionName;
        }

        public void setConditionValue(String conditionValue) {
            this.conditionValue = conditionValue;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }

}
