/*
 * Shows the glucose alarm status as an icon plus, when the active profile is enabled, its high and
 * low thresholds. Construction inflates the layout, injects the state provider, then collects its
 * state through launchWhenAttachedCancelWhenDetached, rebinding the views on each emission.
 */
package com.meldalio.cgm.feature.settings.alarms.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.feature.settings.alarms.indicator.databinding.CgmSettingsAlarmsViewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GlucoseAlarmsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent adds the layout's views as its children.
     */
    private val binding: CgmSettingsAlarmsViewBinding =
        CgmSettingsAlarmsViewBinding.inflate(LayoutInflater.from(context), this)

    @Inject
    lateinit var glucoseAlarmsStateProvider: GlucoseAlarmsStateProvider

    /**
     * Injection must run before the collection below, since reading the lateinit provider earlier
     * would throw.
     */
    init {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GlucoseAlarmsViewInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as GlucoseAlarmsViewInjector
            ).inject(this)
        launchWhenAttachedCancelWhenDetached {
            glucoseAlarmsStateProvider.state
                .onEach { bindViews(it) }
                .launchIn(this)
        }
    }

    private fun bindViews(state: GlucoseAlarmsViewState) {
        binding.ivAlarm.setImageDrawable(ContextCompat.getDrawable(context, state.icon))
        binding.valuesLayout.visibility =
            if (state is GlucoseAlarmsViewState.ActiveProfileEnabled) View.VISIBLE else View.GONE
        // In other states the threshold texts keep their old values but stay hidden.
        if (state is GlucoseAlarmsViewState.ActiveProfileEnabled) {
            binding.tvHighThreshold.text = state.highValue
            binding.tvLowThreshold.text = state.lowValue
        }
    }
}
