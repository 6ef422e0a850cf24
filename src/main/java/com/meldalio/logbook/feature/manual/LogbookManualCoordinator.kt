/*
 * Opens the logbook's HTML manual screen as soon as the coordinator starts. System back and the
 * toolbar's back icon both run the caller-supplied onGoBack. The manual gets the current locale, a
 * fixed base file name, a localized print description for screen readers, and whether the DMI
 * feature is enabled. Every deep-link string passed to the handleDeepLink callback goes to
 * DeeplinkUsecase, so only strings it can parse have any effect.
 */
package com.meldalio.logbook.feature.manual

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.manual.navigation.HtmlManualFragment
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class LogbookManualCoordinator(
    private val resourceProvider: ResourceProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val deeplinkUsecase: DeeplinkUsecase,
) : Coordinator<LogbookManualCoordinator.Args>() {

    override fun onStart() {
        navigator.goToInternal(
            destination = HtmlManualFragment,
            futureLocation = AssumableFutureLocation().apply {
                // Registering onGoBack here and again as the toolbar icon handler means both ways
                // of leaving run the same callback.
                onBack(args.onGoBack)
                // The enter animation is FORWARD and the exit animation is BACKWARD, which is the
                // reverse of the manuals list's exit.
                setEnterAnimation(Animation.FORWARD)
                setExitAnimation(Animation.BACKWARD)
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.sideMenuItemManual,
                            navigationIcon = ToolbarData.NavigationIcon.Back(),
                        ),
                        onToolbarNavigationIconClick = args.onGoBack,
                    ),
                )
            },
            args = HtmlManualFragment.Args(
                locale = resourceProvider.locale,
                manualFileName = BASE_FILE_NAME,
                printContentDescription = resourceProvider.getString(
                    R.string.screenReader_print,
                ),
                isDmi = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DMI),
                handleDeepLink = { deeplink ->
                    deeplinkUsecase(deeplink)
                },
            ),
        )
    }

    /**
     * Holds only the leave callback; the caller decides where the user goes after the manual
     * closes.
     */
    data class Args(val onGoBack: () -> Unit) : DestinationArgs

    private companion object {
        /**
         * Passed unchanged as manualFileName next to the locale, and the fragment receives both.
         */
        private const val BASE_FILE_NAME = "logbook_manual"
    }
}
