package com.dalvotor.gaga.base.sys.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Reference-counted drawable: the bitmap is recycled only after it has been displayed at least
 * once and both the cache count and the display count have dropped to zero.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {

	public static final String TAG = "CountingBitmapDrawable";

	// Keep track of the number of consumers currently using this Drawable
	private int cacheRefCount = 0;
	private int displayRefCount = 0;

	// Has this Drawable been displayed yet?
	private boolean hasBeenDisplayed;
	
	
	public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

	// Recycles the bitmap once it is neither cached nor displayed
	private synchronized void recycleIfUnused() {
		// hasBeenDisplayed keeps a bitmap that was cached and evicted before ever being shown from
		// being recycled. The counts use <= 0, so extra decrements still count as unused.
		if (cacheRefCount <= 0 && displayRefCount <= 0 && hasBeenDisplayed
				&& isBitmapValid()) {
			// No longer cached or displayed, so the bitmap's pixel data can
			// be recycled to free its native memory
			
			getBitmap().recycle();
		}
	}

	/**
	 * Stops recycle from running twice on the same bitmap.
	 */
	private synchronized boolean isBitmapValid() {
		final Bitmap bitmap = getBitmap();
		final boolean valid = bitmap != null && !bitmap.isRecycled();

		return valid;
	}

	/**
	 * Called when the BitmapDrawable has been added to, or removed from, a
	 * cache.
	 * 
	 * @param cached
	 *            true if it has been added to the cache, false if it has been
	 *            removed
	 */
	public void setIsCached(boolean cached) {
		synchronized (this) {
			if (cached) {
				cacheRefCount++;
			} else {
				cacheRefCount--;
			}
		}
		// Runs outside the lock above but takes the same monitor itself.
		recycleIfUnused();
	}
	/**
	 * Called when the BitmapDrawable is being displayed or no longer being
	 * displayed.
	 * 
	 * @param displayed
	 *            true if it is now being displayed, false if it is no longer
	 *            being displayed.
	 */
	public void setIsDisplayed(boolean displayed) {
		synchronized (this) {
			if (displayed) {
				displayRefCount++;
				hasBeenDisplayed = true;
			} else {
				displayRefCount--;
			}
		}
		recycleIfUnused();
	}
}
