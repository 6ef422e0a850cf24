/*
 * Produces one preview state per fake page, a welcome page followed by two dummy pages, so the
 * previews show the screen at page index 0, 1 and 2.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.feature.simplifiedsettings.page.WelcomePage
import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel.State

internal class SimplifiedSettingsPreviewParameterProvider : PreviewParameterProvider<State> {
    private val fakePages: List<Page> = listOf(
        WelcomePage(),
        DummyTestPage(),
        DummyTestPage(),
    )

    /**
     * Only pages and currentPageIndex are given, so any other State properties take their
     * defaults.
     */
    override val values: Sequence<State> = fakePages
        .indices
        .map { currentPageIndex ->
            State(
                pages = fakePages,
                currentPageIndex = currentPageIndex,
            )
        }
        .asSequence()
}
