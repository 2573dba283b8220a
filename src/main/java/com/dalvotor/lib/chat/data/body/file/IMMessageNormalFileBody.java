/*
 * Adds a file size to the inherited file-body fields for generic file messages and carries that
 * size through an Android Parcel. The size is kept as a long and set through the chaining setter.
 * writeToParcel writes it as one long, which the Parcel constructor reads back, and CREATOR lets
 * the system call that constructor.
 */
package com.dalvotor.lib.chat.data.body.file;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.lib.chat.data.body.IMMessageFileBody;

/**
 * 一般文件Body
 * 
 *
 */
public class IMMessageNormalFileBody extends IMMessageFileBody implements Parcelable{

    /***********************************************************/
    //
    // 字段
    //
    /***********************************************************/

    /**
     * 文件大小
     */
    private long fileSize;

    /**
     * Constructor
     */
    public IMMessageNormalFileBody() {}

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

    public long getFileSize() {
        return fileSize;
    }

    /**
     * There is no range check, so zero or a negative value is stored as given; a long also holds
     * sizes above 2 GB that an int could not.
     */
    public IMMessageNormalFileBody setFileSize(long fileSize) {
        this.fileSize = fileSize;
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

        dest.writeLong(fileSize);
    }

    /**
     * 从包中读取各属性
     * @param in 包
     */
    public IMMessageNormalFileBody(Parcel in) {
        // 文件大小
        fileSize = in.readLong();
    }

    /**
     * newArray returns an array whose slots are all null, and createFromParcel builds each element
     * from the parcel.
     */
    public static final Parcelable.Creator<IMMessageNormalFileBody> CREATOR = new Parcelable.Creator<IMMessageNormalFileBody>() {
        @Override
        public IMMessageNormalFileBody[] newArray(int size) {
            return new IMMessageNormalFileBody[size];
        }

        @Override
        public IMMessageNormalFileBody createFromParcel(Parcel in) {
            return new IMMessageNormalFileBody(in);
        }
    };
}
