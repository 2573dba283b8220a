/*
 * Loads the contact list either from a per-user SharedPreferences file or from the server, and
 * hands the result back as a List of Contact. getLocalContactList reads synchronously and returns
 * an empty list when nothing is stored or anything fails. getNetContactList is asynchronous: it
 * reports through OnCompleteListener and, after the listener has run, stores any non-empty server
 * list in ContactHelp's memory and on disk. The local path takes the user id as an argument, while
 * the network path reads it from BaseManager's current info.
 */
package chat.module.contact.action;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.pojo.Contact;
import com.dalvotor.gaga.base.sys.pojo.FriendListResponse;
import com.dalvotor.gaga.base.utils.ContactHelp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContactAction extends BaseAction  {

    public ContactAction(Activity context){
        super(context);
        this.mContext = context;
    }

    public List<Contact> getLocalContactList(String myUid) {
        try {
            // The preferences file name carries the user id, so each user has a separate store;
            // inside it the list is keyed by the current language id.
            SharedPreferences preferences = mContext.getSharedPreferences("friend_list_" + myUid, Context.MODE_PRIVATE);
            String string = preferences.getString(BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(), "");
            Type type = new TypeToken<List<Contact>>() {
            }.getType();
            // A missing key yields "", which returns an empty list here instead of reaching Gson.
            if (TextUtils.isEmpty(string)){
                return new ArrayList<>();
            }
            return new Gson().fromJson(string, type);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void getNetContactList(OnCompleteListener listener) {
        String myUid = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();

        BaseApi.getInstance().FriendList(myUid, 0L, new ApiCallback<FriendListResponse>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // On failure the listener still runs, with an empty list, so callers need no
                // separate error path.
                listener.onComplete(new ArrayList<>());
            }

            @Override
            public void onSuccess(int code, FriendListResponse pojo) {
                if (code == 0){
                    List<Contact> contactList = pojo.getFriends();
                    // The listener gets getFriends() as returned, which may be null, and it runs
                    // before the caching below.
                    listener.onComplete(contactList);

                    // Only a non-empty list replaces the cached contacts, so an empty server
                    // answer leaves earlier saved data in place.
                    if (contactList != null && contactList.size() > 0){
                        ContactHelp.INSTANCE.setContacts(contactList);
                        ContactHelp.INSTANCE.saveContactData(contactList, ContactAction.this.mContext);
                    }
                }else {
                    // A non-zero code is treated like a failure and delivers an empty list.
                    listener.onComplete(new ArrayList<>());
                }
            }
        });
    }
    public interface OnCompleteListener {
        void onComplete(List<Contact> list);
    }
}
