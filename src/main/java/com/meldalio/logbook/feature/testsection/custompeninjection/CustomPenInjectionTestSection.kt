/*
 * Defines an always-visible debug test section with three clickable items for managing QA pen
 * entries through the injected PenDebugOperations. The first two items launch coroutines with
 * launchWhenResumed on the view lifecycle owner's scope. Such a coroutine is suspended while the
 * lifecycle is below RESUMED and cancelled when it is destroyed. Each coroutine awaits its pen
 * operations in order and then shows a toast. The third item opens TestCustomPenInjectionActivity
 * instead. The click lambdas call viewLifecycleOwner, requireContext and startActivity without a
 * qualifier.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.meldalio.logbook.common.pen.api.PenDebugOperations
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.pen.TestCustomPenInjectionActivity
import com.meldalio.ui.components.toast.toast
import javax.inject.Inject

internal class CustomPenInjectionTestSection @Inject constructor(
    penDebugOperations: PenDebugOperations
) : TestSection {

    override val isVisible = true
    override val title = "Pen Debug Operations"

    /**
     * The list is built once, at construction, and every click lambda captures the constructor
     * parameter penDebugOperations.
     */
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Save all possible",
            value = "Saves all permutations of QA pen entries",
            onClick = {
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    // The saves run one after another in this coroutine, so the toast appears only
                    // after all of them return; if one throws, the rest and the toast are skipped.
                    penDebugOperations.saveFullyIncompletePenInjection()

                    // Each call in this group omits one field; the next group omits two.
                    penDebugOperations.saveBolusEntryWithoutTime()
                    penDebugOperations.saveBasalEntryWithoutTime()
                    penDebugOperations.saveEntryWithoutType()
                    penDebugOperations.saveBolusEntryWithoutAmount()
                    penDebugOperations.saveBasalEntryWithoutAmount()

                    penDebugOperations.saveBolusEntryWithoutTimeAndAmount()
                    penDebugOperations.saveBasalEntryWithoutTimeAndAmount()
                    penDebugOperations.saveEntryWithoutTimeAndType()
                    penDebugOperations.saveEntryWithoutTypeAndAmount()

                    penDebugOperations.saveBolusEntryWithZeroInsulin()
                    penDebugOperations.saveBasalEntryWithZeroInsulin()

                    penDebugOperations.saveBolusAirshot()
                    penDebugOperations.saveBasalAirshot()
                    penDebugOperations.saveBolusInjection()
                    penDebugOperations.saveBasalInjection()
                    penDebugOperations.saveLegacyIosPenBolusInjection()

                    // The 17 in this text matches the seventeen save calls above; keep them in
                    // sync when adding or removing a call.
                    toast("17 QA test pen entries saved. Nice.")
                }
            }
        ),
        TestSection.Item.Click(
            label = "Delete all QA pen entries",
            onClick = {
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    penDebugOperations.deleteQATestEntries()

                    // This toast appears only after deleteQATestEntries returns.
                    toast("Swoosh! Removed all QA test pen entries.")
                }
            }
        ),
        TestSection.Item.Click(
            label = "Save custom QA pen entry",
            value = "Opens screen to customize the pen entry",
            onClick = {
                startActivity(
                    Intent(
                        requireContext(),
                        TestCustomPenInjectionActivity::class.java
                    ),
                    null
                )
            }
        )
    )
}
