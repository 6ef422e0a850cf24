package com.meldalio.android.boluscalculator

import android.content.Context
import com.meldalio.android.boluscalculator.di.Injector
import com.meldalio.monitoring.track.TrackEngine

/**
 * Entry point of the bolus calculator for the app: sets up its graph and deletes its stored
 * settings. Tracking goes through the shared BaseTrack engine, which the app initializes with the
 * same engine before calling init.
 */
object BolusCalculator3 {

    @JvmStatic
    fun init(applicationContext: Context, @Suppress("UNUSED_PARAMETER") trackEngine: TrackEngine) {
        Injector.init(applicationContext)
    }

    /**
     * Needs init to have run first.
     */
    @JvmStatic
    fun deleteSettings() {
        Injector.delete()
    }
}
