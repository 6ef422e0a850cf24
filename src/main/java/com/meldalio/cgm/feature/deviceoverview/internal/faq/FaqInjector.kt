/*
 * Declares one method that FaqFragment.onCreate calls to fill its @Inject fields.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.faq

interface FaqInjector {
    fun inject(fragment: FaqFragment)
}
