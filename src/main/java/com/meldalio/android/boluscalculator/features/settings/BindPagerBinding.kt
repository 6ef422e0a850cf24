/*
 * Wraps view binding for the settings pager layout as a callable object.
 */
package com.meldalio.android.boluscalculator.features.settings

import android.view.View

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentBcSettingsPagerBinding

internal object BindPagerBinding {
    /**
     * Binds an already-inflated view; the view must contain the layout's required child ids.
     */
    operator fun invoke(view: View): MsbcFragmentBcSettingsPagerBinding {
        return MsbcFragmentBcSettingsPagerBinding.bind(view)
    }
}
