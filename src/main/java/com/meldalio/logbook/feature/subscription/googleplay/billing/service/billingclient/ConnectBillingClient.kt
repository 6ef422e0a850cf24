/*
 * Connects with a linear backoff. After the n-th failed attempt (counting from 0) it waits n+1
 * seconds, so nine retries wait 1+2+…+9 = 45 s in total. The tenth failure returns false instead
 * of throwing.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service.billingclient

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import java.time.Duration

const val MAX_RETRIES = 10L
val INITIAL_DELAY: Duration = Duration.ofSeconds(1L)

suspend fun ConnectableBillingClient.connectWithRetry(): Boolean =
    flow {
        if (!connect()) throw BillingClientConnectException()
        emit(true)
    }.retryWhen { _, attempt ->
        if (attempt + 1 == MAX_RETRIES) {
            emit(false)
        } else {
            delay(INITIAL_DELAY.toMillis() * (attempt + 1))
        }
        attempt + 1 < MAX_RETRIES
    }.first()
