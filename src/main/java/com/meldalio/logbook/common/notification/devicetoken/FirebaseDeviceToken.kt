/*
 * Implements DeviceToken with Firebase Cloud Messaging, awaiting each Firebase Task on the IO
 * dispatcher.
 */
package com.meldalio.logbook.common.notification.devicetoken

import com.google.firebase.messaging.FirebaseMessaging
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class FirebaseDeviceToken(private val dispatcherProvider: DispatcherProvider): DeviceToken {

    override suspend fun get(): Result<String> = withContext(dispatcherProvider.io) {
        // runCatching turns any failure of the token Task into Result.failure instead of throwing.
        runCatching {
            FirebaseMessaging.getInstance().token.await()
        }
    }

    override suspend fun delete(): Result<Unit> = withContext(dispatcherProvider.io) {
        // The explicit Unit type discards the Void result that deleteToken yields.
        runCatching<Unit> {
            FirebaseMessaging.getInstance().deleteToken().await()
        }
    }
}
