/*
 * Shows the glucose alarm status: an icon for the current state and, when a profile is active, its
 * high and low thresholds. On construction it inflates its layout, then asks the injector registry
 * for a GlucoseAlarmsStatusViewInjector to set its state provider; while attached it collects that
 * provider's state flow and rebinds on each emission.
 */
package com.meldalio.cgm.common.currentstatus.glucosealarms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.cgm.common.currentstatus.databinding.CgmSettingsAlarmsViewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GlucoseAlarmsView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = CgmSettingsAlarmsViewBinding.inflate(LayoutInflater.from(context), this)

    // Set by the injector in init; it must be assigned before the attach-scoped collection reads
    // it, or the lateinit access throws.
    lateinit var glucoseAlarmsStateProvider: GlucoseAlarmsStateProvider

    init {
        // Injection is skipped in layout editor previews.
        if (!isInEditMode) {
            (Injectors.get(
                InjectorArgs(
                    this,
                    GlucoseAlarmsStatusViewInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as GlucoseAlarmsStatusViewInjector).inject(this)
        }

        launchWhenAttachedCancelWhenDetached {
            glucoseAlarmsStateProvider.state.onEach(::bindViews).launchIn(this)
        }
    }

    private fun bindViews(viewState: GlucoseAlarmsViewState) {
        with(binding) {
            with(ivAlarm) {
                setImageDrawable(this@GlucoseAlarmsView.context.getDrawable(viewState.icon))
            }

            // For the other states the thresholds are hidden with GONE, and their text keeps its
            // last value rather than being cleared.
            valuesLayout.visibility =
                if (viewState is GlucoseAlarmsViewState.ActiveProfile) View.VISIBLE else View.GONE

            if (viewState is GlucoseAlarmsViewState.ActiveProfile) {
                with(tvHighThreshold) { text = viewState.highValue }
                with(tvLowThreshold) { text = viewState.lowValue }
            }
        }
    }
}
