/*
 * Connects a billing client, retrying each failed attempt after a delay that grows by one second
 * each time, and returns false once the retries run out.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service.billingclient

import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

const val MAX_RETRIES = 10L
val INITIAL_DELAY: Duration = Duration.ofSeconds(1)

suspend fun ConnectableBillingClient.connectWithRetry(): Boolean {
    return flow { if (connect()) emit(true) else throw BillingClientConnectException() }
        .retryWhen { _, attempt ->
            val currentRetry = attempt + 1
            if (currentRetry == MAX_RETRIES) {
                // out of retries: report the failed connection
                emit(false)
            } else {
                // Failure n waits n seconds, so ten attempts wait 1+2+…+9 = 45 seconds in total
                // before false is emitted.
                delay(INITIAL_DELAY.toMillis() * currentRetry)
            }
            currentRetry < MAX_RETRIES
        }
        .first()
}
