/*
 * Adapter that turns a fixed list of patterns into cards: each holder inflates one card binding,
 * and binding a position copies that pattern's icon, tint, title, description and last-occurrence
 * text into it.
 */
package com.meldalio.cgm.feature.pattern.android.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.databinding.CgmViewPatternCardBinding

internal class PatternAdapter(
	private val patterns: List<Pattern>,
) : RecyclerView.Adapter<PatternAdapter.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		// attachToRoot is false because the RecyclerView adds the row to its parent itself.
		val binding = CgmViewPatternCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(patterns[position])
	}

	override fun getItemCount(): Int = patterns.size

	class ViewHolder(
		private val binding: CgmViewPatternCardBinding,
	) : RecyclerView.ViewHolder(binding.root) {

		fun bind(pattern: Pattern) {
			with(binding) {
				cgmPatternItem.icon.setImageResource(pattern.icon)
				cgmPatternItem.icon.background.setTint(
					root.context.getColor(pattern.backgroundColorRes)
				)
				cgmPatternItem.title.setText(pattern.title)
				// requireNotNull throws IllegalArgumentException here, so every listed pattern
				// must carry both a description and a last occurrence.
				cgmPatternItem.detail.setText(requireNotNull(pattern.description))
				cgmPatternLastOccurrence.setText(requireNotNull(pattern.lastOccurrence))
			}
		}
	}

}
