/*
 * Checks that the use case, called through its invoke operator, reports no support for expanded
 * dark mode when Robolectric runs at SDK 35.
 */
package com.meldalio.warning.expandeddarkmode

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class AndroidVersionSupportsExpandedDarkModeUseCaseTest {

    @Test
    fun `below API 36_1 the expanded dark mode is not supported`() {
        assertFalse(AndroidVersionSupportsExpandedDarkModeUseCase()())
    }
}
