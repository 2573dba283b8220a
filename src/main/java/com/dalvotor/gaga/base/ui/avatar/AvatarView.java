/*
 * Builds a composite avatar from an inflated layout that holds a circular avatar image, a frame
 * image, a country flag and a skill label, all sized from one avatar diameter. Construction runs
 * initView, which reads XML attributes into the fields. computeSizes then derives the outer, flag
 * and text sizes, applyLayout writes them into layout params and re-applies the stored visibility
 * flags, and initData pushes the stored drawables, text and colors into the children.
 * setAvatarSize later reruns computeSizes and applyLayout, and onMeasure forces the view to the
 * derived outer size.
 */
package com.dalvotor.gaga.base.ui.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.dalvotor.gaga.base.R;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideRequest;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;
import com.dalvotor.lib.res.widget.textview.CardTextView;

public class AvatarView extends DalvotorConstraintLayout {

    //头像宽高放大的倍数
    private static final float WIDTH_RATIO = 1.31f;

    //国旗大小缩小得到倍数
    private static final float COUNTRY_SIZE_RATIO = 0.36F;

    //文字大小缩小的倍数
    private static final float TEXT_SIZE_RATIO = 0.16f;

    private Context context;

    /**
     * Inner avatar diameter in pixels, always set equal to circleHeight; while it is zero
     * computeSizes derives nothing and the view measures normally.
     */
    private int circleWidth;
    private int circleHeight;

    /**
     * Outer size of the whole view and of the frame, derived from circleWidth by WIDTH_RATIO.
     */
    private int avatarWidth;
    private int avatarHeight;

    private int countryWidth;
    private int countryHeight;



    private CircleImageView ivAvatar;
    private CircleImageView ivCountry;
    private ImageView ivAvatarFrame;




    private CardTextView tvSkill;

    /**
     * Drawables last set through the Drawable setters or read from XML; initData uses them at
     * construction, and the URL setters leave them unchanged.
     */
    private Drawable avatarDrawable;
    private Drawable avatarFrameDrawable;
    private Drawable countryDrawable;


    private CharSequence skillText;

    //技能标签文字大小，单位sp，默认9
    private int skillTextSize = 9;

    //头像框是否展示
    private boolean avatarFrameVisible = false;

    /**
     * Like the frame and skill flags, this is re-applied by applyLayout after every resize, so a
     * size change keeps the chosen visibility.
     */
    private boolean countryVisible = false;

    //技能标签是否展示
    private boolean skillVisible = false;

    //技能标签的文字颜色
    private int skillTextColor = Color.WHITE;

    private int skillBgStartColor = Color.TRANSPARENT;

    private int skillBgEndColor = Color.TRANSPARENT;

    private boolean flag;

    /**
     * Code-only construction reads no attributes, so sizes stay zero until setAvatarSize, and the
     * frame, flag and label start hidden.
     */
    public AvatarView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Runs only when both circle dimensions are positive; otherwise the derived sizes keep their
     * previous values, including the default skill text size.
     */
    private void computeSizes() {
        if (circleHeight > 0 && circleWidth > 0) {
            avatarWidth = avatarHeight = Math.round(circleWidth * WIDTH_RATIO);

            //国旗大小
            countryWidth = countryHeight = Math.round(circleWidth * COUNTRY_SIZE_RATIO);

            //技能标签的文字大小
            skillTextSize = Math.round(DisplayUtils.px2sp(context, circleWidth * TEXT_SIZE_RATIO));

        }
    }

