package com.meldalio.logbook.feature.pen.ralnenex.di

import com.meldalio.logbook.feature.pen.ralnenex.ui.testpage.RalneNexTestActivity

interface RalneNexActivityInjector {

    /**
     * Supplies the dependencies of the RalneNex test page activity.
     */
    fun inject(activity: RalneNexTestActivity)
}
