/*
 * Custom view that inflates the brick layout into itself, then fills the icon, the primary value
 * and unit and an optional extended value and unit from a BrickData passed to set.
 */
package com.meldalio.ui.components.databrick

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import com.meldalio.ui.components.databrick.databinding.MsdbItemDatabrickBinding

class BrickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var binding = MsdbItemDatabrickBinding.inflate(LayoutInflater.from(context), this, true)

    private val icon: ImageView = binding.brickIcon
    private val standardValue: AppCompatTextView = binding.brickValue
    private val standardUnit: AppCompatTextView = binding.brickUnits

    private val extendedGroup: LinearLayout = binding.extendedGroup
    private val extendedValue: AppCompatTextView = binding.extendedValue
    private val extendedUnit: AppCompatTextView = binding.extendedUnits

    /**
     * Can be called repeatedly on the same view; each call overwrites the icon and the primary
     * texts.
     */
    fun set(data: BrickData) {
        icon.setImageResource(data.icon.icon)
        with (data.primaryValue) {
            standardValue.setText(value)
            // unit is an Int, so this overload treats it as a string resource id rather than
            // showing the number.
            standardUnit.setText(unit)
        }
        // When secondaryValue is null, the extended texts keep their previous content but the
        // whole group is hidden.
        extendedGroup.isVisible = data.secondaryValue != null
        data.secondaryValue?.let {
            extendedValue.setText(it.value)
            extendedUnit.setText(it.unit)
        }
    }
}
