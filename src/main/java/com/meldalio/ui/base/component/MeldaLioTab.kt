package com.meldalio.ui.base.component

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A row of tabs with an indicator under the selected one (written from its callers, no file held
 * it): Material3's TabRow, as the other MeldaLio stand-ins, in the theme's colours.
 */
@Composable
fun MeldaLioTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        tabs = tabs,
    )
}

/**
 * One tab of a [MeldaLioTabRow], labelled with [text]; tapping it reports [onClick], the caller
 * decides what is selected.
 */
@Composable
fun MeldaLioTab(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        text = { MeldaLioText(text = text) },
    )
}
