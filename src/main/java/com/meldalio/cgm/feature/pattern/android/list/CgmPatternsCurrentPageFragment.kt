package com.meldalio.cgm.feature.pattern.android.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternType
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternsPageBinding
import com.meldalio.measurement.MeasurementRange
import com.meldalio.resources.colors.R as ColorsR
import com.meldalio.therapy.AgpThreshold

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
		binding.cgmPatternsList.adapter = PatternAdapter(listOf(pattern(view.context)))
	}

	/**
	 * Built on each view creation, with its texts read from the given context.
	 */
	companion object {

		// Model data, hardcoded for now:

		private fun pattern(context: Context) = Pattern(
			// The one pattern on this page is told apart by its title resource.
			id = StringsR.string.CGM_patternsLowMorning_header.toString(),
			icon = R.drawable.cgm_ic_pattern_low,
			title = context.getText(StringsR.string.CGM_patternsLowMorning_header),
			backgroundColorRes = ColorsR.color.agp_low_150,
			description = context.getText(StringsR.string.CGM_patternsLow_description),
			lastOccurrence = context.getText(StringsR.string.CGM_patternsLatestLabel),
			// The AGP target range, the one the pattern colours are drawn against.
			graphTargetRange = MeasurementRange(AgpThreshold.LOW, AgpThreshold.HIGH),
			isCurrent = true,
			type = PatternType.GLUCOSE,
		)
	}
}
