/*
 * Shows one detected pattern row. The click listener is set once in init and reads the pattern
 * field, which each bind replaces, so a click on a reused row reports the pattern bound last.
 */
package com.meldalio.cgm.feature.pattern.android.list

import androidx.core.view.isVisible
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListPatternBinding

internal class PatternViewHolder(
    private val binding: CgmPatternListPatternBinding,
    private val onPatternClicked: (pattern: Pattern) -> Unit,
) : ViewHolder<PatternListItem.DetectedPattern, CgmPatternListPatternBinding>(binding) {

    private lateinit var pattern: Pattern

    init {
        binding.root.setOnClickListener {
            // Clicks before the first bind are ignored.
            if (::pattern.isInitialized) {
                onPatternClicked(pattern)
            }
        }
    }

    override fun bind(item: PatternListItem.DetectedPattern) {
        pattern = item.pattern

        // Shown only for a current pattern whose reminderData exists with isReminderSet true; a
        // null reminderData hides it.
        binding.cgmPatternItem.icReminderSet.isVisible =
            pattern.isCurrent && pattern.reminderData?.isReminderSet == true

        binding.cgmPatternItem.icon.setImageResource(pattern.icon)
        binding.cgmPatternItem.icon.backgroundTintList = binding.root.context.getColorStateList(pattern.backgroundColorRes)
        binding.cgmPatternItem.title.setText(pattern.title)

        // A null description or lastOccurrence throws IllegalArgumentException, failing the bind
        // of this row.
        binding.cgmPatternItem.detail.setText(
            pattern.description ?: throw IllegalArgumentException("pattern detail text is required")
        )
        binding.cgmPatternItem.detail.isVisible = true

        binding.cgmPatternLastOccurrence.setText(
            pattern.lastOccurrence ?: throw IllegalArgumentException("pattern last occurrence text is required")
        )
        // bindTags first removes tag views added by the previous bind, so reused rows don't stack
        // old tags.
        binding.cgmPatternItem.bindTags(pattern.tags)
    }
}
