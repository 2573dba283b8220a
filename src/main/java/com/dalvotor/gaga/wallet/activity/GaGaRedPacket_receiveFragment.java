/*
 * Lists the red packets the current user has received and opens the matching detail screen on tap.
 * The root view is inflated once and cached, so it survives later view recreation. In
 * onActivityCreated a list shared with the adapter is created and a wait dialog is shown. The
 * receive-list request then starts, and both its callbacks close the dialog. On success the JSON's
 * "receiveList" array replaces the list contents and the adapter is refreshed. Parsing errors are
 * only logged.
 */
package com.dalvotor.gaga.wallet.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.data.model.pojo.WalletRedPacketOfReceive;
import com.dalvotor.gaga.mine.wallet.action.GetRedPacketMyReceiveListAction;
import com.dalvotor.gaga.wallet.adapter.GaGaRedPacketMyReceiveAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GaGaRedPacket_receiveFragment extends BaseFragment {

	/**
	 * Kept across onCreateView calls so the same inflated layout is returned again.
	 */
	private View rootView;
	private ListView listView;
	/**
	 * The adapter holds this same list object, so rows change only through clear and addAll on it,
	 * followed by a refresh.
	 */
	private ArrayList<WalletRedPacketOfReceive> receiveList;
	private GaGaRedPacketMyReceiveAdapter adapter;
	private TextView summaryView;

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		listView = (ListView) rootView.findViewById(R.id.lv_gagaredpacket_receive);
		receiveList = new ArrayList<>();
		adapter = new GaGaRedPacketMyReceiveAdapter(getActivity(), receiveList);
		listView.setAdapter(adapter);

		// Both onSucess and onFail cancel this dialog, so it closes whether the request works or
		// not.
		showWaitDialog();
		GetRedPacketMyReceiveListAction getRedPacketMyReceiveListAction = new GetRedPacketMyReceiveListAction(getActivity());
		getRedPacketMyReceiveListAction.beginget(new GetRedPacketMyReceiveListAction.GetRedPacketMyReceiveListCallBack() {
			@Override
			public void onSucess(String data) {
				cancelWaitDialog();

				JSONObject jsonobject;
				try {
					jsonobject = new JSONObject(data);

					// An empty "dollarSum" string keeps the "0.00" default; a missing key throws
					// and skips the rest of the parsing.
					String sum = "0.00";
					if (!"".equals(jsonobject.getString("dollarSum"))) {
						sum = jsonobject.getString("dollarSum");
					}

					// The same rule applies to "receiveCount", with a "0" default.
					String count = "0";
					if (!"".equals(jsonobject.getString("receiveCount"))) {
						count = jsonobject.getString("receiveCount");
					}

					// Cleared before the new data is parsed, so rows from earlier loads never stay
					// alongside new ones.
					receiveList.clear();
					ArrayList<WalletRedPacketOfReceive> redPacketDataList = new ArrayList<WalletRedPacketOfReceive>();
					Gson gson = new Gson();
					redPacketDataList = gson.fromJson(jsonobject.getString("receiveList"), new TypeToken<ArrayList<WalletRedPacketOfReceive>>() {
					}.getType());
					receiveList.addAll(redPacketDataList);
					// Needed because the adapter's list was changed in place.
					adapter.notifyDataSetChanged();
				} catch (JSONException e) {
					// On a parse error the user sees nothing beyond the closed dialog.
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(String data) {
				cancelWaitDialog();
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The send type is compared as the string "2". That value opens toRepacketDetail;
				// any other value, null included, opens toOneRepacketDetail.
				if ("2".equals(receiveList.get(position).getSendType())) {
					JumpChatUtils.INSTANCE.toRepacketDetail(receiveList.get(position).getRedId(), receiveList.get(position).getGagaId(), getActivity());
				} else {
					JumpChatUtils.INSTANCE.toOneRepacketDetail(receiveList.get(position).getRedId(), receiveList.get(position).getGagaId(), getActivity());
				}
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_gagaredpacket_receive, container, false);
		}
		return rootView;
	}

	@Override
	public void loadData() {
	}

}
