package com.meldalio.logbook.tabs

import org.junit.Assert.assertTrue

object MoreTabs {
    /** Signed-in start, the More tab through the bottom navigation, then "Account and settings". */
    fun openSettings(): android.app.Activity {
        val activity = TabsStart.start()
        TabsStart.click(activity, "Navigation item more title")
        val more = TabsStart.texts(activity)
        assertTrue(more.toString(), "someone@example.com" in more && "Account And Settings" in more)
        TabsStart.click(activity, "Account And Settings")
        return activity
    }
}
