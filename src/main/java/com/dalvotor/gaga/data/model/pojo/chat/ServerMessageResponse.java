/*
 * Maps a chat message record from the server. No @SerializedName is used, so each field name is
 * also its JSON key. The message's extra data stays as a raw JSON string in ext. getExtObj parses
 * that string on demand with a new Gson instance into the inner Ext type, which carries profile
 * details for both sides, such as avatar, nickname, language and a friend flag. Apart from that
 * parse, the members only store and return values.
 */
package com.dalvotor.gaga.data.model.pojo.chat;

import com.google.gson.Gson;

public class ServerMessageResponse {

    /**
     * These fields keep snake_case names because Gson matches them to JSON keys by name. Renaming
     * one means that key is no longer read into it.
     */
    private String blur_img;
    private String createdate;
    private String data_id;
    private String ext;
    private String filepath;
    private String flag;
    private String form_user_id;
    private String hx_msg_id;
    private String id;
    private int is_delete;
    private int isread;
    private String message;
    private String message_source;
    private String message_type;
    private long send_time;
    private String target_message;
    private String to_user_id;
    private String total;
    /**
     * When a key is absent, Gson leaves int and long fields at 0. A zero in unReadNum, isread or
     * is_delete can therefore mean a real zero or a missing key.
     */
    private int unReadNum;

    /**
     * Holds the last parse result or the value passed to setExtObj. getExtObj overwrites it on
     * every call, so a value set here lasts only until the next get.
     */
    private Ext extObj;

    /** Parses the raw ext JSON string into an {@link Ext} object. */
    public Ext getExtObj() {
        // Parses again on every call instead of reusing extObj. A null ext gives null from Gson,
        // and text that is not valid JSON makes fromJson throw, so that exception reaches the
        // caller here.
        extObj = GsonToBean(getExt(),Ext.class);
        return extObj;
    }

    public void setExtObj(Ext extObj) {
        this.extObj = extObj;
    }


    /**
     * Generic helper that creates a new Gson per call and turns the JSON string into an instance
     * of cls. getExtObj uses it, and it works for any type whose field names match the keys.
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return new Gson().fromJson(gsonString, cls);
    }

    public String getBlur_img() {
        return blur_img;
    }

    public void setBlur_img(String blur_img) {
        this.blur_img = blur_img;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getForm_user_id() {
        return form_user_id;
    }

    public void setForm_user_id(String form_user_id) {
        this.form_user_id = form_user_id;
    }

    public String getHx_msg_id() {
        return hx_msg_id;
    }

    public void setHx_msg_id(String hx_msg_id) {
        this.hx_msg_id = hx_msg_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage_source() {
        return message_source;
    }

    public void setMessage_source(String message_source) {
        this.message_source = message_source;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public String getTarget_message() {
        return target_message;
    }

    public void setTarget_message(String target_message) {
        this.target_message = target_message;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    /**
     * total arrives as a string, not a number, so any arithmetic needs a parse first.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * Gives the shape of the JSON held in ext, and its field names are the keys read from that
     * string. It is a non-static inner class, so code outside must create it through an outer
     * ServerMessageResponse instance.
     */
    public class Ext {

        private String avatar;
        private String nickname;
        private String gagaid;
        private String isgaga;
        /**
         * isFriend is read as a number while isTeacher is read as a boolean, so the JSON must
         * supply each in that form.
         */
        private int isFriend;
        private boolean isTeacher;
        private String otherGagaId;
        private String otherNickName;
        private String myLanguage;
        private String otherAvatar;
        /**
         * timestamp is kept as a string, while send_time on the outer record is a long.
         */
        private String timestamp;
        private String pcId;


        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGagaid() {
            return gagaid;
        }

        public void setGagaid(String gagaid) {
            this.gagaid = gagaid;
        }

        public String getIsgaga() {
            return isgaga;
        }

        public void setIsgaga(String isgaga) {
            this.isgaga = isgaga;
        }

        public int getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(int isFriend) {
            this.isFriend = isFriend;
        }

        /**
         * The name follows the getter pattern for a boolean field called isTeacher. Gson reads the
         * field directly, not this method.
         */
        public boolean isIsTeacher() {
            return isTeacher;
        }

        public void setIsTeacher(boolean isTeacher) {
            this.isTeacher = isTeacher;
        }

        public String getOtherGagaId() {
            return otherGagaId;
        }

        public void setOtherGagaId(String otherGagaId) {
            this.otherGagaId = otherGagaId;
        }

        public String getOtherNickName() {
            return otherNickName;
        }

        public void setOtherNickName(String otherNickName) {
            this.otherNickName = otherNickName;
        }

        public String getMyLanguage() {
            return myLanguage;
        }

        public void setMyLanguage(String myLanguage) {
            this.myLanguage = myLanguage;
        }

        public String getOtherAvatar() {
            return otherAvatar;
        }

        public void setOtherAvatar(String otherAvatar) {
            this.otherAvatar = otherAvatar;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPcId() {
            return pcId;
        }

        public void setPcId(String pcId) {
            this.pcId = pcId;
        }
    }

}
