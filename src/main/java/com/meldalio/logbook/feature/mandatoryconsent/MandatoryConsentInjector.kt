package com.meldalio.logbook.feature.mandatoryconsent

/**
 * Injects dependencies into a [MandatoryConsentFragment].
 */
interface MandatoryConsentInjector {
    /**
     * Fills in the dependencies of the fragment passed in.
     */
    fun inject(fragment: MandatoryConsentFragment)
}
