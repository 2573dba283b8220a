package com.dalvotor.gaga.meet.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MEET-04: the search results mark the searched name in each row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExactlySearchActivityTest {

  @Test
  public void keywordIsMarkedLiterallyAndWithoutOverlap() {
    SpannableString text = ExactlySearchActivity.Companion.getHighLightKeyWord(Color.BLUE, "a.b axb aaaa", "a.b");
    ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
    assertEquals(1, spans.length);
    assertEquals(0, text.getSpanStart(spans[0]));

    text = ExactlySearchActivity.Companion.getHighLightKeyWord(Color.BLUE, "aaaa", "aa");
    spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
    int[] starts = new int[spans.length];
    for (int i = 0; i < spans.length; i++) starts[i] = text.getSpanStart(spans[i]);
    java.util.Arrays.sort(starts);
    assertArrayEquals(new int[] {0, 2}, starts);
  }
}
