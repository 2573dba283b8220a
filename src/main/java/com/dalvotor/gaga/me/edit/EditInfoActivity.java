/*
 * Shows the signed-in user's profile and lets them change nickname, gender, job, birthday, height,
 * weight, hobbies, nationality, language, signature and avatar. onCreate binds the views and wires
 * each row to a picker screen: most are started for a result and handled in onActivityResult,
 * while nickname and avatar changes come back as LiveEventBus events. Every path reads and writes
 * the shared UserLoginInfo held by BaseManager.INSTANCE, and setInfo redraws all rows from it.
 * Each onResume fetches the profile from the server, merges it into that shared info and redraws.
 * The confirm icon saves the signature, and the activity finishes once the server accepts it.
 */
package com.dalvotor.gaga.me.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.UpdateNickNameEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.arouter.JumpUtils;
import com.dalvotor.gaga.base.arouter.mine.JumpMineUtils;
import com.dalvotor.gaga.base.event.EventConstant;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.base.MineBaseAct;
import com.dalvotor.gaga.base.sys.other.FlowItemDecoration;
import com.dalvotor.gaga.base.sys.pojo.TokenResponse;
import com.dalvotor.gaga.base.sys.pojo.UploadPicToken;
import com.dalvotor.gaga.data.model.pojo.User;
import com.dalvotor.gaga.base.sys.pojo.UserLoginInfo;
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack;
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.UploadPicDialog;
import com.dalvotor.gaga.base.ui.CountryListActivity;
import com.dalvotor.gaga.base.utils.NoDoubleClickListener;
import com.dalvotor.gaga.me.AgeSettingActivity;
import com.dalvotor.gaga.me.HobbyActivity;
import com.dalvotor.gaga.me.MyLanguageActivity;
import com.dalvotor.gaga.me.WorkActivity;
import com.dalvotor.gaga.me.action.MyPageAction;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

