/*
 * Holds the metadata of one music track in public fields, and implements Parcelable so instances
 * can travel between Android components inside a Bundle or Intent. writeToParcel and the Parcel
 * constructor handle the fields in one fixed order. CREATOR links the two for the framework,
 * building arrays and single instances when unparcelling.
 */
package com.dalvotor.live.ui.anchor.music;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MusicEntity implements Parcelable {
    public MusicEntity() {
    }

    @NonNull
    @Override
    public String toString() {
        return "MusicEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", display_name='" + display_name + '\'' +
                ", path='" + path + '\'' +
                ", duration='" + duration + '\'' +
                ", albums=" + albums +
                ", artist=" + artist +
                ", singer=" + singer +
                ", durationStr=" + durationStr +
                ", size=" + size +
                ", state=" + state +
                ", fileUri=" + fileUri +
                '}';
    }
    public int id;
    public String title;
    public String display_name;
    public String path;
    public int duration;
    public String albums;
    public String artist;
    public String singer;
    public String durationStr;
    public long size;
    /**
     * Kept as a char but carried through the parcel as an int; it defaults to zero until set.
     */
    public char state = (char)0;
    public Uri fileUri;
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in only one of the two places shifts every later read onto the wrong
     * data.
     */
    public MusicEntity (Parcel parcel){
        this.id =parcel.readInt();
        this.title = parcel.readString();
        this.display_name = parcel.readString();
        this.path = parcel.readString();
        this.duration = parcel.readInt();
        this.albums = parcel.readString();
        this.artist = parcel.readString();
        this.singer = parcel.readString();
        this.durationStr = parcel.readString();
        this.size = parcel.readLong();
        // The int read here was written from a char, so narrowing it back loses nothing.
        this.state = (char)parcel.readInt();
        this.fileUri = parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.display_name);
        dest.writeString(this.path);
        dest.writeInt(this.duration);
        dest.writeString(this.albums);
        dest.writeString(this.artist);
        dest.writeString(this.singer);
        dest.writeString(this.durationStr);
        dest.writeLong(this.size);
        dest.writeInt(this.state);
        // The Uri is written with its class name so the constructor can rebuild it with Uri's
        // class loader; a null Uri comes back as null.
        dest.writeParcelable(this.fileUri, flags);
    }

    public static final Parcelable.Creator<MusicEntity> CREATOR = new Parcelable.Creator<MusicEntity>() {
        @Override
        public MusicEntity createFromParcel(Parcel source) {
            return new MusicEntity(source);
        }

        @Override
        public MusicEntity[] newArray(int size) {
            return new MusicEntity[size];
        }
    };
}
