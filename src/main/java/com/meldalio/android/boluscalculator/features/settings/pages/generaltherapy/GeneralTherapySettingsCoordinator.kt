/*
 * Runs the general therapy settings flow. On start it opens the settings page, and the page's
 * click callbacks route back here to open the diabetes type or blood sugar unit dialogs. For a
 * unit click, it checks the lock state passed in Args and the locally stored unit to choose
 * between the unit picker and an explanatory alert. It keeps the location of the diabetes type
 * dialog so that only one of those dialogs is open at a time.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.settings.api.model.BgUnitLockState
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.features.settings.AlertDialogDestination
import com.meldalio.android.boluscalculator.features.settings.model.GeneralTherapyPage
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit.BloodSugarUnitDialogFragment
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype.DiabetesTypeDialogFragment
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.attribute.enterAnimation

class GeneralTherapySettingsCoordinator(
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val resourceProvider: ResourceProvider,
    private val bolusSettingsRepository: BolusSettingsRepository
) : Coordinator<GeneralTherapySettingsCoordinator.Args>() {

    /**
     * Non-null while the diabetes type dialog is shown, and reset by that dialog's finish
     * listener.
     */
    private var diabetesTypeLocation: Location? = null

    private fun goToGeneralTherapySettings(): Location {
        val pageLocation = AssumableFutureLocation()
        // Copies the coordinator's own enter animation, so the page appears the same way the flow
        // was entered.
        pageLocation.enterAnimation = location.enterAnimation
        return navigator.goToInternal(
            GeneralTherapySettingsPageFragment,
            pageLocation,
            GeneralTherapySettingsPageFragment.Args(
                onDiabetesTypeClick = ::showDiabetesTypeDialog,
                onBloodSugarUnitClick = ::showBloodSugarUnitDialog,
                onEnterSubPage = args.onEnterSubPage
            )
        )
    }

    fun showDiabetesTypeDialog() {
        // Repeated clicks are ignored while the dialog is already open.
        if (diabetesTypeLocation == null) {
            val location = AssumableFutureLocation()
            // The listener is attached before navigating, so when the dialog finishes the field
            // clears and a later click can open it again.
            location.addOnFinishedListener {
                diabetesTypeLocation = null
            }
            diabetesTypeLocation = navigator.goToInternal(DiabetesTypeDialogFragment,location, EmptyDestinationArgs)
        }
    }

    override fun onStart() {
        super.onStart()
        goToGeneralTherapySettings()
    }

    internal fun showBloodSugarUnitDialog() {
        // Only the Locked case with a matching stored unit blocks the change. For example, a lock
        // on MG_DL while MMOL_L is stored still opens the picker, which allows a switch to MG_DL.
        val lockState = args.bgUnitLockState
        // The unit cannot be changed while it is locked to the currently selected one
        if (lockState is BgUnitLockState.Locked &&
            bolusSettingsRepository.localSettings().bloodSugarUnit == lockState.unit
        ) {
            navigator.goToInternal(
                AlertDialogDestination,
                AssumableFutureLocation(),
                AlertDialogDestination.Args(
                    bloodSugarUnitChangeBlockedDialogData(
                        lockedUnit = lockState.unit,
                        bloodSugarFormatter = bloodSugarFormatter,
                        resourceProvider = resourceProvider,
                    )
                )
            )
        } else {
            navigator.goTo(BloodSugarUnitDialogFragment)
        }
    }

    /**
     * The lock state defaults to Unlocked, so a caller that omits it always gets the unit picker.
     */
    data class Args(
        val onEnterSubPage: (GeneralTherapyPage) -> Unit,
        val bgUnitLockState: BgUnitLockState = BgUnitLockState.Unlocked
    ) : DestinationArgs
}
