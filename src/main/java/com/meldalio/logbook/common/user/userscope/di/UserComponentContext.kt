package com.meldalio.logbook.common.user.userscope.di

import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.appservice.UserServiceCleanup
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import com.meldalio.logbook.common.user.userscope.UserId
import com.meldalio.logbook.common.user.userscope.UserSwitchCancellationException
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Binds one user's id, component and coroutine scope, so the user's services live and die with
 * that scope.
 */
class UserComponentContext<UserComponent>(
    val userId: UserId,
    private val userCoroutineScope: UserCoroutineScope,
    private val userCoroutineCleanUpContext: CoroutineContext,
    val userComponent: UserComponent,
) {

    /**
     * Only UserServiceStart services are launched, but cleanups come from the whole set.
     */
    private fun startUserServices(userServices: Set<UserService>) {
        userServices
            .filterIsInstance<UserServiceStart>()
            .map {
                // ATOMIC launch so that the job always starts, even if the user scope is already cancelled,
                // and the user service receives the cancellation inside its own code.
                userCoroutineScope.launch(start = CoroutineStart.ATOMIC) {
                    try {
                        Log.d("UserService started: ${it::class.simpleName}")
                        it.start()
                    } finally {
                        Log.d("UserService finished: ${it::class.simpleName}")
                    }
                }
            }
            // The services are launched in different coroutines and might suspend as well.
            // We need to wait for all of them to be completed so they can process the cancellation correctly.
            // (Using joinAll here does not work since this operation is not suspending.)
            .let { backgroundServicesJoiner ->
                // We launch a mother coroutine to wait for all user services and handle cleanup.
                userCoroutineScope.launch(start = CoroutineStart.ATOMIC) {
                    try {
                        // Cleanups run only when this join or the wait after it fails with
                        // UserSwitchCancellationException; any other failure skips them.
                        backgroundServicesJoiner.joinAll()
                        awaitCancellation()
                    } catch (e: UserSwitchCancellationException) {
                        // `UserSwitchCancellationException` might be raised in `joinAll()` when user component
                        // switches this user to inactive.
                        // Since `joinAll()` children are cancelled after the cancellation of `userCoroutineScope`,
                        // we need to wait here until all children are complete.
                        withContext(userCoroutineCleanUpContext) {
                            backgroundServicesJoiner.joinAll()

                            // Each cleanup is a child of the withContext block, so they run
                            // concurrently and withContext returns only after all have finished.
                            userServices
                                .filterIsInstance<UserServiceCleanup>()
                                .forEach {
                                    launch {
                                        try {
                                            Log.d("UserService clean up started: ${it::class.simpleName}")
                                            it.cleanup()
                                        } finally {
                                            Log.d("UserService clean up finished: ${it::class.simpleName}")
                                        }
                                    }
                                }
                        }
                    }
                }
            }
    }

    /** Cancels the user scope and waits until its job has completed. */
    suspend fun cancelAndJoinUserScope() {
        // This exception type is what the joiner coroutine catches to start the cleanups.
        userCoroutineScope.cancel(UserSwitchCancellationException())

        // Wait until all coroutines of the user scope have completed.
        userCoroutineScope.coroutineContext[Job]?.join()

        Log.d("UserServices are completed")
    }

    /**
     * Does nothing unless the component implements HasUserServices; each call creates and launches
     * a new set of services.
     */
    fun createAndStartUserServices() {
        if (userComponent is HasUserServices) {
            startUserServices(userServices = userComponent.createUserServices())
        }
    }
}
