package com.meldalio.android.events

import com.meldalio.logbook.common.legacy.eventbus.Event

/**
 * This event is issued for every progress dialog that has been cancelled. Which dialog has been
 * cancelled is indicated with [requestCode].
 */
class ProgressDialogCancelled (
        /**
         * the request code that defines which progress dialog has been cancelled.
         */
        val requestCode: Int) : Event
