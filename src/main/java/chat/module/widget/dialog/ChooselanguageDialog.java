/*
 * Shows a two-column grid of language names from the languages string array and returns the server
 * language code for the chosen entry. The display array and Common.languages_server are matched by
 * index, so entry i on screen stands for code i. onCreate pre-selects the entry whose code matches
 * the current user's language id. The OK handler reads the selection from the adapter and passes
 * the code to the registered callback. The adapter only exists after onCreate has run, which
 * happens when the dialog is first shown.
 */
package chat.module.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.module.R;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.adapter.ChooseLanguageAdapter;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil;
import com.dalvotor.gaga.data.model.pojo.SelectedBean;
import com.dalvotor.gaga.data.model.pojo.TestBean;

import java.util.ArrayList;
import java.util.List;

public class ChooselanguageDialog extends Dialog implements View.OnClickListener {
	private ChooselanguageCallback callback;
	/**
	 * Index i here must describe the same language as index i of R.array.languages. onCreate and
	 * onClick both convert positions to codes through this array, so it needs at least as many
	 * entries as the display array.
	 */
	public final String[] languages = Common.languages_server;
	private final Activity activity;
	private RecyclerView recyclerView;
	private ChooseLanguageAdapter adapter;

	public ChooselanguageDialog(Activity context) {
		super(context, R.style.age_dialog_style);
		this.activity = context;
	}

	/**
	 * The callback is optional. Without one, OK still dismisses the dialog but reports nothing.
	 */
	public void addCallback(ChooselanguageCallback callback) {
		this.callback = callback;
	}

	public interface ChooselanguageCallback {
		void OnChoose(String result);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_cancel) {
			this.dismiss();
		}
		else if (id == R.id.tv_ok) {
			// A negative position means nothing is selected. In that case OK does nothing and the
			// dialog stays open.
			int mSelectedPos = adapter.getmSelectedPos();
			if (mSelectedPos >= 0) {
				// The dialog is dismissed before the callback runs, so the callback sees it
				// already closing.
				this.dismiss();
				if (this.callback != null) {
					this.callback.OnChoose(languages[mSelectedPos]);
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_choose_language);

		// getAttributes returns the window's live params object, so the edits below through either
		// reference change the same instance.
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().getAttributes().gravity = Gravity.CENTER;
		layoutParams.dimAmount = 0.5f;
		// The MATCH_PARENT width set above is replaced here by screen width minus 100dp. For
		// example, a 1080px screen at density 3 gives 1080 − 300 = 780px.
		layoutParams.width = (Util.getScreenWidth(activity) - DensityUtil.dip2px(activity, 100.0f));
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(layoutParams);
		recyclerView = findViewById(R.id.list);
		String[] stringArray = getContext().getResources().getStringArray(R.array.languages);
		List<SelectedBean> data = new ArrayList<>();
		// Display names drive the loop, while languages[i] is read with the same index to find the
		// matching server code.
		for (int i = 0; i < stringArray.length; i++) {
			SelectedBean testBean = new TestBean( stringArray[i]);
			// The comparison ignores case, so the current id matches a code written with different
			// letter case.
			if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equalsIgnoreCase(languages[i])) {
				testBean.setSelected(true);
			}
			data.add(testBean);
		}
		recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
		// The adapter keeps the selection state itself, and onClick reads it back through
		// getmSelectedPos.
		adapter = new ChooseLanguageAdapter(data, activity,recyclerView);

		recyclerView.setAdapter(adapter);


		TextView cancel = (TextView) findViewById(R.id.tv_cancel);
		TextView ok = (TextView) findViewById(R.id.tv_ok);
		cancel.setOnClickListener(this);
		ok.setOnClickListener(this);
	}
}
