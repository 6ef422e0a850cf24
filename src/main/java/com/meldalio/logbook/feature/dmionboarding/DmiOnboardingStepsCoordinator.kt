/*
 * Shows a three-page onboarding for the DMI feature as soon as this coordinator starts. It does
 * this by handing a page list, built with the onboarding DSL, to the navigator. The third page's
 * range rows and note depend on the HbA1c therapy display unit held in the measurement store.
 * Closing or going back leaves without recording anything. Completing the last page first marks
 * the onboarding as done through the helper and only then finishes this coordinator's location.
 */
package com.meldalio.logbook.feature.dmionboarding

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.ui.components.onboarding.Onboarding
import com.meldalio.ui.components.onboarding.navigation.buildOnboardingArgs
import javax.inject.Inject

class DmiOnboardingStepsCoordinator @Inject constructor(
    private val dmiOnboardingHelper: DmiOnboardingHelper,
    private val hbA1cMeasurementStore: HbA1cMeasurementStore
) : Coordinator<EmptyDestinationArgs>() {

    /**
     * Navigation starts right away, so this coordinator draws no screen of its own. Its work is to
     * open the shared onboarding and react to that onboarding's actions.
     */
    override fun onStart() {
        goToDmiOnboarding()
    }

    private fun goToDmiOnboarding() {
        // The shared Onboarding destination gets all of its content and callbacks through the args
        // built below.
        navigator.goToInternal(
            Onboarding,
            AssumableFutureLocation(),
            buildOnboardingArgs {
                // The built onboarding takes no style of its own: it draws in the app's theme.

                addPage {
                    toolbarTitle(com.meldalio.logbook.common.strings.R.string.dmiLabel)
                    title(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step1_header)
                    content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step1_description1)
                    content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step1_description2)
                    infoBox(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step1_note)
                    primaryButton(com.meldalio.logbook.common.strings.R.string.next_button)
                }

                addPage {
                    toolbarTitle(com.meldalio.logbook.common.strings.R.string.dmiLabel)
                    title(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step2_header)
                    content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step2_description)
                    // Requirement rows carry a checkmark icon beside their text, unlike the plain
                    // description row above them.
                    content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step2_requirement1, R.drawable.ic_checkmark)
                    content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step2_requirement2, R.drawable.ic_checkmark)
                    primaryButton(com.meldalio.logbook.common.strings.R.string.next_button)
                }

                addPage {
                    toolbarTitle(com.meldalio.logbook.common.strings.R.string.dmiLabel)
                    title(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_header)
                    content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_description)
                    // The unit is read while this page is being built, so a later change in the
                    // store does not alter the page already handed to the navigator. Only
                    // MMOL_PER_MOL selects the mmol/mol strings. Every other unit value falls
                    // through to the percent variant.
                    when (hbA1cMeasurementStore.therapyDisplayUnit) {
                        HbA1cUnit.MMOL_PER_MOL -> {
                            // The three ranges pair with green, yellow and red indicators in that
                            // order. The percent branch repeats the same pairing, so both units
                            // look alike.
                            content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_mmolmol_range1, R.drawable.ic_green_indicator)
                            content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_mmolmol_range2, R.drawable.ic_yellow_indicator)
                            content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_mmolmol_range3, R.drawable.ic_red_indicator)
                            infoBox(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_mmolmol_note)
                        }

                        else -> {
                            content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_percent_range1, R.drawable.ic_green_indicator)
                            content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_percent_range2, R.drawable.ic_yellow_indicator)
                            content(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_percent_range3, R.drawable.ic_red_indicator)
                            infoBox(com.meldalio.logbook.common.strings.R.string.DMI_onboarding_step3_percent_note)
                        }
                    }

                    // The last page ends with the done label instead of next.
                    primaryButton(com.meldalio.logbook.common.strings.R.string.done_button)
                }

                actions {
                    // Close and back share one handler. Leaving early by either route finishes the
                    // location without calling markOnboardingAsDone.
                    onClose(::exit)
                    onBack(::exit)
                    onComplete {
                        // The mark comes before exit, so the done state is recorded while this
                        // coordinator's location is still open. Swapping the two would run the
                        // mark after the location has already been finished.
                        dmiOnboardingHelper.markOnboardingAsDone()
                        exit()
                    }
                }
            }
        )
    }

    /**
     * Every way out of the onboarding, completion included, ends here by finishing this
     * coordinator's location.
     */
    private fun exit() {
        location.finish()
    }
}
