/*
 * FrameLayout that shows the glucose alarm indicator. It inflates its layout into itself at
 * construction and, outside edit mode, gets its state provider injected. While attached to a
 * window, it hands the provider's state flow and bindViews to C_2.D. bindViews sets the icon for
 * any state and shows the threshold values only when the active profile is enabled.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

import U5.B_2
import ac.C_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.feature.settings.alarms.glucose.databinding.CgmSettingsAlarmsViewBinding
import javax.inject.Inject

public class GlucoseAlarmsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CgmSettingsAlarmsViewBinding =
        CgmSettingsAlarmsViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // In edit mode the injector is skipped, so glucoseAlarmsStateProvider is not set.
        if (!isInEditMode) {
            (Injectors.get(
                InjectorArgs(
                    this,
                    GlucoseAlarmsViewInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as GlucoseAlarmsViewInjector).inject(this)
        }

        launchWhenAttachedCancelWhenDetached {
            // bind every emitted state, collected in this scope
            val state = glucoseAlarmsStateProvider.state
            C_2.D(B_2(1, state, ::bindViews), this)
        }
    }

    /**
     * Declared after the init block without an initializer, so its position does not matter;
     * inject() sets it during init.
     */
    @Inject
    public lateinit var glucoseAlarmsStateProvider: GlucoseAlarmsStateProvider

    private fun bindViews(
        viewState: GlucoseAlarmsViewState,
    ) {

        // Every state defines an icon, so this line runs for every emission.
        binding.ivAlarm.setImageDrawable(context.getDrawable(viewState.icon))

        // Only ActiveProfileEnabled carries threshold texts; every other state maps to null here.
        val state = when (viewState) {
            is GlucoseAlarmsViewState.ActiveProfileEnabled -> viewState
            else -> null
        }

        // For example, after Enabled and then Disabled, the layout is hidden but the text views
        // keep the old thresholds until the next Enabled state.
        binding.valuesLayout.isVisible = state != null
        state?.let {
            binding.tvHighThreshold.text = it.highValue
            binding.tvLowThreshold.text = it.lowValue
        }
    }
}
