/*
 * Row for a settings item whose label comes from the itemText attribute. The attribute constructor
 * inflates view_setingitem into this view and sets the label only when itemType is 0, which is the
 * default. For other types, and with the Context-only constructor, nothing is inflated and
 * textView stays null, so setItemText may be used only on type-0 rows.
 */
package com.dalvotor.gaga.base.sys.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotor.gaga.base.R;

/**
 * Description：设置项展示的布局
 */
public class SettingItemView extends RelativeLayout {

    private String itemText;

    private int itemType = 0;//默认为0

    /**
     * Holds a colour resource id, not a resolved colour value.
     */
    private int textColor = R.color.normal_font;


    private TextView textView;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 取出自定义属性并赋值
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SettingItemView);
        itemText = typedArray.getString(R.styleable.SettingItemView_itemText);
        // When the attribute is missing, the field's initial value of 0 is kept.
        itemType = typedArray.getInteger(R.styleable.SettingItemView_itemType,
                itemType);
        typedArray.recycle();
        if (itemType == 0) {
            LayoutInflater.from(context).inflate(R.layout.view_setingitem, this);
            textView = (TextView) findViewById(R.id.tv_setitem);
            textView.setText(itemText);
        }
    }

    public SettingItemView(Context context) {
        super(context);
    }

    public void setItemText(String text) {
        textView.setText(text);
    }

    public void setItemText(int resid) {
        textView.setText(resid);
    }
}
