/*
 * Inflates a layout holding a root view and left and right text views into this RelativeLayout. It
 * then styles them from the CustomerSuperTextView attributes: background, texts, pixel text sizes,
 * colour state lists, and start and end icons. The one- and two-argument constructors chain to the
 * three-argument one. That constructor converts the default size and padding to pixels before
 * inflating, so the fallbacks are ready when the attributes are applied. After construction,
 * setRightString changes only the right label and returns this so calls can be chained.
 */
package com.dalvotor.lib.res.widget.relativelayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvotor.lib.res.R;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 【文字】（可控制右侧按钮文字和图片的View）
 */
public class CustomerSuperTextView extends DalvotorRelativeLayout {
    public CustomerSuperTextView(Context context) {
        this(context, null);
    }

    public CustomerSuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private TextView leftTextView;
    private TextView rightTextView;
    private View rootView;
    private Context context;
    private Drawable backgroundDrawable;
    private String leftText;
    private String rightText;
    private int leftTextSize;
    private int rightTextSize;
    private ColorStateList leftTextColor;
    private ColorStateList rightTextColor;
    private int leftIconSize;
    private int rightIconSize;
    private Drawable leftIcon;
    private Drawable rightIcon;
    /**
     * An opaque ARGB colour used for either label when its colour attribute is absent.
     */
    private int defaultTextColor = 0xff373737;
    /**
     * Holds 15 until the constructor replaces it with 15 sp converted to pixels; that pixel value
     * is the fallback for both text sizes.
     */
    private int defaultTextSize = 15;
    private int defaultPadding = 10;

    public CustomerSuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        defaultTextSize = DisplayUtils.sp2px(context, 15);
        defaultPadding = DisplayUtils.dp2px(context, defaultPadding);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout's views under this layout, so the
        // findViewById calls below find them as descendants.
        LayoutInflater.from(context).inflate(R.layout.common_customer_super_textview, this);
        rootView = findViewById(R.id.root_view);
        leftTextView = findViewById(R.id.tv_left);
        rightTextView = findViewById(R.id.tv_right);
        applyAttributes(context, attrs);
    }


    @SuppressLint("RestrictedApi")
    private void applyAttributes(Context context, AttributeSet attrs) {
        // With no attribute set, as passed by the one-argument constructor, nothing is styled and
        // the views keep what the inflated layout gives them.
        if (attrs == null) {
            return;
        }
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomerSuperTextView);
        backgroundDrawable = arr.getDrawable(R.styleable.CustomerSuperTextView_sBackgroundDrawableRes);
        leftText = arr.getString(R.styleable.CustomerSuperTextView_sLeftTextString);
        rightText = arr.getString(R.styleable.CustomerSuperTextView_sRightTextString);
        // Sizes are read as whole pixels and set with COMPLEX_UNIT_PX, so they are not scaled a
        // second time. For example, 15sp at a scale of 2.0 gives 30 px.
        leftTextSize = arr.getDimensionPixelSize(R.styleable.CustomerSuperTextView_sLeftTextSize, defaultTextSize);
        rightTextSize = arr.getDimensionPixelSize(R.styleable.CustomerSuperTextView_sRightTextSize, defaultTextSize);
        leftTextColor = arr.getColorStateList(R.styleable.CustomerSuperTextView_sLeftTextColor);
        rightTextColor = arr.getColorStateList(R.styleable.CustomerSuperTextView_sRightTextColor);
        leftIcon = arr.getDrawable(R.styleable.CustomerSuperTextView_sLeftIconRes);
        rightIcon = arr.getDrawable(R.styleable.CustomerSuperTextView_sRightIconRes);

        if (backgroundDrawable != null) {
            rootView.setBackgroundDrawable(backgroundDrawable);
        }
        // A null or empty string leaves the text the layout already defines.
        if (!TextUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
        }
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        if (leftTextColor == null) {
            leftTextColor = ColorStateList.valueOf(defaultTextColor);
        }
        if (rightTextColor == null) {
            rightTextColor = ColorStateList.valueOf(defaultTextColor);
        }
        leftTextView.setTextColor(leftTextColor);
        rightTextView.setTextColor(rightTextColor);
        // Relative placement puts the left icon at the start and the right icon at the end, each
        // at its intrinsic size, so in a right-to-left layout they appear mirrored.
        if (leftIcon != null) {
            leftTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftIcon, null, null, null);
        }
        if (rightIcon != null) {
            rightTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightIcon, null);
        }
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // after this.
        arr.recycle();
    }

    public CustomerSuperTextView setRightString(CharSequence string) {
        if (rightTextView != null) {
            rightTextView.setText(string);
        }
        return this;
    }
}
