/*
 * Turns a View into its MsbcFragmentInsulinCorrectionBinding as a singleton function object,
 * usable wherever a (View) -> binding function is expected.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import android.view.View
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinCorrectionBinding

private object InsulinCorrectionBindingFactory : (View) -> MsbcFragmentInsulinCorrectionBinding {
    override fun invoke(view: View) = MsbcFragmentInsulinCorrectionBinding.bind(view)
}
