/*
 * Adds a debug-only test section that shows and resets the pediatric-claim mitigation state.
 * Clicking its single item starts a coroutine that reads the account usage mode, the
 * PEDIATRIC_CLAIM feature flag and the two stored mitigation values, then shows them in an alert
 * dialog. The dialog's "More..." button opens a single-choice dialog of reset actions. Those
 * actions write to the same PediatricSharedPrefs that were just displayed, or call the
 * installation-id deactivation use case.
 */
package com.meldalio.logbook.feature.testsection.pediatricmitigrations

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.DeactivateClientAppInstallationIdUseCase
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricSharedPrefs
import com.meldalio.logbook.common.multidevicedetection.usecase.GetAndUpdateAccountUsageModeIfNecessary
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.common.testsection.TestSection.Item.Click
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.charSequenceItems
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.title
import kotlinx.coroutines.launch

internal class PediatricMitigationsTestSection (
    buildType: BuildType,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deactivateClientAppInstallationId: DeactivateClientAppInstallationIdUseCase,
    private val getAndUpdateAccountUsageModeIfNecessary: GetAndUpdateAccountUsageModeIfNecessary,
    private val pediatricSharedPrefs: PediatricSharedPrefs
) : TestSection {
    override val title = "Pediatric Claim Mitigations"
    /**
     * The section is listed only in DEBUG builds, so these reset actions are never offered in
     * release.
     */
    override val isVisible = buildType == BuildType.DEBUG
    override val items = listOf(
        Click("Show mitigations") {
            // The coroutine runs in the fragment's view lifecycle scope, so it is cancelled if the
            // view is destroyed before the values are read and the dialog is shown.
            viewLifecycleOwner.lifecycleScope.launch {
                // The use case is called again on every click, so each display reflects a fresh
                // call rather than a cached value.
                val usageMode = getAndUpdateAccountUsageModeIfNecessary()
                val featureEnabled = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEDIATRIC_CLAIM)
                val pedSharedPrefsState = pediatricSharedPrefs.mitigationsEnabled
                val pedFlagsState = pediatricSharedPrefs.mitigationFlags

                buildAlertDialog {
                    title("Pediatric mitigations")
                    message(
                        """
                        Account usage mode = $usageMode
                        PEDIATRIC_CLAIM feature flag = $featureEnabled
                        PC mitigations enabled = $pedSharedPrefsState
                        PC flags=$pedFlagsState
                        """.trimIndent()
                    )
                    primaryButton("OK")
                    // this@Click refers to the fragment receiver of the click lambda; inside the
                    // builder, a bare this would be the dialog builder.
                    secondaryButton("More...") {
                        showPediatricMitigationsActions(this@Click)
                    }
                }.showIn(this@Click)
            }
        }
    )

    private fun showPediatricMitigationsActions(fragment: Fragment) {
        buildSingleChoiceDialog {
            title("Pediatric mitigations")
            charSequenceItems(
                listOf(
                    "Disable mitigations",
                    "Delete flags",
                    "Remove current UUID from backend"
                )
            )
            onSelect {
                // The branch numbers are positions in the item list above, so reordering that list
                // means reordering these branches too; any other index does nothing.
                when (it) {
                    0 -> pediatricSharedPrefs.mitigationsEnabled = false
                    // Setting null clears the stored flags; the alert dialog shows the new value
                    // the next time it is opened.
                    1 -> pediatricSharedPrefs.mitigationFlags = null
                    // The deactivation is tied to the view lifecycle, so it is cancelled if the
                    // fragment's view goes away, and its outcome is not shown to the user.
                    2 -> fragment.viewLifecycleOwner.lifecycleScope.launch { deactivateClientAppInstallationId() }
                }
            }
            secondaryButton("Cancel")
        }.showIn(fragment)
    }
}
