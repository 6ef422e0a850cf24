/*
 * Singleton function that turns an already inflated View into an ActivityCustomPenInjectionBinding
 * through its bind call. It can be passed wherever a View-to-binding function is expected.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection

import android.view.View
import com.meldalio.logbook.feature.testsection.databinding.ActivityCustomPenInjectionBinding

internal object CustomPenBindingFunction : Function1<View, ActivityCustomPenInjectionBinding> {
    override fun invoke(view: View) = ActivityCustomPenInjectionBinding.bind(view)
}
