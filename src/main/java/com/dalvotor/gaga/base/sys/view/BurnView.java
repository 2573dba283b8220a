/*
 * A card layout that inflates widget_burn_view, keeps four of its children and styles them from
 * XML attributes. The attributes give an optional image for iv_burn_me, two drawables kept for the
 * icon above the text, and a title size taken from burnViewTitleSize or, failing that, from
 * android:textSize. addTopDelete, addTopNormal and clearTop then swap the icon drawn above tvBurn.
 */
package com.dalvotor.gaga.base.sys.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.res.widget.imageview.SquareImageView;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

public class BurnView extends CardRelativeLayout {
    private SquareImageView ivBurn;
    private AppCompatTextView tvBurn;
    private View viewTop;
    private ImageView ivBurnMe;

    /**
     * Null when the matching attribute is absent; addTopNormal or addTopDelete then shows no icon.
     */
    public Drawable topNormalIcon;
    public Drawable topDeleteIcon;

    public BurnView(Context context) {
        super(context);
        initViews(context, null);
    }

    public BurnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * defStyle is ignored; this delegates to the two-argument constructor.
     */
    public BurnView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_burn_view, this);
        ivBurn = (SquareImageView) findViewById(R.id.iv_burn);
        tvBurn = (AppCompatTextView) findViewById(R.id.tv_burn);
        viewTop = findViewById(R.id.view_top);
        ivBurnMe = (ImageView) findViewById(R.id.iv_burn_me);
        applyAttributes(context, attrs);
    }

    @SuppressLint("RestrictedApi")
    private void applyAttributes(Context context, AttributeSet attrs) {
        // Views built in code have no attributes, so the icons stay null and the text keeps its
        // layout size.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BurnView);
        Drawable imgMe = typedArray.getDrawable(R.styleable.BurnView_burnViewImgMe);
        if (imgMe != null) {
            ivBurnMe.setImageDrawable(imgMe);
        }
        topNormalIcon = typedArray.getDrawable(R.styleable.BurnView_burnViewImgTopNormal);
        topDeleteIcon = typedArray.getDrawable(R.styleable.BurnView_burnViewImgTopDelete);


        // 0 stands for "not set", so an explicit size of 0 is treated as absent.
        float classTitleSize = typedArray.getDimensionPixelSize(R.styleable.BurnView_burnViewTitleSize, 0);
        if (classTitleSize == 0) {
            TypedArray textSizeArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
            classTitleSize = textSizeArray.getDimensionPixelSize(0, 0);
            textSizeArray.recycle();
        }
        if (0 != classTitleSize) {
            tvBurn.setTextSize(TypedValue.COMPLEX_UNIT_PX, classTitleSize);
            // Integer division sets the smallest autosize size: for 23 px, 23/5*4 gives 16, so the
            // text shrinks from 23 to 16 px in 2 px steps.
            tvBurn.setAutoSizeTextTypeUniformWithConfiguration((int) classTitleSize / 5 * 4, (int) classTitleSize, 2, TypedValue.COMPLEX_UNIT_PX);
        }

        typedArray.recycle();
    }



    public void addTopDelete() {
        tvBurn.setCompoundDrawablesWithIntrinsicBounds(null, topDeleteIcon, null, null);
    }

    public void addTopNormal() {
        tvBurn.setCompoundDrawablesWithIntrinsicBounds(null, topNormalIcon, null, null);
    }

    public void clearTop() {
        tvBurn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public SquareImageView getIvBurn() {
        return ivBurn;
    }

    public ImageView getIvBurnMe() {
        return ivBurnMe;
    }

    public TextView getTvBurn() {
        return tvBurn;
    }

    public View getViewTop() {
        return viewTop;
    }

    /**
     * Only the field changes; the view inside the layout stays, and later icon calls act on the
     * new object.
     */
    public void setIvBurn(SquareImageView ivBurn) {
        this.ivBurn = ivBurn;
    }

    public void setTvBurn(AppCompatTextView tvBurn) {
        this.tvBurn = tvBurn;
    }

}
