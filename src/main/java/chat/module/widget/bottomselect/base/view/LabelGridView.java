/*
 * A GridView that measures to the full height of all its rows instead of scrolling inside a fixed
 * height.
 */
package chat.module.widget.bottomselect.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class LabelGridView extends GridView {

    public LabelGridView(Context context) {
        super(context);
    }

    public LabelGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a very large size lets GridView lay out every row. The shift keeps
        // the value clear of MeasureSpec's mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
