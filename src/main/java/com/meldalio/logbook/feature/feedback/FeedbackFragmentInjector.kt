/*
 * Injects dependencies into the support fragment.
 */
package com.meldalio.logbook.feature.feedback

import com.meldalio.logbook.feature.feedback.ui.SupportFragment

interface FeedbackFragmentInjector {

    fun inject(supportFragment: SupportFragment)
}
