/*
 * Adds image dimensions, the source file name and a local thumbnail location to the inherited
 * file-body fields, and writes these image fields to an Android Parcel. Each setter returns this,
 * so a body can be built in one chained expression. writeToParcel and the Parcel constructor
 * handle width, height, fileName, thumbnailLocalPath and thumbnailLocalUri in one fixed order.
 * CREATOR connects the system's unparceling to that constructor.
 */
package com.dalvotor.lib.chat.data.body.file;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.lib.chat.data.body.IMMessageFileBody;

/**
 * 图片Body
 * 
 *
 */
public class IMMessageImageBody extends IMMessageFileBody implements Parcelable {

    /***********************************************************/
    //
    // 字段
    //
    /***********************************************************/

    /**
     * 图片宽度
     */
    private int width;

    /**
     * 图片高度
     */
    private int height;

    /**
     * 原始文件名
     */
    private String fileName;

    /**
     * 本地缩略图路径
     */
    private String thumbnailLocalPath;

    /**
     * 本地缩略图Uri
     */
    private Uri thumbnailLocalUri;

    /**
     * Constructor
     */
    public IMMessageImageBody() {}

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

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public Uri getThumbnailLocalUri() {
        return thumbnailLocalUri;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Setters store values without checks, so negative sizes or null names pass through unchanged.
     * Because the return type is this class, setWidth(640).setHeight(480) chains, while a chain
     * through an inherited setter such as setRemoteUrl ends on IMMessageFileBody.
     */
    public IMMessageImageBody setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public IMMessageImageBody setHeight(int height) {
        this.height = height;
        return this;
    }

    public IMMessageImageBody setThumbnailLocalPath(String thumbnailLocalPath) {
        this.thumbnailLocalPath = thumbnailLocalPath;
        return this;
    }

    public IMMessageImageBody setThumbnailLocalUri(Uri thumbnailLocalUri) {
        this.thumbnailLocalUri = thumbnailLocalUri;
        return this;
    }

    public IMMessageImageBody setWidth(int width) {
        this.width = width;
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

        // Order matters: two ints come first, then two strings, then the Uri. Swapping width and
        // height here without swapping the reads would turn a 640x480 image into 480x640 after the
        // round trip.
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(fileName);
        dest.writeString(thumbnailLocalPath);
        // The Uri is written together with its class name, which readParcelable uses with the Uri
        // class loader to rebuild it.
        dest.writeParcelable(thumbnailLocalUri, flags);
    }

    /**
     * 从包中读取各属性
     * @param in 包
     */
    public IMMessageImageBody(Parcel in) {
        // 图片宽度
        width = in.readInt();
        // 图片高度
        height = in.readInt();
        // 原始文件名
        fileName = in.readString();
        // 本地缩略图路径
        thumbnailLocalPath = in.readString();
        // 本地缩略图Uri
        thumbnailLocalUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Parcelable.Creator<IMMessageImageBody> CREATOR = new Parcelable.Creator<IMMessageImageBody>() {
        @Override
        public IMMessageImageBody[] newArray(int size) {
            return new IMMessageImageBody[size];
        }

        @Override
        public IMMessageImageBody createFromParcel(Parcel in) {
            return new IMMessageImageBody(in);
        }
    };

}
