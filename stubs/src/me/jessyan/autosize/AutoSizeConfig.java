package me.jessyan.autosize;

import android.content.Context;

/** Stand-in for AndroidAutoSize's AutoSizeConfig (not served): keeps the settings the app gives. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private Context application;
    private boolean customFragment, excludeFontScale, log;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the context; AndroidAutoSize's init also reads the design width and height from
     * the manifest meta-data.
     */
    AutoSizeConfig init(Context application) {
        this.application = application;
        return this;
    }

    public Context getApplication() {
        return application;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }
}
