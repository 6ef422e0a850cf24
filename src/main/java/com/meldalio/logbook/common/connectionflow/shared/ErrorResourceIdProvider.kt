/*
 * Counts reported errors and returns the general error id until there have been more than three
 * errors.
 */
package com.meldalio.logbook.common.connectionflow.shared

import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds

class ErrorResourceIdProvider {
    /**
     * Nothing in this class resets the count, so the fourth onError call switches the result for
     * the rest of the instance's life.
     */
    private var errorTimes = 0

    fun onError() {
        errorTimes++
    }

    fun provideResourceId(): String {
        return when {
            errorTimes > 3 -> "error.multiple_times.general"
            else -> CommonFlowResIds.GeneralError.id
        }
    }
}
