/*
 * Base class for callbacks that fill a dialog's inflated view through a ViewHolder. It implements
 * Parcelable but writes no data. A listener rebuilt from a Parcel by CREATOR is therefore an empty
 * subclass whose convertView does nothing, and the original callback's code and captured state are
 * not restored.
 */
package com.dalvotor.lib.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewConvertListener implements Parcelable {

    public static final Parcelable.Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {
        public ViewConvertListener createFromParcel(Parcel sourceParcel) {
            ViewConvertListener listener = new ViewConvertListener(sourceParcel) {
                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                }
            };
            return listener;
        }

        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };

    public ViewConvertListener() {
    }

    public ViewConvertListener(Parcel in) {
    }

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor, which reads nothing.
     */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