    /**
     * Each call resolves to the Drawable, CharSequence or two-color overload; a null drawable
     * clears that child's image, while a null skill text leaves the label's current text in place.
     */
    private void initData() {
        setCountry(countryDrawable);

        setAvatar(avatarDrawable);

        setAvatarFrame(avatarFrameDrawable);

        setSkillText(skillText);
        setSkillTextColor(skillTextColor);
        setSkillBackground(skillBgStartColor,skillBgEndColor);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    /**
     * Non-positive sizes are ignored. The stored size is what setAvatar(String) passes to Glide as
     * the override; the outer, frame, flag and text sizes are derived and applied from it again.
     */
    public void setAvatarSize(int avatarSize) {
        if (avatarSize <= 0) {
            return;
        }
        circleHeight = avatarSize;
        circleWidth = avatarSize;

        computeSizes();

        applyLayout();

        invalidate();

    }

    /**
     * Replacing the reference does not add the new view to this layout; later flag setters and
     * applyLayout act on the replacement.
     */
    public ImageView getmIvCountry() {
        return ivCountry;
    }

    public void setmIvCountry(CircleImageView ivCountry) {
        this.ivCountry = ivCountry;
    }

    public void setAvatar(@DrawableRes int resId) {
        ivAvatar.setImageResource(resId);

        avatarDrawable = ivAvatar.getDrawable();
    }

    public void setAvatar(String url) {


        // Width and height are read when the request is built, so a later setAvatarSize does not
        // resize an image already requested; the same placeholder covers loading and failure.
        GlideApp.with(context)
                .load(url)
                .override(circleWidth, circleHeight)
                .error(R.drawable.base_glide_square_placeholder)
                .placeholder(R.drawable.base_glide_square_placeholder)
                .into(ivAvatar);
    }

    public void setAvatar(Drawable avatar) {
        avatarDrawable = avatar;

        ivAvatar.setImageDrawable(avatarDrawable);
    }

    public void getAvatarBorderColor() {
        ivAvatar.getBorderColor();
    }

    public void getAvatarBorderWidth() {
        ivAvatar.getBorderWidth();
    }

    public void setAvatarBorderColor(@ColorInt int color) {
        ivAvatar.setBorderColor(color);


    }

    public void setAvatarBorderWidth(int width) {
        ivAvatar.setBorderWidth(width);

    }

    /**
     * Unlike the Drawable overload, this leaves avatarFrameDrawable unchanged.
     */
    public void setAvatarFrame(@DrawableRes int resId) {
        ivAvatarFrame.setImageResource(resId);

    }

    public void setAvatarFrame(String url) {

        // Sized to the outer avatar size rather than the circle, and unlike the avatar and flag
        // loads it sets no placeholder or error image.
        GlideApp.with(context)
                .load(url)
                .override(avatarWidth, avatarHeight)
                .into(ivAvatarFrame);
    }

    public void setAvatarFrame(Drawable drawable) {
        avatarFrameDrawable = drawable;

        ivAvatarFrame.setImageDrawable(avatarFrameDrawable);
    }

    public void setAvatarFrameVisible(boolean visible) {
        // The frame uses INVISIBLE, which keeps its space in the layout, whereas the flag and
        // skill label use GONE.
        ivAvatarFrame.setVisibility(visible ? VISIBLE : INVISIBLE);

        avatarFrameVisible = visible;
    }

    public void setCountryVisible(boolean visible) {
        ivCountry.setVisibility(visible ? VISIBLE : GONE);

        countryVisible = visible;
    }


    public void setCountry(String url) {

        //加载网络国旗
        GlideApp.with(context)
                .load(url)
                .override(countryWidth, countryHeight)
                .error(R.drawable.base_glide_square_placeholder)
                .placeholder(R.drawable.base_glide_square_placeholder)
                .into(ivCountry);
    }

    public void setCountry(@DrawableRes int resId) {

        // Goes through Glide rather than setImageResource, so the resource is decoded at the flag
        // size with the same placeholder handling as the URL overload.
        GlideApp.with(context)
                .load(Integer.valueOf(resId))
                .override(countryWidth, countryHeight)
                .error(R.drawable.base_glide_square_placeholder)
                .placeholder(R.drawable.base_glide_square_placeholder)
                .into(ivCountry);
    }

    public void setCountry(Drawable drawable) {
        countryDrawable = drawable;

        ivCountry.setImageDrawable(countryDrawable);
    }

    public void setSkillVisible(boolean visible) {
        tvSkill.setVisibility(visible ? VISIBLE : GONE);

        skillVisible = visible;
    }

    public void setSkillText(@StringRes int resId) {
        // An id of 0 is ignored; otherwise the text is read back so skillText holds the resolved
        // string rather than the id.
        if (resId != 0) {
            tvSkill.setText(resId);

            skillText = tvSkill.getText();


        }
    }

    public void setSkillText(CharSequence text) {
        if (text != null) {

            skillText = text;

            tvSkill.setText(text);

        }
    }

    public void setSkillTextColor(@ColorInt int color) {
        skillTextColor = color;

        tvSkill.setTextColor(color);
    }

    public void setSkillBackground(Drawable drawable) {

        tvSkill.setBackground(drawable);
    }

    public void setSkillBackground(int bgColor) {
        skillBgStartColor = bgColor;

        skillBgEndColor = bgColor;

        tvSkill.setBackgroundColor(bgColor);
    }

    public void setSkillBackground(int startColor, int endColor) {
        skillBgStartColor = startColor;

        skillBgEndColor = endColor;

        tvSkill.setBackgroundGradient(startColor, endColor, 0);
    }


    /**
     * Each size block runs only when its derived size is positive, so an avatar with no size keeps
     * its XML dimensions; the visibility setters at the end run every time.
     */
    private void applyLayout() {


        //修改头像宽高
        if (circleWidth > 0 && circleHeight > 0) {
            ViewGroup.LayoutParams layoutParams = ivAvatar.getLayoutParams();

            layoutParams.height = circleHeight;
            layoutParams.width = circleWidth;

            ivAvatar.setLayoutParams(layoutParams);
        }

        if (avatarWidth > 0 && avatarHeight > 0) {
            // These params can be null when the view was built in code and not yet added to a
            // parent, so plain ViewGroup.LayoutParams are created in that case.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();

            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(avatarWidth, avatarHeight);
            } else {
                layoutParams.width = avatarWidth;
                layoutParams.height = avatarHeight;
            }

            setLayoutParams(layoutParams);

            //头像框
            ViewGroup.LayoutParams layoutParams1 = ivAvatarFrame.getLayoutParams();

            if (layoutParams1 != null) {
                layoutParams1.width = avatarWidth;
                layoutParams1.height = avatarHeight;

            }
            ivAvatarFrame.setLayoutParams(layoutParams1);
        }

        if (countryWidth > 0 && countryHeight > 0) {
            ViewGroup.LayoutParams layoutParams = ivCountry.getLayoutParams();
            //国旗
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(countryWidth, countryHeight);
            }

            layoutParams.width = countryWidth;
            layoutParams.height = countryHeight;

            ivCountry.setLayoutParams(layoutParams);
        }

