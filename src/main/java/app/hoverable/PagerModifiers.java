/*
 * Builds a node modifier from a content provider and exposes a shared defaultState created once at
 * class load from ac.c_2(6).
 */
package app.hoverable;

import androidx.compose.ui.Modifier;

public abstract class PagerModifiers {
    public static final h1.w_2 defaultState;

    public static final Modifier applyContent(Modifier modifier, f0.j interactionSource, ContentProvider contentProvider) {
        // A null provider leaves the modifier unchanged. Any non-null provider passes the
        // instanceof test and gets a k1_2 appended through then.
        if (contentProvider == null) {
            return modifier;
        }
        if (contentProvider instanceof ContentProvider) {
            return modifier.then(new k1_2((ContentProvider) contentProvider, interactionSource));
        }
        return q4.f_2.n(modifier, new ComposeDispatcher(contentProvider, interactionSource));
    }

    static {
        defaultState = new h1.w_2(new ac.c_2(6));
    }
}
