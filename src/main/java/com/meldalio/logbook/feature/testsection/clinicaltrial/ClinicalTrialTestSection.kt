/*
 * Adds a test-menu section for ALPHA and DEBUG builds that reports whether the app counts as a
 * clinical trial build and lets a tester toggle a persisted fake flag. Both handlers read the
 * current state by invoking the use case. The fake toggle passes that state through a generic
 * Boolean single-choice dialog and writes the chosen value back through the same use case.
 */
package com.meldalio.logbook.feature.testsection.clinicaltrial

import androidx.fragment.app.Fragment

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.showSuccessInfo
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.subtitle
import com.meldalio.ui.components.dialog.singlechoice.title
import com.meldalio.ui.components.toast.toast

internal class ClinicalTrialTestSection(
    buildType: BuildType,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) : TestSection {

    override val isVisible = buildType == BuildType.ALPHA || buildType == BuildType.DEBUG

    override val title: String = "Clinical Trial"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Is this a clinical trial build?",
            onClick = ::onBuildClick,
        ),
        TestSection.Item.Click(
            label = "Fake clinical trial build",
            value = "Persists a local flag for this app to act like it's a clinical study app build.",
            onClick = ::onFakeBuildClick,
        ),
    )

    private fun onFakeBuildClick(host: Fragment) {
        // Whatever the use case reports now, real or faked, becomes both the dialog's preselection
        // and the baseline for the restart hint.
        val isCurrentlyFake = isClinicalTrialBuild()
        showClinicalTrialSelectionDialog(host, selected = isCurrentlyFake) { newValue ->
            isClinicalTrialBuild.setShouldFakeClinicalTrialBuild(newValue)
            // The value is written even when it is unchanged. The restart hint appears only when
            // the choice differs from the state read before the dialog opened.
            if (newValue != isCurrentlyFake) {
                host.toast("Restart the app for all changes to be applied.")
            }
        }
    }

    private fun onBuildClick(host: Fragment) {
        val isClinicalTrialBuild = isClinicalTrialBuild()
        host.showSuccessInfo("Is this a clinical trial build?", if (isClinicalTrialBuild) "Yes" else "No")
    }

    private fun showClinicalTrialSelectionDialog(host: Fragment, selected: Boolean, onSelected: (Boolean) -> Unit) {
        // The order matters: index 0 is true and index 1 is false, and the labels, the
        // preselection and onSelect all rely on it.
        val items = listOf(true, false)
        buildSingleChoiceDialog {
            title("Should this app run as Clinical Trial app?")
            subtitle("You will have to restart the app for this to take effect.")
            items(items) {
                if (item) {
                    singleChoiceItem("Clinical Trial App build")
                } else {
                    singleChoiceItem("Default")
                }
            }
            // For example, selected = false gives indexOf 1, so "Default" starts checked.
            preSelectedIndex(items.indexOf(selected))
            // The picked index maps back through the same list, so index 0 yields true.
            onSelect { i ->
                val newValue = items[i]
                onSelected(newValue)
            }
            secondaryButton(R.string.cancel)
        }.showIn(host)
    }
}