        //技能文字
        if (skillTextSize > 0) {
            // setTextSize(float) takes sp, and the radius is three times that sp number, for
            // example 27 for the default 9.
            tvSkill.setTextSize(skillTextSize);

            //设置圆角值
            tvSkill.setRadius(skillTextSize * 3);

        } else {
            tvSkill.setTextSize(9.0F);
            //转换成px,设置圆角
            int radius = DisplayUtils.dp2px(context, 9.0F) * 3;

            tvSkill.setRadius(radius);
        }

        //应用技能标签的属性
        setSkillVisible(skillVisible);

        setCountryVisible(countryVisible);

        //设置头像框
        setAvatarFrameVisible(avatarFrameVisible);

    }

    /**
     * 给view测量时使用的固定宽高值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once a derived size exists, the parent's specs are replaced with EXACTLY avatarWidth by
        // avatarHeight, overriding wrap_content or match_parent; a 30 px avatar measures 39 by 39.
        if (avatarHeight > 0 && avatarWidth > 0) {

            int height = MeasureSpec.makeMeasureSpec(avatarHeight, MeasureSpec.EXACTLY);
            int width = MeasureSpec.makeMeasureSpec(avatarWidth, MeasureSpec.EXACTLY);

            super.onMeasure(width, height);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        }
    }

    /**
     * Children are looked up first because every later step writes to them; attributes then fill
     * the fields that computeSizes, applyLayout and initData consume in that order.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        this.context = context;


        // With this view as root, the layout's children are attached here and the root itself is
        // returned, so the lookups search this view.
        View rootView = View.inflate(context, R.layout.avatar_view_layout, this);

        ivAvatar = rootView.findViewById(R.id.iv_avatar);

        ivCountry = rootView.findViewById(R.id.iv_country);


        ivAvatarFrame = rootView.findViewById(R.id.iv_avatar_frame);

        tvSkill = rootView.findViewById(R.id.tv_skill);


        // getDimensionPixelSize falls back to 30 px, so any view inflated from XML or a style gets
        // a 30 px avatar and a 39 px outer size even without zyt_avatarSize.
        if (attrs != null || defStyleAttr != 0) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView, defStyleAttr, 0);

            circleWidth = typedArray.getDimensionPixelSize(R.styleable.AvatarView_zyt_avatarSize, 30);

            circleHeight = circleWidth;

            countryVisible = typedArray.getBoolean(R.styleable.AvatarView_zyt_isCountryShow, false);

            avatarFrameVisible = typedArray.getBoolean(R.styleable.AvatarView_zyt_isAvatarFrameShow, false);

            skillVisible = typedArray.getBoolean(R.styleable.AvatarView_zyt_isSkillShow, false);

            avatarDrawable = typedArray.getDrawable(R.styleable.AvatarView_zyt_avatarSrc);

            countryDrawable = typedArray.getDrawable(R.styleable.AvatarView_zyt_countrySrc);

            avatarFrameDrawable = typedArray.getDrawable(R.styleable.AvatarView_zyt_avatarFrameSrc);


            skillText = typedArray.getString(R.styleable.AvatarView_zyt_skillText);

            skillTextColor=typedArray.getColor(R.styleable.AvatarView_zyt_skillTextColor, Color.WHITE);

            skillBgStartColor=typedArray.getColor(R.styleable.AvatarView_zyt_skillBgStartColor, Color.TRANSPARENT);
            skillBgEndColor = typedArray.getColor(R.styleable.AvatarView_zyt_skillBgEndColor, Color.TRANSPARENT);

            // Returns the TypedArray to the shared pool; it must not be read after this.
            typedArray.recycle();
        }

        computeSizes();

        applyLayout();

        initData();
    }
}
