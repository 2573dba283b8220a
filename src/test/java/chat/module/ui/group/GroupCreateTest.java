package chat.module.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import chat.module.request.IMRequestHelper;
import chat.module.ui.group.bean.GroupDetailInfoBean;
import chat.module.ui.group.bean.GroupMemberListBean;
import chat.module.ui.group.bean.MyGroupListBean;
import chat.module.ui.group.helper.GroupDataHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.data.model.pojo.chat.Group;
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.tencent.mmkv.MMKV;
import http.EasyHttp;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** GRP-01/02: a group created with chosen friends has them as members and is listed among my groups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupCreateTest {
  private final List<Object> got = new ArrayList<>();

  private <T> ApiCallback<T> collect(Class<T> type) {
    ApiCallback<T> callback = new ApiCallback<T>() {
      @Override
      public void onSuccess(int status, T data) {
        got.add(status == 0 ? data : "status " + status);
      }

      @Override
      public void onFailure(int status, String msg) {
        got.add("failure " + msg);
      }
    };
    callback.mType = type;
    return callback;
  }

  private Object await() throws InterruptedException {
    int want = got.size() + 1;
    for (int i = 0; i < 500 && got.size() < want; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return got.get(want - 1);
  }

  @Test
  public void createWithChosenFriendsThenMembersAndMyGroups() throws Exception {
    StubServer.start();
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir() + "/gagahi");
    BaseManager.INSTANCE.init(app);
    EasyHttp.init(app);
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    String ann = StubServer.store().createUser("ann-group", "x", "Ann");
    String bob = StubServer.store().createUser("bob-group", "x", "Bob");
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(ann);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", ann);
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(ann));

    // GroupCreateActivity.submitGroup sends the chosen contacts' gagaIds as a JSON array
    IMRequestHelper.INSTANCE.createGroup("Ann", "Hikers", "weekend walks", "[\"" + bob + "\"]",
        collect(GroupDetailInfoBean.class));
    Group group = ((GroupDetailInfoBean) await()).getData().getGroup();
    assertEquals("Hikers", group.getGroupName());

    IMRequestHelper.INSTANCE.getGroupMemberList(group.getGroupId(), group.getChannelId(), 1, 1, 20,
        collect(GroupMemberListBean.class));
    List<GroupMember> members = ((GroupMemberListBean) await()).getData().getList();
    assertEquals(2, members.size());
    for (GroupMember m : members) {
      // the creator owns the group (role 1), the chosen friend is a plain member
      assertEquals(m.getGagaId().equals(ann) ? 1 : 3, m.getMemberRole());
    }

    // MyGroupFragment's list: GroupDataHelper keeps what groupGetMine answers
    IMRequestHelper.INSTANCE.getMyGroupList(collect(MyGroupListBean.class));
    GroupDataHelper.getInstance().updateData((MyGroupListBean) await());
    assertNotNull(GroupDataHelper.getInstance().getMyGroup(group.getGroupId(), group.getChannelId()));
    assertNull(GroupDataHelper.getInstance().getMyGroup("no-such-group", "no-such-hx"));

    // a group without a name is refused by the server
    IMRequestHelper.INSTANCE.createGroup("Ann", "", "x", "[]", collect(GroupDetailInfoBean.class));
    assertEquals(String.class, await().getClass());
  }
}
