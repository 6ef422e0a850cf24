/*
 * Assembles the arguments for a three-page onboarding screen through the buildOnboardingArgs
 * builder. The builder receiver is passed explicitly into private helpers, and each helper fills
 * either one page or the action set. Close, back and completion all end in the same onBack
 * callback, but completion first records through DmiOnboardingHelper that onboarding is done. The
 * third page reads the HbA1c display unit from the store once, while the args are being built, so
 * a later change of unit does not alter an already built flow.
 */
package com.meldalio.logbook.feature.dmionboarding

import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.ui.components.onboarding.OnboardingArgs
import com.meldalio.ui.components.onboarding.buildOnboardingArgs
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder
import com.meldalio.ui.components.onboarding.builder.OnboardingBuilder
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder

object DmiOnboardingArgsFactory {

    fun create(
        onBackAction: () -> Unit,
        dmiOnboardingHelper: DmiOnboardingHelper,
        hbA1cMeasurementStore: HbA1cMeasurementStore
    ): OnboardingArgs = buildOnboardingArgs {
        // `this` is the OnboardingBuilder receiver of buildOnboardingArgs, handed on so the
        // helpers can add pages and actions to it.
        configurePages(
            store = hbA1cMeasurementStore,
            onBack = onBackAction,
            helper = dmiOnboardingHelper,
            builder = this,
        )
    }

    private fun configurePages(
        store: HbA1cMeasurementStore,
        onBack: () -> Unit,
        helper: DmiOnboardingHelper,
        builder: OnboardingBuilder,
    ) {
        // Each addPage lambda runs with a DefaultOnboardingPageBuilder as receiver, which the step
        // helpers get as `this`.
        builder.apply {
            addPage { buildStep1Page(this) }
            addPage { buildStep2Page(this) }
            addPage { buildStep3Page(store, this) }
            actions { configureActions(onBack, helper, this) }
        }
    }

    private fun configureActions(
        onBack: () -> Unit,
        helper: DmiOnboardingHelper,
        builder: OnboardingActionsBuilder,
    ) {
        builder.apply {
            onClose(onBack)
            // `this.` selects the builder's onBack function; without it the call would resolve to
            // the onBack parameter, a function type that takes no argument.
            this.onBack(onBack)
            // Completion marks onboarding as done before it leaves through the same exit callback
            // used for close and back.
            onComplete { completeOnboarding(helper, onBack) }
        }

    }

    private fun completeOnboarding(
        helper: DmiOnboardingHelper,
        onBack: () -> Unit,
    ) {
        helper.markOnboardingAsDone()
        onBack()
    }

    private fun buildStep1Page(builder: DefaultOnboardingPageBuilder) {
        builder.apply {
            toolbarTitle(StringsR.string.dmiLabel)
            title(StringsR.string.DMI_onboarding_step1_header)
            content(StringsR.string.DMI_onboarding_step1_description1)
            content(StringsR.string.DMI_onboarding_step1_description2)
            infoBox(StringsR.string.DMI_onboarding_step1_note)
            primaryButton(StringsR.string.next_button)
        }
    }

    private fun buildStep2Page(builder: DefaultOnboardingPageBuilder) {
        builder.apply {
            toolbarTitle(StringsR.string.dmiLabel)
            title(StringsR.string.DMI_onboarding_step2_header)
            content(StringsR.string.DMI_onboarding_step2_description)
            // Each requirement line gets the checkmark drawable, unlike the plain description
            // above it.
            content(StringsR.string.DMI_onboarding_step2_requirement1, R.drawable.ms_dmi_ic_checkmark)
            content(StringsR.string.DMI_onboarding_step2_requirement2, R.drawable.ms_dmi_ic_checkmark)
            primaryButton(StringsR.string.next_button)
        }
    }

    private fun buildStep3Page(
        store: HbA1cMeasurementStore,
        builder: DefaultOnboardingPageBuilder
    ) {
        builder.apply {
            toolbarTitle(StringsR.string.dmiLabel)
            title(StringsR.string.DMI_onboarding_step3_header)
            content(StringsR.string.DMI_onboarding_step3_description)
            // Only the branch for the stored unit runs: mmol/mol users see the mmol/mol range
            // texts and note, and percent users see the percent ones, with each range paired with
            // a green, yellow or red indicator in that order.
            when (store.therapyDisplayUnit) {
                HbA1cUnit.MMOL_PER_MOL -> {
                    content(StringsR.string.DMI_onboarding_step3_mmolmol_range1, R.drawable.ic_green_indicator)
                    content(StringsR.string.DMI_onboarding_step3_mmolmol_range2, R.drawable.ic_yellow_indicator)
                    content(StringsR.string.DMI_onboarding_step3_mmolmol_range3, R.drawable.ic_red_indicator)
                    infoBox(StringsR.string.DMI_onboarding_step3_mmolmol_note)
                }
                HbA1cUnit.PERCENT -> {
                    content(StringsR.string.DMI_onboarding_step3_percent_range1, R.drawable.ic_green_indicator)
                    content(StringsR.string.DMI_onboarding_step3_percent_range2, R.drawable.ic_yellow_indicator)
                    content(StringsR.string.DMI_onboarding_step3_percent_range3, R.drawable.ic_red_indicator)
                    infoBox(StringsR.string.DMI_onboarding_step3_percent_note)
                }
            }
            // Unlike steps 1 and 2, the final page's primary button uses the done label instead of
            // next.
            primaryButton(StringsR.string.done_button)
        }
    }
}
