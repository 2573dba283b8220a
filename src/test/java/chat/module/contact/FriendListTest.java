/*
 * A Robolectric test that runs friend requests and the contact list against the stub server.
 * `setUp` gives each test its own MMKV store, an in-memory `UserDatabase`, an app view model and
 * an HTTP stack that never retries. `signIn` switches the session by setting the current user, the
 * stored login id and the server token. `request` and `getNetContactList` drop their results into
 * `got`, and `await` pumps the main looper until enough have arrived.
 */
package chat.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.room.Room;
import com.dalvotor.gaga.base.AppViewModel;
import com.dalvotor.gaga.base.BaseAppKtKt;
import com.dalvotor.gaga.base.help.ContactHelper;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.manager.UserManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.friend.FriendApi;
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase;
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper;
import com.dalvotor.gaga.data.model.pojo.Contact;
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo;
import com.dalvotor.gaga.stubserver.StubServer;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.tencent.mmkv.MMKV;
import http.EasyHttp;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Friends: a request both ways makes two users friends, and the friend list comes into the local DB. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendListTest {
  /**
   * Callback results in arrival order. In the first test the two request statuses land at 0 and 1
   * and the contact list at 2.
   */
  private final List<Object> got = new ArrayList<>();

  @BeforeClass
  public static void startServer() {
    StubServer.start();
  }

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    MMKV.initialize(app.getFilesDir() + "/gagahi");
    BaseManager.INSTANCE.init(app);
    // A fresh in-memory database per test. Main-thread queries are allowed because callbacks run
    // when the test idles the main looper.
    BaseManager.INSTANCE.setUserDatabase(Room.inMemoryDatabaseBuilder(app, UserDatabase.class).allowMainThreadQueries().build());
    BaseAppKtKt.setAppViewModel(new AppViewModel(app));
    EasyHttp.init(app);
    // A retry count of 0 makes a failed call reach `onFailure` once, instead of being retried.
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
  }

  private static String signIn(String gagaId) {
    UserLoginInfo info = new UserLoginInfo();
    info.setGagaId(gagaId);
    BaseManager.INSTANCE.setCurrentgagainfo(info);
    LocalDataHelper.INSTANCE.encode("current_login_id", gagaId);
    // The token comes from the stub server's store, so requests are made as this user.
    UserManager.INSTANCE.setToken(StubServer.store().tokenFor(gagaId));
    return gagaId;
  }

  private void request(String fGagaId) throws InterruptedException {
    // `before` is the index that this request's result will fill in `got`.
    int before = got.size();
    FriendApi.getInstance().FriendRequest(fGagaId, new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String data) {
        got.add(status);
      }

      @Override
      public void onFailure(int status, String msg) {
        // A failure is stored as text, so the `assertEquals` on status 0 fails and shows the
        // message.
        got.add("failure " + msg);
      }
    });
    await(before + 1);
    assertEquals(0, got.get(before));
  }

  private void await(int count) throws InterruptedException {
    // Up to 500 rounds of idling the main looper, 10 ms apart, which is about 5 s. It returns
    // without failing on timeout and leaves the check to the assertions after it.
    for (int i = 0; i < 500 && got.size() < count; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void requestsBothWaysMakeFriendsAndTheListIsStoredLocally() throws Exception {
    String ann = StubServer.store().createUser("ann-friends", "x", "Ann");
    String bob = StubServer.store().createUser("bob-friends", "x", "Bob");
    // Bob asks Ann first, then Ann asks Bob, so the request exists in both directions.
    signIn(bob);
    request(ann);
    signIn(ann);
    request(bob);

    ContactHelper.INSTANCE.getNetContactList(list -> {
      got.add(list);
      return kotlin.Unit.INSTANCE;
    });
    // Three results: the two request statuses, then the list.
    await(3);
    @SuppressWarnings("unchecked")
    List<Contact> friends = (List<Contact>) got.get(2);
    assertEquals(1, friends.size());
    assertEquals(bob, friends.get(0).getGagaId());
    // the listener gets the list as read back from the local DB
    assertEquals(friends, ContactHelper.INSTANCE.getContacts());

    // a contact already in the list is not added twice; a new one is
    ContactHelper.INSTANCE.addLocalData(friends.get(0));
    // Adding a contact already in the list leaves the size at 1.
    assertEquals(1, ContactHelper.INSTANCE.getContacts().size());
    Contact carl = new Contact();
    carl.setGagaId("carl");
    ContactHelper.INSTANCE.addLocalData(carl);
    assertTrue(ContactHelper.INSTANCE.getContacts().contains(carl));
    assertEquals(2, ContactHelper.INSTANCE.getContacts().size());
  }

  /** Signed out, the listener gets an empty list at once, before any answer could come. */
  @Test
  public void signedOutGetsAnEmptyListAtOnce() {
    LocalDataHelper.INSTANCE.encode("current_login_id", "");
    // No `await` follows, so the assertion below only passes if the callback runs before this call
    // returns.
    ContactHelper.INSTANCE.getNetContactList(list -> {
      got.add(list);
      return kotlin.Unit.INSTANCE;
    });
    // Exactly one callback result, and it is an empty list.
    assertEquals(List.of(List.of()), got);
  }
}
