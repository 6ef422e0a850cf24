/*
 * Single-method callback through which a ready Drawable is handed to the listener.
 */
package platform.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {

	void onDrawableReady(Drawable drawable);
}
