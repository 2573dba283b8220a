/*
 * Describes a video message: thumbnail width, height, local path and Uri, plus a duration, layered
 * on the inherited file-body fields. Values are set through chaining setters and read back with
 * matching getters. writeToParcel and the Parcel constructor share one field order, which differs
 * from the declaration order because the Uri comes before the duration. CREATOR is the system's
 * way into that constructor.
 */
package com.dalvotor.lib.chat.data.body.file;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.lib.chat.data.body.IMMessageFileBody;

/**
 * 视频Body
 * 
 *
 */
public class IMMessageVideoBody extends IMMessageFileBody implements Parcelable {

    /***********************************************************/
    //
    // 字段
    //
    /***********************************************************/

    /**
     * 缩略图宽度
     */
    private int thumbnailWidth;

    /**
     * 缩略图高度
     */
    private int thumbnailHeight;

    /**
     * 本地缩略图路径
     */
    private String thumbnailLocalPath;

    /**
     * 视频时长
     */
    private int duration;

    /**
     * 本地缩略图Uri
     */
    private Uri thumbnailLocalUri;

    /**
     * Constructor
     */
    public IMMessageVideoBody() {}

    /***********************************************************/
    //
    // Public
    //
    /***********************************************************/

    /****************************************************************
     *
     * 以下为 Property 的 Getter / Setter 函数
     *
     ****************************************************************/

    public int getDuration() {
        return duration;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public String getThumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public Uri getThumbnailLocalUri() {
        return thumbnailLocalUri;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    /**
     * Stored as an int with no unit conversion or check, so getDuration returns the value in
     * whatever unit the caller used.
     */
    public IMMessageVideoBody setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public IMMessageVideoBody setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
        return this;
    }

    public IMMessageVideoBody setThumbnailLocalPath(String thumbnailLocalPath) {
        this.thumbnailLocalPath = thumbnailLocalPath;
        return this;
    }

    public IMMessageVideoBody setThumbnailLocalUri(Uri thumbnailLocalUri) {
        this.thumbnailLocalUri = thumbnailLocalUri;
        return this;
    }

    public IMMessageVideoBody setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
        return this;
    }

    /***********************************************************/
    //
    // Parcelable Implements
    //
    /***********************************************************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order is thumbnailWidth, thumbnailHeight, thumbnailLocalPath,
        // thumbnailLocalUri, duration, and the Parcel constructor must read in exactly that
        // sequence. Moving only the duration write ahead of the Uri would make the reader treat
        // the duration int as the start of the Uri record.
        dest.writeInt(thumbnailWidth);
        dest.writeInt(thumbnailHeight);
        dest.writeString(thumbnailLocalPath);
        // A null thumbnailLocalUri is written as a null marker and comes back as null from
        // readParcelable.
        dest.writeParcelable(thumbnailLocalUri, flags);
        dest.writeInt(duration);
    }

    /**
     * 从包中读取各属性
     * @param in 包
     */
    public IMMessageVideoBody(Parcel in) {
        // 缩略图宽度
        thumbnailWidth = in.readInt();
        // 缩略图高度
        thumbnailHeight = in.readInt();
        // 本地缩略图路径
        thumbnailLocalPath = in.readString();
        // 本地缩略图Uri
        thumbnailLocalUri = in.readParcelable(Uri.class.getClassLoader());
        // 视频时长
        duration = in.readInt();
    }

    /**
     * The system finds this field by name to recreate parcelled video bodies; newArray leaves
     * every slot null.
     */
    public static final Parcelable.Creator<IMMessageVideoBody> CREATOR = new Parcelable.Creator<IMMessageVideoBody>() {
        @Override
        public IMMessageVideoBody[] newArray(int size) {
            return new IMMessageVideoBody[size];
        }

        @Override
        public IMMessageVideoBody createFromParcel(Parcel in) {
            return new IMMessageVideoBody(in);
        }
    };

}
