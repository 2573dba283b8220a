/*
 * Shows one blind-box gift dialog over the current foreground activity through a process-wide
 * singleton. delayShowSystemDialog looks up the foreground activity and, while it is the launch
 * screen, schedules itself again after a delay. Otherwise it hands off to showSystemDialog, which
 * dismisses any dialog still showing, then creates, remembers and shows the new one. The
 * systemDialog field is the only shared state and always holds the most recently created dialog.
 */
package chat.module.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.dalvotor.gaga.base.manager.GaGaActivityManager;
import com.dalvotor.gaga.base.ui.BlindBoxGiftSystemDialog;
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils;

import io.reactivex.functions.Consumer;

public class BlindBoxGiftSystemDialogManager {

      /**
       * Most recently created dialog, kept so that the next show request can dismiss it first.
       */
      private BlindBoxGiftSystemDialog systemDialog = null;

      /**
       * Holder idiom: the instance is built when InstanceHolder is first loaded, which is on the
       * first get() call, and JVM class initialisation makes that happen once.
       */
      public static final class InstanceHolder {
            public static final BlindBoxGiftSystemDialogManager instance = new BlindBoxGiftSystemDialogManager();
      }

      public static BlindBoxGiftSystemDialogManager get() {
            return InstanceHolder.instance;
      }

      /**
       * 在当前页面显示弹窗，启动页时延迟后重试
       *
       * @param object       object
       * @param onBackListener onBackListener
       * @param onClickListener onClickListener
       */
      public void delayShowSystemDialog(final Object object, BlindBoxGiftSystemDialog.OnBackListener onBackListener,
                                        BlindBoxGiftSystemDialog.OnClickListener onClickListener) {
            Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
            // With no activity, or one that is finishing, the request is dropped and is not
            // retried.
            if (activity == null || activity.isFinishing()) {
                  return;
            }
            // While the launch activity is in front, the same arguments are re-posted through
            // RxJavaUtils.delay with 1L and checked again. This repeats until another activity is
            // current, or until no activity is left and the request is dropped.
            if ("com.dalvotor.gaga.splash.LaunchActivity".equals(activity.getClass().getName())) {
                  RxJavaUtils.delay(1L, new Consumer<Long>() {
                        @Override
                        public void accept(Long aBoolean) throws Exception {
                              delayShowSystemDialog(object,onBackListener,onClickListener);
                        }
                  });
            } else {
                  showSystemDialog(activity, object,onBackListener,onClickListener);
            }
      }


      public void showSystemDialog(Context context, Object object,
                                    BlindBoxGiftSystemDialog.OnBackListener onBackListener,
                                    BlindBoxGiftSystemDialog.OnClickListener onClickListener) {
            // Only a dialog that is still showing is dismissed, so at most one is on screen at a
            // time; a hidden one is simply replaced in the field.
            Dialog shownDialog = systemDialog;
            if (shownDialog != null && shownDialog.isShowing()) {
                  systemDialog.dismiss();
            }
            BlindBoxGiftSystemDialog dialog=new BlindBoxGiftSystemDialog(context).setImage(object)
                    .setOnBackListener(onBackListener)
                    .setOnClickListener(onClickListener);
            systemDialog=dialog;
            if (dialog!=null){
                  dialog.show();
            }
      }

}
