/*
 * Maps a fragment's root view to its MsbcFragmentCarbInsulinRatioBinding as a function object,
 * usable wherever a (View) -> binding is expected.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import android.view.View
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbInsulinRatioBinding

private object BindCarbInsulinRatioBinding : (View) -> MsbcFragmentCarbInsulinRatioBinding {
    override fun invoke(view: View) = MsbcFragmentCarbInsulinRatioBinding.bind(view)
}
