/*
 * Shows a log entry's photos in a full-screen horizontal pager on black, with a close button, an
 * optional delete button and an indicator text laid over it. User input is not handled here; it is
 * turned into Action values and passed to the caller's callback. The pager opens at
 * state.selectedPhotoIndex, and every change of its current page is sent back as ItemSelected. The
 * caller's State therefore drives what is shown, including the indicator text and whether delete
 * is visible.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.meldalio.android.companion.R
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImage
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewModel.Action
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewModel.Action.Close
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewModel.Action.DeleteItem
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewModel.Action.ItemSelected
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoViewModel.State
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.meldaLioContainerColors
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.Close
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import icon.DrawableIcon

@Composable
internal fun LogEntryDetailPhotoView(
    state: State,
    imageLoader: MeldaLioAsyncImageLoader,
    actions: (Action) -> Unit = {},
) {
    // initialPage only applies when this pager state is first created, so a later change to
    // selectedPhotoIndex does not move the pager on its own.
    val pagerState = rememberPagerState(
        initialPage = state.selectedPhotoIndex,
        pageCount = { getPhotoCount(state) },
    )

    // Reports every page change of the pager as the selected item
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page as soon as collection starts, so the first
        // composition already sends ItemSelected for the initial page (a start index of 2 sends
        // ItemSelected(2)). Equal consecutive values are not emitted again.
        snapshotFlow { pagerState.currentPage }
            .collect {
                actions(ItemSelected(it))
            }
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize(),
        ) { page ->
            val uri = state.photoUriList[page].toString()
            // The page index is always below the list size because the pager's page count is that
            // size. A photo that fails to load shows a gray fill, and Fit keeps the whole photo
            // visible with black around it.
            MeldaLioAsyncImage(
                url = uri,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                error = ColorPainter(Color.Gray),
                contentScale = ContentScale.Fit,
            )
        }

        // Always shown at the top-left, kept below the status bar.
        MeldaLioIconButton(
            onClick = { onCloseClick(actions) },
            icon = MeldaLioIcons.AutoMirrored.Default.Close,
            colors = meldaLioContainerColors(
                Color.Transparent,
                Color.White,
            ),
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding()
                .testTag("test-tag-meldalio-logentry-detail-photo-button-close"),
        )

        // DeleteItem carries no page index; the only page information this view sends is
        // ItemSelected.
        if (state.deleteButtonVisible) {
            MeldaLioIconButton(
                onClick = { onDeleteItemClick(actions) },
                icon = DrawableIcon(R.drawable.ic_jello_bin, false),
                colors = meldaLioContainerColors(
                    Color.Transparent,
                    Color.White,
                ),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .testTag("test-tag-meldalio-logentry-detail-photo-button-delete"),
            )
        }

        // The text comes as-is from State and is not derived from the pager position here. It sits
        // large spacing above the navigation bar.
        MeldaLioText(
            text = state.indicatorText,
            style = MeldaLioTheme.typography.titleMedium,
            color = Color.White,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(MeldaLioTheme.dimens.spacingLarge)
                .navigationBarsPadding()
                .testTag("test-tag-meldalio-logentry-detail-photo-text-indicator"),
        )
    }
}

/**
 * An empty list gives zero pages, so only the buttons and the indicator text are drawn.
 */
private fun getPhotoCount(state: State): Int {
    return state.photoUriList.size
}

private fun onDeleteItemClick(actions: (Action) -> Unit) {
    actions(DeleteItem)
}

private fun onCloseClick(actions: (Action) -> Unit) {
    actions(Close)
}

/**
 * Uses the NoOp loader and leaves actions at its empty default, so clicks do nothing in previews.
 */
@MeldaLioPreviews
@Composable
private fun Preview(state: State) {
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme {
            LogEntryDetailPhotoView(
                state = state,
                imageLoader = MeldaLioAsyncImageLoader.NoOp,
            )
        }
    }
}
