/*
 * Describes a search filter as a list of active options from a closed set: flag-only objects, or
 * classes carrying a tag, note text, time or location.
 */
package com.meldalio.logbook.feature.search.model

import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import java.time.Instant

data class Filter(
    val activeOptions: List<FilterOption>
) {


    /**
     * Being sealed, all option kinds are declared here, so a when over them can be exhaustive.
     */
    sealed interface FilterOption {
        object Hypo : FilterOption
        object Hyper : FilterOption
        object TargetRange : FilterOption
        /**
         * The empty companion object lets extension functions be attached to Activity itself.
         */
        data class Activity(val value: ActivityTag) : FilterOption {
            companion object
        }

        data class Meal(val value: MealTag) : FilterOption {
            companion object
        }

        data class Note(val value: String) : FilterOption
        data class CurrentTime(val value: Instant) : FilterOption {
            companion object {
                /**
                 * Instant.MIN is the earliest instant that java.time supports.
                 */
                val DEFAULT = CurrentTime(Instant.MIN)
            }
        }

        data class CurrentLocation(val value: Pair<Double, Double>) : FilterOption {
            companion object {
                val DEFAULT = CurrentLocation(-1.0 to -1.0)
            }
        }

        object Weight : FilterOption
        object BloodPressure : FilterOption
        object Ketones : FilterOption
        object HbA1c : FilterOption
    }
}
