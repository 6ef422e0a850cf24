/*
 * Starts the food type tagger test flow. On start it opens the tagger fragment in a new location
 * and hands it two callbacks: one finishes this coordinator's own location, and the other pushes
 * the camera destination with meal image arguments.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.feature.camera.CameraArgs
import com.meldalio.logbook.feature.camera.CameraCoordinator
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

class OnDeviceAiCoordinator(
    private val camera: CoordinatorDestination<CameraCoordinator, CameraArgs>,
) : Coordinator<EmptyDestinationArgs>() {

    override fun onStart() {
        super.onStart()

        val navigator = navigator
        // Read before the local below shadows the location property. After that line, location
        // names the fragment's new location, not this coordinator's.
        val currentLocation = location
        val location = AssumableFutureLocation()

        // System back on the new location and the fragment's own onBack both finish the
        // coordinator's location.
        location.onBack(currentLocation::finish)
        location.setEnterAnimation(Animation.FORWARD)
        location.setExitAnimation(Animation.BACKWARD)
        location.setToolbarConfiguration(ToolbarConfiguration.NotVisible)

        navigator.goTo(
            destination = FoodTypeAiTaggerFragment,
            location = location,
            args = FoodTypeAiTaggerFragment.Args(
                onBack = currentLocation::finish,
                getImage = ::openImageSelectionBottomSheet,
            ),
        )
    }

    /**
     * Each call pushes the camera destination in a fresh location with no back, animation or
     * toolbar attributes set here, passing the meal image arguments through unchanged.
     */
    private fun openImageSelectionBottomSheet(mealImageArgs: CameraArgs.MealImage) {
        val navigator = navigator
        val location = AssumableFutureLocation()
        navigator.goTo(
            destination = camera,
            location = location,
            args = mealImageArgs,
        )
    }
}
