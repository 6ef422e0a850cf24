package com.meldalio.logbook.common.user.userscope.bridge

import com.meldalio.logbook.common.appservice.UserServiceCleanup
import com.meldalio.logbook.common.appservice.UserServiceStart

/**
 * Use this user service to create simple bridges
 * to a user-scoped instance.
 */
@UserScopeBridge
interface UserServiceBridge<T: Any> : UserServiceStart, UserServiceCleanup {

    /**
     * This is the instance that the client may
     * request from code that lives in `Dagger-Singleton-land`.
     */
    val bridgeInstance: BridgeInstance<T>

    /**
     * Instance to bridge out from the user scope
     * into `Dagger-Singleton-land`.
     */
    val userScopedInstance: T

    /**
     * Publishing the instance completes every pending waitForInstance call.
     */
    override suspend fun start() {
        bridgeInstance.instance = userScopedInstance
    }

    /**
     * Resetting to null also gives the bridge a fresh deferred for the next user.
     */
    override suspend fun cleanup() {
        bridgeInstance.instance = null
    }
}
