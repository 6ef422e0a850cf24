/*
 * Groups the text, colour, icon and offset values that differ between the AGP presentation and the
 * older one, with one nested interface per screen area. Callers depend on one narrow interface,
 * and each Default implementation picks its values through IsAgpEnabledUseCase.
 */
package com.meldalio.logbook.common.agpcolors

import androidx.annotation.StringRes
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

/**
 * Being sealed, every direct subtype must be declared in this package and module, so new resource
 * groups are added here.
 */
sealed interface AgpResourceProvider {

    interface SimplifiedSettings : AgpResourceProvider {
        /**
         * The annotation targets the getter, so Android lint can check that a string resource id
         * is returned. Int members without it, such as those in Picker, get no such check.
         */
        @get:StringRes
        val title: Int

        @get:StringRes
        val rangeDescription: Int

        /**
         * CharSequence rather than String lets implementations return styled text, such as
         * rendered markdown.
         */
        val veryLowBgTargetRangeDescription: CharSequence

        val isRangeDescriptionVisible: Boolean

        val isVeryLowBgTargetRangeClickable: Boolean

        val selectUnitsCardGlucoseTitle: CharSequence
    }

    interface Settings : AgpResourceProvider {
        @get:StringRes
        val bloodGlucoseSensorPickerTitle: Int

        @get:StringRes
        val bloodGlucoseSensorTitle: Int

        @get:StringRes
        val bloodGlucoseUnitPickerTitle: Int

        @get:StringRes
        val bloodGlucoseUnitTitle: Int
    }

    interface Tag : AgpResourceProvider {
        @get:StringRes
        val hyperFeelingLabel: Int

        @get:StringRes
        val hypoFeelingLabel: Int
    }

    /**
     * Unlike the Int ids elsewhere, Filters and Graph return already-resolved strings, so
     * implementations need a ResourceProvider.
     */
    interface Filters : AgpResourceProvider {
        val filterHyperLabel: String
        val filterHypoLabel: String
    }

    interface Graph : AgpResourceProvider {
        val graphHypersLabel: String
        val graphHyposLabel: String
    }

    /**
     * Colour, drawable and string ids for the three range rows of the glucose picker. Only the
     * titles and icons are string or drawable ids; the colours are colour resource ids.
     */
    interface Picker : AgpResourceProvider {
        val pickerTargetRangeColor: Int

        val pickerHypoColor: Int
        val pickerHypoIcon: Int
        val pickerHypoTitle: Int

        val pickerHyperColor: Int
        val pickerHyperIcon: Int
        val pickerHyperTitle: Int

        val pickerTargetRangeIcon: Int
        val pickerTargetRangeTitle: Int
    }

    /**
     * Offsets depend on the measurement unit, so they are functions rather than properties.
     */
    interface PickerOffset : AgpResourceProvider {
        fun getPickerGlucoseConcentrationHyperOffset(unit: GlucoseConcentrationUnit): GlucoseConcentration
        fun getPickerTargetRangeAlignmentOffset(unit: GlucoseConcentrationUnit): Int
    }

    interface GlucoseConcentrationMeasurement : AgpResourceProvider {
        val defaultBloodGlucoseMgdlLow: GlucoseConcentration
        val fixedAgpBloodGlucoseMgdlLow: GlucoseConcentration
        val defaultBloodGlucoseMgdlHigh: GlucoseConcentration

        val defaultBloodGlucoseMgdlTargetHigh: GlucoseConcentration
        val defaultBloodGlucoseMgdlTargetLow: GlucoseConcentration
    }
}
