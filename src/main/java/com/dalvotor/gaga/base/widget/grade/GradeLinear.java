/*
 * Shows an anchor's level badge, made of a name text and an icon styled by level type, plus up to
 * three medal icons that each open a detail dialog. setAnchor is the main entry point. It sets
 * user type 1, which inflates the layout once and looks up the child views, then applies the name,
 * level type, sex, medals and fragment manager. The setters that touch views need setUserType(1)
 * to have run first, since the views are only found there. The fragment manager is held weakly,
 * and the value of sex picks the dialog heading.
 */
package com.dalvotor.gaga.base.widget.grade;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse;
import com.dalvotor.gaga.data.model.live.Medal;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Grade of anchors
 */
public class GradeLinear extends LinearLayout {

    private LiveAnchorsInfoResponse anchor;
    /**
     * Stays -1 until setUserType is called; only the value 1 inflates the layout.
     */
    private int userType = -1;
    private String levelName = "";
    private boolean mMedal_1_visibility = false;
    private boolean mMedal_2_visibility = false;
    private boolean mMedal_3_visibility = false;
    private String levelBg = "";
    /**
     * The default "M" gives the dialog the his_medal heading.
     */
    private String sex = "M"; //M男主播，F女主播，S自己
    private AppCompatTextView levelNameView;
    private AppCompatImageView levelIconView;
    private AppCompatImageView medal1View;
    private AppCompatImageView medal2View;
    private AppCompatImageView medal3View;
    private AnchorMedalCallBack callBack;
    /**
     * setMedalVisibility replaces this with the caller's non-empty list, kept by reference.
     */
    private List<Medal> medalList = new ArrayList<>();
    /**
     * Held weakly so this view does not keep the FragmentManager alive; showMedalDialog does
     * nothing once it has been collected.
     */
    private WeakReference<FragmentManager> managerRef;
    /**
     * Non-null once the layout is inflated, which stops a second setUserType(1) from inflating it
     * again.
     */
    private View contentView;

    public GradeLinear(Context context) {
        this(context, null);
    }

