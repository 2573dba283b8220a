/*
 * Keeps at most one system dialog on screen through a single shared instance: showing a new one
 * dismisses the one still showing. The delayed variant finds the top activity, drops the request
 * when there is none or it is finishing, and keeps retrying while the launch activity is on top.
 */
package chat.module.utils;

import android.app.Activity;
import android.content.Context;

import com.dalvotor.gaga.base.manager.GaGaActivityManager;
import com.dalvotor.gaga.base.ui.LivingSystemDialog;
import com.dalvotor.gaga.base.ui.SystemDialog;
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils;

import io.reactivex.functions.Consumer;

public class SystemDialogManager {

  private SystemDialog systemDialog = null;
  private LivingSystemDialog livingSystemDialog = null;

  /**
   * Holder idiom: the instance is created when InstanceHolder is first loaded, on the first get().
   */
  public static SystemDialogManager get() {
    return InstanceHolder.instance;
  }

  /**
   * 延迟显示系统通知，当前为启动页时延迟后重试
   */
  public void delayShowSystemDialog(final String message, final Object image, final int backgroundResource, final SystemDialog.OnBackListener listener, final SystemDialog.OnClickListener clickListener) {
    Activity topActivity = GaGaActivityManager.INSTANCE.getCurrentActivity();
    if (topActivity == null || topActivity.isFinishing()) {
      return;
    }
    // While the launch activity is on top, the call reschedules itself through RxJavaUtils.delay
    // with the same arguments until another activity is on top or none is left.
    if ("com.dalvotor.gaga.splash.LaunchActivity".equals(topActivity.getClass().getName())) {
      RxJavaUtils.delay(1L, new Consumer<Long>() {
        @Override
        public void accept(Long aLong) throws Exception {
          delayShowSystemDialog(message, image, backgroundResource, listener, clickListener);
        }
      });
    } else {
      showSystemDialog(topActivity, message, image, backgroundResource, listener, clickListener);
    }
  }

  /**
   * Replacing the field after dismissing the old dialog keeps one reference to the dialog
   * currently shown.
   */
  public void showSystemDialog(Context context1, String message, Object image, int backgroundResource, SystemDialog.OnBackListener listener, SystemDialog.OnClickListener clickListener) {
    if (systemDialog != null && systemDialog.isShowing()) {
      systemDialog.dismiss();
    }
    systemDialog = new SystemDialog(context1).setBackgroundResource(backgroundResource).setMessage(message).setImage(image).setOnBackListener(listener).setOnClickListener(clickListener);
    if (systemDialog != null) {
      systemDialog.show();
    }
  }

  public static final class InstanceHolder {
    public static final SystemDialogManager instance = new SystemDialogManager();
  }
}
