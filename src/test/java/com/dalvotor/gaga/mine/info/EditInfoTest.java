/*
 * Exercises the profile editor reached through the edit icon of the "me" tab. Each test signs in a
 * fresh account and opens one row's editor screen. It first submits an empty or invalid value and
 * expects the app's toast, then submits a valid one and waits for the editor to finish. To show
 * that the value came back from the server and not from memory, most tests overwrite the cached
 * field in BaseManager's account info, then pause and resume the profile screen, which must redraw
 * with the saved value. Results arrive asynchronously, so SignedIn.await polls each condition
 * instead of asserting at once.
 */
package com.dalvotor.gaga.mine.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.simonvt.datepicker.DatePickDialog;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.setting.SettingApi;
import com.dalvotor.gaga.base.sys.pojo.Country;
import com.dalvotor.gaga.base.ui.CountryListActivity;
import com.dalvotor.gaga.base.ui.adapter.CountryLIstAdapter;
import com.dalvotor.gaga.mine.R;
import com.dalvotor.gaga.mine.SignedIn;
import com.dalvotor.gaga.mine.info.edit.MineEditInfoActivity;
import com.dalvotor.gaga.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


/** The profile screen, opened from the "me" tab, opens the nickname, sex, birthday, hobby, job, height and country editors and saves the signature; what they save reaches the server and shows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EditInfoTest {

  /** The profile screen, opened with the edit icon of the "me" tab. */
  private static ActivityController<MineEditInfoActivity> profile() throws InterruptedException {
    // Needs a signed-in user; SignedIn.next hands back the controller of the screen the click
    // started, so callers can also pause and resume it.
    SignedIn.mineTab().findViewById(R.id.iv_edit_self_info).performClick();
    return SignedIn.next(MineEditInfoActivity.class);
  }

  @Test
  public void newNicknameReachesTheServerAndShows() throws Exception {
    SignedIn.as("nick@example.com", "Old Name");
    ActivityController<MineEditInfoActivity> editor = profile();
    TextView nick = editor.get().findViewById(R.id.tv_edit_des_nickname);
    // The profile loads asynchronously, so the test waits for the sign-in name before opening the
    // nickname editor.
    SignedIn.await(() -> "Old Name".contentEquals(nick.getText()));

    editor.get().findViewById(R.id.ll_edit_nickname).performClick();
    MineModifyNickNameActivity modify = SignedIn.next(MineModifyNickNameActivity.class).get();
    EditText input = modify.findViewById(R.id.nick_et);
    // The editor opens prefilled with the current nickname.
    assertEquals("Old Name", input.getText().toString());

    // A name of only spaces counts as empty: it is refused with the nickname-required toast and
    // the editor stays open.
    input.setText("   ");
    modify.findViewById(R.id.right_layout).performClick();
    assertEquals(modify.getString(R.string.nickneme_must), ShadowToast.getTextOfLatestToast());

    // Surrounding spaces are trimmed, so " New Name " is saved and shown as "New Name".
    input.setText(" New Name ");
    modify.findViewById(R.id.right_layout).performClick();
    SignedIn.await(modify::isFinishing);
    assertEquals("New Name", nick.getText().toString());

    // Back on the profile screen, what shows comes from the server again.
    BaseManager.INSTANCE.getCurrentGagaInfo().setNickName("cached");
    // The pause and resume makes the profile screen load again, so the poisoned value "cached" has
    // to give way to the saved "New Name".
    editor.pause().resume();
    SignedIn.await(() -> "New Name".contentEquals(nick.getText()));
  }

  @Test
  public void heightOutOfRangeIsRefusedAValidOneSaved() throws Exception {
    SignedIn.as("height@example.com", "Tall");
    ActivityController<MineEditInfoActivity> editor = profile();
    TextView height = editor.get().findViewById(R.id.tv_edit_des_height);
    // Waiting for the nickname shows the profile has loaded before the height row is used.
    SignedIn.await(() -> "Tall".contentEquals(((TextView) editor.get().findViewById(R.id.tv_edit_des_nickname)).getText()));

    editor.get().findViewById(R.id.ll_edit_height).performClick();
    MineEditUserInfoActivity edit = SignedIn.next(MineEditUserInfoActivity.class).get();
    EditText input = edit.findViewById(R.id.normal_edit);
    // The editor refuses 20 with the valid-height toast and stays open; 180, tried next, is
    // accepted.
    input.setText("20");
    edit.findViewById(R.id.right_layout).performClick();
    assertEquals(edit.getString(R.string.please_enter_valid_height), ShadowToast.getTextOfLatestToast());

    input.setText("180");
    edit.findViewById(R.id.right_layout).performClick();
    SignedIn.await(edit::isFinishing);
    // Robolectric does not deliver the editor's result by itself, so the test hands the result
    // code and intent to the profile screen; the check needs only that the shown text begins with
    // 180.
    shadowOf(editor.get()).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    assertTrue(height.getText().toString().startsWith("180"));

    // The cached height is set to "0" before resuming, so a 180 shown afterwards can only have
    // been read back.
    BaseManager.INSTANCE.getCurrentGagaInfo().setHeight("0");
    editor.pause().resume();
    SignedIn.await(() -> height.getText().toString().startsWith("180"));
  }

  @Test
  public void hobbyPickedFromTheServersListIsSaved() throws Exception {
    SignedIn.as("hobby@example.com", "Hobby");
    ActivityController<MineEditInfoActivity> editor = profile();
    editor.get().findViewById(R.id.ll_edit_hobby).performClick();
    MineHobbyActivity hobby = SignedIn.next(MineHobbyActivity.class).get();
    RecyclerView all = hobby.findViewById(R.id.list);
    // The hobby list is filled from the server, so the test waits for its first row to be bound;
    // saving with nothing selected must toast the hobby hint.
    SignedIn.await(() -> all.findViewHolderForAdapterPosition(0) != null);
    hobby.findViewById(R.id.right_layout).performClick();
    String none = hobby.getString(R.string.hobbit_edittext_hint);
    SignedIn.await(() -> ShadowToast.showedToast(none));

    // Selecting the first hobby and saving finishes the screen; after the resume, the profile's
    // selected list must hold exactly one item.
    all.findViewHolderForAdapterPosition(0).itemView.performClick();
    hobby.findViewById(R.id.right_layout).performClick();
    SignedIn.await(hobby::isFinishing);
    RecyclerView shown = editor.get().findViewById(R.id.select_list);
    editor.pause().resume();
    SignedIn.await(() -> shown.getAdapter().getItemCount() == 1);
  }

  @Test
  public void unsetSexIsChosenAndShows() throws Exception {
    // The returned gaga id is kept so the same account can be used again once its sex is reset.
    String gagaId = SignedIn.as("sex@example.com", "Sex");
    // an account whose sex was never set (the row opens the chooser only then)
    boolean[] cleared = {false};
    // The gender is emptied through the app's own API; the callback sets the flag, and the test
    // waits for it because the call is asynchronous.
    SettingApi.Companion.getInstance().settingGender("", new ApiCallback<String>() {
      @Override
      public void onSuccess(int status, String response) {
        cleared[0] = true;
      }
    });
    SignedIn.await(() -> cleared[0]);
    SignedIn.use(gagaId);
    ActivityController<MineEditInfoActivity> editor = profile();
    editor.get().findViewById(R.id.ll_edit_sex).performClick();
    MineSexActivity sex = SignedIn.next(MineSexActivity.class).get();
    sex.findViewById(R.id.right_layout).performClick();
    // With no sex picked, saving is refused with the select-sex toast.
    assertEquals(sex.getString(R.string.sign_please_select_sex), ShadowToast.getTextOfLatestToast());

    sex.findViewById(R.id.ll_girl).performClick();
    sex.findViewById(R.id.right_layout).performClick();
    SignedIn.await(sex::isFinishing);
    TextView shown = editor.get().findViewById(R.id.tv_edit_des_sex);
    editor.pause().resume();
    // After the reload, the label must read the app's own "girl" string.
    SignedIn.await(() -> sex.getString(R.string.girl).contentEquals(shown.getText()));
  }

  @Test
  public void birthdayPickedIsSavedAsAge() throws Exception {
    SignedIn.as("age@example.com", "Age");
    ActivityController<MineEditInfoActivity> editor = profile();
    editor.get().findViewById(R.id.ll_edit_age).performClick();
    MineAgeSettingActivity age = SignedIn.next(MineAgeSettingActivity.class).get();
    // Saving before any birthday is chosen is refused with the age-limit hint.
    age.findViewById(R.id.right_layout).performClick();
    assertEquals(age.getString(R.string.age_limit_hint), ShadowToast.getTextOfLatestToast());

    age.findViewById(R.id.age_textview).performClick();
    DatePickDialog picker = (DatePickDialog) ShadowDialog.getLatestDialog();
    // Months count from zero here, so init(1990, 4, 6) means 6 May 1990, which the screen returns
    // unpadded as "1990-5-6".
    picker.getmDatePicker().init(1990, 4, 6, null);
    picker.getBtn_sure().performClick();
    age.findViewById(R.id.right_layout).performClick();
    SignedIn.await(age::isFinishing);
    assertEquals("1990-5-6", shadowOf(age).getResultIntent().getStringExtra("data"));
    TextView shown = editor.get().findViewById(R.id.tv_edit_des_age);
    // The cached birthday is cleared, so the age shown after the resume must come from the saved
    // date; comparing with Util.getAge of the same date keeps the check independent of today's
    // date.
    BaseManager.INSTANCE.getCurrentGagaInfo().setBirthday("");
    editor.pause().resume();
    SignedIn.await(() -> com.dalvotor.gaga.base.sys.util.Util.getAge("1990-5-6").contentEquals(shown.getText()));
  }

  @Test
  public void jobPickedFromTheServersListIsSaved() throws Exception {
    SignedIn.as("job@example.com", "Job");
    ActivityController<MineEditInfoActivity> editor = profile();
    editor.get().findViewById(R.id.ll_edit_profession).performClick();
    MineWorkActivity work = SignedIn.next(MineWorkActivity.class).get();
    // Before any job is picked, saving is refused with the job hint.
    work.findViewById(R.id.right_layout).performClick();
    assertEquals(work.getString(R.string.work_edittext_hint), ShadowToast.getTextOfLatestToast());

    RecyclerView jobs = work.findViewById(R.id.list);
    SignedIn.await(() -> jobs.findViewHolderForAdapterPosition(0) != null);
    android.view.View first = jobs.findViewHolderForAdapterPosition(0).itemView;
    // The label is read from the row itself, so the test holds whatever job the server's list puts
    // first.
    String job = ((TextView) first.findViewById(R.id.tv_des)).getText().toString();
    first.performClick();
    work.findViewById(R.id.right_layout).performClick();
    SignedIn.await(work::isFinishing);
    TextView shown = editor.get().findViewById(R.id.tv_edit_des_profession);
    // The cached job is emptied before the resume, proving the label shown afterwards was
    // reloaded.
    BaseManager.INSTANCE.getCurrentGagaInfo().setJob("");
    editor.pause().resume();
    SignedIn.await(() -> job.contentEquals(shown.getText()));
  }

  @Test
  public void countryPickedFromTheServersListIsSaved() throws Exception {
    String gagaId = SignedIn.as("country@example.com", "Country");
    SignedIn.tapOnce(profile().get().findViewById(R.id.ll_edit_nationality));
    CountryListActivity list = SignedIn.next(CountryListActivity.class).get();
    ListView countries = list.findViewById(R.id.lv_country);
    // At least two countries are needed because the second one, index 1, is picked.
    SignedIn.await(() -> countries.getAdapter().getCount() > 1);
    Country country = (Country) countries.getAdapter().getItem(1);
    // The click passes position and id 1; the list then finishes, and the server must keep that
    // country's id for this account.
    countries.performItemClick(countries.getAdapter().getView(1, null, countries), 1, 1);
    SignedIn.await(list::isFinishing);
    assertEquals(country.getCountryId(), StubServer.store().field(gagaId, "countryId"));
  }

  @Test
  public void firstLetterOfTheListShowsBelowACommonCountryOfTheSameLetter() throws Exception {
    SignedIn.as("country-letter@example.com", "Letter");
    SignedIn.tapOnce(profile().get().findViewById(R.id.ll_edit_nationality));
    CountryListActivity list = SignedIn.next(CountryListActivity.class).get();
    ListView countries = list.findViewById(R.id.lv_country);
    SignedIn.await(() -> countries.getAdapter().getCount() > 1);
    // The cast reaches the app's own adapter, so its common-country list can be set directly.
    CountryLIstAdapter adapter = (CountryLIstAdapter) countries.getAdapter();
    Country first = adapter.getItem(0);
    // the server's common countries, shown above the list, hold the list's first country too
    adapter.setCommonCountryList(List.of(first));
    // With one common country at position 0, the list's first country moves to position 1, which
    // must show its letter header with that country's sort key.
    adapter.notifyDataSetChanged();
    TextView letter = adapter.getView(1, null, countries).findViewById(R.id.sort_key);
    assertEquals(View.VISIBLE, letter.getVisibility());
    assertEquals(first.getSortKey(), letter.getText().toString());
  }

  @Test
  public void signatureIsSavedWithTheProfile() throws Exception {
    SignedIn.as("signature@example.com", "Signature");
    MineEditInfoActivity editor = profile().get();
    ((EditText) editor.findViewById(R.id.et_info)).setText("Hello there");
    // The top-right button saves the signature together with the profile and finishes the screen.
    editor.findViewById(R.id.right_layout).performClick();
    SignedIn.await(editor::isFinishing);

    // Opened again, the profile screen reads what the server keeps.
    BaseManager.INSTANCE.getCurrentGagaInfo().setSignature("cached");
    // Reopening makes the app fetch the account; the check polls BaseManager's info rather than a
    // view.
    profile();
    SignedIn.await(() -> "Hello there".equals(BaseManager.INSTANCE.getCurrentGagaInfo().getSignature()));
  }
}
