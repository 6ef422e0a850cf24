/*
 * Builds a debug test section with four entries: a picker that fires sample log calls, navigation
 * to the stored log files, a picker for the HTTP logging level kept in
 * MonitoringHttpLoggingLevelStore, and a deliberate crash. The click lambdas run with a Fragment
 * receiver, which lets them call the private Fragment extensions below, so each dialog is shown in
 * the calling fragment. Both pickers turn the selected row index back into a value by indexing the
 * same list that built the rows.
 */
package com.meldalio.logbook.feature.testsection.monitoring

import androidx.fragment.app.Fragment
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingLevelStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsCoordinator
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.subtitle
import com.meldalio.ui.components.dialog.singlechoice.title

class MonitoringTestSection(
    private val monitoringHttpLoggingLevelStore: MonitoringHttpLoggingLevelStore,
    monitoringLogs: CoordinatorDestination<MonitoringLogsCoordinator, EmptyDestinationArgs>,
) : TestSection {
    override val isVisible = true
    override val title = "Monitoring"
    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            "Perform a Manual Log",
            "Select which type of log you want to perform manually.",
        ) {
            // mapOf keeps insertion order, so the keys appear as dialog rows in this order, and
            // each value is the log call run when its row is picked.
            showPerformLogPicker(
                mapOf(
                    "Log.d" to { Log.d("Debug") },
                    "Log.i" to { Log.i("Info") },
                    "Log.w" to { Log.w("Warning") },
                    "Log.e" to { Log.e("Error") },
                    "Log.logNonFatalCrash" to {
                        // A local class gives this throwable its own type, separate from the fatal
                        // crash class below.
                        class DebugNonFatalCrash : Throwable("NonFatal")
                        Log.logNonFatalCrash(DebugNonFatalCrash(), "NonFatal")
                    },
                    "Log.setValue" to { Log.setValue("Test", "Section") },
                )
            )
        },
        TestSection.Item.GoToDestination(
            "View Log Files",
            "A list of all locally stored Log files.",
            monitoringLogs,
        ),
        TestSection.Item.Click(
            "HTTP: Monitoring Level",
            "Pick a level that is used by the OkHttp HttpLoggingInterceptor to decide what to log.",
        ) {
            // The stored level is read each time the dialog opens to preselect its row, and the
            // picked level is written straight back to the store.
            showHttpLogLevelPicker(monitoringHttpLoggingLevelStore.getLevel()) { level ->
                monitoringHttpLoggingLevelStore.setLevel(level)
            }
        },
        TestSection.Item.Click(
            "Fatally Crash App",
            "This will crash the app with a fatal exception. This is useful to test crash reporting.",
        ) {
            // Nothing here catches this throw, so it leaves the click handler.
            class DebugFatalCrash : Throwable("TestSection Fatal Crash")
            throw DebugFatalCrash()
        }
    )

    private fun Fragment.showPerformLogPicker(actions: Map<String, () -> Unit>) {
        // Copying the entries into a list fixes an order, so a row index from onSelect points at
        // the same action that labelled that row.
        val entries = actions.entries.toList()
        buildSingleChoiceDialog {
            title("Perform a Manual Log")
            items(entries) { singleChoiceItem(item.key) }
            onSelect { index -> entries[index].value() }
            secondaryButton(R.string.cancel)
        }.showIn(this)
    }

    private fun Fragment.showHttpLogLevelPicker(
        currentLevel: MonitoringHttpLoggingLevelStore.Level,
        onLevelSelected: (MonitoringHttpLoggingLevelStore.Level) -> Unit,
    ) {
        // Rows follow enum declaration order. currentLevel is an entry of this same enum, so
        // indexOf always finds it and the preselected index is valid.
        val levels = MonitoringHttpLoggingLevelStore.Level.entries
        buildSingleChoiceDialog {
            title("Pick a Monitoring Level")
            subtitle("You will have to restart the app for this to take effect")
            items(levels) { singleChoiceItem(item.name) }
            preSelectedIndex(levels.indexOf(currentLevel))
            onSelect { index -> onLevelSelected(levels[index]) }
            secondaryButton(R.string.cancel)
        }.showIn(this)
    }
}
