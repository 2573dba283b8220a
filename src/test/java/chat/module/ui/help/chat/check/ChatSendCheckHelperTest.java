/*
 * Checks the send gate of ChatSendCheckHelper's single instance against power records built by
 * left(). A zero count or no record at all refuses, minus one passes, and a count of one passes
 * with the first argument true.
 */
package chat.module.ui.help.chat.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The send gate of a one-to-one chat: a message goes out only while the user's power has one left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatSendCheckHelperTest {
  /**
   * Builds a power record whose only set field is the remaining-message count; every other field
   * keeps the table's defaults.
   */
  private static UserPowerTable left(long count) {
    UserPowerTable power = new UserPowerTable();
    power.userSurplusMsgCount = count;
    return power;
  }

  @Test
  public void aSendIsRefusedWithNoMessageLeftOrNoKnownPowerAndPassesWhenUnlimited() {
    ChatSendCheckHelper gate = ChatSendCheckHelper.getInstance();
    assertFalse(gate.checkSendMsg(false, left(0)));
    assertFalse(gate.checkSendMsg(false, null));
    UserPowerTable unlimited = left(-1);
    assertTrue(gate.checkSendMsg(false, unlimited));
    // The passing send leaves minus one unchanged, so an unlimited record is not counted down like
    // a real count.
    assertEquals(Long.valueOf(-1), unlimited.userSurplusMsgCount);
    assertTrue(gate.checkSendMsg(true, left(1)));
  }
}
