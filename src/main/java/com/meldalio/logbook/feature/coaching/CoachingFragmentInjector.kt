/*
 * Field injection entry point for CoachFragment, the only target this injector declares.
 */
package com.meldalio.logbook.feature.coaching

interface CoachingFragmentInjector {

    fun inject(fragment: CoachFragment)
}
