/*
 * Holds on/off switches and credential strings for six push channels, and carries them across
 * Android component or process boundaries as a Parcelable. A configuration is built through
 * chained setters that each return the same instance. The no-argument constructor starts every
 * flag false and leaves every string null until it is set. writeToParcel and the Parcel
 * constructor must keep exactly the same field order, because parcel values are read by position
 * with no names. CREATOR is the hook the platform uses to rebuild instances.
 */
package com.dalvotor.lib.chat.configure;

import android.os.Parcel;
import android.os.Parcelable;

public class PushConfig implements Parcelable {

    /**
     * Each enable flag is followed by the string fields of its channel, but the flag and its
     * strings are stored independently, so setting credentials does not switch a channel on.
     */
    private boolean enableFcm;

    private String fcmSenderId;

    private boolean enableHw;

    private String hwAppId;

    private boolean enableXm;

    private String miAppId;

    private String miAppKey;

    private boolean enableMz;

    private String mzAppId;

    private String mzAppKey;

    private boolean enableOppo;

    private String oppoAppKey;

    private String oppoAppSecret;

    private boolean enableVivo;

    /**
     * Sets all six flags to false explicitly, which matches Java's default for boolean fields; the
     * credential strings stay null.
     */
    public PushConfig() {
        enableFcm = false;
        enableHw = false;
        enableXm = false;
        enableMz = false;
        enableOppo = false;
        enableVivo = false;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, each flag as one byte where any
     * nonzero value means true. Reordering one side without the other shifts every later value,
     * for example a string read where a byte was written.
     */
    public PushConfig(Parcel in) {
        enableFcm = in.readByte() != 0;
        fcmSenderId = in.readString();
        enableHw = in.readByte() != 0;
        hwAppId = in.readString();
        enableXm = in.readByte() != 0;
        miAppId = in.readString();
        miAppKey = in.readString();
        enableMz = in.readByte() != 0;
        mzAppId = in.readString();
        mzAppKey = in.readString();
        enableOppo = in.readByte() != 0;
        oppoAppKey = in.readString();
        oppoAppSecret = in.readString();
        enableVivo = in.readByte() != 0;
    }

    public String getFcmSenderId() {
        return fcmSenderId;
    }

    public String getHwAppId() {
        return hwAppId;
    }

    public String getMiAppId() {
        return miAppId;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public String getMzAppId() {
        return mzAppId;
    }

    public String getMzAppKey() {
        return mzAppKey;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public String getOppoAppSecret() {
        return oppoAppSecret;
    }

    public boolean isEnableFcm() {
        return enableFcm;
    }

    public boolean isEnableHw() {
        return enableHw;
    }

    public boolean isEnableMz() {
        return enableMz;
    }

    public boolean isEnableOppo() {
        return enableOppo;
    }

    public boolean isEnableVivo() {
        return enableVivo;
    }

    public boolean isEnableXm() {
        return enableXm;
    }

    /**
     * Setters return this so that a configuration can be built in one chain, for example new
     * PushConfig().setEnableFcm(true).setFcmSenderId(id).
     */
    public PushConfig setEnableFcm(boolean enableFcm) {
        this.enableFcm = enableFcm;
        return this;
    }

    public PushConfig setEnableHw(boolean enableHw) {
        this.enableHw = enableHw;
        return this;
    }

    public PushConfig setEnableMz(boolean enableMz) {
        this.enableMz = enableMz;
        return this;
    }

    public PushConfig setEnableOppo(boolean enableOppo) {
        this.enableOppo = enableOppo;
        return this;
    }

    public PushConfig setEnableVivo(boolean enableVivo) {
        this.enableVivo = enableVivo;
        return this;
    }

    public PushConfig setEnableXm(boolean enableXm) {
        this.enableXm = enableXm;
        return this;
    }

    public PushConfig setFcmSenderId(String fcmSenderId) {
        this.fcmSenderId = fcmSenderId;
        return this;
    }

    public PushConfig setHwAppId(String hwAppId) {
        this.hwAppId = hwAppId;
        return this;
    }

    public PushConfig setMiAppId(String miAppId) {
        this.miAppId = miAppId;
        return this;
    }

    public PushConfig setMiAppKey(String miAppKey) {
        this.miAppKey = miAppKey;
        return this;
    }

    public PushConfig setMzAppId(String mzAppId) {
        this.mzAppId = mzAppId;
        return this;
    }

    public PushConfig setMzAppKey(String mzAppKey) {
        this.mzAppKey = mzAppKey;
        return this;
    }

    public PushConfig setOppoAppKey(String oppoAppKey) {
        this.oppoAppKey = oppoAppKey;
        return this;
    }

    public PushConfig setOppoAppSecret(String oppoAppSecret) {
        this.oppoAppSecret = oppoAppSecret;
        return this;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes a single byte, 1 for true and 0 for false. writeString accepts null,
        // so an unset credential is read back as null.
        dest.writeByte((byte) (enableFcm ? 1 : 0));
        dest.writeString(fcmSenderId);
        dest.writeByte((byte) (enableHw ? 1 : 0));
        dest.writeString(hwAppId);
        dest.writeByte((byte) (enableXm ? 1 : 0));
        dest.writeString(miAppId);
        dest.writeString(miAppKey);
        dest.writeByte((byte) (enableMz ? 1 : 0));
        dest.writeString(mzAppId);
        dest.writeString(mzAppKey);
        dest.writeByte((byte) (enableOppo ? 1 : 0));
        dest.writeString(oppoAppKey);
        dest.writeString(oppoAppSecret);
        dest.writeByte((byte) (enableVivo ? 1 : 0));
    }

    /**
     * Used by the platform to recreate instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<PushConfig> CREATOR = new Creator<PushConfig>() {
        @Override
        public PushConfig createFromParcel(Parcel in) {
            return new PushConfig(in);
        }

        @Override
        public PushConfig[] newArray(int size) {
            return new PushConfig[size];
        }
    };
}
