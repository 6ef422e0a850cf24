/*
 * Collects the configuration for an AndroidServiceForegroundRunner and hands all of it to the
 * runner in build(). Callers fill the start and stop action lists through the two DSL blocks and
 * may replace the intent factory and the end-notification predicate. serviceBinder must be set
 * before build(), because reading an unset lateinit property throws
 * UninitializedPropertyAccessException.
 */
package com.meldalio.foreground.builder

import android.app.PendingIntent

import com.meldalio.foreground.AndroidServiceForegroundRunner
import com.meldalio.foreground.ForegroundBinder
import com.meldalio.foreground.ForegroundTag
import com.meldalio.foreground.NotificationDestination
import com.meldalio.foreground.ServiceBinder
import com.meldalio.foreground.TypeSafeService

import kotlinx.coroutines.CoroutineScope

@BuilderDsl
class AndroidForegroundRunnerBuilder<ServiceType : TypeSafeService<ForegroundBinder>> internal constructor() {
    internal lateinit var serviceBinder: ServiceBinder<ForegroundBinder, ServiceType>
    /**
     * By default no PendingIntent is produced for any destination, and the end notification is
     * shown.
     */
    var intentFactory: (NotificationDestination) -> PendingIntent? = { null }
    var showEndNotification: () -> Boolean = { true }
    private val startSessionActions = mutableListOf<(ForegroundTag, CoroutineScope) -> Unit>()
    private val stopSessionActions = mutableListOf<(ForegroundTag) -> Unit>()

    fun build(): AndroidServiceForegroundRunner<ServiceType> =
        AndroidServiceForegroundRunner(
            startSessionActions = startSessionActions,
            endSessionActions = stopSessionActions,
            showEndNotification = showEndNotification,
            intentFactory = intentFactory,
            serviceBinder = serviceBinder
        )

    fun startSessionActions(init: StartActions.() -> Unit) {
        // Each call appends to the list, so repeated blocks add up in declaration order instead of
        // replacing earlier actions.
        startSessionActions.addAll(StartActions().apply(init))
    }

    fun stopSessionActions(init: EndActions.() -> Unit) {
        stopSessionActions.addAll(EndActions().apply(init))
    }
}
