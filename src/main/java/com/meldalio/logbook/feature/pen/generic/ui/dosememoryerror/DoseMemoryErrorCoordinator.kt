/*
 * Shows a dose memory error screen for one pen device and, on request, a learn-more message about
 * it. onStart opens DoseMemoryErrorFragment in a location with a toolbar that has a close icon.
 * The toolbar icon and the fragment's cancel and close callbacks all run one shared lambda that
 * finishes the coordinator's location. The learn-more callback gets a PenDevice back from the
 * fragment and opens MessageView in a separate location. The message content comes from
 * createDoseMemoryLearnMoreInfo, built from the injected resource provider, localised source type
 * and formatter.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageView
import com.meldalio.ui.components.messageview.navigation.location.StatusBarAppearance
import com.meldalio.ui.components.messageview.navigation.location.setMessageViewStatusBarAppearance
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class DoseMemoryErrorCoordinator(
    private val resourceProvider: ResourceProvider,
    private val localisedSourceType: LocalisedSourceType,
    private val doseMemoryErrorFormatter: DoseMemoryErrorFormatter,
) : Coordinator<DoseMemoryErrorCoordinatorArgs>() {

    override fun onStart() {
        showDoseMemoryError()
    }

    private fun showDoseMemoryError() {
        // A single lambda keeps the three exits consistent, so changing how the flow ends only
        // needs one edit here.
        val dismissDoseMemoryError = {
            location.finish()
        }
        navigator.goTo(
            destination = DoseMemoryErrorFragment,
            location = AssumableFutureLocation().apply {
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.doseMemoryError,
                            navigationIcon = ToolbarData.NavigationIcon.Close(),
                        ),
                        onToolbarNavigationIconClick = dismissDoseMemoryError,
                    ),
                )
            },
            args = DoseMemoryErrorFragment.Args(
                penDeviceId = args.penDeviceWithMemoryError,
                onLearnMore = {
                    showDoseMemoryLearnMoreInfo(deviceWithMemoryError = it)
                },
                onCancel = dismissDoseMemoryError,
                onClose = dismissDoseMemoryError,
            ),
        )
    }

    private fun showDoseMemoryLearnMoreInfo(deviceWithMemoryError: PenDevice) {
        // The message view gets its own location, and that location's finishLocation is passed
        // into the message arguments rather than the coordinator's finish.
        val learnMoreLocation = AssumableFutureLocation()
        learnMoreLocation.setMessageViewStatusBarAppearance(StatusBarAppearance(true))
        navigator.goTo(
            destination = MessageView,
            location = learnMoreLocation,
            args = createDoseMemoryLearnMoreInfo(
                penDeviceWithMemoryError = deviceWithMemoryError,
                resourceProvider = resourceProvider,
                localisedSourceType = localisedSourceType,
                doseMemoryErrorFormatter = doseMemoryErrorFormatter,
                learnMoreLocation::finishLocation,
            ),
        )
    }
}
