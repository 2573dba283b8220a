package com.dalvotor.lib.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: it gives the app Glide's generated API (GlideApp, GlideRequests,
 * GlideRequest, GlideOptions) and keeps Glide's defaults.
 */
@GlideModule
public final class GaGaGlideModule extends AppGlideModule {

    /** No library modules are declared in the manifest, so it isn't parsed. */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
