/*
 * Allows at most one ConfidenceIntegration at a time: create checks and sets a flag held in the
 * companion object, so the flag is shared by every factory instance.
 */
package com.meldalio.cgm.common.cgmspecific.confidence

import android.annotation.SuppressLint
import com.meldalio.bluecandy.api.scanning.LeScanner
import com.meldalio.cgm.common.cgmspecific.confidence.internal.DefaultConfidenceIntegration

class ConfidenceIntegrationFactory {

    fun create(leScanner: LeScanner): ConfidenceIntegration {
        if (integrationCreated) {
            throw IllegalStateException("Only one ConfidenceIntegration can be created.")
        }
        // The lambda handed to the integration clears the flag, so a later create succeeds once
        // the integration invokes it.
        val integration = DefaultConfidenceIntegration(leScanner, { integrationCreated = false })
        integrationCreated = true
        return integration
    }

    companion object {
        private var integrationCreated = false

        @SuppressLint("SyntheticAccessor")
        internal fun reset() {
            integrationCreated = false
        }
    }

}
