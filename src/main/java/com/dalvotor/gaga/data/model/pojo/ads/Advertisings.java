/*
 * Describes one advertising item and moves it across Android components as a Parcelable. It holds
 * fifteen String fields: ids, language, position, order, image URL and size, style, click action
 * and config, start and end markers, and status. Each field is public and has a getter and setter
 * on its own line. writeToParcel writes all fifteen in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dalvotor.gaga.data.model.pojo.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class Advertisings implements Parcelable{
    /**
     * Fields are public, so code can bypass the setters; the accessors add nothing beyond plain
     * reads and writes.
     */
    public String           id;  public String getId() {return id;}    public void setId(String id) {this.id = id;    }
    public String     i18nId;    public String getI18nId() {        return i18nId;    }    public void setI18nId(String i18nId) {        this.i18nId = i18nId;    }
    public String   language;    public String getLanguage() {        return language;    }    public void setLanguage(String language) {        this.language = language;    }
    public String    eventId;    public String getEventId() {        return eventId;    }    public void setEventId(String eventId) {        this.eventId = eventId;    }
    public String   position;    public String getPosition() {        return position;    }    public void setPosition(String position) {        this.position = position;    }
    public String      order;    public String getOrder() {        return order;    }    public void setOrder(String order) {        this.order = order;    }
    public String   imageUrl;    public String getImageUrl() {        return imageUrl;    }    public void setImageUrl(String imageUrl) {        this.imageUrl = imageUrl;    }
    /**
     * Width and height are kept as Strings, not numbers, so any consumer that needs sizes must
     * parse them and handle empty or non-numeric text itself.
     */
    public String imageWidth;    public String getImageWidth() {        return imageWidth;    }    public void setImageWidth(String imageWidth) {        this.imageWidth = imageWidth;    }
    public String imageHeight;    public String getImageHeight() {        return imageHeight;    }    public void setImageHeight(String imageHeight) {        this.imageHeight = imageHeight;    }
    public String      style;    public String getStyle() {        return style;    }    public void setStyle(String style) {        this.style = style;    }
    public String clickAction;    public String getClickAction() {        return clickAction;    }    public void setClickAction(String clickAction) {        this.clickAction = clickAction;    }
    public String clickConfig;    public String getClickConfig() {        return clickConfig;    }    public void setClickConfig(String clickConfig) {        this.clickConfig = clickConfig;    }
    public String    startOn;    public String getStartOn() {        return startOn;    }    public void setStartOn(String startOn) {        this.startOn = startOn;    }
    public String      endOn;    public String getEndOn() {        return endOn;    }    public void setEndOn(String endOn) {        this.endOn = endOn;    }
    public String     status;    public String getStatus() {        return status;    }    public void setStatus(String status) {        this.status = status;    }

    /**
     * This is the only constructor, so an instance can be built only from a Parcel. Every field is
     * a String, so a reordered or missing read on either side would not fail. Values would
     * silently land in the wrong fields, for example imageUrl receiving the order text.
     */
    public Advertisings(Parcel in) {
        id = in.readString();
        i18nId = in.readString();
        language = in.readString();
        eventId = in.readString();
        position = in.readString();
        order = in.readString();
        imageUrl = in.readString();
        imageWidth = in.readString();
        imageHeight = in.readString();
        style = in.readString();
        clickAction = in.readString();
        clickConfig = in.readString();
        startOn = in.readString();
        endOn = in.readString();
        status = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling; newArray returns an array of nulls.
     */
    public static final Creator<Advertisings> CREATOR = new Creator<Advertisings>() {
        @Override
        public Advertisings createFromParcel(Parcel in) {
            return new Advertisings(in);
        }

        @Override
        public Advertisings[] newArray(int size) {
            return new Advertisings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(i18nId);
        dest.writeString(language);
        dest.writeString(eventId);
        dest.writeString(position);
        dest.writeString(order);
        dest.writeString(imageUrl);
        dest.writeString(imageWidth);
        dest.writeString(imageHeight);
        dest.writeString(style);
        dest.writeString(clickAction);
        dest.writeString(clickConfig);
        dest.writeString(startOn);
        dest.writeString(endOn);
        dest.writeString(status);
    }
}
