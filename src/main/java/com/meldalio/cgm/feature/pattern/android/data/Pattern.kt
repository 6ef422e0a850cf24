/*
 * Holds everything needed to show one glucose pattern as a single Parcelable value: its text, icon
 * and colours, how its glucose graph is scaled and ranged, its occurrences, possible causes, tags
 * and optional reminder data. Glucose concentration fields need custom parcelers to cross a
 * Parcel.
 */
package com.meldalio.cgm.feature.pattern.android.data

import android.os.Parcelable
import com.meldalio.cgm.feature.pattern.android.PatternColor
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.colors.R
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.therapygraph.TherapyGraph
import java.time.Duration
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * Parcelize builds the parcel code from this constructor, so any added property must itself be
 * parcelable or carry its own WriteWith parceler, as the list of limit concentrations does per
 * element. Only graphTargetRange, isCurrent and type have no default and must always be passed.
 * The default time axis is absolute over a default DetectionTimeFrame, with both hour-line
 * durations one hour.
 */
@Parcelize
data class Pattern(
    val id: String,
    val icon: Int,
    val title: CharSequence,
    val backgroundColorRes: Int,
    val description: CharSequence,
    val lastOccurrence: CharSequence? = null,
    val graphTimeAxis: GraphTimeAxis = GraphTimeAxis.Absolute.create(
        DetectionTimeFrame(),
        HourLinePositions(Duration.ofHours(1L), Duration.ofHours(1L))
    ),
    val graphMaxY: @WriteWith<GlucoseConcentrationParceler> GlucoseConcentration = TherapyGraph.Y_MAX,
    val graphLimitConcentrations: List<@WriteWith<GlucoseConcentrationParceler> GlucoseConcentration> = emptyList(),
    val graphTargetRange: @WriteWith<GlucoseConcentrationRangeParceler> MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    val isCurrent: Boolean,
    val occurrences: List<PatternOccurrence> = emptyList(),
    val color: PatternColor = PatternColor.Fixed(R.color.mygraydark, Coloring.Color(R.color.mygraydark)),
    val possibleCauses: List<PossibleCauseExplanation> = emptyList(),
    val tags: Set<PatternTag> = emptySet(),
    val isNutritionInsulinPattern: Boolean = false,
    val reminderData: ReminderData? = null,
    val type: PatternType
) : Parcelable
