/*
 * Shows the glucose-insights HTML user manual. On start it records a tracking event and builds a
 * location with fixed forward and backward animations, back handling and a toolbar titled from its
 * args. It then navigates to HtmlManualFragment with the manual file name, the current locale, and
 * the caller's print description and deep-link handler.
 */
package com.meldalio.cgm.feature.settings.regulatoryinfo

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.enterAnimation
import com.meldalio.architecture.navigation.location.attribute.exitAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.manual.navigation.HtmlManualFragment
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.toolbarConfiguration

class CgmManualCoordinator(
    private val resourceProvider: ResourceProvider,
) : Coordinator<CgmManualCoordinator.Args>() {

    override fun onStart() {
        val location = AssumableFutureLocation()
        // The event fires on every start, before navigation, so each start of this coordinator is
        // counted once.
        Track.openUserManual()
        location.onBack(args.onGoBack)
        location.enterAnimation = Animation.FORWARD
        location.exitAnimation = Animation.BACKWARD
        location.toolbarConfiguration = ToolbarConfiguration.Visible(
            ToolbarData(
                title = args.toolbarTitle,
                navigationIcon = ToolbarData.NavigationIcon.Back(),
            ),
            onToolbarNavigationIconClick = args.onGoBack,
        )

        // The locale is read from resourceProvider at this moment, so the manual opens in the
        // language active when the coordinator starts.
        navigator.goToInternal(
            destination = HtmlManualFragment,
            futureLocation = location,
            args = HtmlManualFragment.Args(
                locale = resourceProvider.locale,
                manualFileName = BASE_NAME,
                printContentDescription = args.printContentDescription,
                isDmi = false,
                handleDeepLink = { deepLink ->
                    args.handleDeepLink(deepLink)
                },
            ),
        )
    }

    /**
     * Supplied by the caller. onGoBack serves both system back and the toolbar icon, and
     * handleDeepLink receives each deep-link string the manual passes out.
     */
    data class Args(
        val onGoBack: () -> Unit,
        val handleDeepLink: (String) -> Unit,
        val toolbarTitle: String,
        val printContentDescription: String,
    ) : DestinationArgs

    private companion object {
        const val BASE_NAME = "meldaLio_Glucose_Insights"
    }
}
