/*
 * Interface whose single method supplies a LearnMoreScreen to its callers.
 */
package com.meldalio.logbook.feature.learnmore.di

import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen

interface LearnMoreComposeInjector {

    fun learnMoreScreen(): LearnMoreScreen

}
