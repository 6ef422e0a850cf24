/*
 * Shows pending blocking screen types one at a time, always taking the first element of the sorted
 * set. onStart seeds the set from args.initialTypes, and add merges in later types. Each resolved
 * screen removes its type and opens the next. Once the set is empty, args.onFinished receives the
 * authentication state and the last resolution action. A screen can instead request logout, which
 * stops blockingScreenService before the CGM disconnects.
 */
package com.meldalio.logbook.integration.blockingscreen

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.logout.LogoutArgs
import com.meldalio.logbook.common.logout.LogoutCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated

class BlockingScreenCoordinator(
    private val blockingScreenService: BlockingScreenService,
    private val logout: CoordinatorDestination<LogoutCoordinator, LogoutArgs>,
    private val navigationProvider: BlockingScreenTypeNavigationProvider,
    private val userSessionProvider: UserSessionProvider,
) : Coordinator<BlockingScreenArgs>() {
    /**
     * Pending types shared by onStart, add and the resolution callbacks; a type leaves the set
     * only when its screen reports resolution.
     */
    private val blockingScreenTypes = mutableSetOf<BlockingScreenType>()

    private fun goToLogout(onAction: () -> Unit) {
        // The built LogoutArgs restarts the product after logout and reports no completion or
        // unregister error, so onAction is not called: the restarted product reads the pending
        // types again. Cancelling leaves the blocking screen as it was.
        navigator.goTo(
            destination = logout,
            args = LogoutArgs(
                logoutInsetType = LogoutArgs.LogoutInsetType.Vertical,
                isCgmStopWarningToolbarVisible = false,
                onLogoutCanceled = {},
                beforeCgmDisconnect = { blockingScreenService.stop() },
            )
        )
    }

    /**
     * The RESTART_PRODUCT default applies on the first call and after add; recursive calls pass on
     * the action the last resolved screen reported.
     */
    private fun goToNextPrioritizedBlockingDestination(
        actionOnBlockingResolved: ActionOnBlockingResolved = ActionOnBlockingResolved.RESTART_PRODUCT
    ) {
        val type = blockingScreenTypes.sort().firstOrNull()
        if (type == null) {
            // Also reached at once when onStart gets no initial types, so onFinished receives the
            // default RESTART_PRODUCT.
            args.onFinished(userSessionProvider.isAuthenticated, actionOnBlockingResolved)
            return
        }
        with(navigationProvider) { navigator.goTo(
            type = type,
            onBlockingActionResolved = { actionOnBlockingResolved ->
                blockingScreenTypes.remove(type)
                goToNextPrioritizedBlockingDestination(
                    actionOnBlockingResolved = actionOnBlockingResolved
                )
            },
            onLogout = { followUp ->
                // Log out first, then continue with the remaining blocking types
                goToLogout {
                    followUp()
                    goToNextPrioritizedBlockingDestination(
                        actionOnBlockingResolved = actionOnBlockingResolved
                    )
                }
            },
        ) }
    }

    internal fun add(types: Set<BlockingScreenType>) {
        val oldTypes = blockingScreenTypes.toSet()
        blockingScreenTypes += types
        // Navigates only when the head of the sorted set changes, so a head screen already showing
        // is not reopened; an empty prior set always navigates, reaching onFinished if still
        // empty.
        if (blockingScreenTypes.isNotEmpty() && oldTypes.isNotEmpty()) {
            val oldPrioritizedType = oldTypes.sort().first()
            val newPrioritizedType = blockingScreenTypes.sort().first()
            if (oldPrioritizedType != newPrioritizedType) {
                goToNextPrioritizedBlockingDestination()
            }
        } else {
            goToNextPrioritizedBlockingDestination()
        }
    }

    override fun onStart() {
        blockingScreenTypes += args.initialTypes
        goToNextPrioritizedBlockingDestination()
    }
}
