/*
 * Sets the page's title text view to the given string, replacing any earlier title.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbInsulinRatioBinding

internal fun updateTitleText(
    binding: MsbcFragmentCarbInsulinRatioBinding,
    text: String,
) {
    binding.titleTextView.text = text
}
