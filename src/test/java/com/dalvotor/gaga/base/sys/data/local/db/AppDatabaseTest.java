/*
 * Opens a fresh in-memory Room database before each test and closes it after, so no rows carry
 * over between tests. One test checks that a failed request leaves the untreated list once a
 * response is stored. The other checks that a user keeps a single login row, and that interpreter
 * records are read, updated and deleted per user.
 */
package com.dalvotor.gaga.base.sys.data.local.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import com.dalvotor.gaga.base.sys.data.local.db.table.InterpreterTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.LoginInfoTable;
import com.dalvotor.gaga.base.sys.data.local.db.table.NetWorkErrorTable;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app database: failed requests kept for the replay worker, logins, interpreter records. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
  private AppDatabase db;

  @Before
  public void open() {
    // Main-thread queries are allowed so that the DAO calls run directly on the test thread.
    db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
        .allowMainThreadQueries().build();
  }

  @After
  public void close() {
    db.close();
  }

  @Test
  public void aFailedRequestStaysUntreatedUntilItHasAResponse() {
    NetWorkErrorTable request = new NetWorkErrorTable();
    request.requestUrl = "http://h/finance/walletMyGold";
    request.requestMethod = "POST";
    request.requestBody = "{}";
    request.uniqueKey = "k1";
    db.networkErrorDao().insert(request);
    List<NetWorkErrorTable> untreated = db.networkErrorDao().getUntreatedRequestRecords();
    assertEquals(1, untreated.size());
    NetWorkErrorTable record = untreated.get(0);
    // Setting a response and updating the same row is what takes the record off the untreated
    // list: 1 before the update, 0 after.
    record.responseBody = "{\"status\":0}";
    db.networkErrorDao().update(record);
    assertEquals(0, db.networkErrorDao().getUntreatedRequestRecords().size());
  }

  @Test
  public void loginsAndInterpreterRecordsAreKeptPerUser() {
    LoginInfoTable login = new LoginInfoTable();
    login.userId = "me";
    login.token = "t1";
    db.loginInfoDao().insert(login);
    // The key is cleared so the second insert doesn't reuse the first row's id; one remaining row
    // holding "t2" shows that the second login for "me" replaced the first.
    login.id = null;
    login.token = "t2";
    db.loginInfoDao().insert(login);
    List<LoginInfoTable> logins = db.loginInfoDao().loadAll();
    assertEquals(1, logins.size());
    assertEquals("t2", logins.get(0).token);

    InterpreterTable first = new InterpreterTable();
    first.uid = "u1";
    first.userId = "me";
    InterpreterTable other = new InterpreterTable();
    other.uid = "u2";
    other.userId = "someone";
    db.interpreterDao().insert(first);
    db.interpreterDao().insert(other);
    // The text is set by uid "u1"; loading by user "me" then finds only that record, now holding
    // "hello".
    db.interpreterDao().update("u1", "hello");
    List<InterpreterTable> mine = db.interpreterDao().loadAll("me");
    assertEquals(1, mine.size());
    assertEquals("hello", mine.get(0).targetText);
    // Deleting by user leaves the other user's record: 0 remain for "me" and 1 for "someone".
    db.interpreterDao().deleteByUserId("me");
    assertEquals(0, db.interpreterDao().loadAll("me").size());
    assertEquals(1, db.interpreterDao().loadAll("someone").size());
  }
}
