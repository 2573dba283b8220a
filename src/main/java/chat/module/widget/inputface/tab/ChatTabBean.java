package chat.module.widget.inputface.tab;

/**
 * One tab of the chat input bar: its panel, icon and name resources, and whether it shows the
 * red "new" dot.
 */
public class ChatTabBean {
    private ChatTabItemType tabItemType = ChatTabItemType.NONE;
    private int icon;
    private int name;
    private boolean isShowRedTip;

    public ChatTabItemType getTabItemType() {
        return tabItemType;
    }

    public ChatTabBean setTabItemType(ChatTabItemType tabItemType) {
        this.tabItemType = tabItemType;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public ChatTabBean setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public int getName() {
        return name;
    }

    public ChatTabBean setName(int name) {
        this.name = name;
        return this;
    }

    public boolean isShowRedTip() {
        return isShowRedTip;
    }

    public ChatTabBean setIsShowRedTip(boolean showRedTip) {
        isShowRedTip = showRedTip;
        return this;
    }
}
