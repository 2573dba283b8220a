package com.dalvotor.gaga.base.sys.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's host is a setting; every API address stands on it. */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {
  // Common reads the setting once: the server starts first, as in every test that may load Common
  @BeforeClass
  public static void startServer() {
    StubServer.start();
  }

  @Test
  public void hostComesFromTheSettingElseTheAppsOwn() {
    assertEquals("http://127.0.0.1:38123", Common.hostSetting("http://127.0.0.1:38123/"));
    assertEquals("https://webapi.app.example", Common.hostSetting(null));
    assertEquals("https://webapi.app.example", Common.hostSetting(" "));
    assertEquals(Common.hostSetting(System.getProperty("gaga.api.base")), Common.GAGAURL_API_BASE);
    assertTrue(Common.GAGAURL_API_OPEN.startsWith(Common.GAGAURL_API_BASE + "/"));
    assertTrue(Common.GAGAURL_API_FRIEND.startsWith(Common.GAGAURL_API_BASE + "/"));
  }
}
