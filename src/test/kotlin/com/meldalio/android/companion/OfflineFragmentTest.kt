/*
 * Hosts an OfflineFragment created with the FAQ type in a minimal FragmentActivity, recreates the
 * activity, and checks that the action-bar title still shows the FAQ string. The host lays out a
 * TextView for each action-bar id plus a container. It adds the fragment only on a first start, so
 * after recreation the title comes from the fragment that the FragmentManager restored.
 */
package com.meldalio.android.companion

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineFragmentTest {

    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(LinearLayout(this).apply {
                for (id in listOf(R.id.image_logo_actionbar, R.id.text_icon_add_actionbar, R.id.text_icon_search_actionbar,
                        R.id.text_icon_done_actionbar, R.id.text_icon_challenge_actionbar, R.id.text_actionbar)) {
                    addView(TextView(context).also { it.id = id })
                }
                addView(FrameLayout(context).also { it.id = R.id.container })
            })
            // Adding the fragment only when there is no saved state keeps a second fragment off
            // the container after recreation, so the restored fragment must carry the FAQ type by
            // itself.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().add(R.id.container, OfflineFragment(OfflineFragment.FAQ)).commitNow()
            }
        }
    }

    @Test
    fun `the screen type survives recreation`() {
        val controller = Robolectric.buildActivity(Host::class.java).setup().recreate()
        val title = controller.get().findViewById<TextView>(R.id.text_actionbar)!!.text
        assertEquals(controller.get().getString(R.string.sideMenuItemFAQ), title)
    }
}
