/*
 * Renders the connection list screen from a ConnectionListViewModel.State. A scrollable column
 * draws each section in order, and a loading indicator is laid over it while isLoading is true.
 * Each section shows an optional header styled by its header type, its items on one rounded
 * surface, and an optional footer. Each of these parts gets a test tag from
 * ConnectionListViewTestTag built from the section and item indexes. A click on an item becomes a
 * ShowConnection action passed to onAction, and the scroll state is the only state held here,
 * which the caller may supply.
 */
package com.meldalio.logbook.feature.connectionlist

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItem
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.ui.base.MeldaLioDesignSystem
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicator
import com.meldalio.ui.base.component.MeldaLioText

@Composable
fun ConnectionListView(
    state: ConnectionListViewModel.State,
    scrollState: ScrollState = rememberScrollState(),
    onAction: (ConnectionListViewModel.Action) -> Unit = {},
) {
    // The Box stacks its children, so the indicator is centred over the list instead of being
    // pushed below it, and the list stays visible underneath.
    Box(modifier = Modifier.fillMaxSize()) {
        // The paddings come after verticalScroll, so they belong to the scrolled content: the
        // bottom navigation-bar inset and the extra contentPadding add space after the last
        // section rather than a fixed margin on screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues())
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
                .padding(bottom = MeldaLioTheme.dimens.contentPadding),
        ) {
            // A Spacer appears only before sections after the first, so the first section has no
            // top gap.
            state.sections.forEachIndexed { sectionIndex, section ->
                if (sectionIndex > 0) {
                    // The gap takes its height from the section below it: a second section with a
                    // header gets sectionSpacing, one without a header gets contentSpacing.
                    Spacer(Modifier.height(section.spacingBefore()))
                }
                // The section reports which item state was clicked, and that state is wrapped into
                // a ShowConnection action.
                ConnectionListSection(section, sectionIndex) { item ->
                    onAction(ConnectionListViewModel.Action.ShowConnection(item))
                }
            }
        }
        // This is declared after the Column, so it is drawn on top of it.
        if (state.isLoading) {
            MeldaLioLoadingIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(MeldaLioTheme.dimens.sizeExtraLarge)
                    .testTag(ConnectionListViewTestTag.LOADING_INDICATOR),
            )
        }
    }
}

@Composable
private fun ConnectionListSection(
    section: ConnectionListViewModel.State.Section,
    sectionIndex: Int,
    onConnectionItemClicked: (ConnectionListItemState) -> Unit,
) {
    val testTag = ConnectionListViewTestTag

    // sectionIndex is the position in state.sections, so the tags follow list order.
    Column(modifier = Modifier.testTag(testTag.section(sectionIndex))) {
        section.header?.let {
            // The when lists every header type as a branch, so adding a new type means adding a
            // style here.
            val headerStyle = when (section.headerType) {
                ConnectionListViewModel.SectionHeaderType.DEFAULT -> MeldaLioTheme.typography.subtitle
                ConnectionListViewModel.SectionHeaderType.PROMINENT -> MeldaLioTheme.typography.title
            }
            MeldaLioText(it, Modifier.testTag(testTag.sectionHeader(sectionIndex)), style = headerStyle)
        }

        // Clip comes before background so the surface colour fills only the rounded shape, and all
        // items in a section share one card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MeldaLioTheme.shapes.medium)
                .background(MeldaLioTheme.colors.surface),
        ) {
            // index starts again at zero in each section, so item tags stay unique only when
            // combined with sectionIndex.
            section.items.forEachIndexed { index, itemState ->
                ConnectionListItem(
                    state = itemState,
                    modifier = Modifier.testTag(testTag.item(sectionIndex, index)),
                    onClick = {
                        onConnectionItemClicked(itemState)
                    },
                )
            }
        }

        // The footer sits outside the clipped card, below it on the screen background.
        section.footer?.let {
            SectionFooter(it, Modifier.testTag(testTag.sectionFooter(sectionIndex)))
        }
    }
}

@Composable
private fun SectionFooter(text: String, modifier: Modifier = Modifier) {
    // The footer fills the width and is inset by contentPadding on the sides and by textSpacing
    // above and below.
    MeldaLioText(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MeldaLioTheme.dimens.contentPadding,
                vertical = MeldaLioTheme.dimens.textSpacing,
            ),
        color = MeldaLioTheme.colors.contentPrimary,
        style = MeldaLioTheme.typography.caption,
    )
}

// Space above a section depends on whether the section has a header.
@Composable
private fun ConnectionListViewModel.State.Section.spacingBefore(): Dp {
    return if (header != null) {
        MeldaLioTheme.dimens.sectionSpacing
    } else {
        MeldaLioTheme.dimens.contentSpacing
    }
}

@MeldaLioPreviews
@Composable
private fun Preview(
    @PreviewParameter(ConnectionListPreviewParameterProvider::class) state: ConnectionListViewModel.State,
) {
    // The view reads the theme's dimens, colours, shapes and typography, so the preview must wrap
    // it in MeldaLioTheme.
    MeldaLioTheme(MeldaLioDesignSystem.OneDs, true) {
        ConnectionListView(state)
    }
}
