/*
 * Draws the activity time-in-range pattern details screen from a ViewModel State: a scaffold whose
 * top bar shows the title and a back button, and a lazy list whose single item shows the headline
 * and header description. The view holds no state of its own. It reads only title, headline and
 * headerDescription, and it reports a back tap by passing Action.BackClicked to the caller's
 * lambda, so navigation is left to the caller. Test tags on the back button, the list and both
 * texts let UI tests find them. Three previews send fixed states through the same public entry
 * point.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.tir

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack

/**
 * invokeBackClicked defaults to a no-op so previews can pass only a state; a real host must supply
 * a handler or tapping back has no effect.
 */
@Composable
fun ActivityTirPatternDetailsView(
    state: ActivityTirPatternDetailsViewModel.State,
    invokeBackClicked: (ActivityTirPatternDetailsViewModel.Action) -> Unit = {},
) {
    MeldaLioScaffold(
        background = MeldaLioComponentBackground.Neutral,
        topBar = { topAppBarContent(state, invokeBackClicked) },
        content = { innerPadding -> invokeContent(state, innerPadding) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun topAppBarContent(
    state: ActivityTirPatternDetailsViewModel.State,
    invokeBackClicked: (ActivityTirPatternDetailsViewModel.Action) -> Unit,
) {
    MeldaLioTopAppBar(
        title = state.title,
        navigationIcon = { backButtonContent(invokeBackClicked) },
        background = MeldaLioComponentBackground.Neutral,
    )
}

@Composable
private fun backButtonContent(
    invokeBackClicked: (ActivityTirPatternDetailsViewModel.Action) -> Unit,
) {
    // Every tap sends the same BackClicked action; the test tag string is what UI tests look up,
    // so renaming it breaks them.
    MeldaLioIconButton(
        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
        modifier = Modifier.testTag("activity-tir-pattern-details-back-button"),
        onClick = { invokeBackClicked(ActivityTirPatternDetailsViewModel.Action.BackClicked) },
    )
}

@Composable
private fun invokeContent(
    state: ActivityTirPatternDetailsViewModel.State,
    innerPadding: PaddingValues,
) {
    // Scaffold innerPadding keeps the list clear of the top bar, while contentPadding adds
    // vertical space inside the scrolling area, so the first and last items are inset but content
    // can still scroll through that space.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .testTag("activity-tir-pattern-details-content"),
        contentPadding = PaddingValues(vertical = MeldaLioTheme.dimens.contentPadding),
        content = { lazyColumnContent(state, this) },
    )
}

/**
 * Takes the LazyListScope as a parameter rather than as a receiver and adds exactly one item, so
 * the list currently holds one entry; further sections would be added as more item calls here.
 */
private fun lazyColumnContent(
    state: ActivityTirPatternDetailsViewModel.State,
    lazyListScope: LazyListScope,
) {
    lazyListScope.item { itemHeaderContent(state, this) }
}

@Composable
private fun itemHeaderContent(
    state: ActivityTirPatternDetailsViewModel.State,
    lazyItemScope: LazyItemScope,
) {
    // This horizontal padding plus the list's vertical contentPadding inset the header on all
    // sides; spacedBy puts itemSpacing only between the headline and the description, not before
    // or after them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MeldaLioTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        MeldaLioText(
            text = state.headline,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("activity-tir-pattern-details-headline"),
            style = MeldaLioTheme.typography.headline,
        )
        MeldaLioText(
            text = state.headerDescription,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("activity-tir-pattern-details-description"),
            style = MeldaLioTheme.typography.body,
        )
    }
}

/**
 * Not-enough-data state, with the back lambda left at its no-op default.
 */
@Preview
@Composable
private fun ActivityTirPatternDetailsViewInitialPreview() {
    MeldaLioTheme {
        ActivityTirPatternDetailsView(
            state = ActivityTirPatternDetailsViewModel.State(
                title = "Activity",
                headline = "Time in range during activity",
                headerDescription = "Not enough data yet.",
            ),
        )
    }
}

/**
 * Same layout with past-activity wording, which gives a longer headline and description.
 */
@Preview
@Composable
private fun ActivityTirPatternDetailsViewPastPreview() {
    MeldaLioTheme {
        ActivityTirPatternDetailsView(
            state = ActivityTirPatternDetailsViewModel.State(
                title = "Activity",
                headline = "Time in range during past activity",
                headerDescription = "Your glucose stayed in range during past activity.",
            ),
        )
    }
}

/**
 * In-range state with present-tense wording.
 */
@Preview
@Composable
private fun ActivityTirPatternDetailsViewPreview() {
    MeldaLioTheme {
        ActivityTirPatternDetailsView(
            state = ActivityTirPatternDetailsViewModel.State(
                title = "Activity",
                headline = "Time in range during activity",
                headerDescription = "Your glucose stays in range during activity.",
            ),
        )
    }
}
