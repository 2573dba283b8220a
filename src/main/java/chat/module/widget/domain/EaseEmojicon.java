package chat.module.widget.domain;

import java.io.Serializable;

/**
 * One emoji of the chat's face panel: a small emoji inserted as its text code (NORMAL), or a big
 * sticker sent as a message (BIG_EXPRESSION). SPACE keeps an empty cell of a page.
 */
public class EaseEmojicon implements Serializable {

    public enum Type {
        NORMAL, BIG_EXPRESSION, SPACE
    }

    /** GICE_FRIEND marks the cell that gives the sticker pack to the chat partner. */
    public enum SpecialStatus {
        NORMAL, GICE_FRIEND
    }

    private int icon;
    private String iconPath;
    private String bigIconPath;
    private String emojiText;
    private String nameZh;
    private String nameEn;
    private String identityCode;
    private Type type;
    private SpecialStatus specialStatus = SpecialStatus.NORMAL;

    public EaseEmojicon() {
    }

    public EaseEmojicon(String iconPath, String emojiText, Type type) {
        this.iconPath = iconPath;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public void setBigIconPath(String bigIconPath) {
        this.bigIconPath = bigIconPath;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public void setEmojiText(String emojiText) {
        this.emojiText = emojiText;
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public SpecialStatus getSpecialStatus() {
        return specialStatus;
    }

    public void setSpecialStatus(SpecialStatus specialStatus) {
        this.specialStatus = specialStatus;
    }
}
