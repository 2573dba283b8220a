/*
 * Tests HttpHelper, set up with RxEasyHttpProcessor, against a JDK HttpServer on a loopback port.
 * The server's handler records the last query string and "token" header. It answers with whatever
 * the answer and status fields hold when the request arrives, so each test sets them before its
 * request. Callbacks from record() append to got, and await polls until got reaches a count while
 * idling the main looper.
 */
package com.dalvotor.lib.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.sun.net.httpserver.HttpServer;

import http.EasyHttp;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests through HttpHelper and RxEasyHttpProcessor to a local server, and what the callback gets. */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
  private HttpServer server;
  private String base;
  private String answer;
  private int status;
  private final List<String> got = new ArrayList<>();
  private String lastQuery;
  private String lastHeader;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the system pick a free port; base is built from the one actually bound.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      lastQuery = exchange.getRequestURI().getQuery();
      lastHeader = exchange.getRequestHeaders().getFirst("token");
      byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
      // With the JDK server a length of 0 means a chunked body, so an empty answer goes out
      // without Content-Length.
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    EasyHttp.init(RuntimeEnvironment.getApplication());
    // Retries are set to 0 for every request through this helper.
    HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance().setRetryCount(0)));
    // Status goes back to 200 before each test; answer is set by each test itself.
    status = 200;
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private ICallBack record() {
    return new HttpCallBack<String>() {
      @Override
      public void onSuccess(String data) {
        got.add(data);
      }

      @Override
      public void onFailure(int code, String msg) {
        got.add("failure " + code);
      }
    };
  }

  /**
   * Polls up to 500 times 10 ms for count results, then waits 50 ms more and idles again so a late
   * extra callback would also land and show in got's size.
   */
  private void await(int count) throws InterruptedException {
    for (int i = 0; i < 500 && got.size() < count; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void getSendsParamsAndHeadersAndFailuresCarryTheHttpCode() throws Exception {
    answer = "{\"code\":200,\"status\":0}";
    // Params and headers go in as JSON strings: {"id":7} arrives as the query id=7 and the token
    // header arrives as t1.
    HttpHelper.obtain().get(base + "/user", "{\"id\":7}", "{\"token\":\"t1\"}", record());
    await(1);
    assertEquals("id=7", lastQuery);
    assertEquals("t1", lastHeader);
    assertEquals(List.of(answer), got);

    status = 404;
    HttpHelper.obtain().get(base + "/none", "{}", "{}", record());
    await(2);
    assertEquals("failure 404", got.get(1));
  }

  @Test
  public void cachedAnswerIsDeliveredOnlyWhenItsCodeIsFine() throws Exception {
    // A failed answer (code 500) is cached, but with checkCode it is not delivered from the cache.
    answer = "{\"code\":500,\"status\":0}";
    HttpHelper.obtain().post(base + "/a", "{}", "{}", HttpCacheModel.CACHEANDREMOTEDISTINCT, "a", true, record());
    await(1);
    answer = "{\"code\":200,\"status\":0,\"n\":1}";
    HttpHelper.obtain().post(base + "/a", "{}", "{}", HttpCacheModel.CACHEANDREMOTEDISTINCT, "a", true, record());
    await(2);
    // First post: the cache is empty and the network's 500 body is delivered. Second: the cached
    // 500 body is held back and the network's 200 body is delivered.
    assertEquals(List.of("{\"code\":500,\"status\":0}", answer), got);

    // A fine answer comes from the cache, and the same answer from the network is not repeated.
    HttpHelper.obtain().post(base + "/a", "{}", "{}", HttpCacheModel.CACHEANDREMOTEDISTINCT, "a", true, record());
    await(3);
    assertEquals(3, got.size());
    assertEquals(answer, got.get(2));
  }

  @Test
  public void aDownloadWithoutContentLengthCompletes() throws Exception {
    // an empty file, sent without a length
    answer = "";
    String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
    HttpHelper.obtain().download(base + "/empty.txt", dir, "empty.txt", record());
    await(1);
    // Success carries the saved file's path, the directory plus the file name.
    assertEquals(List.of(dir + "/empty.txt"), got);
  }
}
