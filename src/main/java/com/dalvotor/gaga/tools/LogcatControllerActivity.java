/*
 * Shows the contents of the app's log files in a text view. onCreate wires the views and starts an
 * RxJava chain that reads each existing file returned by LogUtils.getLogFiles on the io scheduler
 * and joins the contents with newlines. The chain then delivers one combined string to the main
 * thread, where appendLog adds it below the current text. The subscription is kept in a field so
 * that onDestroy can dispose it and no update reaches the view after the screen closes.
 */
package com.dalvotor.gaga.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.gaga.R;
import com.dalvotor.lib.base.utils.FileIOUtils;
import com.dalvotor.lib.base.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class LogcatControllerActivity extends AppCompatActivity {

    private TextView tvContent;
    private Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logcat_controller);
        initViews();
        loadLogs();
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void loadLogs() {
        // LogUtils.getLogFiles runs at once on the calling thread, because Observable.just takes a
        // value that is already computed; only the file reading inside flatMap moves to the io
        // scheduler.
        disposable = Observable.just(LogUtils.getLogFiles())
                .subscribeOn(Schedulers.io())
                .flatMap((Function<List<File>, ObservableSource<String>>) files -> {
                    StringBuilder stringBuilder = new StringBuilder();
                    String tempString;
                    for (File file : files) {
                        // Null or deleted entries are skipped, so a missing file adds neither
                        // content nor a newline.
                        if (file != null && file.exists()) {
                            tempString = FileIOUtils.readFile2String(file);
                            stringBuilder.append(tempString);
                            stringBuilder.append("\n");
                        }
                    }
                    return Observable.just(stringBuilder.toString());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::appendLog);
    }

    private void initViews() {
        tvContent = findViewById(R.id.tv_content_log);
        findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    private void appendLog(String s) throws Exception {
        if (tvContent != null) {
            // A newline always goes before the new text, so when the view starts empty the shown
            // text begins with a blank line.
            tvContent.setText(tvContent.getText().toString() + '\n' + s);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
