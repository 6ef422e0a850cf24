/*
 * Robolectric test of goToPlayStoreSubscriptionsManagement. It expects an ACTION_VIEW activity on
 * PLAY_STORE_SUBSCRIPTION_URL carrying FLAG_ACTIVITY_NEW_TASK. Android requires that flag when an
 * activity is started from an application context rather than from an activity.
 */
package com.meldalio.logbook.common.play.store

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayStoreNavigatorTest {

    @Test
    fun subscriptionsManagementOpensThePlayStoreSubscriptionsPageInANewTask() {
        val application = RuntimeEnvironment.getApplication()
        PlayStoreNavigator(application, PlayStoreInformationProvider(application))
            .goToPlayStoreSubscriptionsManagement()

        // The shadow application records started intents instead of launching anything, and
        // nextStartedActivity takes the most recent one.
        val started = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(PLAY_STORE_SUBSCRIPTION_URL, started.data.toString())
        // Bit test: other flags may be set too, but the new-task bit must be among them.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
