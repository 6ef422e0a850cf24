/*
 * Subscribes to the extension's RC-CP result flow and suspends until the first result the matcher
 * accepts, which it then returns as-is.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Request
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlin.reflect.KClass

internal class SpecificRcsRequestFuture(
    private val extension: ReconnectionConfigurationPlugin.ReconnectionConfigurationExtension,
    private val collectingResultStarted: CompletableDeferred<Unit>,
    private val request: Request<*>,
    private val responseClass: KClass<*>,
) {

    suspend operator fun invoke(): Result<Any?> {
        val rccpResponseCollector = SpecificRcsRequestCollector(collectingResultStarted)
        val rccpResultMatcher = SpecificRcsRequestMatcher(request, responseClass)
        // onSubscription runs before any value is collected, so collectingResultStarted completes
        // once the subscription is live; first then stops collecting after the first match.
        return extension.rcCP
            .onSubscription { rccpResponseCollector.collect(this) }
            .first { rccpResultMatcher.matches(it) }
    }
}
