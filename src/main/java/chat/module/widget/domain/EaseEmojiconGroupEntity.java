/*
 * Holds one emoticon group for the emoticon menu. It keeps the group's emoticon list, a tab icon
 * given as a resource id or an image path, and shop data such as price, expiry and free flags. It
 * is filled through constructors or setters and read back through getters, with no checks or
 * derived values.
 */
package chat.module.widget.domain;

import android.view.View;

import java.io.Serializable;
import java.util.List;

/**
 * 表情分组实体类
 */
public class EaseEmojiconGroupEntity implements Serializable{
	private String id;
	/**
	 * Drawable resource id set by the constructors that take one; the no-argument constructor
	 * leaves it 0.
	 */
	private int icon;
	
	private String price;
	private boolean isExpire;
	private boolean isFree;
	
	/**
	 * 缩略图路径
	 */
	private String iconPath;

	/**
	 * Null after the no-argument constructor until setType is called; the two-argument constructor
	 * defaults it to NORMAL.
	 */
	private EaseEmojicon.Type type;
	private List<EaseEmojicon> emojiconList;
	private String name;
	
	/**
	 * View shown in place of the emoticon grid; EmojiconGroupData sets it for packs with no items
	 * or a removed status and leaves it null otherwise.
	 */
	private View noDataView;

	
	public EaseEmojiconGroupEntity() {
		
	}

	public EaseEmojiconGroupEntity(int resource, List<EaseEmojicon> emojiconList) {
		this.icon = resource;
		this.emojiconList = emojiconList;
		this.type = EaseEmojicon.Type.NORMAL;
	}

	
	public EaseEmojiconGroupEntity(int resource, List<EaseEmojicon> emojiconList, EaseEmojicon.Type type) {
		this.icon = resource;
		this.emojiconList = emojiconList;
		this.type = type;
	}
	
	public List<EaseEmojicon> getEmojiconList() {
		return emojiconList;
	}

	public void setEmojiconList(List<EaseEmojicon> emojiconList) {
		this.emojiconList = emojiconList;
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
	
	public EaseEmojicon.Type getType() {
		return type;
	}
	
	public void setType(EaseEmojicon.Type type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public View getNoDataView() {
		return noDataView;
	}

	public void setNoDataView(View noDataView) {
		this.noDataView = noDataView;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public boolean isExpire() {
		return isExpire;
	}

	public void setExpire(boolean expire) {
		isExpire = expire;
	}

	public boolean isFree() {
		return isFree;
	}

	public void setFree(boolean free) {
		isFree = free;
	}
}
