/*
 * Lists the red packets the current user has sent and opens a detail screen when a row is tapped.
 * Unlike the receive tab, the layout is inflated again on each onCreateView, and onActivityCreated
 * finds the list through getView(). A list shared with the adapter is created, and a wait dialog
 * is shown before the send-list request. Both callbacks close the dialog. On success the
 * "sendList" array replaces the list contents and the adapter is told to redraw. JSON errors are
 * only logged, leaving the list as it was or already cleared.
 */
package com.dalvotor.gaga.wallet.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.data.model.pojo.WalletRedPacketOfSend;
import com.dalvotor.gaga.mine.wallet.action.GetRedPacketMySendListAction;
import com.dalvotor.gaga.wallet.adapter.GaGaRedPacketMySendAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GaGaRedPacket_sendFragment extends BaseFragment {

    private ListView listView;
    /**
     * The adapter reads this same list, so it must be changed in place and then followed by
     * notifyDataSetChanged.
     */
    private ArrayList<WalletRedPacketOfSend> sendList;
    private GaGaRedPacketMySendAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because onCreateView has already returned the inflated
        // layout.
        listView = (ListView) getView().findViewById(R.id.lv_gagaredpacket_send);
        sendList = new ArrayList<>();
        adapter = new GaGaRedPacketMySendAdapter(getActivity(), sendList);
        listView.setAdapter(adapter);

        // Dismissed in both callbacks, so a failed request does not leave the dialog showing.
        showWaitDialog();
        GetRedPacketMySendListAction getRedPacketMySendListAction = new GetRedPacketMySendListAction(getActivity());
        getRedPacketMySendListAction.beginget(new GetRedPacketMySendListAction.GetRedPacketMySendListCallBack() {
            @Override
            public void onSucess(String data) {
                cancelWaitDialog();

                JSONObject jsonobject;
                try {
                    jsonobject = new JSONObject(data);

                    // "0.00" stays when "dollarSum" is an empty string. If the key is missing,
                    // getString throws and the list update below never runs.
                    String sum = "0.00";
                    if (!"".equals(jsonobject.getString("dollarSum"))) {
                        sum = jsonobject.getString("dollarSum");
                    }

                    // "sendCount" follows the same empty-string rule, with "0" as the default.
                    String count = "0";
                    if (!"".equals(jsonobject.getString("sendCount"))) {
                        count = jsonobject.getString("sendCount");
                    }

                    // Cleared first so reloading never duplicates rows. Clearing comes before the
                    // Gson parse, so a parse failure after this point leaves the list empty
                    // without a redraw.
                    sendList.clear();
                    ArrayList<WalletRedPacketOfSend> redPacketDataList = new ArrayList<WalletRedPacketOfSend>();
                    Gson gson = new Gson();
                    // The TypeToken keeps the element type so each array entry becomes a
                    // WalletRedPacketOfSend.
                    redPacketDataList = gson.fromJson(jsonobject.getString("sendList"), new TypeToken<ArrayList<WalletRedPacketOfSend>>() {
                    }.getType());
                    sendList.addAll(redPacketDataList);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // The error is printed only; no message is shown to the user.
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
                // Send type "2" opens toRepacketDetail; any other value opens toOneRepacketDetail.
                // Both get the red packet id and gaga id of the tapped row.
                if ("2".equals(sendList.get(position).getSendType())) {
                    JumpChatUtils.INSTANCE.toRepacketDetail(sendList.get(position).getRedId(), sendList.get(position).getGagaId(), getActivity());
                } else {
                    JumpChatUtils.INSTANCE.toOneRepacketDetail(sendList.get(position).getRedId(), sendList.get(position).getGagaId(), getActivity());
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh layout is inflated on every call, unlike the receive fragment's cached root.
        return inflater.inflate(R.layout.fragment_gagaredpacket_send, container, false);
    }

    @Override
    public void loadData() {
    }

}
