/*
 * Models one chat message: sender and receiver ids, chat and message types, a body, a delivery
 * status, read and delivery flags, a timestamp, and a map of extra attributes. Every typed
 * attribute getter reads from that map through getExtraMsg and converts the stored value's
 * toString text. Each getter returns the caller's default for an empty key or a missing entry. The
 * numeric and JSON getters also return the default when the text fails to parse. Parcelling covers
 * the id strings, the four flags and the date, in a fixed order.
 */
package com.dalvotor.lib.chat.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dalvotor.lib.chat.data.base.IMMessageBody;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMMessage implements Parcelable {

    /**
     * Created lazily by getExtraMsg. Values are kept as given and converted only on read, so a
     * stored Integer 5 reads back as "5", 5L or 5.0.
     */
    private Map<String, Object> extraMsg;

    private IMMessageBody imMessageBody;

    /**
     * Field initializers run for every constructor, so each message, including one rebuilt from a
     * Parcel, starts as INPROGRESS.
     */
    private IMMessageStatusType imMessageStatusType = IMMessageStatusType.INPROGRESS;

    private IMChatType imChatType;

    private IMMessageType imMessageType;

    private String msgId;

    private String from;

    private String to;

    private boolean acked;

    private boolean delivered;

    private boolean listened;

    private boolean unread;

    private long date;

    public IMMessage(String msgId, IMChatType chatType, IMMessageType messageType, String from, String to) {
        this.msgId = msgId;
        this.imChatType = chatType;
        this.imMessageType = messageType;
        this.from = from;
        this.to = to;
    }

    /**
     * Returns the stored value's toString, so a stored Boolean true comes back as "true". A null
     * or empty key returns defaultVal.
     */
    public String getAttribute(String key, String defaultVal) {
        if (TextUtils.isEmpty(key)) {
            return defaultVal;
        }
        Object result = getExtraMsg().get(key);
        return result != null ? result.toString() : defaultVal;
    }

    public boolean getBooleanAttribute(String key, boolean defaultVal) {
        if (TextUtils.isEmpty(key)) {
            return defaultVal;
        }
        Object result = getExtraMsg().get(key);
        if (result == null) {
            return defaultVal;
        }
        // Only a null or empty value falls back to defaultVal. Boolean.parseBoolean gives false
        // for any text except a case-insensitive "true", so "yes" reads as false.
        if (TextUtils.isEmpty(result.toString())) {
            return defaultVal;
        }
        try {
            return Boolean.parseBoolean(result.toString());
        } catch (Exception e) {

            return defaultVal;
        }
    }

    /**
     * A null or empty key is ignored without error. A null value is stored, but every getter then
     * treats it as missing and returns defaultVal.
     */
    public <T> void setAttribute(String key, T val) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getExtraMsg().put(key, val);
    }

    public long getDate() {
        return date;
    }

    public double getDoubleAttribute(String key, double defaultVal) {
        if (TextUtils.isEmpty(key)) {
            return defaultVal;
        }
        Object result = getExtraMsg().get(key);
        if (result == null) {
            return defaultVal;
        }
        if (TextUtils.isEmpty(result.toString())) {
            return defaultVal;
        }
        // Parses the string form, so "3.5" gives 3.5. Text such as "abc" throws
        // NumberFormatException, which is caught and returns defaultVal.
        try {
            return Double.parseDouble(result.toString());
        } catch (Exception e) {

            return defaultVal;
        }
    }

    /**
     * Creates the map on first use, so neither the getters nor callers ever see null. Later calls
     * return the same instance, which callers may change directly.
     */
    public Map<String, Object> getExtraMsg() {
        if (extraMsg == null) {
            extraMsg = new HashMap<>();
        }
        return extraMsg;
    }

    public float getFloatAttribute(String key, float defaultVal) {
        if (TextUtils.isEmpty(key)) {
            return defaultVal;
        }
        Object result = getExtraMsg().get(key);
        if (result == null) {
            return defaultVal;
        }
        if (TextUtils.isEmpty(result.toString())) {
            return defaultVal;
        }
        try {
            return Float.parseFloat(result.toString());
        } catch (Exception e) {

            return defaultVal;
        }
    }

    public String getFrom() {
        return from;
    }

    public IMChatType getImChatType() {
        return imChatType;
    }

    public IMMessageBody getImMessageBody() {
        return imMessageBody;
    }

    public IMMessageStatusType getImMessageStatusType() {
        return imMessageStatusType;
    }

    public IMMessageType getImMessageType() {
        return imMessageType;
    }

    public int getIntAttribute(String key, int defaultVal) {
        if (TextUtils.isEmpty(key)) {
            return defaultVal;
        }
        Object result = getExtraMsg().get(key);
        if (result == null) {
            return defaultVal;
        }
        if (TextUtils.isEmpty(result.toString())) {
            return defaultVal;
        }
        try {
            // Integer.parseInt rejects decimals and values outside int range: "7" gives 7, while
            // "7.0" or "3000000000" returns defaultVal.
            return Integer.parseInt(result.toString());
        } catch (Exception e) {

            return defaultVal;
        }
    }

    public JSONArray getJSONArrayAttribute(String key, JSONArray defaultVal) {
        if (TextUtils.isEmpty(key)) {
            return defaultVal;
        }
        Object result = getExtraMsg().get(key);
        if (result == null) {
            return defaultVal;
        }
        // Starts from defaultVal, so after a JSONException prints its trace the default is
        // returned. A stored JSONArray goes through its toString text and comes back as a new
        // array, not the stored one.
        JSONArray jsonArray = defaultVal;
        try {
            jsonArray = new JSONArray(result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public JSONObject getJSONObjectAttribute(String key, JSONObject defaultVal) {
        if (TextUtils.isEmpty(key)) {
            return defaultVal;
        }
        Object result = getExtraMsg().get(key);
        if (result == null) {
            return defaultVal;
        }
        // Uses the same fallback as the array getter: text such as "[1]" or "" does not parse as
        // an object and yields defaultVal.
        JSONObject jsonObject = defaultVal;
        try {
            jsonObject = new JSONObject(result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public long getLongAttribute(String key, long defaultVal) {
        if (TextUtils.isEmpty(key)) {
            return defaultVal;
        }
        Object result = getExtraMsg().get(key);
        if (result == null) {
            return defaultVal;
        }
        if (TextUtils.isEmpty(result.toString())) {
            return defaultVal;
        }
        try {
            // Covers the full 64-bit range, so "3000000000" parses here even though the int getter
            // rejects it.
            return Long.parseLong(result.toString());
        } catch (Exception e) {

            return defaultVal;
        }
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTo() {
        return to;
    }

    public boolean isAcked() {
        return acked;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isListened() {
        return listened;
    }

    public boolean isUnread() {
        return unread;
    }

    public IMMessage setAcked(boolean acked) {
        this.acked = acked;
        return this;
    }

    public IMMessage setDate(long date) {
        this.date = date;
        return this;
    }

    public IMMessage setDelivered(boolean delivered) {
        this.delivered = delivered;
        return this;
    }

    /**
     * A null argument is replaced by a new empty map, which keeps the field non-null. A non-null
     * map is kept by reference, so the caller's later changes show up here.
     */
    public IMMessage setExtraMsg(Map<String, Object> extraMsg) {
        if (extraMsg == null) {
            extraMsg = new HashMap<>();
        }
        this.extraMsg = extraMsg;
        return this;
    }

    public IMMessage setFrom(String from) {
        this.from = from;
        return this;
    }

    public IMMessage setImChatType(IMChatType imChatType) {
        this.imChatType = imChatType;
        return this;
    }

    public IMMessage setImMessageBody(IMMessageBody imMessageBody) {
        this.imMessageBody = imMessageBody;
        return this;
    }

    public IMMessage setImMessageStatusType(IMMessageStatusType imMessageStatusType) {
        this.imMessageStatusType = imMessageStatusType;
        return this;
    }

    public IMMessage setImMessageType(IMMessageType imMessageType) {
        this.imMessageType = imMessageType;
        return this;
    }

    public IMMessage setListened(boolean listened) {
        this.listened = listened;
        return this;
    }

    public IMMessage setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public IMMessage setTo(String to) {
        this.to = to;
        return this;
    }

    public IMMessage setUnread(boolean unread) {
        this.unread = unread;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes msgId, from and to, then the four flags as bytes (1 for true, 0 for false), then
        // date. The Parcel constructor must read in this same order.
        dest.writeString(msgId);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeByte((byte) (acked ? 1 : 0));
        dest.writeByte((byte) (delivered ? 1 : 0));
        dest.writeByte((byte) (listened ? 1 : 0));
        dest.writeByte((byte) (unread ? 1 : 0));
        dest.writeLong(date);
    }

    /**
     * Reads the same sequence back, treating any nonzero byte as true.
     */
    public IMMessage(Parcel in) {
        msgId = in.readString();
        from = in.readString();
        to = in.readString();
        acked = in.readByte() != 0;
        delivered = in.readByte() != 0;
        listened = in.readByte() != 0;
        unread = in.readByte() != 0;
        date = in.readLong();
    }

    /**
     * Lets the platform rebuild messages through the Parcel constructor; newArray only allocates
     * an array of nulls.
     */
    public static final Creator<IMMessage> CREATOR = new Creator<IMMessage>() {
        @Override
        public IMMessage createFromParcel(Parcel in) {
            return new IMMessage(in);
        }

        @Override
        public IMMessage[] newArray(int size) {
            return new IMMessage[size];
        }
    };
}
