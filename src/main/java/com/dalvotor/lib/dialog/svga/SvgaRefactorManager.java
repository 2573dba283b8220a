/*
 * Plays SVGA animations one after another inside a container of a bound activity, through one
 * shared instance. Callers run init once, bind with with(), then call push() per URL. push()
 * queues the request on a single-thread executor. playNext() polls the shared static queue on
 * another pool and decodes each URL. When an animation finishes, the next one starts, until the
 * queue is empty and the playing flag drops. Lifecycle events of the bound activity tear
 * everything down on destroy.
 */
package com.dalvotor.lib.dialog.svga;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public class SvgaRefactorManager implements LifecycleObserver {

    /**
     * Set by the pause and resume callbacks.
     */
    private boolean resumed = false;
    /**
     * Static, so the binding is shared; while it is null, addSvgaView creates nothing.
     */
    private static AppCompatActivity activity;
    /**
     * Holds at most one view, because addSvgaView empties it before adding.
     */
    private final List<SVGAImageView> views = new ArrayList<>();
    private ViewGroup container;
    private SVGAImageView svgaView;
    /**
     * Created by get() and nulled by onDestroy; while it is null, push drops URLs.
     */
    private static ExecutorService executor;
    /**
     * FIFO of pending requests, played in arrival order; any error or destroy empties it.
     */
    private final static Queue<SvgaInfo> infoQueue = new ConcurrentLinkedQueue<>();
    private GiftType giftType = GiftType.SMALL_IMG;
    /**
     * Holder idiom: the instance is created when the holder class is first initialized.
     */
    public static final class SingletonHolder {
        private static final SvgaRefactorManager instance = new SvgaRefactorManager();

        private SingletonHolder() {
        }

        public static SvgaRefactorManager getInstance() {
            return instance;
        }
    }


    /**
     * Returns a raw Queue, so callers cast polled items to SvgaInfo.
     */
    public static Queue getInfoQueue() {
        return infoQueue;
    }

    // 是否正在播放
    private static boolean playing = false;

    /**
     * True from the moment a poll chain starts until the queue runs dry or fails.
     */
    public static boolean isPlaying() {
        return playing;
    }

    public static boolean setPlaying(boolean playing) {
        SvgaRefactorManager.playing = playing;
        return playing;
    }

    /**
     * Static bridge so the anonymous runnable in playNext can reach the private parseAndPlay.
     */
    public static void play(SvgaRefactorManager svgaRefactorManager, SvgaInfo svgaInfo) {
        svgaRefactorManager.parseAndPlay(svgaInfo);
    }

    public static SVGAImageView getSvgaView(SvgaRefactorManager svgaRefactorManager) {
        return svgaRefactorManager.svgaView;
    }

    /**
     * Decodes the URL with the shared parser and, on success, plays it once in a fresh view.
     * Finishing triggers playNext, so each animation drives the next.
     */
    private void parseAndPlay(SvgaInfo info) {
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            // A malformed URL throws before decoding and lands in the catch, which empties the
            // queue.
            parser.decodeFromURL(new URL(info.getUrl()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // Replaces any previous view. If no activity is bound, svgaView keeps its old
                    // value, which is null after destroy, hence the check below.
                    addSvgaView();
                    if (getSvgaView(SvgaRefactorManager.this) != null){
                        getSvgaView(SvgaRefactorManager.this).setVideoItem(svgaVideoEntity);
                        // One loop, so onFinished fires and the queue advances.
                        getSvgaView(SvgaRefactorManager.this).setLoops(1);
                        getSvgaView(SvgaRefactorManager.this).startAnimation();
                        getSvgaView(SvgaRefactorManager.this).setCallback(new SVGACallback() {
                            @Override
                            public void onFinished() {
                                // Frees the finished frames before asking for the next request.
                                getSvgaView(SvgaRefactorManager.this).clearAnimation();
                                getSvgaView(SvgaRefactorManager.this).clear();
                                playNext();
                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int i, double v) {

                            }
                        });
                    }
                }

                @Override
                public void onError() {
                    // A failed decode drops every pending request and resets playing, so the next
                    // push starts a fresh chain.
                    clearLoopData();
                    System.out.println("==========执行队列-读取到数据"+"=加载错误");
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
            clearLoopData();
            System.out.println("==========执行队列-读取到数据"+"=异常" + e.getMessage());
        }

    }

    /**
     * Recreates the executor lazily, so pushes work again after onDestroy.
     */
    public static SvgaRefactorManager get(){
        if (executor == null){
            executor  = Executors.newSingleThreadExecutor();
        }
        return SvgaRefactorManager.SingletonHolder.getInstance();
    }


    public void clearLoopData() {
        infoQueue.clear();
        playing = false;
    }

    /**
     * Assumes container is set whenever activity is, since with() assigns both together.
     */
    public void addSvgaView() {
        if (activity != null) {
            clearViews();
            views.clear();
            svgaView = new SVGAImageView(activity);
            views.add(svgaView);
            if (giftType == GiftType.BIG_IMG) {
                svgaView.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(activity), DisplayUtils.getScreenHeight(activity)));
            } else if (giftType == GiftType.SMALL_IMG) {
                // -2 is WRAP_CONTENT.
                svgaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Scales the animation to fit the view while keeping its aspect ratio.
            svgaView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(svgaView);
        }
    }


    /**
     * Detaches and clears the views but leaves the list itself filled; callers empty it
     * afterwards.
     */
    public void clearViews() {
        for (int v = 0; v < views.size(); v++) {
            views.get(v).clearAnimation();
            views.get(v).clear();
            container.removeView(views.get(v));
        }
    }


    /**
     * Runs on the pool returned by ThreadUtils.getIoPool(), not on the push executor.
     */
    public void playNext() {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Locks the same monitor as push, so the queue check and poll don't interleave
                    // with an offer and its playing check.
                    synchronized (infoQueue) {
                        if (getInfoQueue().size() > 0) {
                            // Set before polling, so a push arriving while decoding sees playing
                            // and doesn't start a second chain.
                            setPlaying(true);
                            SvgaInfo info = (SvgaInfo) getInfoQueue().poll();
                            if (info != null) {
                                System.out.println("==========执行队列-读取到数据="+info.getUrl());
                                SvgaRefactorManager.play(SvgaRefactorManager.this, info);
                            }
                        } else {
                            // An empty queue ends the chain and clears playing.
                            clearLoopData();
                        }
                    }
                } catch (Exception e) {
                    clearLoopData();

                }
            }
        });
    }

    /**
     * Static guard, so cache and parser setup run once per process.
     */
    private static boolean  initialized = false;
    public void init(@NotNull Context context,boolean debug){
        if (initialized) {
            return;
        }
        SVGACache.INSTANCE.onCreate(context, SVGACache.Type.FILE);
        SVGAParser.Companion.shareParser().init(context);


        try {

            // 1024 * 1024 * 512 = 536,870,912 bytes (512 MiB), stored under cacheDir/svga.
            HttpResponseCache.install(new File(context.getApplicationContext().getCacheDir(), "svga"), 1024 * 1024 * 512);
            // It sits inside the try, so if install throws, the logger setting is skipped, and
            // initialized still becomes true below.
            SVGALogger.INSTANCE.setLogEnabled(debug);

        } catch (IOException e) {
            e.printStackTrace();
        }
        initialized = true;
    }

    /**
     * Order matters: views are removed before container is nulled, because clearViews uses
     * container. shutdownNow interrupts a push sleeping on the executor.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Log.d("========svg", "onDestroy");
        resumed = false;
        clearViews();
        views.clear();
        container = null;
        svgaView = null;
        clearLoopData();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (activity != null) {
            // Unregistering and nulling activity lets the next with() bind from scratch.
            activity.getLifecycle().removeObserver(this);
            activity = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
        Log.d("========", "onPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
        Log.d("========", "isOnResume");
    }


    /**
     * The 1 s sleep on the single executor thread spaces consecutive pushes at least a second
     * apart.
     */
    public void push(String url){
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        SvgaInfo info = new SvgaInfo(url);
                        synchronized (infoQueue) {
                            getInfoQueue().offer(info);
                            if (!isPlaying()) {
                                playNext();
                            }
                        }
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }



    /**
     * giftType updates on every call. container changes only when the activity changes, so a new
     * ViewGroup for the same activity is ignored. Exceptions are swallowed.
     */
    public SvgaRefactorManager with(AppCompatActivity activity, ViewGroup viewGroup, GiftType giftType) {
        try {
            this.giftType = giftType;
            if (SvgaRefactorManager.activity == null){
                SvgaRefactorManager.activity = activity;
                this.container = viewGroup;
                SvgaRefactorManager.activity.getLifecycle().addObserver(this);
            }else {
                // 发现是不同的Activity时候
                if (SvgaRefactorManager.activity != activity){
                    // onDestroy empties the queue and nulls the executor; the get() that follows
                    // recreates it for the new activity.
                    onDestroy();
                    get();
                    SvgaRefactorManager.activity = activity;
                    this.container = viewGroup;
                    SvgaRefactorManager.activity.getLifecycle().addObserver(this);
                }
            }
        } catch (Exception e) {
        }
        return this;
    }

    private SvgaRefactorManager() {
    }
}
