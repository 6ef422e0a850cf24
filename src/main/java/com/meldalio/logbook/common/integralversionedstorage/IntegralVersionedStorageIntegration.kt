/*
 * Activates every injected integral versioned storage plugin when the user service starts. The
 * plugins shown launch their own coroutines in activate, so start returns without waiting for
 * them.
 */
package com.meldalio.logbook.common.integralversionedstorage

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStoragePlugin
import com.meldalio.logbook.common.user.userscope.di.UserScope

@UserScope
class IntegralVersionedStorageIntegration(
    private val plugins: Set<IntegralVersionedStoragePlugin>,
) : UserServiceStart {

    override suspend fun start() {
        plugins.forEach { it.activate() }
    }
}
