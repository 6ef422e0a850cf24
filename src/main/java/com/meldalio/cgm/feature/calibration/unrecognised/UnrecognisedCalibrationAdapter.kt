package com.meldalio.cgm.feature.calibration.unrecognised

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.cgm.feature.calibration.databinding.CgmUnrecognisedCalibrationItemBinding
import com.meldalio.resources.styles.text.LocalisedPaintFont
import java.util.Locale

/**
 * ListAdapter diffs each submitted list with the given callback, which is
 * UnrecognisedCalibrationDiffUtil by default. onCreateViewHolder inflates an item binding, and
 * onBindViewHolder passes the item at the position to the holder's bind. bind writes both strings,
 * sets a bold localised font on the timestamp and applies the state's color.
 */
class UnrecognisedCalibrationAdapter(
    callback: DiffUtil.ItemCallback<CalibrationUIState> = UnrecognisedCalibrationDiffUtil()
) : ListAdapter<CalibrationUIState, UnrecognisedCalibrationAdapter.UnrecognisedCalibrationViewHolder>(callback) {

    inner class UnrecognisedCalibrationViewHolder(
        private val binding: CgmUnrecognisedCalibrationItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(unrecognisedCalibration: CalibrationUIState) {
            // Only the first character is title-cased, using the default locale, so a timestamp
            // that begins with a lowercase word starts with a capital.
            binding.tvTimeStamp.text = unrecognisedCalibration.formattedTimeStamp
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            LocalisedPaintFont.Bold.applyTo(binding.tvTimeStamp.paint, binding.tvTimeStamp.context)
            binding.tvGlucoseValue.apply {
                text = unrecognisedCalibration.formattedCalibrationValue
                // The resource id is resolved to a color through the view's context. The same
                // single-color list tints the text and any compound drawables, so both match.
                val colorStateList = ColorStateList.valueOf(context.getColor(unrecognisedCalibration.colorRes))
                setTextColor(colorStateList)
                compoundDrawableTintList = colorStateList
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnrecognisedCalibrationViewHolder {
        return UnrecognisedCalibrationViewHolder(
            CgmUnrecognisedCalibrationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: UnrecognisedCalibrationAdapter.UnrecognisedCalibrationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
