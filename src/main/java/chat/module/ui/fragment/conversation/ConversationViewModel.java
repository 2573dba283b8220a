/*
 * Holds three LiveData streams that are filled by network calls: two online-status queries and one
 * recent-message history fetch. Each method starts a request, and its callback posts the result
 * with postValue, so observers get it on the main thread whatever thread the callback runs on.
 * getOnLine and getPartOnLine send the same FriendIsOnLine request and differ only in which
 * LiveData receives the answer, which lets two observers tell the two checks apart. These two
 * override only onSuccess, so a failed request posts nothing to their streams.
 */
package chat.module.ui.fragment.conversation;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import chat.module.ui.body.FriendsIfOnlineBean;
import chat.module.ui.manager.MessageFromServerControl;

import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.chat.data.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ConversationViewModel extends BaseMvvmViewModel {
    public MutableLiveData<List<IMMessage>> remoteLiveData = new MutableLiveData<>();
    public MutableLiveData<FriendsIfOnlineBean> getOnlineLiveData = new MutableLiveData<>();
    public MutableLiveData<FriendsIfOnlineBean> getPartOnlineLiveData = new MutableLiveData<>();

    public ConversationViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void getOnLine(String gagaId){
        // A null or empty id returns before any request is made, and nothing is posted.
        if (TextUtils.isEmpty(gagaId)) return;

        FriendApi.getInstance().FriendIsOnLine(gagaId, new ApiCallback<FriendsIfOnlineBean>() {
            @Override
            public void onSuccess(int code, FriendsIfOnlineBean data) {
                getOnlineLiveData.postValue(data);
            }
        });
    }

    public void getPartOnLine(String gagaId){
        if (TextUtils.isEmpty(gagaId)) return;

        FriendApi.getInstance().FriendIsOnLine(gagaId, new ApiCallback<FriendsIfOnlineBean>() {
            @Override
            public void onSuccess(int code, FriendsIfOnlineBean data) {
                getPartOnlineLiveData.postValue(data);
            }
        });
    }


    /**
     * Unlike the online queries, this method does not check the id before asking for the last
     * amount messages.
     */
    public void getRemote(String gagaId, int amount) {
        MessageFromServerControl.getInstance().friendRecentList(gagaId, amount,
                new MessageFromServerControl.IMHistoryCallback() {
                    @Override
                    public void fail(String msg) {
                        // On failure an empty list is posted, so observers still get a value. They
                        // cannot tell a failure from an empty history, and the error message is
                        // dropped.
                        remoteLiveData.postValue(new ArrayList<>());
                    }

                    @Override
                    public void sucess(List<IMMessage> data) {
                        remoteLiveData.postValue(data);
                    }
                });
    }

}
