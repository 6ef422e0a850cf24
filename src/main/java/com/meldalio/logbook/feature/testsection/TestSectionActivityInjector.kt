package com.meldalio.logbook.feature.testsection

import com.meldalio.logbook.feature.testsection.pen.TestCustomPenInjectionActivity
import com.meldalio.logbook.feature.testsection.tiles.TestTilesActivity

/**
 * One overload per test section activity, so each activity gets its own members injected.
 */
interface TestSectionActivityInjector {
    fun inject(activity: TestCustomPenInjectionActivity)
    fun inject(activity: TestTilesActivity)
}
