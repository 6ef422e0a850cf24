/*
 * Adds an HtmlManualFragment the way the navigation does: args set on the instance and also
 * registered by id in the global registry. It then recreates the activity. The fragment rebuilt by
 * the fragment manager has no args set on it, so it can get its locale back only through that
 * registry.
 */
package com.meldalio.manual.navigation

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.navigation.android.location.AndroidLocation
import com.meldalio.architecture.navigation.internal.args.globalArgRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HtmlManualFragmentTest {

    @Test
    fun fragmentRecreatedOnRotationKeepsItsArgs() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The trailing lambda is an empty callback.
        val args = HtmlManualFragment.Args(Locale.GERMANY, "manual", "Print", false) {}
        // As the navigation's fragment processor does: the factory's fragment, its args registered by id.
        val fragment = HtmlManualFragment().apply { this.args = args }
        // Without this registration the recreated instance would have no args, because the
        // fragment manager rebuilds it through the no-argument constructor and skips the apply
        // block above.
        AndroidLocation.setArgs(fragment, args, null, globalArgRegistry)
        // commitNow attaches the fragment at once, so it is part of the saved state when the
        // activity is recreated.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, TAG).commitNow()

        // Destroys and rebuilds the activity, as a rotation does. The fragment manager restores
        // the fragment under the same tag.
        controller.recreate()

        val recreated = controller.get().supportFragmentManager.findFragmentByTag(TAG) as HtmlManualFragment
        assertEquals(Locale.GERMANY, recreated.locale)
    }

    /**
     * The tag is shared by the add and the lookup after recreation.
     */
    private companion object {
        const val TAG = "manual"
    }
}
