package com.meldalio.logbook.ui.component.logentrylist

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemDateHeaderBinding
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemLogEntryBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home log list builds its entry rows and day headers from these layouts; each binding throws
 * on a missing view, so both must inflate and bind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeListRowLayoutsTest {

    @Test
    fun logEntryRowAndDayHeaderBindTheirLayouts() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val inflater = LayoutInflater.from(activity)

        val row = ListItemLogEntryBinding.inflate(inflater)
        assertSame(row.root, row.logEntryRoot)
        assertNotNull(row.logEntryContent)
        assertNotNull(row.timeWrapper)

        val header = ListItemDateHeaderBinding.inflate(inflater)
        assertNotNull(header.chevron)
        assertNotNull(header.dayStats)
    }
}
