/*
 * Shows one past glucose reading with its timestamp, its value text colored by glucose zone and
 * formatted in the therapy display unit. Callers hand in a reading through
 * setGlucoseConcentrationAndTime, which resolves a zone and pushes the data into a replaying
 * shared flow. While the view is attached, that flow is combined with the store's unit flow, and
 * each combined pair redraws the texts. The collecting scope lives from attach to detach, and
 * dependencies are injected in the constructor except in layout preview.
 */
package com.meldalio.logbook.feature.home.ui.header.past

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.home.ui.databinding.LayoutPastValueBinding
import com.meldalio.logbook.feature.home.ui.di.HomeViewInjector
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import java.time.Instant
import javax.inject.Inject
import kotlin.math.min

class PastCgmValueView : LinearLayout {

    private lateinit var binding: LayoutPastValueBinding
    private lateinit var viewScope: CoroutineScope

    /**
     * Replay of one keeps the latest reading, so a collector started on a later attach redraws at
     * once; the extra slot with DROP_OLDEST means tryEmit never fails, and a newer reading simply
     * replaces an unconsumed older one.
     */
    private val valueFlow = MutableSharedFlow<PastValueData>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    @Inject
    internal lateinit var formatter: VerifiedGlucoseConcentrationFormatter

    @Inject
    internal lateinit var glucoseConcentrationZoneDetector: GlucoseConcentrationZoneDetector

    @Inject
    internal lateinit var glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors

    @Inject
    internal lateinit var glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var timeFormatter: TimeFormatter

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    constructor(context: Context) : this(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)
    /**
     * Every constructor ends here; the binding is inflated through a context whose font scale is
     * capped, so this layout's text is sized as if the scale were at most 2.0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRef: Int) :
        super(context, attrs, defStyle, defStyleRef) {
        binding = LayoutPastValueBinding.inflate(
            LayoutInflater.from(createFontScaleCappedContext(context)),
            this,
        )
        // Skipped in the layout editor, where the injected fields stay uninitialized; the attach
        // and detach handlers check isInEditMode for the same reason.
        if (!isInEditMode) {
            (
                Injectors.get(
                    InjectorArgs(
                        this,
                        HomeViewInjector::class,
                        "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                        null,
                    ),
                ) as HomeViewInjector
                ).inject(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // A fresh scope on every attach, since the previous one was cancelled on detach and a
            // cancelled scope's launches never run.
            viewScope = CoroutineScope(Job() + dispatcherProvider.ui)
            // combine emits only once both flows have a value, then again whenever either changes,
            // so a unit switch redraws the current reading too.
            glucoseConcentrationMeasurementStore.therapyDisplayUnitFlow.combine(valueFlow) { unit: GlucoseConcentrationUnit, status: PastValueData ->
                setTexts(value = status, unit = unit)
            }.launchIn(scope = viewScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            viewScope.cancel()
        }
    }

    private fun setTexts(value: PastValueData, unit: GlucoseConcentrationUnit) {
        // Null and NaN readings both fall back to the no-value string.
        binding.bgValue.text = value.glucoseConcentration?.takeIf { !it.isNaN }?.let {
            formatter.formatValueOnly(
                it,
                unit,
            )
        } ?: this.resources.getString(R.string.PastCGMnoValue)
        binding.bgValue.setTextColor(resourceProvider.getColor(
            glucoseConcentrationZoneColors.getColor(value.glucoseZoneAtPosition),
        ))
        binding.dateTime.text = timeFormatter.formatDateTime(
            value.dateTime,
            FormattingStyle.DateTimeFormattingStyle.TimeYesterdayFullDate,
        )
    }

    data class PastValueData(
        val glucoseConcentration: GlucoseConcentration?,
        val glucoseZoneAtPosition: GlucoseConcentrationZone,
        val dateTime: Instant,
    )

    fun setGlucoseConcentrationAndTime(
        value: GlucoseConcentration?,
        glucoseZone: GlucoseConcentrationZone?,
        dateTime: Instant,
    ) {
        /**
         * An explicit zone wins; otherwise it is derived from the reading, and with neither the
         * zone is UNKNOWN.
         */
        val zone = glucoseZone ?: value?.let { glucoseConcentrationZoneDetector.getGlucoseZone(it) } ?: GlucoseConcentrationZone.UNKNOWN
        valueFlow.tryEmit(PastValueData(
            glucoseZoneAtPosition = zone,
            glucoseConcentration = value,
            dateTime = dateTime,
        ))
    }

    private companion object {
        private const val MAX_FONT_SCALE = 2.0f

        /**
         * Copies the configuration rather than changing the context's own; a scale of 2.5 becomes
         * 2.0, while 1.3 is kept.
         */
        fun createFontScaleCappedContext(context: Context): Context = Configuration(context.resources.configuration)
            .apply {
                fontScale = min(fontScale, MAX_FONT_SCALE)
            }
            .let(context::createConfigurationContext)
    }
}
