/*
 * ListView adapter that draws one coupon card per CouponMapBean. Each row is freshly inflated, and
 * then several steps run in order. First the tip banner, shown only in mode 0. Next the icon,
 * labels and colours from the coupon's state (unused and unexpired, used, or expired and unused)
 * and its product type 1–4. Then the amount label from the issue type, then the create/expire date
 * text. Last, extra padding for the first, last or only row. The public view fields are
 * overwritten on each getView, so after a layout pass they point to the last row built.
 */
package com.dalvotor.gaga.me.card;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.pojo.Coupon;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends BaseAdapter {
    private Activity context;
    /**
     * The list passed to the constructor replaces this empty default, so the adapter reads the
     * caller's list directly.
     */
    private List<Coupon.CouponMapBean> coupons = new ArrayList<>();
    /**
     * Public per-row view fields; each getView reassigns them, so they only describe the most
     * recently built row.
     */
    public TextView titleText;
    /**
     * Only mode 0 shows the used/expired tip banner.
     */
    private int mode;

    public CardAdapter(Activity context, List<Coupon.CouponMapBean> coupons, int mode) {
        this.context = context;
        this.coupons = coupons;
        this.mode = mode;
    }

    /**
     * Returns the list size in both branches; an empty list gives 0.
     */
    @Override
    public int getCount() {
        return coupons.size() == 0 ? 0 : coupons.size();
    }

    /**
     * Returns the position itself, not the coupon.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ImageView typeImage;
    public TextView jinbiText;
    public TextView goldText;
    public TextView typeText;
    public TextView timeText;
    public TextView tipText;
    public LinearLayout tipLayout;
    public View bgView;
    public RelativeLayout contentLayout;

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final Coupon.CouponMapBean couponMapBean = coupons.get(position);
        // convertView is never reused; each call inflates a new row, so any view not touched below
        // keeps its layout default and needs no reset.
        View view = LayoutInflater.from(context).inflate(R.layout.card_list_item, null);
        typeImage = (ImageView) Util.ViewHolder.get(view, R.id.image_type);
        jinbiText = (TextView) Util.ViewHolder.get(view, R.id.text_jinbi);
        goldText = (TextView) Util.ViewHolder.get(view, R.id.text_gold);
        typeText = (TextView) Util.ViewHolder.get(view, R.id.text_type);
        titleText = (TextView) Util.ViewHolder.get(view, R.id.tv_coupon_title);
        timeText = (TextView) Util.ViewHolder.get(view, R.id.tv_coupon_time);
        tipText = (TextView) Util.ViewHolder.get(view, R.id.tv_coupon_tishi);
        tipLayout = (LinearLayout) Util.ViewHolder.get(view, R.id.ll_coupon_tishi);
        contentLayout = (RelativeLayout) Util.ViewHolder.get(view, R.id.rl_coupon_content);
        bgView = Util.ViewHolder.get(view, R.id.view_bg);

        // With mode 0, tiShi 1 shows the "used" tip and tiShi 2 the "expired" tip; any other
        // value, or any other mode, hides the banner.
        if (couponMapBean.getTiShi() == 1 && mode == 0) {
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText(R.string.coupon_used);
        } else if (couponMapBean.getTiShi() == 2 && mode == 0) {
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText(R.string.coupon_expired);
        } else {
            tipLayout.setVisibility(View.GONE);
        }

        //未过期未使用
        if (couponMapBean.getCouponsExpire() == 0 && couponMapBean.getCouponsUsed() == 0) {
            // Product types map to colour sets: 1 blue, 2 yellow, 3 red with the title chosen by
            // issue type, 4 green; any other type keeps the layout defaults.
            switch (couponMapBean.getPType()) {
                case 1:
                    typeImage.setImageResource(R.drawable.image_coupon_lan);
                    typeText.setText(R.string.buy_vip_member);
                    titleText.setText(R.string.coupon_vip);
                    typeText.setTextColor(ContextCompat.getColor(context,R.color.coupon_lan));
                    break;
                case 2:
                    typeImage.setImageResource(R.drawable.image_coupon_huang);
                    typeText.setText(R.string.buy_seniormember);
                    titleText.setText(R.string.coupon_vip);
                    typeText.setTextColor(ContextCompat.getColor(context,R.color.coupon_huang));
                    break;
                case 3:
                    switch (couponMapBean.getCouponsIssueType()) {
                        case 1:
                            titleText.setText(R.string.coupon_jinbi_vip);
                            break;
                        case 2:
                            titleText.setText(R.string.coupon_jinbi_gaoji);
                            break;
                        case 3:
                            titleText.setText(R.string.coupon_jinbi);
                            break;
                    }
                    typeText.setText(R.string.coupon_virtual_gifts);
                    typeText.setTextColor(ContextCompat.getColor(context,R.color.coupon_hong));
                    typeImage.setImageResource(R.drawable.image_coupon_hong);
                    break;
                case 4:
                    typeImage.setImageResource(R.drawable.image_coupon_lv);
                    typeText.setText(R.string.video);
                    titleText.setText(R.string.coupon_shipin);
                    typeText.setTextColor(ContextCompat.getColor(context,R.color.coupon_lv));
                    break;
            }
        }
        //used
        if (couponMapBean.getCouponsUsed() == 1) {
            // The used state is checked on its own, so a coupon that is both used and expired gets
            // the used styling; bgView is shown only here.
            bgView.setVisibility(View.VISIBLE);
            switch (couponMapBean.getPType()) {
                case 1:
                    typeImage.setImageResource(R.drawable.image_coupon_lan_used);
                    typeText.setText(R.string.buy_vip_member);
                    titleText.setText(R.string.coupon_vip);
                    typeText.setTextColor(ContextCompat.getColor(context,R.color.coupon_lan));
                    break;
                case 2:
                    typeImage.setImageResource(R.drawable.image_coupon_huang_used);
                    typeText.setText(R.string.buy_seniormember);
                    titleText.setText(R.string.coupon_vip);
                    typeText.setTextColor(ContextCompat.getColor(context,R.color.coupon_huang));
                    break;
                case 3:
                    switch (couponMapBean.getCouponsIssueType()) {
                        case 1:
                            titleText.setText(R.string.coupon_jinbi_vip);
                            break;
                        case 2:
                            titleText.setText(R.string.coupon_jinbi_gaoji);
                            break;
                        case 3:
                            titleText.setText(R.string.coupon_jinbi);
                            break;
                    }
                    typeImage.setImageResource(R.drawable.image_coupon_hong_used);
                    typeText.setText(R.string.coupon_virtual_gifts);
                    typeText.setTextColor(ContextCompat.getColor(context,R.color.coupon_hong));
                    break;
                case 4:
                    typeImage.setImageResource(R.drawable.image_coupon_lv_used);
                    typeText.setText(R.string.video);
                    titleText.setText(R.string.coupon_shipin);
                    typeText.setTextColor(ContextCompat.getColor(context,R.color.coupon_lv));
                    break;
            }
        }
        //expired, not used
        if (couponMapBean.getCouponsExpire() == 1 && couponMapBean.getCouponsUsed() == 0) {
            // Expired but unused coupons all share one grey icon and the assist_font colour; only
            // the texts still depend on product type.
            typeImage.setImageResource(R.drawable.image_coupon_hui);
            typeText.setTextColor(ContextCompat.getColor(context,R.color.assist_font));
            switch (couponMapBean.getPType()) {
                case 1:
                    typeText.setText(R.string.buy_vip_member);
                    titleText.setText(R.string.coupon_vip);
                    break;
                case 2:
                    typeText.setText(R.string.buy_seniormember);
                    titleText.setText(R.string.coupon_vip);
                    break;
                case 3:
                    switch (couponMapBean.getCouponsIssueType()) {
                        case 1:
                            titleText.setText(R.string.coupon_jinbi_vip);
                            break;
                        case 2:
                            titleText.setText(R.string.coupon_jinbi_gaoji);
                            break;
                        case 3:
                            titleText.setText(R.string.coupon_jinbi);
                            break;
                    }
                    typeText.setText(R.string.coupon_virtual_gifts);
                    break;
                case 4:
                    typeText.setText(R.string.video);
                    titleText.setText(R.string.coupon_shipin);
                    break;
            }
        }
        //couponsType
        switch (couponMapBean.getCouponsIssueType()) {
            // Issue types 1 and 2 show a membership label with bottom padding and hide goldText;
            // type 3 shows the pGold amount followed by goldText; other values leave both views as
            // inflated.
            case 1:
                jinbiText.setTextSize(DensityUtil.dip2px(context, 6));
                jinbiText.setText(context.getResources().getString(R.string.buy_vip_member));
                goldText.setVisibility(View.GONE);
                jinbiText.setPadding(0,0,0,10);
                break;
            case 2:
                jinbiText.setTextSize(DensityUtil.dip2px(context, 6));
                jinbiText.setText(context.getResources().getString(R.string.buy_seniormember));
                goldText.setVisibility(View.GONE);
                jinbiText.setPadding(0,0,0,10);
                break;
            case 3:
                jinbiText.setText(couponMapBean.getPGold() + "");
                goldText.setVisibility(View.VISIBLE);
                break;
        }
        //time
        if (couponMapBean.getExpireDate() == null || couponMapBean.getExpireDate().length() <= 10) {
            // Strings of 10 characters or fewer, or null, are shown whole, and null becomes "".
            // For example, a null expire date with create date C gives the coupon_time prefix + C
            // + "/".
            timeText.setText(context.getResources().getString(R.string.coupon_time)
                    + (couponMapBean.getCouponsCreateDate() == null ? "" : couponMapBean.getCouponsCreateDate())
                    + "/" + (couponMapBean.getExpireDate() == null ? "" : couponMapBean.getExpireDate()));
        } else {
            // A longer expire date is cut to its first 10 characters; the create date is cut only
            // if it is also longer than 10, so a 19-character create date and a 19-character
            // expire date both show their first 10 characters.
            if (couponMapBean.getCouponsCreateDate() != null && couponMapBean.getCouponsCreateDate().length() > 10) {
                timeText.setText(context.getResources().getString(R.string.coupon_time)
                        + couponMapBean.getCouponsCreateDate().substring(0, 10) + "/" +
                        couponMapBean.getExpireDate().substring(0, 10));
            } else {
                timeText.setText(context.getResources().getString(R.string.coupon_time)
                        + (couponMapBean.getCouponsCreateDate() == null ? "" : couponMapBean.getCouponsCreateDate())
                        + "/" + couponMapBean.getExpireDate().substring(0, 10));
            }
        }
        // The last row gets 15 dp padding around its content and 30 dp below the card.
        if (position == coupons.size() - 1) {
            int dp = DensityUtil.dip2px(context,15);
            contentLayout.setPadding(dp, dp, dp, dp);
            view.setPadding(0, 0, 0, DensityUtil.dip2px(context, 30));
        }
        // setPadding replaces all four sides, so the first row ends up with 10 dp on top and
        // nothing below.
        if (position == 0) {
            view.setPadding(0, DensityUtil.dip2px(context, 10), 0, 0);
        }
        // A single row is both first and last, and the position-0 step just wiped the 30 dp bottom
        // padding, so both are set again here: 10 dp top, 30 dp bottom.
        if (coupons.size() == 1) {
            view.setPadding(0, DensityUtil.dip2px(context, 10), 0, DensityUtil.dip2px(context, 30));
        }
        return view;
    }
}
