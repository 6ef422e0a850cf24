/*
 * Injection contract that supplies dependencies to the test tiles activity.
 */
package com.meldalio.logbook.feature.testpage

import com.meldalio.logbook.feature.testsection.tiles.TestTilesActivity

interface TestPageActivityInjector {
    fun inject(activity: TestTilesActivity)
}
