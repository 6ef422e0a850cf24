/*
 * Draws the report screen's tab row and keeps it in step with a pager. The selected tab, its title
 * style and its indicator bar all follow the pager's current page, and tapping a tab animates the
 * pager to that page. Titles come from ReportTabNames, and currentPage indexes the tab positions,
 * so the pager's page count is expected to match the title count.
 */
package com.meldalio.logbook.feature.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText
import kotlinx.coroutines.launch

@Composable
fun ReportTabs(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // Resolves each id to text during composition, keeping ReportTabNames order so title i belongs
    // to page i.
    val tabTitles = ReportTabNames.tabNamesResId.map { stringResource(it) }

    // Tab clicks launch the suspending animateScrollToPage in this scope, since onClick itself
    // cannot suspend.
    val coroutineScope = rememberCoroutineScope()

    // Both the selected index and the indicator read currentPage, so a swipe moves them as well as
    // a tap.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        containerColor = MeldaLioTheme.colors.background,
        contentColor = MeldaLioTheme.colors.segment,
        modifier = modifier.fillMaxWidth(),
        indicator = { tabPositions ->
            Row(
                modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The Row is offset to the selected tab's bounds and centres this bar, which has
                // rounded top corners and square bottom corners so it sits flat on the row's lower
                // edge.
                Box(
                    modifier = Modifier
                        .height(MeldaLioTheme.dimens.M)
                        .fillMaxWidth(TAB_INDICATOR_WIDTH_FRACTION)
                        .clip(
                            RoundedCornerShape(
                                topStart = MeldaLioTheme.dimens.M,
                                topEnd = MeldaLioTheme.dimens.M,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp,
                            ),
                        )
                        .background(color = MeldaLioTheme.colors.segment),
                )
            }
        },
    ) {
        // Each title's index doubles as the page number the pager scrolls to on click.
        tabTitles.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                text = {
                    if (pagerState.currentPage == index) {
                        // The selected tab differs from the branch below only in its stronger text
                        // style.
                        MeldaLioText(
                            text = title,
                            modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                            style = MeldaLioTheme.typography.mediumStrong,
                        )
                    } else {
                        MeldaLioText(
                            text = title,
                            modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                            style = MeldaLioTheme.typography.medium,
                        )
                    }
                },
            )
        }
    }
}

/**
 * The share of the selected tab's width the bar fills; for example, a 100 dp tab gets a 70 dp bar.
 */
private const val TAB_INDICATOR_WIDTH_FRACTION = 0.7f

@Preview
@Composable
private fun PreviewReportTabs() {
    // Sizing the pager from the same list as the titles gives each page a matching tab position.
    val pagerState = rememberPagerState { ReportTabNames.tabNamesResId.size }
    MeldaLioTheme(true) {
        ReportTabs(pagerState = pagerState)
    }
}
