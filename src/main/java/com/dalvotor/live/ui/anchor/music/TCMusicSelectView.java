/*
 * A LinearLayout subclass with only the two constructors, one for building it in code and one for
 * inflating it from XML; it adds no behavior.
 */
package com.dalvotor.live.ui.anchor.music;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The anchor's background-music chooser; its list is MusicListView. */
public class TCMusicSelectView extends LinearLayout {
    public TCMusicSelectView(Context context) {
        super(context);
    }

    public TCMusicSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