@Route(path = "/app/EditInfoActivity")
public class EditInfoActivity extends MineBaseAct implements View.OnTouchListener {
  /**
   * Returned by getTag and given to UploadPicDialog; onPictureSelected compares each event's
   * config tag with it, so only selections started from this screen cause an upload.
   */
  private static String TAG = EditInfoActivity.class.getName();
  /**
   * Request codes for the picker screens. They must stay distinct, because onActivityResult picks
   * which profile field to update from the code alone.
   */
  public static final int codeHeight = 10;
  public static final int codeWeight = 11;
  public static final int codeIntroduce = 12;
  public static final int codeNickName = 13;
  public static final int codeHobbit = 15;
  public static final int codeLanguage = 16;
  public static final int codeWork = 17;
  public static final int ageCode = 18;
  public static final int codeCoutry = 19;
  public static final int codeAlrum = 20;
  public static final int codeZone = 21;
  /**
   * Holds the chips shown by hobbyAdapter. setInfo and addHobbitStr clear and refill this same
   * list and then notify the adapter.
   */
  private volatile List<String> hobbies = new ArrayList<>();
  private RecyclerView hobbyList;
  private EditText signatureEdit;
  private MyPageAction myPageAction;
  /**
   * Cached copy of BaseManager's current info. setInfo and onNickNameUpdated refresh it, while
   * most other handlers read BaseManager directly.
   */
  private UserLoginInfo loginInfo;
  private TextView nicknameText,
      sexText,
      ageText,
      heightText,
      weightText,
      nationalityText,
      languageText,
      professionText;
  private ImageView flagImage, avatarImage;
  private LinearLayout avatarLayout,
      nicknameLayout,
      sexLayout,
      professionLayout,
      ageLayout,
      heightLayout,
      weightLayout,
      nationalityLayout,
      hobbyLayout,
      languageLayout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_info);
    // onCreate expects a signed-in user, because loginInfo is dereferenced a few lines below
    // without a null check.
    loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
    myPageAction = new MyPageAction(this);
    initTitle(getString(R.string.edit_persion),R.drawable.icon_confirm);
    hobbyList = findViewById(R.id.select_list);
    avatarLayout = findViewById(R.id.ll_avatar);
    avatarImage = findViewById(R.id.iv_avatar);
    signatureEdit = findViewById(R.id.et_info);
    nicknameLayout = findViewById(R.id.ll_edit_nickname);
    nicknameText = findViewById(R.id.tv_edit_des_nickname);
    sexLayout = findViewById(R.id.ll_edit_sex);
    sexText = findViewById(R.id.tv_edit_des_sex);
    professionLayout = findViewById(R.id.ll_edit_profession);
    professionText = findViewById(R.id.tv_edit_des_profession);
    ageLayout = findViewById(R.id.ll_edit_age);
    ageText = findViewById(R.id.tv_edit_des_age);
    heightLayout = findViewById(R.id.ll_edit_height);
    heightText = findViewById(R.id.tv_edit_des_height);
    weightLayout = findViewById(R.id.ll_edit_weight);
    weightText = findViewById(R.id.tv_edit_des_weight);
    hobbyLayout = findViewById(R.id.ll_edit_hobby);
    nationalityLayout = findViewById(R.id.ll_edit_nationality);
    nationalityText = findViewById(R.id.tv_edit_des_nationality);
    flagImage = findViewById(R.id.iv_edit_flag);
    languageLayout = findViewById(R.id.ll_edit_language);
    languageText = findViewById(R.id.tv_edit_des_language);
    signatureEdit.setText(myPageAction.dataValid(loginInfo.getSignature()));

    // mIvOther comes from MineBaseAct and acts as the confirm icon set by initTitle. The trimmed
    // text goes into the shared info first, and the untrimmed text is then checked and sent. For "
    // hi " the shared info keeps "hi" and the server gets "  hi ". The local copy is updated even
    // when the sensitive-word check or the request fails.
    mIvOther.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        getLoginInfo(EditInfoActivity.this).setSignature(
            getSignatureEdit(EditInfoActivity.this).getText().toString().trim());
        BaseManager.INSTANCE.setCurrentgagainfo(
            getLoginInfo(EditInfoActivity.this));
        String signature = getSignatureEdit(EditInfoActivity.this).getText().toString();
        if (Util.isContaintSensitiveWord(signature)) {
          CustomToast.showMessage(getResources().getString(R.string.content_not_match));
        } else {
          setSigature(signature);
        }
      }
    });

    // Chips wrap onto new lines, with a 10dp gap converted to pixels for this screen.
    FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
    manager.setFlexWrap(FlexWrap.WRAP);
    manager.setAlignItems(AlignItems.STRETCH);
    hobbyList.setLayoutManager(manager);
    hobbyList.addItemDecoration(new FlowItemDecoration(DisplayUtils.dp2px(10.0F, this)));
    hobbyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_edit_info_flow_view, hobbies) {
      @Override
      public void convert(@NotNull BaseViewHolder holder, String item) {
        TextView view = holder.getView(R.id.tv_des);
        view.setText(item);
        view.setSelected(false);
      }
    };
    hobbyList.setAdapter(hobbyAdapter);
    avatarLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        updateHead();
      }
    });
    nicknameLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        // The current nickname is passed along; the new name comes back through the nickname event
        // handled in onNickNameUpdated, not through onActivityResult.
        JumpMineUtils.INSTANCE.toNickNameActivity(EditInfoActivity.this,
            getNicknameText(EditInfoActivity.this).getText().toString(), 0, "");
      }
    });
    sexLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        // The gender screen opens only while the gender id is neither "F" nor "M". Once either is
        // set, or if loginInfo is null, a tap does nothing.
        if (getLoginInfo(EditInfoActivity.this) != null && !StringUtils.equals(
            getLoginInfo(EditInfoActivity.this).getGenderId(), "F") && !StringUtils.equals(
            getLoginInfo(EditInfoActivity.this).getGenderId(), "M")) {
          JumpUtils.navigation("/app/SexActivity");
        }
      }
    });
    professionLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        startActivityForResult(new Intent(EditInfoActivity.this, WorkActivity.class)
            .putExtra("work",
                getProfessionText(EditInfoActivity.this).getText().toString()),
            codeWork);
      }
    });
    ageLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        // Passes the birthday from BaseManager; the chosen date comes back under ageCode.
        getPageAction(EditInfoActivity.this)
            .Intent("birthday", ageCode, BaseManager.INSTANCE
                .getCurrentGagaInfo().getBirthday(), AgeSettingActivity.class);
      }
    });
    heightLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        // The stored height goes through dataValidHeightWeight before it is passed on; the result
        // returns under codeHeight. The weight row below works the same way with codeWeight.
        getPageAction(EditInfoActivity.this).
            IntentTo(codeHeight, "height",
                getPageAction(EditInfoActivity.this).
                    dataValidHeightWeight(getLoginInfo(EditInfoActivity.this).getHeight()));
      }
    });
    weightLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        getPageAction(EditInfoActivity.this).
            IntentTo(codeWeight, "weight",
                getPageAction(EditInfoActivity.this).
                    dataValidHeightWeight(getLoginInfo(EditInfoActivity.this).getWeight()));
      }
    });
    hobbyLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        // Sends the stored comma-separated interest string under the "hobbits" key; the result
        // returns under codeHobbit.
        startActivityForResult(new Intent(EditInfoActivity.this, HobbyActivity.class)
            .putExtra("hobbits",
                BaseManager.INSTANCE.getCurrentGagaInfo().getInterest()), codeHobbit);
      }
    });
    nationalityLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        // The result of this picker is not read from the returned intent: under codeCoutry,
        // onActivityResult just redraws from BaseManager's info.
        startActivityForResult(
            new Intent(EditInfoActivity.this, CountryListActivity.class)
                .putExtra("language", BaseManager.INSTANCE
                    .getCurrentGagaInfo().getLangId())
                .putExtra("type", 0)
                .putExtra("issetcountry", true),
            codeCoutry);
      }
    });
    languageLayout.setOnClickListener(new NoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        startActivityForResult(new Intent(EditInfoActivity.this, MyLanguageActivity.class),
            codeLanguage);
      }
    });
    // Lets the signature box scroll its own text inside the scrolling page; see onTouch.
    signatureEdit.setOnTouchListener(this);
    // Nothing has been added to hobbies yet at this point, so the list starts hidden until setInfo
    // fills it.
    if(hobbies.size() == 0){
      hobbyList.setVisibility(View.GONE);
    }else{
      hobbyList.setVisibility(View.VISIBLE);
    }
    observeEvents();
  }
  private void observeEvents() {
    // Both observers are bound to this activity's lifecycle, so they stop delivering when it is
    // destroyed.
    LiveEventBus.get(EventConstant.INSTANCE.getEVENT_UPDATE_NICK_NAME(), UpdateNickNameEvent.class).observe(this, event ->onNickNameUpdated(event));
    LiveEventBus.get(RefreshPictureSelectModel.class).observe(this, event -> onPictureSelected(event));
  }

  /**
   * Re-reads the shared info before writing the new name, so that the cached loginInfo does not
   * overwrite fields changed elsewhere.
   */
  private void onNickNameUpdated(UpdateNickNameEvent event) {
    nicknameText.setText(event.getCurrentNickName());
    loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
    loginInfo.setNickName(event.getCurrentNickName());
    BaseManager.INSTANCE.setCurrentgagainfo(loginInfo);
  }

  /**
   * Events are ignored unless the type, the tag and a non-empty selection all match. The path is
   * chosen in order: cropped, then compressed, then original. An image with no crop but a
   * compressed copy uploads the compressed file.
   */
  private void onPictureSelected(RefreshPictureSelectModel event) {
    if (event.getType() != "SEND_SELCET") {
      return;
    }
    if (!event.getConfig().tag.equals(getTag())) {
      return;
    }
    List<LocalMedia> datas = event.getSelectDatas();
    if (datas == null || datas.size() <= 0) {
      return;
    }
    String path = datas.get(0).getCutPath();
    if (TextUtils.isEmpty(path)) {
      path = datas.get(0).getCompressPath();
    }
    if (TextUtils.isEmpty(path)) {
      path = datas.get(0).getPath();
    }
    uploadAvatar(path);
  }

  /**
   * Two steps: first fetch an upload token for this user, then upload the file with the first
   * token returned, which assumes the list is not empty. If the token call answers with a non-zero
   * code, nothing more happens and no message is shown.
   */
  private void uploadAvatar(String path) {
    CustomToast.showMessage(getString(R.string.upload_start));
    String userId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
    BaseApi.getInstance().FileUploadToken(
        userId, "1", "AV", "1",
        new ApiCallback<TokenResponse>() {
          @Override
          public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            CustomToast.showMessage(getString(R.string.upload_fail));
          }

          @Override
          public void onSuccess(int code, TokenResponse response) {
            if (code == 0) {
              List<UploadPicToken> tokens = response.getTokens();
              UploadPic.getInstance().startUpload(
                  path, tokens.get(0).getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject result) {

                      L.d("uploadHead", result);
                      L.d("uploadHead", info.isOK());
                      L.d("uploadHead", info.toString());
                      if (info.isOK()) {
                        CustomToast.showMessage(getString(R.string.uplaod_success));
                        // The stored avatar name comes from the token response, not from the
                        // upload result.
                        String name = response.getName();
                        UserLoginInfo userLoginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                        userLoginInfo.setAvatarUrl(name);
                        BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo);
                        // The upload can finish after the screen is gone. The shared info is still
                        // updated, but views are touched only while the activity is alive.
                        if (!isDestroyed()) {
                          setInfo();
                        }
                      } else {
                        CustomToast.showMessage(getString(R.string.upload_fail));
                      }
                    }
                  }
              );
            }
          }
        });
  }

  @Override
  public void finish() {
    // Hides the keyboard on every exit, including a back press and the finish after a successful
    // signature save.
    hideKeyboard();
    super.finish();
  }

  @Override
  public void onResume() {
    super.onResume();
    // onActivityResult runs before onResume, so returning from any picker also starts a server
    // fetch. When that fetch returns, its values replace the fields it copies, including one just
    // picked.
    loadUserInfo();
  }

  private void loadUserInfo(){
    myPageAction.getMyInfo(new MyPageAction.GetmyinfoCallback() {
      @Override
      public void sucess(String result) {
        // Only the fields listed below are copied into the shared info. Fields not copied, such as
        // the language id, keep their local values. If the request fails, the fial callback does
        // nothing and the screen keeps what it shows.
        User user = new Gson().fromJson(result, User.class);
        if (user != null) {
          UserLoginInfo loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
          loginInfo.setAvatarUrl(user.getAvatarUrl());
          loginInfo.setEmail(user.getEmail());
          loginInfo.setEmailIsAuth(user.isEmailIsAuth());
          loginInfo.setGenderId(user.getGenderId());
          loginInfo.setInterest(user.getInterest());
          loginInfo.setUsername(user.getUsername());
          loginInfo.setNickName(user.getNickName());
          loginInfo.setBirthday(user.getBirthday());
          loginInfo.setHeight(user.getHeight());
          loginInfo.setWeight(user.getWeight());
          loginInfo.setSignature(user.getSignature());
          loginInfo.setCountryId(user.getCountryId());
          loginInfo.setJob(user.getJob());
          loginInfo.setCountryName(user.getCountryName());
          BaseManager.INSTANCE.setCurrentgagainfo(loginInfo);
          User userInfo = new Gson().fromJson(result, User.class);
          setInfo();
        }
      }

      @Override
      public void fial(int code) {

      }
    });
  }

  /**
   * Redraws every row from BaseManager's current info and does nothing if there is none. If the
   * gender id is neither "M" nor "F", the sex text and its drawable are left as they were.
   */
  public void setInfo() {
    loginInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
    if (loginInfo == null) {
      return;
    }
    nicknameText.setText(myPageAction.dataValid(loginInfo.getNickName()));
    if ("M".equalsIgnoreCase(loginInfo.getGenderId())) {
      sexText.setText(getResources().getString(R.string.boy));
      sexText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    } else if ("F".equalsIgnoreCase(loginInfo.getGenderId())) {
      sexText.setText(getResources().getString(R.string.girl));
      sexText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }
    heightText.setText(myPageAction.dataValidHeightWeight(loginInfo.getHeight()));
    // Only weight gets a unit: "60" is shown as "60kg", an empty value leaves the old text, and
    // height is shown with no suffix.
    String weight = myPageAction.dataValidHeightWeight(loginInfo.getWeight());
    if (!TextUtils.isEmpty(weight)) {
      weightText.setText(weight + "kg");
    }
    professionText.setText(myPageAction.dataValid(loginInfo.getJob()));
    String countryName =
        myPageAction.dataValid(BaseManager.INSTANCE.getCurrentGagaInfo().getCountryName());
    if (!TextUtils.isEmpty(countryName)) {
      nationalityText.setText(countryName);
      flagImage.setVisibility(View.VISIBLE);
      // The flag is loaded only when a country name exists and the country id is neither empty nor
      // "-". The id is lower-cased to find the drawable, so "US" looks up "us".
      if (!TextUtils.isEmpty(loginInfo.getCountryId()) && !TextUtils.equals(
          "-", loginInfo.getCountryId())) {
        if (flagImage.getContext() != null) {
          ImageLoader.getInstance().loadImage(flagImage, Util.getImageResource(this,
              myPageAction.dataValid(loginInfo.getCountryId())
                  .toLowerCase()));
        }
      }
    }
    languageText.setText(
        Util.setLangudge(this, myPageAction.dataValid(loginInfo.getLangId())));
    String hobbitStr = myPageAction.dataValid(loginInfo.getInterest());
    if (!TextUtils.isEmpty(hobbitStr)) {
      hobbies.clear();
      if(!TextUtils.isEmpty(hobbitStr)){
        // Splitting on commas drops trailing empty parts: "a,b" gives two chips, and "," gives
        // none, so the list is hidden.
        String[] split = hobbitStr.split(",");
        hobbies.addAll(Arrays.asList(split));
        if(hobbies.size() == 0){
          hobbyList.setVisibility(View.GONE);
        }else{
          hobbyList.setVisibility(View.VISIBLE);
        }
      }

      if(hobbyAdapter != null){
        hobbyAdapter.notifyDataSetChanged();
      }
    }else{
      hobbyList.setVisibility(View.GONE);
    }
    ageText.setText(Util.getAge(loginInfo.getBirthday()));
    // Skips the avatar load while the activity is finishing or destroyed, because the image loader
    // needs a live context.
    if (avatarImage.getContext() != null && !isFinishing() && !isDestroyed()) {
      ImageLoader.getInstance()
          .loadCircleImage(avatarImage, Util.getPicUrl(loginInfo.getAvatarUrl()));
    }
  }

  /**
   * An empty or null result leaves the current chips in place. onActivityResult still writes that
   * value into the shared interest, though.
   */
  public void addHobbitStr(String strHobbit) {
    L.e("爱好设置", strHobbit);
    if (TextUtils.isEmpty(strHobbit)) {
      return;
    }
    if (!TextUtils.isEmpty(strHobbit)) {
      hobbies.clear();
      String[] split = strHobbit.split(",");
      hobbies.addAll(Arrays.asList(split));
      for (String hobbit : hobbies) {
        L.e("设置", hobbit);
      }
      if(hobbies.size() == 0){
        hobbyList.setVisibility(View.GONE);
      }else{
        hobbyList.setVisibility(View.VISIBLE);
      }
      if (hobbyAdapter != null) {
        hobbyAdapter.notifyDataSetChanged();
      }
    }
  }

  private BaseQuickAdapter<String, BaseViewHolder> hobbyAdapter;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK is handled; a cancelled picker leaves both the views and the shared info
    // unchanged. Each case reads the "data" extra, shows it, then stores it in BaseManager.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case codeWork:
          myPageAction.setResultData(data, professionText);
          UserLoginInfo userLoginInfo1 = BaseManager.INSTANCE.getCurrentGagaInfo();
          userLoginInfo1.setJob(data.getStringExtra("data"));
          BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo1);
          break;
        case codeWeight:
          // Passes "kg" so the weight row keeps the same unit that setInfo shows.
          myPageAction.setResultData(data, weightText, "kg");
          UserLoginInfo userLoginInfo2 = BaseManager.INSTANCE.getCurrentGagaInfo();
          userLoginInfo2.setWeight(data.getStringExtra("data"));
          BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo2);
          break;
        case codeHeight:
          myPageAction.setResultData(data, heightText);
          UserLoginInfo userLoginInfo3 = BaseManager.INSTANCE.getCurrentGagaInfo();
          userLoginInfo3.setHeight(data.getStringExtra("data"));
          BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo3);
          break;
        case codeHobbit:
          addHobbitStr(data.getStringExtra("data"));
          UserLoginInfo userLoginInfo4 = BaseManager.INSTANCE.getCurrentGagaInfo();
          userLoginInfo4.setInterest(data.getStringExtra("data"));
          BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo4);
          break;
        case codeLanguage:
          myPageAction.setResultData(data, languageText);
          UserLoginInfo userLoginInfo5 = BaseManager.INSTANCE.getCurrentGagaInfo();
          userLoginInfo5.setLangId(data.getStringExtra("data"));
          BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo5);
          break;
        case ageCode:
          // Shows the age worked out from the returned birthday, but stores the raw birthday
          // string.
          ageText.setText(Util.getAge(data.getStringExtra("data")));
          UserLoginInfo userLoginInfo6 = BaseManager.INSTANCE.getCurrentGagaInfo();
          userLoginInfo6.setBirthday(data.getStringExtra("data"));
          BaseManager.INSTANCE.setCurrentgagainfo(userLoginInfo6);
          break;
        case codeCoutry:
          setInfo();
          break;
        default:break;
      }
    }
  }

  /**
   * 提交签名
   *
   * @param signature 个签
   */
  public void setSigature(String signature) {
    // A null or empty signature is sent as "". On failure the server's message is shown. On
    // success the screen closes only when the code is 0; otherwise it stays open with no message.
    BaseApi.getInstance().UserSignature(
        BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),
        TextUtils.isEmpty(signature) ? "" : signature,
        new ApiCallback<String>(activity) {
          @Override
          public void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            CustomToast.showMessage(msg);
          }

          @Override
          public void onSuccess(int code, String s) {
            if (code == 0) {
              EditInfoActivity.this.finish();
            }
          }
        });
  }

  private UploadPicDialog uploadDialog;

  /**
   * Camera permission must be granted first. The dialog is created once, reused on later taps, and
   * given this screen's tag so that selections reach onPictureSelected.
   */
  public void updateHead() {
      RxPermissionUtil.checkPermissionRequestCamera(activity, new PermissionListenerCallBack() {
        @Override
        public void success() {
          if (getUploadDialog(EditInfoActivity.this) == null) {
            setUploadDialog(EditInfoActivity.this,
                new UploadPicDialog(EditInfoActivity.this.activity, null, getTag()));
          }
          getUploadDialog(EditInfoActivity.this).show();
        }
      });
  }

  /**
   * These static accessors take the activity as an explicit argument; the anonymous listeners
   * above use them to reach its fields.
   */
  private static UploadPicDialog getUploadDialog(EditInfoActivity action) {
    return action.uploadDialog;
  }

  private static UploadPicDialog setUploadDialog(EditInfoActivity action, UploadPicDialog dialog) {
    action.uploadDialog = dialog;
    return dialog;
  }

  private static String getTag() {
    return TAG;
  }

  private static EditText getSignatureEdit(EditInfoActivity action) {
    return action.signatureEdit;
  }

  private static UserLoginInfo getLoginInfo(EditInfoActivity action) {
    return action.loginInfo;
  }

  private static TextView getNicknameText(EditInfoActivity action) {
    return action.nicknameText;
  }

  private static TextView getProfessionText(EditInfoActivity action) {
    return action.professionText;
  }

  private static MyPageAction getPageAction(EditInfoActivity action) {
    return action.myPageAction;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (v.getId() == R.id.et_info) {
      if (canScroll(signatureEdit)) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
          v.getParent().requestDisallowInterceptTouchEvent(false);
        }
      }
    }
    return false;
  }

  /**
   * Compares the text layout height with the visible height minus padding. For example, a 300px
   * layout in a 200px view with 20px top and bottom padding gives an extent of 160 and a
   * difference of 140; at scrollY 0, 0 < 139, so it returns true. When the text is shorter, say a
   * difference of -40, both tests fail and it returns false.
   */
  private boolean canScroll(EditText view) {
    int scrollY = view.getScrollY();
    int scrollRange = view.getLayout().getHeight();
    int scrollExtent =
        view.getHeight() - view.getCompoundPaddingTop() - view.getCompoundPaddingBottom();
    int scrollDifference = scrollRange - scrollExtent;
    if (scrollDifference == 0) {
      return false;
    }
    return (scrollY > 0) || (scrollY < scrollDifference - 1);
  }

}
