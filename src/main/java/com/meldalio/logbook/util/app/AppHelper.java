/*
 * Static holder that turns a fixed market-scheme details link into a Uri for opening the store
 * listing.
 */
package com.meldalio.logbook.util.app;

import android.net.Uri;

public final class AppHelper {

    private static final String MARKET_URI = "market://details?id=com.meldalio.android.companion";

    private AppHelper() {
        //static stuff only
    }

    public static Uri getLogbookPlayStoreUri() {
        return Uri.parse(MARKET_URI);
    }
}
