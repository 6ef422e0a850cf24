/*
 * A FrameLayout card that inflates its binding into itself at construction and stays empty until
 * its view model is assigned. Assigning the view model fills the CGM sensor and BG meter titles
 * and gives that same view model to both list adapters, so the lists read and write their
 * selections through it.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view.selectbgmeterscgmsensor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.meldalio.logbook.feature.simplifiedsettings.databinding.SimplifiedSettingsCardGlucoseMeterCgmSensorBinding

class SelectBgMetersCgmSensorCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SimplifiedSettingsCardGlucoseMeterCgmSensorBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewModelBacking: SelectBgMetersCgmSensorViewModel? = null

    var viewModel: SelectBgMetersCgmSensorViewModel
        get() = viewModelBacking ?: throw IllegalStateException("viewModel property must be initialized!")
        set(value) {
            // A second assignment throws, so attach runs at most once and the adapters are never
            // replaced.
            if (viewModelBacking != null) throw IllegalStateException("viewModel property can just be initialized once!")
            viewModelBacking = value
            attach()
        }

    private fun attach() {
        with(binding) {
            cgmSensorTitle.text = viewModel.cgmSensorTitle
            bgMetersTitle.text = viewModel.bgMetersTitle
            cgmSensorRecyclerView.adapter = SelectCgmSensorAdapter(viewModel)
            bgMeterRecyclerView.adapter = SelectBgMetersAdapter(viewModel)
        }
    }
}