    public GradeLinear(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradeLinear(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }



    private void initAttributes(Context context, AttributeSet attrs) {
    }

    /**
     * 绑定数据
     * @param manager 弹窗
     */
    public GradeLinear setAnchor(LiveAnchorsInfoResponse anchor,String sex, FragmentManager manager) {
        this.anchor = anchor;
        // A null anchor only clears the field. An anchor without a level still inflates the layout
        // but applies nothing else and does not change visibility; sex, medals and the manager are
        // applied only when a level is present.
        if (anchor != null) {
            setUserType(1);
            if (anchor.getAnchorLevel() != null) {
                if (anchor.getAnchorLevel() != null) {
                    setLevelName(anchor.getAnchorLevel().getLevel());
                }
                if (anchor.getAnchorLevel().getType() != null) {
                    setLevelBg(anchor.getAnchorLevel().getType());
                }
                if (sex != null) {
                    setSex(sex);
                }

                if (anchor.getMedals() != null) {
                    setMedalVisibility(anchor.getMedals());
                }
                if(manager != null){
                    setManagerWeakReference(manager);
                }
                setVisibility(VISIBLE);
            }
        }

        return this;
    }

    public AnchorMedalCallBack getCallBack() {
        return callBack;
    }

    public LiveAnchorsInfoResponse getAnchor() {
        return anchor;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * 设置
     */
    public GradeLinear setUserType(int type) {
        try {
            this.userType = type;
            if (this.userType == 1 && contentView == null) {
                // Inflating with this view as root attaches the children here, and the returned
                // view is this layout itself.
                contentView = LinearLayout.inflate(getContext(), R.layout.layotu_grade, this);
                levelNameView = contentView.findViewById(R.id.tv_anchor_level_name);
                levelIconView = contentView.findViewById(R.id.iv_anchor_level);
                medal1View = contentView.findViewById(R.id.iv_anchor_medal_1);
                medal2View = contentView.findViewById(R.id.iv_anchor_medal_2);
                medal3View = contentView.findViewById(R.id.iv_anchor_medal_3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public GradeLinear setManagerWeakReference(FragmentManager manager) {
        managerRef = new WeakReference<>(manager);
        return this;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * 设置名称
     */
    public GradeLinear setLevelName(String levelName) {
        // A null or empty name is ignored, keeping the previous name and text.
        if (levelName != null && !TextUtils.isEmpty(levelName)) {
            this.levelName = levelName;
            levelNameView.setText(levelName);
        }
        return this;
    }

    public GradeLinear setCallBack(AnchorMedalCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public boolean isMedal_1_visibility() {
        return mMedal_1_visibility;
    }
    public boolean isMedal_2_visibility() {
        return mMedal_2_visibility;
    }
    public boolean isMedal_3_visibility() {

        return mMedal_3_visibility;
    }

    public GradeLinear setMedal_1_visibility(boolean visibility) {
        mMedal_1_visibility = visibility;
        // GONE rather than INVISIBLE, so hidden medals take no room in the row.
        medal1View.setVisibility(mMedal_1_visibility  ? VISIBLE : GONE);
        return this;
    }

    public GradeLinear setMedal_2_visibility(boolean visibility) {
        mMedal_2_visibility = visibility;
        medal2View.setVisibility(mMedal_2_visibility ? VISIBLE : GONE);
        return this;
    }

    public GradeLinear setMedal_3_visibility(boolean visibility) {
        mMedal_3_visibility = visibility;
        medal3View.setVisibility(mMedal_3_visibility  ? VISIBLE : GONE);
        return this;
    }

    /**
     * 等级
     */
    public String getLevelBg() {
        return levelBg;
    }

    public GradeLinear setLevelBg(String levelBg) {
        this.levelBg = levelBg;
        // A null or empty type hides both the name and the icon; otherwise both are shown and then
        // styled, or hidden again if the type is not recognised.
        if(levelBg == null || TextUtils.isEmpty(levelBg)){
            levelNameView.setVisibility(View.GONE);
            levelIconView.setVisibility(GONE);
        }else{
            levelNameView.setVisibility(View.VISIBLE);
            levelIconView.setVisibility(VISIBLE);
            unblindLevelBg();
        }
        return this;
    }

    private void unblindLevelBg(){
        // Matching is exact and case-sensitive against the GradeConstant names. For example, "Ace
        // star" equals levelBg5, so both views get their level_5 drawables; "ace star" matches
        // nothing and hides both views.
        if (levelBg.equals(GradeConstant.levelBg1)) {
            levelNameView.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_1));
            levelIconView.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_1));
        } else if (levelBg.equals(GradeConstant.levelBg2)) {
            levelNameView.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_2));
            levelIconView.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_2));
        } else if (levelBg.equals(GradeConstant.levelBg3)) {
            levelNameView.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_3));
            levelIconView.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_3));
        } else if (levelBg.equals(GradeConstant.levelBg4)) {
            levelNameView.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_4));
            levelIconView.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_4));
        } else if (levelBg.equals(GradeConstant.levelBg5)) {
            levelNameView.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_5));
            levelIconView.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_5));
        } else if (levelBg.equals(GradeConstant.levelBg6)) {
            levelNameView.setBackground(getResources().getDrawable(R.drawable.shape_anchor_level_6));
            levelIconView.setBackground(getResources().getDrawable(R.drawable.base_anchor_level_6));
        }else{
            levelNameView.setVisibility(GONE);
            levelIconView.setVisibility(GONE);
        }
    }

    public List<Medal> getMedalVisibility() {
        return medalList;
    }

    public GradeLinear setMedalVisibility(List<Medal> medal) {

        // A null or empty list is ignored, leaving earlier medals shown. This path only ever turns
        // medal views on, never off.
        if (medal != null && medal.size() > 0) {
            medalList = medal;
            blindMedal();
        }

        return this;
    }

    private void blindMedal(){

        // Each known medal key shows its view and binds that view's click to this medal; unknown
        // keys are skipped. With a duplicate key, the later entry's listener replaces the earlier
        // one.
        for (Medal e : medalList) {
            if (e.getMedal().equals(GradeConstant.medalLevel1)) {
                setMedal_1_visibility(true);
                medal1View.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMedalDialog(e);
                    }
                });
            } else if (e.getMedal().equals(GradeConstant.medalLevel2)) {
                setMedal_2_visibility(true);
                medal2View.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMedalDialog(e);
                    }
                });
            } else if (e.getMedal().equals(GradeConstant.medalLevel3)) {
                setMedal_3_visibility(true);
                medal3View.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMedalDialog(e);
                    }
                });
            }
        }

    }

    /**
     * 打开勋章详情弹窗
     */
    private void showMedalDialog(Medal mMedal) {
        final FragmentManager manager = managerRef != null ? managerRef.get() : null;
        if (manager == null) {
            return;
        }
        final Medal medal = mMedal;
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_medal_detail)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Any sex value other than F, M or S leaves tv_name with the layout's own
                        // text.
                        if(sex.equals("F")){
                            holder.setText(R.id.tv_name, getResources().getString(R.string.her_medal));
                        }else if(sex.equals("M")){
                            holder.setText(R.id.tv_name, getResources().getString(R.string.his_medal));
                        }else if(sex.equals("S")){
                            holder.setText(R.id.tv_name, getResources().getString(R.string.my_medal));
                        }
                        // For an unknown medal key, the image is left unset and the level stays
                        // empty, so the template is formatted with "".
                        String strValue = "";
                        if (medal.getMedal().equals(GradeConstant.medalLevel1)) {
                            holder.setBackgroundResource(R.id.iv_medal_big, R.drawable.dialog_medal_big);
                            strValue = medal.getLevel();
                        } else if (medal.getMedal().equals(GradeConstant.medalLevel2)) {
                            holder.setBackgroundResource(R.id.iv_medal_big, R.drawable.dialog_medal_big2);
                            strValue = medal.getLevel();
                        } else if (medal.getMedal().equals(GradeConstant.medalLevel3)) {
                            holder.setBackgroundResource(R.id.iv_medal_big, R.drawable.dialog_medal_big3);
                            strValue = medal.getLevel();
                        }
                        String text = getResources().getString(R.string.dialog_medal_detail_des);
                        // The level fills the template's format specifier, and Html.fromHtml then
                        // renders any markup the string resource holds.
                        text = String.format(text, strValue);

                        TextView mContext = holder.getView(R.id.tv_des);
                        mContext.setText(Html.fromHtml(text));
                        // The close icon is wired to dismiss the dialog.
                        holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setGravity(Gravity.CENTER)
                .setOutCancel(false)
                .show(manager);
    }

    public GradeLinear setSex(String sex) {
        // A null or empty value is ignored, so the previous sex, initially "M", stays in effect.
        if (sex != null && !TextUtils.isEmpty(sex)) {
            this.sex = sex;
        }
        return this;
    }
}
