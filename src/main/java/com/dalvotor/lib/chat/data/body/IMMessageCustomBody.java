/*
 * Carries a custom message's event name and a string-to-string parameter map, and flattens both
 * into an Android Parcel. writeToParcel writes the event first and the map second, and the Parcel
 * constructor reads them back in that same order. CREATOR is the hook the system uses to reach
 * that constructor.
 */
package com.dalvotor.lib.chat.data.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.lib.chat.data.base.IMMessageBody;

import java.util.Map;

/**
 * Custom消息Body
 * 
 *
 */
public class IMMessageCustomBody extends IMMessageBody implements Parcelable {

    /***********************************************************/
    //
    // 字段
    //
    /***********************************************************/

    /**
     * 自定义事件
     */
    private String event;

    /**
     * Stored by reference: setParams keeps the caller's map and getParams hands that same map
     * back, so later edits to it show through this body.
     */
    private Map<String,String> params;



    /**
     * Constructor
     */
    public IMMessageCustomBody() {}

    /***********************************************************/
    //
    //  Public Getter / Setter
    //
    /***********************************************************/

    /****************************************************************
     *
     * 以下为 Property 的 Getter / Setter 函数
     *
     ****************************************************************/

    public String getEvent() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }


    public IMMessageCustomBody setEvent(String event) {
        this.event = event;
        return this;
    }

    public IMMessageCustomBody setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }


    /***********************************************************/
    //
    // implements of Parcelable
    //
    /***********************************************************/


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(event);
        // writeMap flattens each key and value; after unparceling, params is a HashMap built by
        // readHashMap, not the map instance that was originally set.
        dest.writeMap(params);
    }

    /**
     * 从包中读取各属性
     * @param in 包
     */
    public IMMessageCustomBody(Parcel in) {
        // 自定义事件
        event = in.readString();
        params = in.readHashMap(String.class.getClassLoader());
    }

    /**
     * Required by Parcelable: the system looks up this static field to rebuild instances and
     * arrays of this type.
     */
    public static final Parcelable.Creator<IMMessageCustomBody> CREATOR = new Parcelable.Creator<IMMessageCustomBody>() {
        @Override
        public IMMessageCustomBody[] newArray(int size) {
            return new IMMessageCustomBody[size];
        }

        @Override
        public IMMessageCustomBody createFromParcel(Parcel in) {
            return new IMMessageCustomBody(in);
        }
    };

}
