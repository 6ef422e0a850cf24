/*
 * Compose component for the learn-more feature that satisfies LearnMoreComposeInjector by handing
 * out a LearnMoreScreen with its dependencies supplied.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.feature.learnmore.di.LearnMoreComposeInjector
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen

interface LearnMoreComposeComponent : LearnMoreComposeInjector {
    override fun learnMoreScreen(): LearnMoreScreen
}
