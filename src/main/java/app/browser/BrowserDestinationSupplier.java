/*
 * Adapts two static handlers of BrowserDestination to one three-argument Kotlin function, choosing
 * between them by the index fixed at construction and returning whatever that handler returns.
 */
package app.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.meldalio.logbook.common.web.BrowserDestination;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import kotlin.jvm.functions.Function3;

public final class BrowserDestinationSupplier implements Function3 {
    /**
     * Selects the handler: 0 takes the browser-closed path; any other value, including negatives,
     * takes the activity-not-found path.
     */
    public final int index;

    public BrowserDestinationSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0:
                return BrowserDestination.handleBrowserClosed((Integer) p1, (Intent) p2, (BrowserDestinationArgs) p3);
            default:
                return BrowserDestination.handleActivityNotFound((Context) p1, (ActivityNotFoundException) p2, (BrowserDestinationArgs) p3);
        }
    }
}
