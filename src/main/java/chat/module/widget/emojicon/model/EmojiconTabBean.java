/*
 * Holds a tab's icon as either a drawable resource id or an image URL, and each setter returns the
 * bean so calls can be chained; EmojiconTabAdapter shows the URL when it is non-empty and the
 * resource otherwise.
 */
package chat.module.widget.emojicon.model;

public class EmojiconTabBean {
    private int iconPath;
    private String url;

    public int getIconPath() {
        return iconPath;
    }

    public String getUrl() {
        return url;
    }

    public EmojiconTabBean setIconPath(int iconPath) {
        this.iconPath = iconPath;
        return this;
    }

    public EmojiconTabBean setUrl(String url) {
        this.url = url;
        return this;
    }
}
