package com.meldalio.bluecandy.android

import android.app.PendingIntent

/**
 * Supplies the PendingIntent through which background scan results are delivered. The app decides
 * which component receives them.
 */
public interface PendingIntentFactory {
    public fun createPendingIntent(): PendingIntent
}
