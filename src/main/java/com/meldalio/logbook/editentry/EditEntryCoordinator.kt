/*
 * Drives navigation for the entry editing flow. On start it routes to the location permission
 * coordinator. It also offers entry points that ask for location permission, show the
 * pump-unreachable screen and launch the bolus calculator. Each entry point passes the caller's
 * lambdas through to the target screen or coordinator, so results come back as callbacks. The most
 * recently launched bolus calculator coordinator is kept in a property that is read-only from
 * outside.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.boluscalculator.common.navigation.BolusCalculatorArgs
import com.meldalio.android.boluscalculator.common.navigation.BolusCalculatorCoordinator
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.features.calculator.pump.PumpCannotBeReachedActivity
import com.meldalio.android.boluscalculator.navigation.BolusCalculatorCoordinatorImpl
import com.meldalio.architecture.navigation.android.destination.permission.Permission
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator
import com.meldalio.logbook.common.user.userprofile.UserProfileStore

import javax.inject.Inject

class EditEntryCoordinator @Inject constructor(
    private val locationPermissionCoordinator: LocationPermissionCoordinator,
    private val userProfileStore: UserProfileStore
) : Coordinator<EmptyDestinationArgs>() {

    /**
     * Null until startBolusCalculator is first called; each later call replaces it with the new
     * instance.
     */
    var bolusCalculatorCoordinator: BolusCalculatorCoordinatorImpl? = null
        private set

    /**
     * The rationale text and the grant callback are handed on unchanged, so the permission
     * coordinator decides when the callback runs.
     */
    fun onFetchAutoLocation(rationalMessage: String, onAnyLocationPermissionGranted: (List<Permission>) -> Unit) {
        locationPermissionCoordinator.onLocationPermissionNeeded(rationalMessage, onAnyLocationPermissionGranted)
    }

    override fun onStart() {
        super.onStart()
        // The destination lambda yields the injected location permission coordinator, which makes
        // it the first target of this flow.
        navigator.goTo(Destination {
            locationPermissionCoordinator
        })
    }

    /**
     * onContinue is wired to the pump screen's cancel action and onTryAgain to its retry action.
     */
    fun onSyncFailed(onContinue: () -> Unit, onTryAgain: () -> Unit) {
        navigator.goToInternal(
            PumpCannotBeReachedActivity.Companion,
            AssumableFutureLocation(),
            PumpCannotBeReachedActivity.Args(
                onCancel = onContinue,
                onTryAgain = onTryAgain,
            )
        )
    }

    fun startBolusCalculator(onSettingsSaved: (BolusCalculatorSettings.StoredBolusCalculatorSettings) -> Unit): BolusCalculatorCoordinator {
        // The instance is stored before navigation, so callers can reach it through the property
        // as well as through the return value.
        val par = BolusCalculatorCoordinatorImpl().also {
            bolusCalculatorCoordinator = it
        }

        // A null profile email is sent as an empty string, and the calculator is marked as not
        // created from a food entry.
        navigator.goToInternal(
            Destination { par },
            AssumableFutureLocation(),
            BolusCalculatorArgs(
                emailAddress = userProfileStore.emailAddress.orEmpty(),
                createdFromFoodEntry = false,
                onSettingsSaved = onSettingsSaved
            )
        )
        return par
    }
}
