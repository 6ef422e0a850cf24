/*
 * Declares one inject method for a SupportFragment, for a component to implement.
 */
package com.meldalio.logbook.feature.feedback.di

import com.meldalio.logbook.feature.feedback.ui.SupportFragment

interface SupportInjector {
    fun inject(supportFragment: SupportFragment)
}
