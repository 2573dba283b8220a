/*
 * A minus/plus stepper for a count kept between 1 and 30, starting at 3. A tap changes the count
 * by one. Holding a button for a second starts repeated steps from a shared Timer, and each step
 * is posted to a main-thread Handler so the count and views change only on the UI thread. Every
 * accepted change goes through updateUi, which sets the icons and the text and reports the new
 * count. The Timer is cancelled on detach and recreated on attach.
 */
package chat.module.skill.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import chat.module.R;

import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView;
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView;

import java.util.Timer;
import java.util.TimerTask;

public class SkillAddSubView extends LinearLayout {

    private DalvotorImageView subButton;
    private DalvotorTextView priceText;
    private DalvotorImageView addButton;

    private SkillCountChangeListener listener;

    /**
     * Nothing calls updateUi at construction, so the text and listener see this starting value
     * only after the first change.
     */
    private int count = 3;

    private Timer timer = new Timer();
    private TimerTask repeatTask = null;
    // runs the timer's repeated steps and the UI refresh on the main thread
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0){
                updateUi();
            }
        }
    };

    public SkillAddSubView(Context context) {
        super(context);
        initView(context);
    }

    public SkillAddSubView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SkillAddSubView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.skill_add_sub_view, this);
        subButton = findViewById(R.id.skill_sub);
        priceText = findViewById(R.id.skill_price);
        addButton = findViewById(R.id.skill_add);

        subButton.setOnClickListener(this::onSubClick);
        addButton.setOnClickListener(this::onAddClick);

        subButton.setOnTouchListener(this::onSubTouch);
        addButton.setOnTouchListener(this::onAddTouch);
    }

    private void onSubClick(View v){
        // Decrement first, then undo it when it crosses the floor. From 1 it goes to 0 and is
        // reset to 1, with no UI update and no listener call.
        count--;
        if (count > 0)
            updateUi();
        else
            count = 1;

    }

    private void onAddClick(View v){
        // From 30 it goes to 31 and is reset to 30, with no UI update or listener call, so 30 is
        // the ceiling.
        count++;
        if (count <= 30)
            updateUi();
        else
            count = 30;
    }

    /**
     * After a 1000ms hold the Timer thread fires every 100ms and posts each step to the main-thread
     * handler. Returning false lets the view's click handling still run
     * on release.
     */
    private boolean onSubTouch(View view, MotionEvent event) {
        // Inside the task, cancel() belongs to the TimerTask itself, so reaching 1 stops the
        // repeat even while the finger is still down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// 按住事件发生后执行代码的区域
                repeatTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(() -> {
                        count--;
                        if (count > 0)
                         updateUi();
                    else {
                        count = 1;
                        cancel();
                    }
                        });
                    }
                };

                timer.schedule(repeatTask,1000,100);
                break;

            case MotionEvent.ACTION_UP: // 松开事件发生后执行代码的区域
            case MotionEvent.ACTION_CANCEL: //手指可能移出组件了，可能还是认为已经松开
                // Release expects repeatTask to have been set by an ACTION_DOWN on this same
                // button. Cancelling it stops any further steps.
                repeatTask.cancel();
                repeatTask = null;
                break;

            case MotionEvent.ACTION_MOVE: // 移动事件发生后执行代码的区域
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Same hold-to-repeat scheme as onSubTouch, but counting up and stopping its own task at 30.
     */
    private boolean onAddTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// 按住事件发生后执行代码的区域
                repeatTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(() -> {
                        count++;
                        if (count <= 30)
                            updateUi();
                        else {
                            count = 30;
                            cancel();
                        }
                        });
                    }
                };

                timer.schedule(repeatTask,1000,100);
                break;

            case MotionEvent.ACTION_UP: // 松开事件发生后执行代码的区域
            case MotionEvent.ACTION_CANCEL: //手指可能移出组件了，可能还是认为已经松开
                repeatTask.cancel();
                repeatTask = null;
                break;

            case MotionEvent.ACTION_MOVE: // 移动事件发生后执行代码的区域
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot schedule tasks again, so a fresh one is needed after a detach
        // and reattach.
        if (timer == null)
            timer = new Timer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer thread and drops any steps already posted, so no count change runs once
        // the view is detached.
        timer.cancel();
        timer = null;
        handler.removeCallbacksAndMessages(null);
    }

    public void setListener(SkillCountChangeListener listener) {
        this.listener = listener;
    }

    public void updateUi(){

        // Both icons are reset before the bound checks. Otherwise a forbid icon set at 1 or 30
        // would stay after the count moves away from it.
        subButton.setImageResource(R.drawable.skill_sub);
        addButton.setImageResource(R.drawable.skill_add);
        if (count == 1){
            subButton.setImageResource(R.drawable.skill_sub_forbid);
        }else if (count == 30){
            addButton.setImageResource(R.drawable.skill_add_forbid);
        }

        priceText.setText(String.valueOf(count));
        // The listener is called without a null check, so setListener must run before the user can
        // change the count.
        listener.change(count);
    }

    public interface SkillCountChangeListener{
        void change(int count);
    }
}
