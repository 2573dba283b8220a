/*
 * Lets the user set their job either by picking one preset from a tag list loaded from the server
 * or by typing free text, then saves it and returns it to the caller. The current value arrives in
 * the "work" extra. loadJobList preselects the preset whose name matches it or, failing that, puts
 * the value into the text field. selectedJobs holds zero or one preset, and refreshSelectionState
 * switches between showing that preset in descText and showing the text field. submitWork prefers
 * the preset over typed text, sends its name and id, and on success finishes with the name in the
 * "data" extra.
 */
package com.dalvotor.gaga.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.other.FlowItemDecoration;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WorkActivity extends MineBaseAct
{

    private Intent intent;

    /**
     * Starts as the "work" extra and is null when that extra is absent. submitWork overwrites it
     * with the value being saved, so the result intent carries exactly what was sent.
     */
    public String workExtra = "";

    private FrameLayout selectLayout;

    private TextView descText;
    private EditText workEditText;

    /**
     * Limit for typed text, counted with Util.getLength rather than String.length.
     */
    public final int maxLength = 16;

    /**
     * Latest text seen by onTextChanged, which Android calls before afterTextChanged, so
     * afterTextChanged checks the current content through this field.
     */
    private String workText;

    private RecyclerView recyclerView;

    public RecyclerViewHelper recyclerHelper;

    /**
     * Holds at most one preset, the chosen one, because every path that adds to it clears it
     * first. Empty means free-text mode.
     */
    public List<HobbyActivity.HobbyInterest> selectedJobs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);
        initViews();
        // Runs before any preset list arrives, so selectedJobs is still empty and the text field
        // starts visible.
        refreshSelectionState();
    }

    public void initViews()
    {
        intent = getIntent();
        workExtra = intent.getStringExtra("work");

        selectLayout = findViewById(R.id.select_layout);
        descText = findViewById(R.id.tv_des);
        workEditText = findViewById(R.id.work_edittext_hint);

        selectLayout.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            public void onNoDoubleClick(View v)
            {

                // Clears the selection and every item's flag to drop back to free-text entry. With
                // an empty list only the selection is cleared.
                selectedJobs.clear();
                List<HobbyActivity.HobbyInterest> datas = recyclerHelper.getDataList();
                for (int i = 0; i < datas.size(); i++)
                {
                    HobbyActivity.HobbyInterest interest = datas.get(i);
                    interest.setSelected(false);

                    datas.set(i, interest);
                    recyclerHelper.addDatas(datas);
                }

                refreshSelectionState();
            }
        });

        recyclerView = findViewById(R.id.list);


        initTitle(getResources().getString(R.string.modify)+getResources().getString(R.string.modifywork), R.drawable.icon_confirm);

        mIvOther.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            public void onNoDoubleClick(View view)
            {
                submitWork();
            }
        });

        workEditText.addTextChangedListener(workChange);


        descText.setOnClickListener(new NoDoubleClickListener()
        {
            @Override
            public void onNoDoubleClick(View v)
            {
                List<HobbyActivity.HobbyInterest> datas = recyclerHelper.getDataList();
                for (int i = 0; i < datas.size(); i++)
                {
                    HobbyActivity.HobbyInterest interest = datas.get(i);

                    // selectedJobs.get(0) assumes a preset is selected; refreshSelectionState
                    // shows descText only in that case. Only the first item whose name matches is
                    // unflagged.
                    if (TextUtils.equals(interest.getName(), selectedJobs.get(0).getName()))
                    {
                        interest.setSelected(false);
                        datas.set(i, interest);
                        recyclerHelper.addDatas(datas);
                        break;
                    }
                }

                selectedJobs.clear();
                refreshSelectionState();
            }
        });


        // The flexbox wraps the job tags onto as many rows as needed and stretches the items in a
        // row to the same height.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);

        recyclerHelper = new RecyclerViewHelper<HobbyActivity.HobbyInterest>(recyclerView, flexboxLayoutManager, R.layout.item_edit_info_flow_view, false, false)
        {

            @Override
            public void convertView(final BaseViewHolder holder, HobbyActivity.HobbyInterest interest)
            {
                TextView textView = holder.getView(R.id.tv_des);
                textView.setText(interest.getName());

                textView.setSelected(interest.isSelected());

            }

            @Override
            public void onItemClick(BaseViewHolder holder, HobbyActivity.HobbyInterest t)
            {
                super.onItemClick(holder, t);

                // t.isSelected() is read before the loop below flips it. A click on the tag that
                // is already selected therefore clears the selection, and a click on any other tag
                // replaces it.
                if (t.isSelected() == true)
                {
                    selectedJobs.clear();
                } else
                {
                    selectedJobs.clear();
                    selectedJobs.add(t);
                    descText.setText(t.getName());
                    descText.setSelected(true);
                }

                List<HobbyActivity.HobbyInterest> datas = getDataList();
                // Toggles only the clicked position and unflags all others, which keeps a single
                // selection. With B selected, clicking C turns C on and B off; clicking C again
                // turns C off and leaves nothing selected.
                for (int i = 0; i < datas.size(); i++)
                {
                    HobbyActivity.HobbyInterest interest = datas.get(i);
                    if (i == holder.getAdapterPosition())
                    {
                        interest.setSelected(!interest.isSelected());
                    } else
                    {
                        interest.setSelected(false);
                    }
                    datas.set(i, interest);
                }

                refreshData(datas);
                refreshSelectionState();
            }

            @Override
            public RecyclerView.ItemDecoration getDiver()
            {
                // Ten dp of spacing between tags, converted to pixels for the current screen.
                return new FlowItemDecoration(DisplayUtils.dp2px(10.0F, context));
            }


            @Override
            public void loadList()
            {
                // List loading is delegated to loadJobList, which fills the helper once the server
                // replies.
                loadJobList();
            }
        };

    }

    public TextWatcher workChange = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Stores the new content so afterTextChanged can check and trim it.
            workText = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // When Util.isOtherdata returns true for the text, the whole field is emptied. The
            // clear re-enters this watcher with empty text.
            if (Util.isOtherdata(workText)) s.clear();
            if (Util.getLength(workText) > maxLength)
            {
                CustomToast.showMessage(getResources().getString(R.string.content_not_more));
                // Cuts the text back to its longest start that fits the limit. The delete fires
                // this watcher again with the new text.
                int end = workText.length();
                while (end > 0 && Util.getLength(workText.substring(0, end)) > maxLength) end--;
                s.delete(end, workText.length());
            }
        }
    };

    public void refreshSelectionState()
    {
        if (selectedJobs.size() > 0)
        {
            workEditText.setVisibility(View.INVISIBLE);
            descText.setVisibility(View.VISIBLE);
            workEditText.setText("");
        } else
        {
            workEditText.setVisibility(View.VISIBLE);
            descText.setVisibility(View.GONE);
        }
    }


    public void loadJobList()
    {
        // Only a zero return code is handled. Any other code, or a failure, leaves the list empty.
        BaseApi.getInstance().UserJobList(new ApiCallback<String>(activity)
        {
            @Override
            public void onFailure(int errorCode, String errorMsg)
            {
                super.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(int returnCode, String result)
            {
                if (returnCode == 0)
                {

                    try
                    {
                        // Expects a "jobs" JSON array of job objects. A missing key or bad JSON
                        // throws into the catch below, and no list is shown.
                        JSONObject jasonObject = new JSONObject(result);
                        String data = jasonObject.getString("jobs");
                        Gson gson = new Gson();
                        List<HobbyActivity.HobbyInterest> dataList = gson.fromJson(data, new TypeToken<List<HobbyActivity.HobbyInterest>>()
                        {
                        }.getType());

                        for (int i = 0; i < dataList.size(); i++)
                        {
                            HobbyActivity.HobbyInterest interest = dataList.get(i);
                            // Matching is by name only. The first match is flagged and added to
                            // selectedJobs before the list reaches the helper.
                            if (TextUtils.equals(interest.getName(), workExtra))
                            {
                                selectedJobs.clear();
                                selectedJobs.add(interest);

                                descText.setSelected(true);
                                descText.setText(workExtra);

                                interest.setSelected(true);
                                dataList.set(i, interest);
                                break;
                            }
                        }

                        // An incoming value that matches no preset is treated as free text and
                        // placed in the field with the cursor at its end. A null or empty value
                        // leaves the field blank.
                        if (selectedJobs.size() == 0 && !TextUtils.isEmpty(workExtra))
                        {
                            workEditText.setText(workExtra);
                            workEditText.setSelection(workExtra.length());
                        }

                        // refreshSelectionState runs after the list is added, so the visibility
                        // follows any preselection made above.
                        recyclerHelper.addDatas(dataList);
                        refreshSelectionState();
                    } catch (Exception e)
                    {
                        e.printStackTrace();

                    }
                }
            }
        });
    }

    public void submitWork()
    {
        // An empty id marks a typed job; a preset supplies both its name and its id.
        String jobId = "";
        if (selectedJobs.size() > 0)
        {
            workExtra = selectedJobs.get(0).getName();
            jobId = selectedJobs.get(0).getId();
        } else
        {
            // Typed text is trimmed before the check and before sending. Whitespace-only input is
            // refused with the hint message.
            if (TextUtils.isEmpty(workEditText.getText().toString().trim()))
            {
                CustomToast.showMessage(getResources().getString(R.string.work_edittext_hint));
                return;
            } else
            {
                workExtra = workEditText.getText().toString().trim();
            }
        }

        BaseApi.getInstance().UserJob(workExtra, jobId, new ApiCallback<String>(activity)
        {
            @Override
            public void onFailure(int errorCode, String errorMsg)
            {
                super.onFailure(errorCode, errorMsg);
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int returnCode, String result)
            {
                if (returnCode == 0)
                {
                    // The caller receives the saved job in the "data" extra. A non-zero return
                    // code keeps the screen open and shows a failure toast.
                    setResult(RESULT_OK, new Intent().putExtra("data", workExtra));
                    finish();
                } else
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
            }
        });
    }

    /**
     * These static accessors give callers holding an instance access to its private views and
     * text.
     */
    public static TextView getDescView(WorkActivity instance)
    {
        return instance.descText;
    }

    public static String getWorkText(WorkActivity instance)
    {
        return instance.workText;
    }

    /**
     * Stores the text on the instance and returns the same value.
     */
    public static String setWorkText(WorkActivity instance, String workText)
    {
        instance.workText = workText;
        return workText;
    }

    public static EditText getWorkEditText(WorkActivity instance)
    {
        return instance.workEditText;
    }
}
