/*
 * Builds its view in code as a selectable, padded TextView inside a ScrollView. readLogs prints
 * each file under a "== name" header, and sorting names in reverse text order gives newest first
 * because CrashLog's fixed-width names put the year first.
 */
package com.dalvotor.gaga.base.sys.exception;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The debug screen's error log: the crash logs that CrashLog kept, newest first.
 */
public class DebugSafeModeTipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Converts 12 dp to pixels; for example, a density of 2.0 gives 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextIsSelectable(true);
        text.setText(readLogs(new File(getFilesDir(), "crash")));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    static String readLogs(File dir) {
        File[] logs = dir.listFiles();
        // listFiles gives null when the directory is missing, so that case and an empty directory
        // both show the placeholder text.
        if (logs == null || logs.length == 0) {
            return "No crash logs.";
        }
        Arrays.sort(logs, (a, b) -> b.getName().compareTo(a.getName()));
        StringBuilder out = new StringBuilder();
        for (File log : logs) {
            out.append("== ").append(log.getName()).append('\n');
            try {
                out.append(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                // An unreadable file shows its exception in place of its contents, and the
                // remaining files still print.
                out.append(e).append('\n');
            }
            out.append('\n');
        }
        return out.toString();
    }
}
