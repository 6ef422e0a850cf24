/*
 * Declares the single injection entry point for VirtualPenActivity's dependencies.
 */
package com.meldalio.logbook.feature.pen.virtual.di

import com.meldalio.logbook.feature.pen.virtual.ui.VirtualPenActivity

interface VirtualPenActivityInjector {
    fun inject(virtualPenActivity: VirtualPenActivity)
}
