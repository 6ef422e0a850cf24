/*
 * Chooses the helper by platform level: below API 35 it builds an AnalyticsLogger with (2, 0),
 * otherwise a ScrollAnchorApi35 bound to the given scroll view.
 */
package app.ui.animation;

import androidx.core.widget.NestedScrollView;

import app.analytics.AnalyticsLogger;

public final class NestedScrollHelper {

    public final ComposeLambda helper;

    public NestedScrollHelper(NestedScrollView recyclerView) {
        if (android.os.Build.VERSION.SDK_INT < 35) {
            this.helper = new AnalyticsLogger(2, (byte) 0);
        } else {
            this.helper = new ScrollAnchorApi35(recyclerView);
        }
    }
}
