/*
 * Turns a fixed list of PatternListItem values into rows. getItemViewType looks up the item's
 * exact class to get a layout resource id, and RecyclerView passes that id back to
 * onCreateViewHolder, which inflates the matching binding and builds a holder. onBindViewHolder
 * then hands the item to that holder's bind. Layout ids double as view types, so
 * itemTypeToViewType and the when branches must name the same layouts. Row clicks are rewrapped as
 * list items and sent to onItemClicked, while card dismissal goes to its own callback.
 */
package com.meldalio.cgm.feature.pattern.android.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListEmptyStateBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListHeaderBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListMessageBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListNotificationCardBinding
import com.meldalio.cgm.feature.pattern.android.databinding.CgmPatternListPatternBinding
import kotlin.reflect.KClass

class PatternListAdapter(
    internal val list: List<PatternListItem>,
    private val onItemClicked: (PatternListItem) -> Unit,
    private val onNotificationCardDismissClicked: () -> Unit,
) : RecyclerView.Adapter<ViewHolder<PatternListItem, ViewBinding>>() {

    /**
     * Keys are exact runtime classes, so a PatternListItem subtype with no entry here makes
     * getItemViewType throw.
     */
    private val itemTypeToViewType: Map<KClass<out PatternListItem>, Int> = mapOf(
        PatternListItem.DetectedPattern::class to R.layout.cgm_pattern_list_pattern,
        PatternListItem.Header::class to R.layout.cgm_pattern_list_header,
        PatternListItem.Message::class to R.layout.cgm_pattern_list_message,
        PatternListItem.NotificationCard::class to R.layout.cgm_pattern_list_notification_card,
        PatternListItem.EmptyState::class to R.layout.cgm_pattern_list_empty_state,
    )

    /**
     * Card clicks always report the single NotificationCard object.
     */
    private fun onNotificationCardClicked() =
        onItemClicked(PatternListItem.NotificationCard)

    /**
     * Wraps the clicked Pattern in a new DetectedPattern rather than passing the list's own item.
     */
    private fun onPatternClicked(pattern: Pattern) =
        onItemClicked(PatternListItem.DetectedPattern(pattern))

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // For example, a Header item yields Header::class, which maps to
        // R.layout.cgm_pattern_list_header; an unmapped class fails with IllegalStateException
        // from error.
        return itemTypeToViewType.getOrElse(list[position]::class) {
            error("Unknown item class: ${list[position]::class}")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<PatternListItem, ViewBinding>, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Each concrete holder binds only its own item subtype, so this cast is unchecked. It holds
     * because the view type for a position comes from that same item, so bind gets the subtype its
     * holder expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<PatternListItem, ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.cgm_pattern_list_pattern -> PatternViewHolder(
                binding = CgmPatternListPatternBinding.inflate(inflater, parent, false),
                onPatternClicked = ::onPatternClicked,
            )
            R.layout.cgm_pattern_list_header -> HeaderViewHolder(
                binding = CgmPatternListHeaderBinding.inflate(inflater, parent, false)
            )
            R.layout.cgm_pattern_list_message -> MessageViewHolder(
                binding = CgmPatternListMessageBinding.inflate(inflater, parent, false)
            )
            R.layout.cgm_pattern_list_notification_card -> NotificationCardViewHolder(
                binding = CgmPatternListNotificationCardBinding.inflate(inflater, parent, false),
                onNotificationCardClicked = ::onNotificationCardClicked,
                onNotificationCardDismissClicked = onNotificationCardDismissClicked,
            )
            R.layout.cgm_pattern_list_empty_state -> EmptyStateViewHolder(
                binding = CgmPatternListEmptyStateBinding.inflate(inflater, parent, false)
            )
            else -> error("Unknown view type: $viewType")
        } as ViewHolder<PatternListItem, ViewBinding>
    }
}
