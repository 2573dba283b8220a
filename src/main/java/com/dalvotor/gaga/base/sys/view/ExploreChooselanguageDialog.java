/*
 * Shows a two-column grid of language names, preselects the entry whose server key matches the
 * current user's language id, and on OK passes the chosen server key to an optional callback. The
 * grid position is mapped back to Common.languages_server by index, so that array must line up
 * with R.array.languages and have at least as many entries.
 */
package com.dalvotor.gaga.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.adapter.ChooseLanguageAdapter;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil;
import com.dalvotor.gaga.data.model.pojo.SelectedBean;
import com.dalvotor.gaga.data.model.pojo.TestBean;

import java.util.ArrayList;
import java.util.List;

public class ExploreChooselanguageDialog extends Dialog implements View.OnClickListener {

	private RecyclerView recyclerView;
	private ChooselanguageCallback callback;
	private final Activity activity;
	/**
	 * Same array that onCreate compares against, so a position in the adapter is also a position
	 * here.
	 */
	public final String[] languages = Common.languages_server;

	public interface ChooselanguageCallback {
		void OnChoose(String language);
	}
	private ChooseLanguageAdapter adapter;

	public ExploreChooselanguageDialog(Activity context) {
		super(context, R.style.age_dialog_style);
		this.activity = context;
	}

	/**
	 * Optional; onClick checks for null before calling it.
	 */
	public void addCallback(ChooselanguageCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.tv_cancel) {
			dismiss();

		} else if (i == R.id.tv_ok) {
			// A negative position means nothing is selected, so OK returns early and the dialog
			// stays open.
			if (adapter.getmSelectedPos() < 0) {
				return;
			}
			// The dialog is dismissed before the callback runs, so the callback can open other UI
			// without this dialog on top.
			dismiss();
			if (callback != null) {
				int selectedPos = adapter.getmSelectedPos();
				// languages 服务器使用的多语言key
				callback.OnChoose(languages[selectedPos]);
			}

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.explore_dialog_choose_language);

		// mWmlp is the window's own attributes object, so the MATCH_PARENT width set next is
		// replaced by the width below. For example, a 1080 px screen at density 3 gives 1080 - 180
		// = 900 px.
		WindowManager.LayoutParams mWmlp = getWindow().getAttributes();

		getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().getAttributes().gravity = (Gravity.CENTER);
		mWmlp.dimAmount = 0.5f;
		mWmlp.width = Util.getScreenWidth(activity) - DensityUtil.dip2px(activity, 60);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(mWmlp);
		recyclerView = findViewById(R.id.list);
		String[] array = this.getContext().getResources().getStringArray(R.array.languages);
		// TestBean 只是借用而已
		List<SelectedBean> list = new ArrayList<SelectedBean>();
		for (int i = 0; i < array.length; i++)
		{
			SelectedBean bean = new TestBean(array[i]);
			// Index i reads the server key array by the display array's position.
			if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equalsIgnoreCase(Common.languages_server[i]))
			{
				bean.setSelected(true);
			}
			list.add(bean);
		}
		recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
		// 设置 adapter
		this.adapter = new ChooseLanguageAdapter(list, activity, recyclerView);
		recyclerView.setAdapter(adapter);
		TextView cancelView = findViewById(R.id.tv_cancel);
		TextView okView = findViewById(R.id.tv_ok);
		cancelView.setOnClickListener(this);
		okView.setOnClickListener(this);
	}

}
