/*
 * Single-method contract for injecting dependencies into a given PenUiActivity instance.
 */
package com.meldalio.logbook.integration.pen.di

import com.meldalio.logbook.integration.pen.navigation.PenUiActivity

interface PenUiActivityInjector {
    fun inject(penUiActivity: PenUiActivity)
}
