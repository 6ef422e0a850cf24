/*
 * Function object that binds an already inflated settings root View to its generated view binding.
 */
package com.meldalio.android.boluscalculator.features.settings

import android.view.View
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcActivityBcSettingsBinding

internal object BindingFactory : (View) -> MsbcActivityBcSettingsBinding {
    override fun invoke(view: View): MsbcActivityBcSettingsBinding {
        // The View must be the root whose layout this binding class was generated from.
        return MsbcActivityBcSettingsBinding.bind(view)
    }
}
