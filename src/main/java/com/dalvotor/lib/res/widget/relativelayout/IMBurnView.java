/*
 * Inflates a layout into this RelativeLayout and keeps references to its image view, text view and
 * top view. Getters expose these views so callers can fill in the content. Each constructor ends
 * in initView. The three-argument one delegates to the two-argument one, so its defStyleAttr is
 * not passed on.
 */
package com.dalvotor.lib.res.widget.relativelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotor.lib.res.R;

/**
 * 【阅后即焚消息View】
 */
public class IMBurnView extends DalvotorRelativeLayout {
    private ImageView ivBurn;
    private TextView tvBurn;
    private View viewTop;

    public IMBurnView(Context context) {
        super(context);
        initView(context, null);

    }

    public IMBurnView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public IMBurnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * 初始化数据
     *
     * @param context 上下文
     * @param attrs   属性控制器
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_im_burn_view, this);
        ivBurn = findViewById(R.id.iv_burn);
        tvBurn = findViewById(R.id.tv_burn);
        viewTop = findViewById(R.id.view_top);

        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BurnView);
        typedArray.recycle();
    }

    public ImageView getIvBurn() {
        return ivBurn;
    }

    public TextView getTvBurn() {
        return tvBurn;
    }

    public View getViewTop() {
        return viewTop;
    }

    /**
     * These setters only change which view the getters return; they neither add nor remove
     * anything in the inflated layout.
     */
    public void setIvBurn(ImageView ivBurn) {
        this.ivBurn = ivBurn;
    }

    public void setTvBurn(TextView tvBurn) {
        this.tvBurn = tvBurn;
    }
}
