/*
 * Adds a test section, shown only on debug and alpha builds, that lets a tester choose the HTTP
 * logging level kept in MonitoringHttpLoggingLevelStore. Clicking the item reads the current level
 * from the store. It then builds a single-choice dialog listing every Level entry, with the
 * current one pre-selected. The chosen entry is written back to the store through selectLevel. The
 * dialog subtitle tells the tester that a restart is required before the new level applies.
 */
package com.meldalio.logbook.feature.testsection.httpmonitoring

import androidx.fragment.app.Fragment
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingLevelStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceItemBuilderScope
import com.meldalio.ui.components.dialog.singlechoice.buildSingleChoiceDialog
import com.meldalio.ui.components.dialog.singlechoice.items
import com.meldalio.ui.components.dialog.singlechoice.onSelect
import com.meldalio.ui.components.dialog.singlechoice.preSelectedIndex
import com.meldalio.ui.components.dialog.singlechoice.secondaryButton
import com.meldalio.ui.components.dialog.singlechoice.showIn
import com.meldalio.ui.components.dialog.singlechoice.subtitle
import com.meldalio.ui.components.dialog.singlechoice.title
import kotlin.enums.EnumEntries

internal class HttpMonitoringTestSection(
    buildType: BuildType,
    private val monitoringHttpLoggingLevelStore: MonitoringHttpLoggingLevelStore
) : TestSection {

    /**
     * This is computed once at construction from the injected build type, so every other build
     * type hides the section.
     */
    override val isVisible: Boolean =
        buildType == BuildType.DEBUG || buildType == BuildType.ALPHA

    override val title: String = "HTTP Monitoring"

    override val items: List<TestSection.Item> = listOf(
        TestSection.Item.Click(
            label = "Pick a Monitoring Level",
            value = "This is used by the OkHttp HttpLoggingInterceptor to decide what to log.",
            onClick = ::openPicker
        )
    )

    /**
     * The stored level is read on every click, so the dialog always pre-selects whatever was saved
     * last.
     */
    private fun openPicker(click: Fragment) {
        showPicker(
            click,
            monitoringHttpLoggingLevelStore.getLevel(),
            ::selectLevel
        )
    }

    private fun showPicker(
        click: Fragment,
        level: MonitoringHttpLoggingLevelStore.Level,
        pick: (MonitoringHttpLoggingLevelStore.Level) -> Unit
    ) {
        // One entries list feeds both the row labels and the index lookups below. An index
        // reported by the dialog therefore maps back to the enum constant at the same position.
        val entries = MonitoringHttpLoggingLevelStore.Level.entries
        buildSingleChoiceDialog {
            buildPickerDialog(entries, level, pick)
        }.showIn(click)
    }

    private fun selectLevel(level: MonitoringHttpLoggingLevelStore.Level) {
        monitoringHttpLoggingLevelStore.setLevel(level)
    }

    private fun SingleChoiceDialogData.buildPickerDialog(
        entries: EnumEntries<MonitoringHttpLoggingLevelStore.Level>,
        level: MonitoringHttpLoggingLevelStore.Level,
        pick: (MonitoringHttpLoggingLevelStore.Level) -> Unit
    ) {
        title("Pick a Monitoring Level")
        subtitle("You will have to restart the app for this to take effect")
        items(entries) { buildChoiceItem(item) }
        // The position follows declaration order. For example, if the stored level is the third
        // constant, index 2 is pre-selected. Because the level is itself an entry, indexOf never
        // returns -1 here.
        preSelectedIndex(entries.indexOf(level))
        onSelect {
            // Here, it is the selected row index. entries[it] turns that index back into a Level,
            // which pick hands to selectLevel to store.
            pick(entries[it])
        }
        secondaryButton(R.string.cancel)
    }

    /**
     * Each row is labeled with the enum constant's declared name, as is, without a localized
     * string.
     */
    private fun SingleChoiceItemBuilderScope<MonitoringHttpLoggingLevelStore.Level>.buildChoiceItem(
        level: MonitoringHttpLoggingLevelStore.Level
    ) =
        singleChoiceItem(level.name)
}
