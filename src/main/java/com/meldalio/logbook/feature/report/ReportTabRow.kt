/*
 * Shows one tab per ReportTab entry in a full-width tab row that stays in step with a pager. The
 * highlighted tab follows pagerState.currentPage, and tapping a tab animates the pager to that
 * page. The caller owns the PagerState and gives it ReportTab.entries.size pages.
 */
package com.meldalio.logbook.feature.report

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioTab
import com.meldalio.ui.base.component.MeldaLioTabRow
import kotlinx.coroutines.launch

/**
 * Preview with the dark theme and the first tab selected.
 */
@Composable
private fun PreviewReportTabs() {
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { ReportTab.entries.size }
    )

    MeldaLioTheme(darkTheme = true) {
        ReportTabRow(
            pagerState = pagerState
        )
    }
}

@Composable
fun ReportTabRow(
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    MeldaLioTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier.fillMaxWidth()
    ) {
        // Tab order equals ReportTab.entries order, so index is also the pager page number.
        ReportTab.entries.forEachIndexed { index, tab ->
            val scope = rememberCoroutineScope()
            MeldaLioTab(
                text = stringResource(tab.nameResource),
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch { pagerState.animateScrollToPage(index) }
                }
            )
        }
    }
}
