/*
 * Declares the hook that supplies dependencies to the backend selection activity.
 */
package com.meldalio.logbook.feature.intro

import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionActivity

interface IntroActivityInjector {
    fun inject(activity: BackendSelectionActivity)
}
