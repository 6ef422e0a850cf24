package com.meldalio.logbook.feature.healthconnect

import android.content.Context
import x5.a_2
import x5.b_2

class HealthConnectClientFactory(private val context: Context) {
    /**
     * Failures come back as a failed Result instead of being thrown.
     */
    fun create() = runCatching { a_2.a(b_2.a, context) }
}
