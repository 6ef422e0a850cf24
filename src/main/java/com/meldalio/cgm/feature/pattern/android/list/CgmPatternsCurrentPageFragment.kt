package com.meldalio.cgm.feature.pattern.android.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternsPageBinding
import com.meldalio.resources.colors.R as ColorsR

/**
 * Shows the current pattern.
 *
 * The model data is currently hardcoded.
 */
internal class CgmPatternsCurrentPageFragment : Fragment(R.layout.cgm_fragment_patterns_page) {

	/**
	 * Binds to the same page layout that the past page fragment uses.
	 */
	private val binding by viewBinding(CgmFragmentPatternsPageBinding::bind)

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		// This page always shows exactly one card. PATTERN sets description and lastOccurrence
		// because the adapter throws when either is null.
		binding.cgmPatternsList.adapter = PatternAdapter(listOf(PATTERN))
	}

	/**
	 * Built once and shared by every instance of this fragment.
	 */
	companion object {

		// Model data, hardcoded for now:

		private val PATTERN = Pattern(
			icon = R.drawable.cgm_ic_pattern_low,
			title = StringsR.string.CGM_patternsLowMorning_header,
			backgroundColorRes = ColorsR.color.agp_low_150,
			description = StringsR.string.CGM_patternsLow_description,
			lastOccurrence = StringsR.string.CGM_patternsLatestLabel,
		)
	}
}
