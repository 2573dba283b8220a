/*
 * Displays a single photo full screen and, for burn-after-reading photos, runs a press-and-hold
 * viewing flow before the image is shown as destroyed. A normal photo loads straight into the
 * zoomable view. A burn photo first shows a blurred copy under an overlay. A long press on the
 * overlay calls the chat or zone API, and on success the original is loaded. The touchReleased and
 * lookSucceeded flags are shared by the touch listener, the API callback and the image callback,
 * so whichever of finger lift and load completion comes last decides when showBurned runs.
 */
package com.dalvotor.gaga.base.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.event.EventBean;
import com.dalvotor.gaga.base.help.GaGaHelper;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.api.zone.ZoneApi;
import com.dalvotor.gaga.base.sys.common.BaseFragment;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.data.model.pojo.Photo;
import com.dalvotor.gaga.data.model.pojo.bubble.ChatBubbleModel;
import com.dalvotor.lib.base.utils.rx2.rxjava.DisposablePool;
import com.dalvotor.lib.base.utils.rx2.rxjava.RxJavaUtils;
import com.dalvotor.lib.base.utils.rx2.subsciber.SimpleSubscriber;
import com.dalvotor.lib.glide.image.ImageCallBack;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class ImageDetailFragment extends BaseFragment {

    private PhotoView photoView;
    private ImageView burnImageView;
    private ProgressBar loadingBar;

    /**
     * Read from the arguments in onCreate; onCreateView dereferences it, so the fragment must be
     * built through newInstance with a non-null photo.
     */
    private Photo photo;           //图片信息
    private QMUIProgressBar circleProgressBar;
    private View topView;
    private TextView burnTextView;
    private TextView burnClickView;
    /**
     * Length of the viewing countdown in milliseconds; the progress text divides it by 1000 with
     * integer division, so 3000 gives a 3 second scale.
     */
    private int burnDuration = 3000;

    /**
     * Reset to false by initBurnState and set true only by ACTION_UP on the overlay after a long
     * press has started.
     */
    private boolean touchReleased; //图片上的手指是否离开了屏幕
    /**
     * Set only when the look API answers with errorno 0, so that a later finger lift can trigger
     * showBurned.
     */
    private boolean lookSucceeded; //请求接口“点击查看”是否成功

    /**
     * 创建
     */
    public static ImageDetailFragment newInstance(Photo photo) {
        // The photo travels in the arguments bundle under "photo" so the framework can restore it
        // when it recreates the fragment.
        final ImageDetailFragment f = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putParcelable("photo", photo);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photo = getArguments() != null ? (Photo) getArguments().getParcelable("photo") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_image_detail, container, false);
        photoView = (PhotoView) v.findViewById(R.id.image);
        burnImageView = (ImageView) v.findViewById(R.id.image_burn);
        loadingBar = (ProgressBar) v.findViewById(R.id.loading);
        circleProgressBar = (QMUIProgressBar) v.findViewById(R.id.circleProgressBar);
        topView = v.findViewById(R.id.view_top);
        burnTextView = (TextView) v.findViewById(R.id.tv_burn);
        burnClickView = (TextView) v.findViewById(R.id.tv_burn_click);

        // Must run after every view above is looked up, because it touches each of them.
        initBurnState();

        return v;
    }

    /**
     * 初始化阅后即焚状态
     */
    private void initBurnState() {
        //阅后即焚
        boolean isBurn = photo.getImgIsBurn() == 1;
        // Called from onCreateView and again from the API failure paths, where it rebuilds the
        // blurred overlay and reattaches the listeners so the user can retry.
        if (isBurn) {
            // Any earlier finger lift is forgotten, so a new attempt waits for a fresh ACTION_UP.
            touchReleased = false;
            //显示模糊图片
            burnImageView.setVisibility(View.VISIBLE);
            //进度生成器
            circleProgressBar.setQMUIProgressBarTextGenerator(new QMUIProgressBar.QMUIProgressBarTextGenerator() {
                @Override
                public String generateText(QMUIProgressBar progressBar, int value, int maxValue) {
                    // Converts the bar value into seconds on the countdown scale: value 50 of max
                    // 100 with burnDuration 3000 gives 0.5 × 3, shown as "1.5s".
                    float progress = (float) ((value * 1.0 / maxValue) * 1.0 * (burnDuration / 1000));
                    DecimalFormat df = new DecimalFormat("0.0");
                    return df.format(progress) + "s";
                }
            });
            //已查看过
            boolean isLook = photo.getImgIsLook() == 1;
            // An already viewed photo keeps the destroyed label, and the long-press handler below
            // then returns false without calling the API.
            if (isLook) {
                burnTextView.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.chat_burned), null, null);
                burnTextView.setText(R.string.pic_destruction);
            } else {
                //未查看过
                topView.setVisibility(View.VISIBLE);
                burnTextView.setVisibility(View.VISIBLE);
                burnTextView.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.chat_no_burn), null, null);
                burnTextView.setText(R.string.burn_after_reading_pic);
                burnClickView.setVisibility(View.VISIBLE);
            }
            //使用模糊后的图片
            ImageLoader.getInstance().loadImage(burnImageView, GaGaHelper.INSTANCE.getBlur(photo.getBurnUrl()));

            // A plain tap on the overlay closes the viewer instead of revealing the image.
            topView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });

            //长按查看
            topView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //若已读取过，不需再次读取
                    if (photo.getImgIsLook() == 1) return false;

                    //网络状态
                    if (!Util.isNetworkAvailable()) {
                        // Offline, the long press is left unconsumed and the overlay stays as it
                        // is.
                        CustomToast.showMessage(getResources().getString(R.string.net_error));
                        return false;
                    }

                    // The touch listener is installed only once a long press has started, so only
                    // the lift of that press sets touchReleased; returning false lets the events
                    // keep reaching the overlay's other listeners.
                    topView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                touchReleased = true;
                                // If the API has already succeeded, lifting the finger ends
                                // viewing at once.
                                if (lookSucceeded) showBurned();
                            }
                            return false;
                        }
                    });

                    // Hides the overlay and labels while the request runs; the failure paths bring
                    // them back through initBurnState.
                    topView.setVisibility(View.INVISIBLE);
                    burnTextView.setVisibility(View.GONE);
                    burnClickView.setVisibility(View.GONE);

                    //查看阅后即焚的图片
                    if (TextUtils.isEmpty(photo.getZoneId())) {
                        // A photo with no zone id goes to the chat endpoint, otherwise to the zone
                        // endpoint.
                        iMLookBurnImg(photo.getImageId());
                    } else {
                        zoneLookBurnImg(photo.getZoneId(), photo.getImageId());
                    }
                    // Returning true consumes the long press so no click follows it.
                    return true;
                }
            });
        } else {
            // Normal photos skip the overlay and load the original directly, with no countdown.
            loadImg(false);
        }

        // A tap on the photo itself closes the viewer in both modes.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    //触发阅后即焚
    private void showBurned() {
        // Chat burns post the message id under "im_burn"; zone burns post the whole Photo on both
        // EventBus and LiveEventBus under FRIEND_BURN, so listeners on either bus see it.
        if (TextUtils.isEmpty(photo.getZoneId())) {
            //IM
            EventBean eventBean = new EventBean();
            eventBean.setObject(photo.getHxMsgId());
            eventBean.setEvent("im_burn");
            EventBus.getDefault().post(eventBean);
        } else {
            //ZONE
            EventBean eventBean = new EventBean();
            eventBean.setObject(photo);
            eventBean.setEvent(EventBean.FRIEND_BURN);
            EventBus.getDefault().post(eventBean); //eventbus
            LiveEventBus.get("FRIEND_BURN", Photo.class).post(photo); //livebus
        }
        // Returns the overlay to its destroyed state and hides the original behind the blurred
        // copy.
        topView.setVisibility(View.VISIBLE);
        burnTextView.setVisibility(View.VISIBLE);
        burnClickView.setVisibility(View.GONE);
        circleProgressBar.setVisibility(View.GONE);
        burnTextView.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.chat_burned), null, null);
        burnTextView.setText(R.string.pic_destruction);
        burnImageView.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.INVISIBLE);
    }

    //查看阅后即焚的图片
    public void iMLookBurnImg(String imageId) {
        // An empty id returns before any dialog or request.
        if (TextUtils.isEmpty(imageId)) return;
        showWaitDialog();
        MessagesApi.getInstance().iMLookBurnImg(imageId, new ApiCallback<ChatBubbleModel>(activity) {
            @Override
            public void onFailure(int errorno, String strMsg) {
                super.onFailure(errorno, strMsg);
                cancelWaitDialog();
                // Rebuilds the overlay so the user can long-press again.
                initBurnState();
                CustomToast.showMessage(getResources().getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int errorno, ChatBubbleModel chatBubbleModel) {
                cancelWaitDialog();
                // Only errorno 0 counts as a recorded view; any other code resets the UI the same
                // way as a failure.
                if (errorno == 0) {
                    //PerformClickView上没有手指触摸(跳过加载场景，立即进入解焚场景)
                    lookSucceeded = true;
                    // If the finger is already up, burn without ever showing the original;
                    // otherwise load it and let the countdown or the finger lift finish the flow.
                    if (touchReleased) showBurned();
                    //PerformClickView上有持续的手指触摸(显示加载进度条，手指放开后触发解焚场景)
                    else loadImg(true);
                } else {
                    initBurnState();
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            }
        });
    }

    //查看阅后即焚的图片
    public void zoneLookBurnImg(String zoneId, String imageId) {
        // Both ids are required; an empty one returns before any dialog or request.
        if (TextUtils.isEmpty(zoneId) || TextUtils.isEmpty(imageId)) return;
        showWaitDialog();
        ZoneApi.getInstance().zoneImgBurnUpdate(zoneId, imageId, new ApiCallback<ChatBubbleModel>(activity) {
            @Override
            public void onFailure(int errorno, String strMsg) {
                super.onFailure(errorno, strMsg);
                cancelWaitDialog();
                initBurnState();
                CustomToast.showMessage(getResources().getString(R.string.operation_faile));
            }

            @Override
            public void onSuccess(int errorno, ChatBubbleModel chatBubbleModel) {
                cancelWaitDialog();
                if (errorno == 0) {
                    //PerformClickView上没有手指触摸(跳过加载场景，立即进入解焚场景)
                    lookSucceeded = true;
                    // Same branching as the chat path: an early lift burns at once, a held finger
                    // loads the original first.
                    if (touchReleased) showBurned();
                        //PerformClickView上有持续的手指触摸(显示加载进度条，手指放开后触发解焚场景)
                    else loadImg(true);
                } else {
                    initBurnState();
                    CustomToast.showMessage(getResources().getString(R.string.operation_faile));
                }
            }
        });
    }

    //显示图片
    public void loadImg(final boolean burnAfterLoad) {
        //显示图片前显示进度条
        loadingBar.setVisibility(View.VISIBLE);
        // Swaps the blurred copy for the zoomable view; the spinner stays until either load
        // callback fires.
        burnImageView.setVisibility(View.INVISIBLE);
        photoView.setVisibility(View.VISIBLE);

        //加载图片
        final String imageUrl = photo.getOriginalUrl();
        ImageLoader.getInstance().loadImgCallBack(imageUrl, photoView, new ImageCallBack() {
            @Override
            public void onFail() {
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess() {
                loadingBar.setVisibility(View.GONE);
                //判断是否为阅后即焚
                if (burnAfterLoad) {
                    // Marks the photo viewed locally, so a new long press returns early without
                    // calling the API again.
                    photo.setImgIsLook(1);
                    //PerformClickView上没有手指触摸(加载完成直接进入解焚场景)
                    if (touchReleased) showBurned();
                    //PerformClickView上有持续的手指触摸(进入手指放开后再进入解焚场景)
                    else {
                        // Finger still down: hide the labels and show the circular countdown
                        // instead.
                        topView.setVisibility(View.INVISIBLE);
                        burnTextView.setVisibility(View.GONE);
                        burnClickView.setVisibility(View.GONE);
                        circleProgressBar.setVisibility(View.VISIBLE);
                        // The subscription is stored in DisposablePool under the key "countDown".
                        DisposablePool.get().add(RxJavaUtils.countDownM(burnDuration, new SimpleSubscriber<Long>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // The photo view stays disabled for the whole countdown and is
                                // enabled again in onComplete.
                                photoView.setEnabled(false);
                            }

                            @Override
                            public void onSuccess(Long aLong) {
                                // Turns the emitted value into a percentage of burnDuration, so
                                // 1500 of 3000 gives 50. Reaching 0 with the finger still down
                                // burns here; an earlier lift is handled by the touch listener.
                                int progress = (int) (((aLong * 1.0) / burnDuration) * 1.0 * 100);
                                circleProgressBar.setProgress(progress);
                                if (progress == 0 && !touchReleased) showBurned();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                photoView.setEnabled(true);
                            }
                        }), "countDown");
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
