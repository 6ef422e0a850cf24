/*
 * Opens the backend selection screen when this flow starts. onStart builds a fresh location and
 * sets fade animations and a status bar color on it. It then passes that location to the
 * navigator, along with screen args built from this coordinator's args. The screen's cancel
 * callback receives a value that is dropped before the flow's own cancel runs.
 */
package com.meldalio.logbook.feature.intro.backendselection

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.architecture.navigation.location.attribute.StatusBarColor
import com.meldalio.architecture.navigation.location.attribute.statusBarColor
import com.meldalio.logbook.feature.intro.R
import javax.inject.Inject

class BackendSelectionCoordinator @Inject constructor() : Coordinator<BackendSelectionArgs>() {
    override fun onStart() {
        val backendSelectionLocation = AssumableFutureLocation()

        // These attributes are set before navigating, so the location already carries them when
        // the screen is shown.
        backendSelectionLocation.setEnterAnimation(Animation.FADE)
        backendSelectionLocation.setExitAnimation(Animation.FADE)
        backendSelectionLocation.statusBarColor = StatusBarColor(R.color.mylight)

        // Shows the backend selection screen as this flow's location with the coordinator's text
        // and callbacks; cancelling there hands back the shown backend, which this flow ignores.
        navigator.goToInternal(
            BackendSelectionScreen,
            backendSelectionLocation,
            BackendSelectionScreen.Args(
                backendSelectionText = args.backendSelectionText,
                onCancel = { _ -> args.onCancel() },
                onBackendSelected = args.onBackendSelected,
            ),
        )
    }
}
