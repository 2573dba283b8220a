/*
 * Declares the binding contract for the chat_input_face layout: twenty-one view references and one
 * bindable view-model variable. A subclass passes the located views to the constructor, which
 * stores each one in a final field. The subclass also implements setVm, which decides how a new
 * view model reaches the views. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default one and forward to versions that ask ViewDataBinding to build the
 * binding for this layout id.
 */
package chat.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.module.R;
import chat.module.ui.mvvm.viewmodel.ChatViewModel;

import com.dalvotor.gaga.base.sys.view.editext.CheckEditText;
import com.dalvotor.lib.res.animations.VoiceAnimLayout;
import com.dalvotor.lib.res.widget.button.DalvotorImageButton;
import com.dalvotor.lib.res.widget.framelayout.DalvotorFrameLayout;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;
import com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout;
import com.dalvotor.lib.res.widget.progressbar.DalvotorProgressBar;
import com.dalvotor.lib.res.widget.recycleview.DalvotorRecycleView;
import com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout;
import com.dalvotor.lib.res.widget.textview.DalvotorTextview;

public abstract class ChatInputFaceBinding extends ViewDataBinding {
  /**
   * View fields are final and set only by the constructor, which stores whatever it receives
   * without a null check.
   */
  @NonNull
  public final DalvotorFrameLayout albumContent;

  @NonNull
  public final DalvotorImageButton btnTranslate;

  @NonNull
  public final DalvotorFrameLayout cardContent;

  /**
   * Typed as CheckEditText rather than a plain EditText, so callers can reach that subclass's own
   * methods without casting.
   */
  @NonNull
  public final CheckEditText etInput;

  @NonNull
  public final DalvotorRecycleView expandLayout;

  @NonNull
  public final DalvotorFrameLayout faceContent;

  @NonNull
  public final DalvotorFrameLayout giftContent;

  @NonNull
  public final DalvotorLinearLayout inputFace;

  @NonNull
  public final DalvotorRelativeLayout inputFaceBottom;

  @NonNull
  public final DalvotorLinearLayout inputFaceTop;

  @NonNull
  public final DalvotorImageView ivSend;

  @NonNull
  public final DalvotorImageButton ivVoice;

  @NonNull
  public final DalvotorLinearLayout llVoice;

  /**
   * more and moreLayout are the only two plain platform widget types among these fields, so only
   * the platform API is available on them.
   */
  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final DalvotorProgressBar pbVoice;

  @NonNull
  public final DalvotorRecycleView recycleViewEnlarge;

  @NonNull
  public final DalvotorRecycleView recycleViewNormal;

  @NonNull
  public final DalvotorFrameLayout redPacketContent;

  @NonNull
  public final DalvotorTextview tvVoiceTip;

  @NonNull
  public final VoiceAnimLayout voiceAnimLayout;

  /**
   * Backing field for the vm variable; getVm returns it as stored, and anything further that
   * setting it does is up to the subclass.
   */
  @Bindable
  public ChatViewModel mVm;

  /**
   * Views arrive in alphabetical order, and a subclass must pass them in exactly this order.
   * Neighbouring parameters share types, with five DalvotorFrameLayouts, three DalvotorRecycleViews
   * and three DalvotorLinearLayouts, so swapping two of them still compiles and assigns the wrong
   * views.
   */
  public ChatInputFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DalvotorFrameLayout albumContent, DalvotorImageButton btnTranslate,
      DalvotorFrameLayout cardContent, CheckEditText etInput, DalvotorRecycleView expandLayout,
      DalvotorFrameLayout faceContent, DalvotorFrameLayout giftContent,
      DalvotorLinearLayout inputFace, DalvotorRelativeLayout inputFaceBottom,
      DalvotorLinearLayout inputFaceTop, DalvotorImageView ivSend, DalvotorImageButton ivVoice,
      DalvotorLinearLayout llVoice, ImageView more, LinearLayout moreLayout,
      DalvotorProgressBar pbVoice, DalvotorRecycleView recycleViewEnlarge,
      DalvotorRecycleView recycleViewNormal, DalvotorFrameLayout redPacketContent,
      DalvotorTextview tvVoiceTip, VoiceAnimLayout voiceAnimLayout) {
    // Passes _localFieldCount on so the base knows how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContent = albumContent;
    this.btnTranslate = btnTranslate;
    this.cardContent = cardContent;
    this.etInput = etInput;
    this.expandLayout = expandLayout;
    this.faceContent = faceContent;
    this.giftContent = giftContent;
    this.inputFace = inputFace;
    this.inputFaceBottom = inputFaceBottom;
    this.inputFaceTop = inputFaceTop;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.llVoice = llVoice;
    this.more = more;
    this.moreLayout = moreLayout;
    this.pbVoice = pbVoice;
    this.recycleViewEnlarge = recycleViewEnlarge;
    this.recycleViewNormal = recycleViewNormal;
    this.redPacketContent = redPacketContent;
    this.tvVoiceTip = tvVoiceTip;
    this.voiceAnimLayout = voiceAnimLayout;
  }

  /**
   * Abstract: the concrete binding decides whether setting a view model records dirty flags or
   * only stores the value.
   */
  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ChatInputFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatInputFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatInputFaceBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, passing this layout id to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ChatInputFaceBinding>inflateInternal(inflater, R.layout.chat_input_face, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatInputFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatInputFaceBinding>inflateInternal(inflater, R.layout.chat_input_face, null, false, component);
  }

  @Deprecated
  public static ChatInputFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (ChatInputFaceBinding)bind(component, view, R.layout.chat_input_face);
  }
}
