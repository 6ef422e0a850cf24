package com.meldalio.cgm.feature.status

import android.view.View
import com.meldalio.cgm.common.currentstatus.Mode
import kotlinx.coroutines.flow.Flow

interface StatusViewBinder {

    /**
     * Emits the mode that is current at click time and records a tracking event for each click.
     */
    fun observeCgmModeClicks(): Flow<Mode>
    fun observeGlucoseAlarmsClicks(): Flow<Unit>
    fun observeQuickStartGuideClicks(): Flow<Unit>

    fun setQuickStartGuideVisible(visible: Boolean)

    /** View used as anchor for highlighting the quick start guide button. */
    fun getQuickStartGuideHighlightAnchor(): View

    /**
     * Switches the layout to compact or expanded status using MotionLayout ConstraintSets.
     *
     * @param animate When true, runs the compact/expanded transition animated.
     */
    fun setCompactMode(compact: Boolean, animate: Boolean = true)

    /** Listeners receive the compact progress: 0 = expanded, 1 = compact. */
    fun addCompactProgressListener(listener: (Float) -> Unit)
    /**
     * Passing a listener instance that was never added has no effect.
     */
    fun removeCompactProgressListener(listener: (Float) -> Unit)
}
