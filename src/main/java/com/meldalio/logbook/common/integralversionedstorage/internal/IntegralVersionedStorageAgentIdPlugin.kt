/*
 * Keeps a stored agent id in step with the user session by collecting session changes on the io
 * dispatcher. When a session is authenticated and no id is stored, it creates and saves one. When
 * the session becomes unauthenticated, it clears the stored id. Other session states leave the
 * store untouched.
 */
package com.meldalio.logbook.common.integralversionedstorage.internal

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.AgentIdCreator
import com.meldalio.logbook.common.integralversionedstorage.internal.agentid.AgentIdPersistence
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IntegralVersionedStorageAgentIdPlugin(
    dispatcherProvider: DispatcherProvider,
    private val agentIdPersistence: AgentIdPersistence,
    private val agentIdCreator: AgentIdCreator,
    private val userSessionProvider: UserSessionProvider,
) : IntegralVersionedStoragePlugin {

    private val scope = CoroutineScope(dispatcherProvider.io)

    override fun activate() {
        scope.launch {
            userSessionProvider.userSession.collect {
                when (it) {
                    is UserSession.Authenticated -> {
                        // The isEmpty check keeps an existing id across repeated Authenticated
                        // emissions, so a new id is created only when nothing is stored.
                        if (agentIdPersistence.isEmpty()) {
                            agentIdPersistence.save(agentIdCreator.createAgentId())
                        }
                    }
                    is UserSession.Unauthenticated -> agentIdPersistence.clear()
                    else -> Unit
                }
            }
        }
    }
}
