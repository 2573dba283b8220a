/*
 * Fills the local word table through WordDao, then checks what Util.replaceSensitiveWord does with
 * it, scene by scene. It also checks that the call returns text unchanged when the database file
 * was left by an old install. The stub server is started once for the class, and each test inits
 * BaseManager with the Robolectric application before touching the database.
 */
package com.dalvotor.gaga.base.sys.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.db.GagaDBHelper;
import com.dalvotor.gaga.base.sys.db.WordDao;
import com.dalvotor.gaga.data.model.pojo.Word;
import com.dalvotor.gaga.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sent text has the server's sensitive words of its scene masked, whatever their case. */
@RunWith(RobolectricTestRunner.class)
public class SensitiveWordTest {
  @BeforeClass
  public static void startServer() {
    // Started once, before any test inits BaseManager, and left running for the class.
    StubServer.start();
  }

  /**
   * A word is masked only for the scene codes listed in uses, so the same text can differ by
   * scene, as 191 and 2000 show below.
   */
  private static Word word(String text, String... uses) {
    Word word = new Word();
    word.setWord(text);
    word.setUses(uses);
    return word;
  }

  @Test
  public void wordsOfTheSceneAreMaskedLongestFirst() {
    BaseManager.INSTANCE.init((Application) RuntimeEnvironment.getApplication());
    List<Word> words = new ArrayList<>();
    words.add(word("idiot", "191", "2000"));
    words.add(word("fool", "2000"));
    words.add(word("bad", "191"));
    words.add(word("badass", "191"));
    new WordDao().saveWord(words);

    // Scene 191 holds idiot but not fool, so only IDIOT becomes five stars and fool stays; scene
    // 2000 holds both.
    assertEquals("You *****, fool", Util.replaceSensitiveWord("You IDIOT, fool", "191"));
    assertEquals("You *****, ****", Util.replaceSensitiveWord("You IDIOT, fool", "2000"));
    // Both bad and badass are in scene 191; six stars over Badass show it is matched whole, where
    // matching bad first would leave ***ass.
    assertEquals("****** and ***", Util.replaceSensitiveWord("Badass and bad", "191"));
  }

  /** An install updated from version 16 (no word table yet) sends its text before any words come. */
  @Test
  public void anUpdatedInstallSendsTextBeforeItHasWords() {
    Application app = (Application) RuntimeEnvironment.getApplication();
    BaseManager.INSTANCE.init(app);
    // Opens the app's database file directly and stamps it as version 16 with only a message
    // table, so the helper next meets it as an old install.
    SQLiteDatabase old = app.openOrCreateDatabase("gagahi.db", 0, null);
    old.execSQL("CREATE TABLE T_GROUP_MSG(id INTEGER PRIMARY KEY AUTOINCREMENT, toim TEXT)");
    old.setVersion(16);
    old.close();
    // Closes the helper's connection so the lookup below has to open the file as it was left
    // above.
    GagaDBHelper.getInstance().closeDB();
    // With no words stored for the scene, the text comes back as sent, case included.
    assertEquals("You IDIOT", Util.replaceSensitiveWord("You IDIOT", "191"));
    // Closed again so the connection opened by this lookup is not carried into another test.
    GagaDBHelper.getInstance().closeDB();
  }
}
