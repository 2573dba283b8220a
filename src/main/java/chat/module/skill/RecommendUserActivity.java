/*
 * Shows a dialog-style screen that lists recommended users from a JSON "data" intent extra, lets
 * the viewer tick any of them, and sends each ticked user that user's greeting as a text chat
 * message. initView parses the extra into recommendUser and copies its entries into userList. It
 * then starts an id lookup that ends in a conversation-list refresh event, and binds a quick
 * adapter whose rows show avatar, flag, VIP badge, gender, age and interest tags through the
 * nested TagAdapter. userList is the shared state: row clicks flip its checked flags, and those
 * flags enable the say-hi button and decide who gets a message.
 */
package chat.module.skill;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;
import chat.module.databinding.SkillRecommendUserDialogBinding;
import chat.module.ui.body.ChatInfo;
import chat.module.ui.body.send.SendHelpBean;
import chat.module.ui.body.send.SendMessageCallBack;
import chat.module.ui.help.IMHelp;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dortavan.imeet.app.event.BaseEvent;
import com.dalvotor.gaga.base.datacollector.DataCollector;
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.festival.christmas.ChristmasManager;
import com.dalvotor.gaga.base.skill.bean.SkillRecommendUser;
import com.dalvotor.gaga.base.skill.utils.SkillCache;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.manager.IMChatManager;
import com.dalvotor.lib.chat.type.IMMessageType;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.GlideRequest;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.textview.CardTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/message/RecommendUserActivity")
public class RecommendUserActivity extends BaseGaGaActivity<SkillRecommendUserDialogBinding, BaseMvvmViewModel> {
    /**
     * Raw JSON taken from the intent; it is read only in initView.
     */
    private String dataString;
    private SkillRecommendUser recommendUser;
    /**
     * Backing list shared by the adapter, toggleItemChecked, hasCheckedUser and onSayHiClick;
     * adapter positions index straight into it, so its order must match what is shown.
     */
    private List<SkillRecommendUser.Data> userList = new ArrayList<>();

