/*
 * Fragment that gives its page list an adapter holding no patterns, so the list shows no cards.
 */
package com.meldalio.cgm.feature.pattern.android.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternsPageBinding

/**
 * Shows a list of past patterns.
 *
 * No patterns have been added yet.
 */
internal class CgmPatternsPastPageFragment : Fragment(R.layout.cgm_fragment_patterns_page) {

	private val binding by viewBinding(CgmFragmentPatternsPageBinding::bind)

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		// The adapter is set again on each view creation because the binding belongs to the
		// current view, not the fragment.
		binding.cgmPatternsList.adapter = PatternAdapter(emptyList())
	}
}
