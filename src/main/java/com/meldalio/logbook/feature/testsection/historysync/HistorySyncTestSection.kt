/*
 * In debug builds only, offers an action that runs a full history sync and then shows the sync and
 * merge results in an alert that cannot be cancelled.
 */
package com.meldalio.logbook.feature.testsection.historysync

import androidx.lifecycle.lifecycleScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.historysync.HistorySync
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.launch

class HistorySyncTestSection internal constructor(
    buildType: BuildType,
    private val historySync: HistorySync,
) : TestSection {

    /**
     * For any build type other than DEBUG, the section is hidden.
     */
    override val isVisible: Boolean = buildType == BuildType.DEBUG
    override val title: String = "History Sync"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click("Refresh Logbook History") {
            viewLifecycleOwner.lifecycleScope.launch {
                // syncAll suspends the coroutine, so the dialog is built only after every sync and
                // merge has returned.
                val result = historySync.syncAll()
                buildAlertDialog {
                    title("History sync result")
                    message(
                        "syncs: ${result.syncResults.joinToString { "$it\n" }}" +
                            "\nmerges: ${result.mergeResults.joinToString { "$it\n" }}"
                    )

                    primaryButton(R.string.ok_button)
                    cancelable(false)
                }.showIn(this@Click)
            }
        }
    )
}
