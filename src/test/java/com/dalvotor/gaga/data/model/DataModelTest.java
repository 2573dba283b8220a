package com.dalvotor.gaga.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import com.dalvotor.gaga.data.model.pojo.emoticon.EmoticonModel;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server's JSON read into the app's pojos, and a pojo handed between screens in a Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataModelTest {
  @Test
  public void emoticonFromJsonSurvivesAParcel() {
    EmoticonModel model = new Gson().fromJson("{\"emoticonId\":\"e7\",\"emoticonBagName\":\"Cats\","
        + "\"isFree\":1,\"price\":\"30\",\"status\":2,\"expireTime\":\"2027-01-01\","
        + "\"emoticonList\":[{}]}", EmoticonModel.class);
    Parcel parcel = Parcel.obtain();
    model.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    EmoticonModel copy = EmoticonModel.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals("e7", copy.getEmoticonId());
    assertEquals("Cats", copy.getEmoticonBagName());
    assertEquals(1, copy.getIsFree());
    assertEquals("30", copy.getPrice());
    assertEquals(2, copy.getStatus());
    assertEquals("2027-01-01", copy.getExpireTime());
    assertNull(copy.getEmoticonList());
  }
}
