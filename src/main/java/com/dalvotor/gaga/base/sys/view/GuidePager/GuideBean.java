/*
 * Holds the settings for one guide step: the drawable resource ids, the position and size of the
 * highlighted view, placement values and a tag. It is Parcelable, so GuideDialog can pass it
 * through its fragment arguments. GuidePagerHelper fills in location and sizes after layout. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.dalvotor.gaga.base.sys.view.GuidePager;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideBean implements Parcelable {
    /**
     * The constructors and setters keep the caller's array as given; they do not copy it.
     */
    private int[] drawables;
    /**
     * Stays null until setLocation is called, and toString reads location[0], so toString needs
     * the location set first.
     */
    private int[] location;//弹窗左上角的位置
    private int gravity;//相对于屏幕的位置
    /**
     * sizes, offsets and padding start as {0, 0}; GuidePagerHelper replaces sizes with the view's
     * {width, height}.
     */
    private int[] sizes= new int[2]; //弹窗宽高大小
    private int[] offsets= new int[2];
    private int[] padding= new int[2];
    private int shapeType;
    private String tag; //标识不同引导
    /**
     * Defaults to true; of the constructors, only the one that takes a boolean sets it.
     */
    private boolean light= true;
    private boolean shape = false;

    public GuideBean() {
    }

    public GuideBean(int drawables[], String tag) {
        this.drawables = drawables;
        this.tag = tag;
    }

    public GuideBean(int drawables[], int offsets[], String tag) {
        this.drawables = drawables;
        this.offsets = offsets;
        this.tag = tag;
    }

    public GuideBean(boolean light,int drawables[], String tag) {
        this.light = light;
        this.drawables = drawables;
        this.tag = tag;
    }

    public int[] getDrawables() {
        return drawables;
    }

    public void setDrawables(int[] drawables) {
        this.drawables = drawables;
    }

    public int[] getLocation() {
        return location;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int[] getSizes() {
        return sizes;
    }

    public void setSizes(int[] sizes) {
        this.sizes = sizes;
    }

    public int[] getOffsets() {
        return offsets;
    }

    public void setOffsets(int[] offsets) {
        this.offsets = offsets;
    }

    public int[] getPadding() {
        return padding;
    }

    public void setPadding(int[] padding) {
        this.padding = padding;
    }

    public int getShapeType() {
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    @Override
    public String toString() {
        // Example: location {40, 300} and sizes {200, 80} give "位置40::300大小200:::80".
        return "位置" + location[0] + "::" + location[1] + "大小" + sizes[0]+":::"+sizes[1] ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as a single byte, 1 or 0, and any nonzero byte reads back as
        // true.
        dest.writeByte(this.light ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shape ? (byte) 1 : (byte) 0);
        // writeIntArray writes the length before the elements, so arrays of any length, and null,
        // read back with createIntArray.
        dest.writeIntArray(this.location);
        dest.writeIntArray(this.drawables);
        dest.writeIntArray(this.sizes);
        dest.writeIntArray(this.offsets);
        dest.writeIntArray(this.padding);
        dest.writeInt(this.shapeType);
        dest.writeString(this.tag);
        dest.writeInt(this.gravity);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    public GuideBean(Parcel in) {
        this.light = in.readByte() != 0;
        this.shape = in.readByte() != 0;
        this.location = in.createIntArray();
        this.drawables = in.createIntArray();
        this.sizes = in.createIntArray();
        this.offsets = in.createIntArray();
        this.padding = in.createIntArray();
        this.shapeType = in.readInt();
        this.tag = in.readString();
        this.gravity = in.readInt();
    }

    /**
     * getParcelable uses this CREATOR to rebuild the bean from the arguments Bundle.
     */
    public static final Creator<GuideBean> CREATOR = new Creator<GuideBean>() {
        @Override
        public GuideBean createFromParcel(Parcel source) {
            return new GuideBean(source);
        }

        @Override
        public GuideBean[] newArray(int size) {
            return new GuideBean[size];
        }
    };
}
