/*
 * Renders a searchable, scrollable log screen from a `State` and reports user input back only
 * through `onAction`. Typing in the top-bar field sends a `Filter` action on every change, and the
 * close icon sends an empty `Filter` and drops focus. The list shows whatever
 * `state.logsToDisplay` holds, so any filtering happens outside this composable. A floating column
 * offers Share and, once the list has been scrolled, a jump back to the top, both driven by one
 * shared `lazyListState`. Each entry is drawn by `LogItem` as a local-time timestamp line followed
 * by the message.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.meldalio.logbook.common.dawn.DawnLog
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.dawntestsection.formatWithoutZone
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioInputText
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.preview.MeldaLioPreviews
import defaulticons.Close
import defaulticons.Search
import defaulticons.Share
import defaulticons.jelloUpToTop
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId

/**
 * Builds 21 pairs (it = 0..20), so 42 logs, whose timestamps are it and it + 100 epoch
 * milliseconds; for it = 0 that is 0 ms and 100 ms.
 */
private val MockLogs = (0..20).flatMap {
    listOf(
        DawnLog(Instant.ofEpochMilli(it.toLong()), "Log 1"),
        DawnLog(Instant.ofEpochMilli(it.toLong() + 100), "Log with a long message so that we can see the line break, alright?"),
    )
}

@Composable
fun DawnEventLogView(
    state: DawnEventLogViewModel.State,
    onAction: (DawnEventLogViewModel.Action) -> Unit = {},
) {
    // Hoisted here rather than inside the list so the floating buttons can read
    // `canScrollBackward` and call `animateScrollToItem` on the same list.
    val lazyListState = rememberLazyListState()
    // `animateScrollToItem` is a suspend function, and click handlers are not, so the scroll is
    // launched in this composition-bound scope.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    MeldaLioScaffold(
        topBar = {
            Surface(contentColor = MeldaLioTheme.colors.contentPrimary) {
                // A null query is shown as an empty field, and the trailing close icon appears
                // only while the query is non-empty.
                MeldaLioInputText(
                    text = state.query ?: "",
                    label = "",
                    onTextChange = { onAction(DawnEventLogViewModel.Action.Filter(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MeldaLioTheme.dimens.spacingLarge)
                        .padding(bottom = MeldaLioTheme.dimens.spacingLarge),
                    placeholder = stringResource(R.string.search),
                    leadingIcon = { MeldaLioIcon(MeldaLioIcons.Default.Search) },
                    trailingIcon = {
                        if (!state.query.isNullOrEmpty()) MeldaLioIcon(
                            MeldaLioIcons.Default.Close,
                            Modifier.clickable {
                                // Clearing sends an empty string rather than null, and the focus
                                // is then cleared so the keyboard closes as the text empties.
                                onAction(DawnEventLogViewModel.Action.Filter(""))
                                focusManager.clearFocus()
                            },
                        )
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
                )
            }
        },
        floatingActionButton = {
            Column(
                modifier = Modifier.imePadding(),
                verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // `canScrollBackward` is false while the list sits at its start, so this button
                // appears only after the user has scrolled down.
                if (lazyListState.canScrollBackward) {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.jelloUpToTop,
                        onClick = { scope.launch { lazyListState.animateScrollToItem(0) } },
                    )
                }

                // Share is shown at all times, whether or not any logs are displayed.
                MeldaLioIconButton(
                    icon = MeldaLioIcons.Default.Share,
                    onClick = { onAction(DawnEventLogViewModel.Action.Share) },
                )
            }
        },
        content = { paddingValues ->
            SelectionContainer {
                // Passing the scaffold's padding as content padding lets items scroll under the
                // bars while the first and last items still rest clear of them.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().background(Color.Gray),
                    state = lazyListState,
                    contentPadding = paddingValues,
                    verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingMedium),
                ) {
                    // This header item is always emitted, even when it draws nothing, so lazy
                    // index 0 is this header, and scrolling to item 0 lands just above the first
                    // log.
                    item {
                        if (state.logsToDisplay.isEmpty()) MeldaLioText(
                            text = "no logs :(",
                            modifier = Modifier.fillMaxSize(),
                            color = Color.White,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // Compose requires every key in a lazy list to be unique, so two logs with the
                    // same timestamp would make the list throw. The index is part of the key, so
                    // logs that share a timestamp still get distinct keys.
                    itemsIndexed(
                        items = state.logsToDisplay,
                        key = { index, log -> "${log.timeStamp}#$index" },
                    ) { _, log ->
                        LogItem(log = log, modifier = Modifier.padding(horizontal = MeldaLioTheme.dimens.spacingLarge))
                    }
                }
            }
        },
    )
}

@Composable
private fun LogItem(
    log: DawnLog,
    modifier: Modifier = Modifier
) {
    // The instant is converted to the device's current default zone on each composition, so the
    // same log shows different times on devices set to different zones.
    val time = log.timeStamp.atZone(ZoneId.systemDefault())
    MeldaLioText(
        text = buildAnnotatedString {
            // The first line holds the formatted local time, and the second line holds "> " plus
            // the message in cyan, while the rest stays in the white text color.
            append(time.formatWithoutZone())
            append('\n')
            append("> ")
            withStyle(SpanStyle(color = Color.Cyan)) {
                append(log.message)
            }
        },
        modifier = modifier,
        color = Color.White,
        style = MeldaLioTheme.typography.body2.copy(fontFamily = FontFamily.Monospace),
    )
}

@MeldaLioPreviews
@Composable
private fun Preview(
    state: DawnEventLogViewModel.State,
) {
    // Wraps the view in `MeldaLioTheme`, whose colors, dimens and typography the view reads
    // throughout.
    MeldaLioTheme {
        DawnEventLogView(
            state = state,
        )
    }
}
