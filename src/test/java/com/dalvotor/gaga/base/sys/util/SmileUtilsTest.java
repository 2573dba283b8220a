/*
 * Checks SmileUtils against the app's real face assets. getMessage turns <br> into a newline and
 * puts an ImageSpanCentre over each known face code, while unknown brackets stay plain text.
 * removeFace strips codes before translation, and onlyFace tells whether a message has anything
 * besides faces. The two layout tests check that list rows keep the image spans and clear old text
 * when bound to null. Each test inits BaseManager with the Robolectric application before calling
 * SmileUtils.
 */
package com.dalvotor.gaga.base.sys.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.gaga.base.widget.image.ImageSpanCentre;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message's face codes (English, Chinese or the asset's own name) show as the face's image. */
@RunWith(RobolectricTestRunner.class)
public class SmileUtilsTest {
  @BeforeClass
  public static void startServer() {
    StubServer.start();
  }

  @Test
  public void faceCodesBecomeImagesAndOtherBracketsStayText() {
    BaseManager.INSTANCE.init((Application) RuntimeEnvironment.getApplication());
    // Three known codes, in three spellings, and [nope], which matches no face; <br> is the only
    // tag.
    String text = "hi [Smile] [nope] [微笑]<br>[face_07]";
    SpannableString shown = SmileUtils.getMessage(text);
    // Only <br> changes, four characters to one newline, which moves every later offset back by
    // three.
    assertEquals("hi [Smile] [nope] [微笑]\n[face_07]", shown.toString());

    ImageSpanCentre[] faces = shown.getSpans(0, shown.length(), ImageSpanCentre.class);
    assertEquals(3, faces.length);
    // Offsets in the shown text: [Smile] spans 3 to 10, [nope] at 11 to 17 gets no span, [微笑]
    // spans 18 to 22, the newline sits at 22, and [face_07] spans 23 to 32; the loop expects
    // getSpans to return them in text order.
    int[][] at = {{3, 10}, {18, 22}, {23, 32}};
    for (int i = 0; i < faces.length; i++) {
      assertEquals(at[i][0], shown.getSpanStart(faces[i]));
      assertEquals(at[i][1], shown.getSpanEnd(faces[i]));
      // The cast requires each span's image to be a bitmap drawable, and a null bitmap would mean
      // the asset was not decoded.
      assertNotNull("face image from the assets", ((BitmapDrawable) faces[i].getDrawable()).getBitmap());
    }
  }

  /** A message is translated without its faces; a message of faces alone is known as such. */
  @Test
  public void facesAreLeftOutOfTranslationAndFaceOnlyTextIsKnown() {
    BaseManager.INSTANCE.init((Application) RuntimeEnvironment.getApplication());
    // Both known faces are dropped with no space put in their place, and [nope], not being a face,
    // is kept as text.
    assertEquals("hi [nope] there", SmileUtils.removeFace("[Smile]hi [nope] there[Rose]"));
    // Spaces around faces do not count as text, but any word beside them makes onlyFace false.
    assertTrue(SmileUtils.onlyFace(" [Smile] [Rose] "));
    assertFalse(SmileUtils.onlyFace("[Smile] hi"));
  }

  /** The chats list shows the faces of a chat's last message as images, as the message shows them. */
  @Test
  public void theChatsListShowsTheLastMessagesFacesAsImages() {
    BaseManager.INSTANCE.init((Application) RuntimeEnvironment.getApplication());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DalvotorTextView history = LayoutInflater.from(activity).inflate(R.layout.listitem_chatfragment, null)
        .findViewById(R.id.chat_history);
    // BufferType.SPANNABLE makes the view keep the image spans it is given, so they can be counted
    // on its text below.
    history.setText(SmileUtils.getMessage("hi [Smile]"), TextView.BufferType.SPANNABLE);
    assertEquals("hi [Smile]", history.getText().toString());
    assertEquals(1, ((Spanned) history.getText()).getSpans(0, history.length(), ImageSpanCentre.class).length);
  }

  /** A chat row reused for a message without translation shows no translation. */
  @Test
  public void aRowReusedForAMessageWithoutTranslationShowsNone() {
    BaseManager.INSTANCE.init((Application) RuntimeEnvironment.getApplication());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DalvotorTextView translation = LayoutInflater.from(activity).inflate(R.layout.chat_message_text_received, null)
        .findViewById(R.id.tv_transcontent_item_talk);
    // Binding hola and then null mimics a reused row bound to a message without translation; the
    // view must end empty rather than keep hola.
    TextViewBindingAdapter.setText(translation, "hola");
    TextViewBindingAdapter.setText(translation, null);
    assertEquals("", translation.getText().toString());
  }
}