    /**
     * Reports a page analytics event; the action codes used here are 0 when the list is bound, 1
     * for skip and 2 for say hi.
     */
    private void reportPageAction(int action) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("action", action);
        DataCollector.insertCommonEvent("page_recommond_user", "推荐弹窗显示", DataCollectorUtils.getTime(), arrayMap);
    }

    @Override
    public void finish() {
        // Skip and say hi both close through here, so the MAIN_DIALOG_CHANGE event is posted after
        // either button closes the screen.
        super.finish();
        new BaseEvent().post("MAIN_DIALOG_CHANGE");
    }

    @Override
    public int getLayoutId() {
        // Status bar styling is applied as a side effect of the layout lookup.
        setStatusBarTranslucent(true);
        setDarkFont(true);
        return R.layout.skill_recommend_user_dialog;
    }

    @Override
    public void initView() {
        dataString = getIntent().getStringExtra("data");
        // With no extra, initView returns before any listener is attached, so neither button is
        // wired and no show event is reported.
        if (TextUtils.isEmpty(dataString)) {
            return;
        }

        View sayHiView = findViewById(R.id.tv_say_hi);
        findViewById(R.id.tv_skill_skip).setOnClickListener(this::onSkipClick);

        // A parse failure is only logged; recommendUser stays null and the check below returns.
        try {
            recommendUser = new Gson().fromJson(dataString, SkillRecommendUser.class);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        // The skip listener is already attached at this point, so the screen can still be closed,
        // but the list and the say-hi button stay unbound.
        if (recommendUser == null || recommendUser.getData() == null || recommendUser.getData().isEmpty()) {
            return;
        }

        RecyclerView recyclerview = findViewById(R.id.skill_recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        userList.addAll(recommendUser.getData());
        // Lookup results are not applied to this list; they only lead to a conversation-list
        // refresh event.
        requestFriendHats(userList);
        BaseQuickAdapter<SkillRecommendUser.Data, BaseViewHolder> helpQuickAdapter = new BaseQuickAdapter<SkillRecommendUser.Data, BaseViewHolder>(R.layout.skill_dialog_user_item, userList) {
            @Override
            public void convert(BaseViewHolder holder, SkillRecommendUser.Data item) {
                ((CheckedTextView) holder.getView(R.id.cbox_selected)).setChecked(item.isChecked());
                ImageView ivAvatar = holder.getView(R.id.iv_avatar);
                ImageView countryFlag = holder.getView(R.id.iv_country);
                TextView tvNickName = holder.getView(R.id.tv_nick_name);
                ImageView ivVipLevel = holder.getView(R.id.iv_vip_logo);
                ImageView ivGender = holder.getView(R.id.iv_sex);
                TextView tvAgeSex = holder.getView(R.id.tv_age_sex);
                tvNickName.setText(item.getNickname());
                ImageLoader.getInstance().loadImage(ivAvatar, item.getAvatarUrl());
                // An empty country or "-" hides the flag; otherwise the drawable id is looked up
                // by the lowercased code, e.g. "US" becomes "us".
                if (!TextUtils.isEmpty(item.getCountry()) && !TextUtils.equals("-", item.getCountry())) {
                    countryFlag.setVisibility(View.VISIBLE);
                    GlideRequest<Drawable> request = GlideApp.with(getGlideContext(RecommendUserActivity.this))
                            .load(Integer.valueOf(Util.getImageResource(getResourceActivity(RecommendUserActivity.this), item.getCountry().toLowerCase())));
                    request.placeholder(R.drawable.base_glide_square_placeholder)
                            .error(R.drawable.base_glide_square_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(countryFlag);
                } else {
                    countryFlag.setVisibility(View.GONE);
                }
                // Only the exact string "30" shows the VIP badge; any other value, null included,
                // hides it.
                if (TextUtils.equals("30", item.getMemberLevel())) {
                    ivVipLevel.setVisibility(View.VISIBLE);
                } else {
                    ivVipLevel.setVisibility(View.GONE);
                }

                // Only "F" and "M" show a gender icon; any other value hides it.
                if (TextUtils.equals(item.getGender(), "F")) {
                    ivGender.setVisibility(View.VISIBLE);
                    ivGender.setImageResource(R.drawable.skill_ic_recommend_female);
                } else if (TextUtils.equals(item.getGender(), "M")) {
                    ivGender.setVisibility(View.VISIBLE);
                    ivGender.setImageResource(R.drawable.skill_ic_recommend_male);
                } else {
                    ivGender.setVisibility(View.GONE);
                }

                tvAgeSex.setVisibility(View.VISIBLE);
                // The age is turned into a string before it is formatted into the age_control
                // resource.
                tvAgeSex.setText(RecommendUserActivity.this.getString(R.string.age_control, "" + item.getAge()));
                final RecyclerView tagRecyclerView = holder.getView(R.id.recycler_tag);
                tagRecyclerView.setLayoutManager(new LinearLayoutManager(getTagLayoutActivity(RecommendUserActivity.this), RecyclerView.HORIZONTAL, false));
                List<String> tagList = getInterestTags(item.getInterest());
                LogUtils.d("getTagList tagList size： " + tagList.size());
                // A row with no tags hides its tag list; the adapter is only replaced when tags
                // exist, so a recycled row keeps its old adapter while hidden.
                if (tagList.isEmpty()) {
                    tagRecyclerView.setVisibility(View.GONE);
                } else {
                    tagRecyclerView.setVisibility(View.VISIBLE);
                    tagRecyclerView.setAdapter(new TagAdapter(getTagAdapterActivity(RecommendUserActivity.this), tagList));
                }
            }
        };

        // The click position indexes userList directly.
        helpQuickAdapter.setOnItemClickListener((adapter, view, position) -> toggleItemChecked(sayHiView, adapter, view, position));
        // Without an item animator, notifyItemChanged from a toggle redraws the row without a
        // change animation.
        recyclerview.setItemAnimator(null);
        recyclerview.setAdapter(helpQuickAdapter);

        sayHiView.setOnClickListener(view -> onSayHiClick(view));
        // Action 0 is reported only after the list and buttons are bound.
        reportPageAction(0);
    }

    /**
     * Splits on commas and drops empty pieces without trimming: "music,,travel" gives [music,
     * travel], "a, b" gives [a, " b"], and null or "" gives an empty list.
     */
    private static List<String> splitTags(String interest) {
        List<String> tagList = new ArrayList<>();
        if (TextUtils.isEmpty(interest)) {
            return tagList;
        }

        if (!interest.contains(",")) {
            tagList.add(interest);
        } else {
            String[] strings = interest.split(",");
            for (String str : strings) {
                if (!TextUtils.isEmpty(str)) {
                    tagList.add(str);
                }
            }
        }
        return tagList;
    }

    /**
     * Linear scan that stops at the first checked user.
     */
    private boolean hasCheckedUser() {
        for (SkillRecommendUser.Data user : userList) {
            if (user.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flips the flag, redraws only that row, then recomputes the button state; unticking the last
     * ticked user disables say hi.
     */
    private void toggleItemChecked(View sayHiView, BaseQuickAdapter adapter, View view, int position) {
        userList.get(position).setChecked(!userList.get(position).isChecked());
        adapter.notifyItemChanged(position);
        sayHiView.setEnabled(hasCheckedUser());
    }

    private void onSkipClick(View view) {
        reportPageAction(1);
        finish();
    }

    /**
     * Sends one message per ticked user in list order; sends are asynchronous and finish runs
     * right after the loop without waiting for them.
     */
    private void onSayHiClick(View view) {
        for (int i = 0; i < userList.size(); i++) {
            SkillRecommendUser.Data user = userList.get(i);
            if (!user.isChecked()) {
                continue;
            }

            // beforeSendMsg builds a TEXT message for this chat, whose body is then replaced with
            // the user's greeting.
            ChatInfo chatInfo = new ChatInfo(this, false, user.getImUser(), user.getGagaId(), user.getAvatarUrl(), user.getNickname());
            IMMessage imMessage = IMHelp.beforeSendMsg(IMMessageType.TEXT, chatInfo);
            imMessage.setImMessageBody(new IMMessageTextBody().setContent(user.getGreetings()));
            // Skill attributes are added only when the skill is not offline; otherSkillType is
            // always 0, while skillType and skillServerType both take the viewer's own skill type.
            if (!SkillCache.getInstance().isSkillOffLine()) {
                imMessage.setAttribute("otherSkillType", 0);
                imMessage.setAttribute("skillType", SkillCache.getInstance().getMySkillType());
                imMessage.setAttribute("skillServerType", SkillCache.getInstance().getMySkillType());
            }

            LogUtils.d("推荐用户： sendMessage: name=" + user.getNickname());

            // The send is configured with setSaveServer(false); on success the base callback runs
            // first, then the message is reported with the callback's username as caller, the
            // message date and the extra map of the sent message.
            IMChatManager.getInstance().sendMessage(imMessage, new SendMessageCallBack(new SendHelpBean().setSaveServer(false), chatInfo) {
                @Override
                public void onSuccess(@NotNull String username, @NotNull IMMessage msg) {
                    super.onSuccess(username, msg);
                    LogUtils.d("推荐用户： saveMessage: name=" + user.getNickname());
                    saveRecommendMessage(RecommendUserActivity.this, user, username, msg.getDate(), imMessage.getExtraMsg());
                }
            });
        }

        reportPageAction(2);
        finish();
    }

    /**
     * The extra map is serialized with org.json and the date is sent as a decimal string; the
     * response status is only logged.
     */
    private void uploadRecommendMessage(SkillRecommendUser.Data item, String caller, long date, Map<String, Object> extraMsg) {
        BaseApi.getInstance().recommendMessageSave(item.getGagaId(), item.getGreetings(), caller, item.getLang(), item.getImUser(), "" + date, new JSONObject(extraMsg).toString(),
                new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int status, String error) throws JSONException {
                        LogUtils.d("saveMessage status:" + "recommendMessageSave= " + status);
                    }
                });
    }

    /**
     * Adapter for one row's interest tags, where each tag is a pill view built in code rather than
     * inflated.
     */
    public static class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {
        private final Context context;
        private List<String> tags;

        public TagAdapter(Context context, List<String> tags) {
            this.context = context;
            this.tags = tags;
        }

        @NonNull
        @Override
        public TagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Styling is fixed at creation: 8dp horizontal and 3dp vertical padding, 12sp white
            // text, a gradient background and a 12dp corner radius.
            CardTextView textView = new CardTextView(context);
            textView.setPadding(DisplayUtils.dp2px(8.0F, context), DisplayUtils.dp2px(3.0F, context), DisplayUtils.dp2px(8.0F, context), DisplayUtils.dp2px(3.0F, context));
            textView.setTextSize(12.0F);
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setBackgroundGradient(ContextCompat.getColor(context, R.color.recommend_tag_start_color), ContextCompat.getColor(context, R.color.recommend_tag_end_color), 0);
            textView.setRadius(DisplayUtils.dp2px(12.0F, context));
            return new ViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull TagAdapter.ViewHolder viewHolder, int i) {
            ViewHolder.getTextView(viewHolder).setText(tags.get(i));
            // Every tag but the last gets a 10dp right margin, and the last is reset to 0 because
            // a recycled holder may still carry a margin; with three tags, positions 0 and 1 get
            // 10dp and 2 gets 0.
            if (i != tags.size() - 1) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ViewHolder.getTextView(viewHolder).getLayoutParams();
                if (marginLayoutParams == null) {
                    // A view that has not yet been laid out can have null layout params, so
                    // wrap_content params are created for it.
                    marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                }
                marginLayoutParams.rightMargin = DisplayUtils.dp2px(10.0F, context);
                ViewHolder.getTextView(viewHolder).setLayoutParams(marginLayoutParams);
            } else if (ViewHolder.getTextView(viewHolder).getLayoutParams() != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ViewHolder.getTextView(viewHolder).getLayoutParams();
                marginLayoutParams.rightMargin = 0;
                ViewHolder.getTextView(viewHolder).setLayoutParams(marginLayoutParams);
            }
        }

        @Override
        public int getItemCount() {
            // A null tag list counts as empty.
            return tags == null ? 0 : tags.size();
        }

        /**
         * Holds the pill view, read through the static getter below.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            public ViewHolder(TextView view) {
                super(view);
                textView = view;
            }

            public static TextView getTextView(ViewHolder holder) {
                return holder.textView;
            }
        }
    }

    /**
     * Static bridges like this one let the anonymous adapter and callback reach instance members;
     * the four activity getters below all return the same base-class mActivity field.
     */
    public static void saveRecommendMessage(RecommendUserActivity recommendUserActivity, SkillRecommendUser.Data user, String caller, long date, Map extraMsg) {
        recommendUserActivity.uploadRecommendMessage(user, caller, date, extraMsg);
    }

    public static AppCompatActivity getResourceActivity(RecommendUserActivity recommendUserActivity) {
        return recommendUserActivity.mActivity;
    }

    public static AppCompatActivity getGlideContext(RecommendUserActivity recommendUserActivity) {
        return recommendUserActivity.mActivity;
    }

    public static AppCompatActivity getTagLayoutActivity(RecommendUserActivity recommendUserActivity) {
        return recommendUserActivity.mActivity;
    }

    /**
     * Returns splitTags' result as a raw List.
     */
    public static List getInterestTags(String interest) {
        return splitTags(interest);
    }

    public static AppCompatActivity getTagAdapterActivity(RecommendUserActivity recommendUserActivity) {
        return recommendUserActivity.mActivity;
    }

    /**
     * Collects the ids in userList order; the hat request for the same ids runs only inside the
     * querySkillerList callback, and the skillers result itself is not used.
     */
    private void requestFriendHats(List<SkillRecommendUser.Data> data) {
        List idList = new ArrayList<>();
        for (SkillRecommendUser.Data item : data) {
            idList.add(item.getGagaId());
        }
        // Refresh the conversation list once the friend hats have been loaded
        SkillCache.getInstance().querySkillerList(idList, skillers -> ChristmasManager.Companion.get().requestFriendHat(idList, (code, msg) -> {
            // The refresh event is posted whatever code and msg the hat request returns.
            EventBean eventBean = new EventBean();
            eventBean.setEvent(EventBean.REFRESH_CONVERSATION_LIST);
            EventBus.getDefault().post(eventBean);
        }));
    }
}
