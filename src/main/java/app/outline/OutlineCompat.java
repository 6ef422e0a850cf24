/*
 * Forwards an outline path assignment to the platform Outline.setPath call.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {
    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
