/*
 * Shows time blocks in a RecyclerView, each row giving the formatted start–end range, the value
 * with its unit, and colours, icons and extra text chosen from the block's validation status. The
 * configuration and time formatter must be assigned before the first row is bound, since binding
 * reads both through lateinit properties. A status is styled by the configured item style resolver
 * when it returns a style, and otherwise by built-in error, warning and success looks. Either way,
 * styleItem fills every part the style leaves unset with a default. Taps on a row are throttled
 * and handed back with the bound block.
 */
package com.meldalio.ui.components.timeblockmanagement.android.overview

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.ui.components.timeblockmanagement.Configuration
import com.meldalio.ui.components.timeblockmanagement.IconStyle
import com.meldalio.ui.components.timeblockmanagement.OverviewStyle
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.ValueFormatter
import com.meldalio.ui.components.timeblockmanagement.android.R
import com.meldalio.ui.components.timeblockmanagement.android.databinding.MstbmItemOverviewTimeblockBinding
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator

/**
 * onTimeBlockClicked receives the block bound to the tapped row, at most once per throttle window
 * of that row's listener.
 */
internal class OverviewAdapter<Value : Comparable<Value>>(
    private val onTimeBlockClicked: (timeBlock: TimeBlock<Value>) -> Unit,
) : ListAdapter<TimeBlock<Value>, OverviewAdapter<Value>.TimeBlockViewHolder>(diffUtil()) {

    /**
     * Both lateinit fields must be set before any row is bound; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configuration: Configuration<Value>
    lateinit var timeFormatter: ValueFormatter<Time>

    /**
     * Read through configuration on every access, so a replaced configuration affects rows bound
     * afterwards.
     */
    internal val style: OverviewStyle get() = configuration.style.overviewStyle

    override fun onBindViewHolder(holder: TimeBlockViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeBlockViewHolder =
        TimeBlockViewHolder(
            MstbmItemOverviewTimeblockBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    internal inner class TimeBlockViewHolder(
        private val binding: MstbmItemOverviewTimeblockBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(item: TimeBlock<Value>) = with(binding) {
            // A null result, whether from a missing resolver or from a resolver that declines this
            // status, falls back to the built-in look.
            when (val itemStyle = style.itemStyleResolver?.invoke(item.status)) {
                null -> styleByDefault(item)
                else -> {
                    styleItem(
                        backgroundRes = itemStyle.backgroundRes,
                        timeTextColor = itemStyle.timeTextColor,
                        valueTextColor = itemStyle.valueTextColor,
                        endIconStyle = itemStyle.endIconStyle,
                        startIconStyle = itemStyle.startIconStyle,
                        additionalText = itemStyle.additionalText
                    )
                }
            }

            // Start and end go through the same time formatter and fill the two placeholders of
            // the range string resource.
            textTimeValue.text = itemView.context.getString(
                R.string.mstbm_time_range,
                timeFormatter.format(item.start),
                timeFormatter.format(item.end)
            )

            // The value text comes from the configuration's value formatter with its unit.
            textValue.text = configuration.valueFormatter.formatWithUnit(item.value)

            // Each bind installs a new throttled listener that replaces the old one, so a recycled
            // row reports its current block and its window starts fresh.
            container.setOnThrottledClickListener {
                onTimeBlockClicked(item)
            }
        }

        // Only error rows pass the status's error text; warning and success rows pass none, so the
        // extra line is hidden for them.
        private fun styleByDefault(item: TimeBlock<Value>) {
            when (val status = item.status) {
                is ValueValidator.Result.Error -> {
                    styleItem(
                        R.drawable.mstbm_background_error,
                        startIconStyle = IconStyle(
                            R.drawable.mstbm_ic_error,
                            com.meldalio.resources.colors.R.color.myhypodark,
                        ),
                        additionalText = status.error
                    )
                }
                ValueValidator.Result.Success -> {
                    styleItem(
                        R.drawable.mstbm_background_success,
                        startIconStyle = IconStyle(
                            R.drawable.mstbm_ic_time,
                            com.meldalio.resources.colors.R.color.mytwilight
                        )
                    )
                }
                is ValueValidator.Result.Warning -> {
                    styleItem(
                        R.drawable.mstbm_background_warning,
                        startIconStyle = IconStyle(
                            R.drawable.mstbm_ic_warning,
                            com.meldalio.resources.colors.R.color.mycarrot
                        )
                    )
                }
            }
        }

        // Every visual part is set on each call, with defaults for null arguments, so nothing from
        // a row's earlier block survives recycling.
        private fun styleItem(
            backgroundRes: Int? = null,
            timeTextColor: Int? = null,
            valueTextColor: Int? = null,
            endIconStyle: IconStyle? = null,
            startIconStyle: IconStyle? = null,
            additionalText: CharSequence? = null,
        ) {
            val context = binding.root.context
            binding.container.setBackgroundResource(
                backgroundRes ?: R.drawable.mstbm_background_success
            )
            binding.textTimeValue.setTextColor(
                context.getColor(timeTextColor ?: com.meldalio.resources.colors.R.color.mymidnight)
            )
            binding.textValue.setTextColor(
                context.getColor(valueTextColor ?: com.meldalio.resources.colors.R.color.mymidnight)
            )
            (startIconStyle ?: IconStyle(R.drawable.mstbm_ic_time)).run {
                binding.imageState.setImageResource(icon)
                // The colour is a resource id resolved through the context; a null colour falls
                // back to the twilight colour.
                binding.imageState.imageTintList = ColorStateList.valueOf(
                    context.getColor(color ?: com.meldalio.resources.colors.R.color.mytwilight)
                )
            }
            (endIconStyle ?: IconStyle(R.drawable.mstbm_ic_arrow_right)).run {
                // The end icon defaults to a right arrow with the same tint fallback as the start
                // icon.
                binding.imageChavron.setImageResource(icon)
                binding.imageChavron.imageTintList = ColorStateList.valueOf(
                    context.getColor(color ?: com.meldalio.resources.colors.R.color.mytwilight)
                )
            }
            // Hiding the view when there is no text keeps the extra line from taking space, and
            // setting the text every time clears stale text.
            binding.textAdditional.isVisible = additionalText != null
            binding.textAdditional.text = additionalText
        }
    }

}

/**
 * Rows are the same block when their ids match; TimeBlock.equals (id left out) tells whether the
 * row must be bound again.
 */
private fun <Value> diffUtil() = object : DiffUtil.ItemCallback<TimeBlock<Value>>() {
    // A block edited in place keeps its row and position because its id stays the same.
    override fun areItemsTheSame(oldItem: TimeBlock<Value>, newItem: TimeBlock<Value>): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TimeBlock<Value>, newItem: TimeBlock<Value>): Boolean =
        oldItem == newItem
}
