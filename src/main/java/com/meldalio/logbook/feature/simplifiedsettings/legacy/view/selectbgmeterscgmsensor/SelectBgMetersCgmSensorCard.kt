/*
 * Custom FrameLayout that inflates the card for choosing a CGM sensor and glucose meters. Once it
 * is given its view model, it fills both titles and attaches one adapter per list. The view model
 * can be set only once; reading it earlier or setting it again throws IllegalStateException.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view.selectbgmeterscgmsensor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.logbook.feature.simplifiedsettings.databinding.SimplifiedSettingsCardGlucoseMeterCgmSensorBinding

internal class SelectBgMetersCgmSensorCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        SimplifiedSettingsCardGlucoseMeterCgmSensorBinding.inflate(LayoutInflater.from(context), this, true)

    private var _viewModel: SelectBgMetersCgmSensorViewModel? = null

    var viewModel: SelectBgMetersCgmSensorViewModel
        get() {
            return _viewModel ?: throw IllegalStateException("viewModel property must be initialized!")
        }
        set(value) {
            if (_viewModel != null) throw IllegalStateException("viewModel property can just be initialized once!")
            _viewModel = value

            // Runs here because the titles and adapters need the view model, which the constructor
            // does not receive.
            attach()
        }

    private fun attach() {
        binding.cgmSensorTitle.text = viewModel.cgmSensorTitle
        binding.bgMetersTitle.text = viewModel.bgMetersTitle
        // Both adapters share this view model, which supplies the options and receives the
        // selections.
        binding.cgmSensorRecyclerView.adapter = SelectCgmSensorAdapter(viewModel)
        binding.bgMeterRecyclerView.adapter = SelectBgMetersAdapter(viewModel)
    }
}
