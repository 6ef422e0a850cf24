/*
 * Draws the settings tab row with one tab per page in the given list. The selected page is
 * highlighted, and a tap reports the tapped page back to the caller.
 */
package com.meldalio.logbook.feature.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioTab
import com.meldalio.ui.base.component.MeldaLioTabRow
import com.meldalio.ui.base.preview.MeldaLioPreviews

@Composable
fun SettingsFragmentTabRow(
    selected: SettingsPage,
    tabs: TabsList,
    onTabSelected: (SettingsPage) -> Unit = {}
) {
    // The selected index comes from the page's fixed ordinal rather than its list position, so it
    // lines up only while tabs keeps the order Account 0, Therapy 1, General 2.
    MeldaLioTabRow(selectedTabIndex = selected.ordinal) {
        // Selection uses equality, so a Therapy page whose picker flags differ from the selected
        // one is not shown as selected.
        tabs.items.forEach { settingsPage ->
            MeldaLioTab(
                text = stringResource(settingsPage.tabTitleResource),
                selected = selected == settingsPage,
                onClick = { onTabSelected(settingsPage) },
                modifier = Modifier.testTag("test-tag-meldalio-settings-tab-item-${settingsPage.ordinal}"),
            )
        }
    }
}

/**
 * The preview shows the three default pages with a default Therapy page selected.
 */
@MeldaLioPreviews
@Composable
private fun Preview() {
    MeldaLioTheme {
        SettingsFragmentTabRow(
            selected = SettingsPage.Therapy(),
            tabs = TabsList(
                items = SettingsPage.defaultPages
            )
        )
    }
}
