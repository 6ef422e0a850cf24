/*
 * Routes between the challenge list, detail, locked and browser screens through
 * navigator.goToInternal, and sets up each screen's back handling, animations and toolbar on a
 * fresh AssumableFutureLocation. onStart chooses the entry screen. With a challengeId, it looks up
 * the cached container and computes its state with CreateChallengeStateUseCase. It opens the
 * detail screen only for Active or Available, and the list otherwise. The list and detail screens
 * receive this coordinator's goTo functions as callbacks, so later navigation comes back through
 * here. The coordinator's args supply the outer back, purchase and notification callbacks.
 */
package com.meldalio.logbook.feature.challenges

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.logbook.feature.challenges.detail.ChallengeDetailFragment
import com.meldalio.logbook.feature.challenges.list.ChallengeListFragment
import com.meldalio.logbook.feature.challenges.locked.ChallengeLockedFragment
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration

class ChallengesCoordinator(
    private val browser: Destination<BrowserDestinationArgs>,
    private val challengeCacheService: ChallengeCacheService,
    private val createChallengeState: CreateChallengeStateUseCase,
) : Coordinator<ChallengesArgs>() {

    /**
     * Only Active and Available challenges open straight into detail; Locked and Hidden send
     * onStart to the list instead.
     */
    private val ChallengeState.canBeNavigatedTo
        get() = when (this) {
            is ChallengeState.Active -> true
            is ChallengeState.Available -> true
            is ChallengeState.Locked -> false
            is ChallengeState.Hidden -> false
        }

    /**
     * Handed to the detail screen as onOpenBrowser; uses a location with no extra attributes set.
     */
    internal fun goToBrowser(url: String) {
        navigator.goToInternal(
            destination = browser,
            futureLocation = AssumableFutureLocation(),
            args = BrowserDestinationArgs(url = url)
        )
    }

    internal fun goToChallengeDetail(id: Int, title: String?) {
        // Back from detail, by system back or toolbar icon, reopens the list with the backward
        // animation rather than finishing the location.
        val navigateBack = { goToChallengeList(Animation.BACKWARD) }
        // Navigation happens only while the current location is ACTIVE; calls made in any other
        // state are dropped without effect.
        if (navigator.location.state != Location.State.ACTIVE) return

        val location = AssumableFutureLocation()
        location.onBack(navigateBack)
        location.enterAnimation = Animation.FORWARD
        location.exitAnimation = Animation.BACKWARD
        // A null title gives an empty toolbar title.
        location.toolbarConfiguration =
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = title ?: "",
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = navigateBack
            )

        // The notification callback reads args when it is invoked, forwarding the channel id to
        // the caller.
        navigator.goToInternal(
            destination = ChallengeDetailFragment,
            futureLocation = location,
            args = ChallengeDetailFragment.Args(
                id = id,
                onOpenBrowser = ::goToBrowser,
                onNotificationsDisabled = { channelId -> args.onNotificationsDisabled(channelId) }
            )
        )
    }

    /**
     * Defaults to FORWARD on first entry; the detail screen's back path passes BACKWARD.
     */
    private fun goToChallengeList(enterAnimation: Animation = Animation.FORWARD) {
        if (navigator.location.state != Location.State.ACTIVE) return

        val location = AssumableFutureLocation()
        // Back from the list leaves the feature through the caller's onBack, for both system back
        // and the toolbar icon.
        location.onBack(args.onBack)
        location.enterAnimation = enterAnimation
        location.exitAnimation = Animation.BACKWARD
        location.toolbarConfiguration =
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = R.string.sideMenuItemChallenges,
                    navigationIcon = ToolbarData.NavigationIcon.Back()
                ),
                onToolbarNavigationIconClick = args.onBack
            )

        navigator.goToInternal(
            destination = ChallengeListFragment,
            futureLocation = location,
            args = ChallengeListFragment.Args(
                onShowChallengeDetail = ::goToChallengeDetail,
                onShowChallengeLocked = ::goToChallengeLocked,
                onShowPurchasePro = args.onShowPurchasePro,
                onBack = args.onBack,
            )
        )
    }

    /**
     * Unlike list and detail, this skips the ACTIVE-location check. Both system back and the
     * screen's onBack finish this location.
     */
    internal fun goToChallengeLocked(id: Int) {
        val location = AssumableFutureLocation()
        location.onBack(location::finishLocation)
        location.enterAnimation = Animation.FADE
        location.exitAnimation = Animation.FADE

        navigator.goToInternal(
            destination = ChallengeLockedFragment,
            futureLocation = location,
            args = ChallengeLockedFragment.Args(
                id = id,
                onBack = location::finishLocation,
            )
        )
    }

    override fun onStart() {
        val challengeId = args.challengeId
        if (challengeId == null) {
            goToChallengeList()
            return
        }

        // Only cached containers are searched; an id missing from the cache counts as Hidden and
        // leads to the list.
        val container = challengeCacheService.getCachedContainers().firstOrNull { it.id == challengeId }
        val state = if (container == null) ChallengeState.Hidden else createChallengeState(container)
        // The null check also lets container be used as non-null in the detail call.
        if (container != null && state.canBeNavigatedTo) {
            goToChallengeDetail(container.id, container.configuration.title)
        } else {
            goToChallengeList()
        }
    }
}
