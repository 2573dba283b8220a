/*
 * Lets the user pick up to five interest tags and sends the choice to the server. Tags from the
 * "hobbits" intent extra become name-only entries in selectedHobbies, which fill the upper flex
 * list (selectHelper). The lower flex list (listHelper) is filled from the server's interest list:
 * tags whose names match a preselected one are marked, and the server id is copied onto the
 * preselected entry. Taps in either list keep both lists in step. Saving posts the comma-joined
 * names and ids; on success, if any tag is chosen, the names go back to the caller as the "data"
 * result and the screen finishes.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.other.FlowItemDecoration;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HobbyActivity extends MineBaseAct implements View.OnClickListener {
    //选定的兴趣标签
    private String[] hobbitArray;
    private String hobbitsExtra;
    private Intent intent;
    public RecyclerViewHelper listHelper;
    public RecyclerViewHelper selectHelper;
    private RecyclerView list;
    private RecyclerView selectList;

    /**
     * Dispatches back and save taps by view id. Saving is also reached through the no-double-click
     * listener on mIvOther set in onCreate.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {//返回
            back();
        } else if (id == R.id.iv_title_ok) {//保存
            saveInterests();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hobbit_new);

        selectList = (RecyclerView) findViewById(R.id.select_list);
        list = (RecyclerView) findViewById(R.id.list);

        initTitle(getResources().getString(R.string.modify) + getResources().getString(R.string.hobby), R.drawable.icon_confirm);
        // Saving from the title icon runs through NoDoubleClickListener's onNoDoubleClick rather
        // than through onClick.
        mIvOther.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                saveInterests();
            }
        });

        // parseHobbits fills selectedHobbies, which selectHelper's loadList adds to the upper
        // list, so it runs before the helpers are created.
        parseHobbits();
        initHook();
        FlexboxLayoutManager manager = new FlexboxLayoutManager(HobbyActivity.this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        // Upper list: the chosen tags, each drawn selected and wrapped across lines by the Flexbox
        // manager with 10 dp spacing.
        selectHelper = new RecyclerViewHelper<HobbyInterest>(selectList, manager, R.layout.item_edit_info_flow_view, false, false) {
            @Override
            public void convertView(BaseViewHolder holder, HobbyInterest item) {
                TextView tvDes = holder.getView(R.id.tv_des);
                tvDes.setText(item.getName());
                tvDes.setSelected(true);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, HobbyInterest item) {
                super.onItemClick(holder, item);
                List<HobbyInterest> interestList = selectHelper.getDataList();
                interestList.remove(item);
                selectHelper.refreshData(interestList);

                List<HobbyInterest> data = listHelper.getDataList();
                // Stops at the first name match; refreshData redraws the lower list with the
                // cleared flag.
                for (int i = 0; i < data.size(); i++) {
                    HobbyInterest hobbyInterest = data.get(i);
                    if (TextUtils.equals(hobbyInterest.getName(), item.getName())) {
                        hobbyInterest.setSelected(false);
                        data.set(i, hobbyInterest);
                        listHelper.refreshData(data);
                        break;
                    }
                }
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new FlowItemDecoration(DisplayUtils.dp2px(10, context));
            }

            @Override
            public void loadList() {
                // Shows the tags parsed from the "hobbits" extra.
                addDatas(selectedHobbies);
            }
        };

        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(HobbyActivity.this);
        manager1.setFlexWrap(FlexWrap.WRAP);
        manager1.setAlignItems(AlignItems.STRETCH);

        // Lower list: every tag from the server, drawn selected when its flag is set.
        listHelper = new RecyclerViewHelper<HobbyInterest>(list, manager1, R.layout.item_edit_info_flow_view, false, false) {

            @Override
            public void convertView(BaseViewHolder holder, HobbyInterest item) {
                TextView tvDes = holder.getView(R.id.tv_des);
                tvDes.setText(item.getName());
                tvDes.setSelected(item.isSelected());
            }

            @Override
            public void onItemClick(BaseViewHolder holder, HobbyInterest item) {
                super.onItemClick(holder, item);
                if (item.isSelected()) {//已经选中
                    List<HobbyInterest> interestList = selectHelper.getDataList();
                    for (int i = 0; i < interestList.size(); i++) {
                        HobbyInterest i2 = interestList.get(i);
                        if (TextUtils.equals(i2.getId(), item.getId())) {
                            interestList.remove(i2);
                            selectHelper.refreshData(interestList);
                        }
                    }
                } else {//未选中
                    List<HobbyInterest> interestList = selectHelper.getDataList();
                    if (interestList.size() < maxSelect) {
                        interestList.add(item);
                        selectHelper.refreshData(interestList);
                    } else {
                        CustomToast.showMessage(getResources().getString(R.string.hobbit_limit_text));
                        return;
                    }
                }
                // The flag flips only after the upper list has changed. The item is written back
                // at its adapter position so only that cell redraws.
                item.setSelected(!item.isSelected());
                listHelper.getDataList().set(holder.getAdapterPosition(), item);
                notifyByPosition(holder.getAdapterPosition());
            }

            @Override
            public void loadList() {
                // Through a Handler bound to the calling thread's looper, loadInterests runs 200
                // ms after loadList.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadInterests();
                    }
                }, 200);

            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new FlowItemDecoration(DisplayUtils.dp2px(10, context));
            }
        };
    }

    private void initHook() {

    }

    /**
     * Turns the comma-separated "hobbits" extra into name-only entries; for example,
     * "Music,Travel" gives two entries with null ids. A missing or empty extra adds nothing, and
     * text without a comma becomes a single entry.
     */
    private void parseHobbits() {
        intent = getIntent();
        hobbitsExtra = intent.getStringExtra("hobbits");
        if (!TextUtils.isEmpty(hobbitsExtra)) {
            if (hobbitsExtra.contains(",")) {
                hobbitArray = hobbitsExtra.split(",");
                for (int i = 0; i < hobbitArray.length; i++) {
                    selectedHobbies.add(new HobbyInterest(hobbitArray[i]));
                }
            } else {
                HobbyInterest hobbyInterest = new HobbyInterest(hobbitsExtra);
                selectedHobbies.add(hobbyInterest);
            }
        }
    }

    /**
     * 获取兴趣标签
     */
    private void loadInterests() {
        // Both callbacks close the wait dialog. A non-zero resultCode closes it without filling
        // the list.
        showWaitDialog();
        BaseApi.getInstance().InterestList(new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int flag, String msg) {
                super.onFailure(flag, msg);
                cancelWaitDialog();
            }

            @Override
            public void onSuccess(int resultCode, String data) {
                cancelWaitDialog();
                if (resultCode == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        Gson gson = new Gson();
                        // Gson parses the "interests" array. Each element's id may arrive as "id"
                        // or "interestId", and its name as "name" or "interestName".
                        List<HobbyInterest> listInterest = gson.fromJson(jsonObject.getString("interests"), new TypeToken<List<HobbyInterest>>() {
                        }.getType());
                        for (int i = 0; i < listInterest.size(); i++) {
                            HobbyInterest interest = listInterest.get(i);
                            // Every preselected entry with a matching name takes the server id,
                            // and the server tag is marked. Example: server tags [3 Music, 7
                            // Travel] with the extra "Travel" give the Travel entry the id "7",
                            // and the server's Travel tag is drawn selected below.
                            for (int m = selectedHobbies.size() - 1; m >= 0; m--) {
                                HobbyInterest i2 = selectedHobbies.get(m);
                                if (TextUtils.equals(i2.getName(), interest.getName())) {
                                    i2.setId(interest.getId());
                                    selectedHobbies.set(m, i2);
                                    interest.setSelected(true);
                                    listInterest.set(i, interest);
                                }
                            }
                        }
                        listHelper.addDatas(listInterest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 保存兴趣
     */
    private void saveInterests() {
        // Names and ids are both read from the upper list at call time, in the same order.
        showWaitDialog();
        BaseApi.getInstance().UserInterest(getInterestNames(), getInterestIds(), new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int flag, String msg) {
                super.onFailure(flag, msg);
                cancelWaitDialog();
                CustomToast.showMessage(msg);
            }

            @Override
            public void onSuccess(int resultCode, String data) {
                cancelWaitDialog();
                if (resultCode == 0) {
                    // On success, returnSelection sends the chosen names back to the caller.
                    returnFromCallback(HobbyActivity.this);
                }
            }
        });
    }

    /**
     * Joins chosen ids with commas, e.g. "3" and "7" give "3,7". An entry whose id is still null
     * adds an empty slot, keeping the order aligned with the names.
     */
    private String getInterestIds() {
        List<HobbyInterest> dataList = selectHelper.getDataList();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < dataList.size(); i++) {
            String interestId = dataList.get(i).getId();
            sb.append(interestId == null ? "" : interestId);
            sb.append(",");
        }
        String serverString = sb.toString();
        // A non-empty list always ends with a comma, which is cut off. An empty list contains no
        // comma and yields "".
        if (serverString.contains(",")) {
            serverString = sb.substring(0, sb.length() - 1).toString();
        } else {
            serverString = sb.toString();
        }
        return serverString;
    }

    /**
     * Joins the chosen names with commas in list order, so Music and Travel give "Music,Travel".
     * An empty upper list gives "", and a null name appends the text "null".
     */
    private String getInterestNames() {
        List<HobbyInterest> dataList = selectHelper.getDataList();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < dataList.size(); i++) {
            sb.append(dataList.get(i).getName());
            sb.append(",");
        }
        String serverString = sb.toString();
        if (serverString.contains(",")) {
            serverString = sb.substring(0, sb.length() - 1).toString();
        } else {
            serverString = sb.toString();
        }
        return serverString;
    }

    /**
     * Cap on chosen tags, checked in the lower list's click handler before a tag is added.
     */
    public final int maxSelect = 5;

    /**
     * Tags parsed from the intent extra; loadInterests fills in their ids by matching names.
     */
    private List<HobbyInterest> selectedHobbies = new ArrayList<HobbyInterest>();

    private boolean initialFlag = false;

    /**
     * 返回数据到编辑页
     */
    private void returnSelection() {
        List<HobbyInterest> totalHobbyItems = selectHelper.getDataList();

        // With no tag chosen, a hint toast is shown and the screen stays open, even after a
        // successful save.
        if (totalHobbyItems == null || totalHobbyItems.size() <= 0) {
            CustomToast.showMessage(getResources().getString(R.string.hobbit_edittext_hint));
            return;
        }
        String final_value = "";
        // Each name gets a trailing comma, and the last pass cuts the final one, so
        // ["Music","Travel"] gives "Music,Travel".
        for (int i = 0; i < totalHobbyItems.size(); i++) {
            final_value += totalHobbyItems.get(i).getName() + ",";
            if (i == totalHobbyItems.size() - 1) {
                final_value = final_value.substring(0, final_value.length() - 1);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("data", final_value);
        // The caller receives RESULT_OK with the joined names under "data".
        setResult(RESULT_OK, intent);
        HobbyActivity.this.finish();
    }

    /**
     * Static entry points that run the private save, load and return steps on the given instance.
     */
    public static void saveFromCallback(HobbyActivity activity) {
        activity.saveInterests();
    }

    public static void loadFromCallback(HobbyActivity activity) {
        activity.loadInterests();
    }

    public static void returnFromCallback(HobbyActivity activity) {
        activity.returnSelection();
    }

    /**
     * One tag. Gson fills it from server JSON. Tags from the intent extra use the name-only
     * constructor and keep a null id until loadInterests matches them.
     */
    public class HobbyInterest {
        @SerializedName(value = "id", alternate = "interestId")
        private String id;
        @SerializedName(value = "name", alternate = "interestName")
        private String name;
        /**
         * Whether the lower list draws the tag as selected; false unless set.
         */
        private boolean selected;

        public HobbyInterest(String id, String name, boolean selected) {
            this.id = id;
            this.name = name;
            this.selected = selected;
        }

        public HobbyInterest(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
