/*
 * Wires the AGP color feature's types together: members without a body pair each default
 * implementation with the interface it is exposed as, while the companion object builds the
 * remaining objects by hand. Seven of the nine companion factories take the IsAgpEnabledUseCase,
 * which comes from bindsIsAgpEnabledUseCase, so that binding has to resolve before any of them
 * can; three of those seven also need a ResourceProvider. The hyper/hypo counter and the zone
 * detector are the only two that depend on GlucoseConcentrationMeasurementStore instead.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.agpcolors.AgpHyperHypoCounter
import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.DefaultGlucoseConcentrationZoneColors
import com.meldalio.logbook.common.agpcolors.DefaultIsAgpEnabledUseCase
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultAgpOnboardingStore
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultHypoNormalizerUseCase
import com.meldalio.logbook.common.agpcolors.onboarding.DefaultIsHypoChangedUseCase
import com.meldalio.logbook.common.agpcolors.onboarding.HypoNormalizerUseCase
import com.meldalio.logbook.common.agpcolors.onboarding.IsHypoChangedUseCase
import com.meldalio.logbook.common.agpcolors.resourceproviders.DefaultAgpFilterResourceProvider
import com.meldalio.logbook.common.agpcolors.resourceproviders.DefaultAgpGlucoseConcentrationMeasurementProvider
import com.meldalio.logbook.common.agpcolors.resourceproviders.DefaultAgpGraphResourceProvider
import com.meldalio.logbook.common.agpcolors.resourceproviders.DefaultAgpPickerOffsetProvider
import com.meldalio.logbook.common.agpcolors.resourceproviders.DefaultAgpPickerResourceProvider
import com.meldalio.logbook.common.agpcolors.resourceproviders.DefaultAgpSettingsResourceProvider
import com.meldalio.logbook.common.agpcolors.resourceproviders.DefaultAgpSimplifiedSettingsResourceProvider
import com.meldalio.logbook.common.agpcolors.resourceproviders.DefaultAgpTagResourceProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector
import com.meldalio.resources.tools.ResourceProvider

/**
 * Members without a body only declare which class stands behind an interface; they hold no logic,
 * so swapping an implementation means changing that member's parameter type.
 */
interface AgpColorsModule {

    fun bindsHypoNormalizerUseCase(
        hypoNormalizerUseCase: DefaultHypoNormalizerUseCase
    ): HypoNormalizerUseCase

    fun bindsIsAgpOnboardingStore(useCase: DefaultAgpOnboardingStore): AgpOnboardingStore

    fun bindsGlucoseColors(
        glucoseConcentrationZoneColors: DefaultGlucoseConcentrationZoneColors
    ): GlucoseConcentrationZoneColors

    fun bindsIsAgpEnabledUseCase(useCase: DefaultIsAgpEnabledUseCase): IsAgpEnabledUseCase

    fun bindsIsHypoChangedUseCase(useCase: DefaultIsHypoChangedUseCase): IsHypoChangedUseCase

    /**
     * Tag is the only AgpResourceProvider type declared here without a body, so it comes from an
     * existing DefaultAgpTagResourceProvider instead of being constructed in the companion object.
     */
    fun providesApgTagResourceProvider(
        agpTagResourceProvider: DefaultAgpTagResourceProvider
    ): AgpResourceProvider.Tag

    /**
     * Every factory here calls a constructor, so each call returns a new object; named arguments
     * keep these calls valid if the constructors reorder their parameters.
     */
    companion object {

        /**
         * Filters, Graph and SimplifiedSettings are the only providers given a ResourceProvider in
         * addition to the enabled-flag use case.
         */
        fun providesAgpFilterResourceProvider(
            isAgpEnabledUseCase: IsAgpEnabledUseCase,
            resourceProvider: ResourceProvider,
        ): AgpResourceProvider.Filters = DefaultAgpFilterResourceProvider(
            isAgpEnabledUseCase = isAgpEnabledUseCase,
            resourceProvider = resourceProvider,
        )

        /**
         * Both this counter and the zone detector below are built only from a
         * GlucoseConcentrationMeasurementStore; the counter receives it by name, the detector by
         * position.
         */
        fun providesAgpHyperHypoCounter(
            glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
        ): AgpHyperHypoCounter = AgpHyperHypoCounter(
            glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore,
        )

        /**
         * Declared with the concrete GlucoseConcentrationZoneDetector as its return type, so
         * callers depend on that class directly.
         */
        fun provideBloodGlucoseZoneDetector(
            glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
        ): GlucoseConcentrationZoneDetector = GlucoseConcentrationZoneDetector(
            glucoseConcentrationMeasurementStore,
        )

        fun providesAgpGraphResourceProvider(
            isAgpEnabledUseCase: IsAgpEnabledUseCase,
            resourceProvider: ResourceProvider,
        ): AgpResourceProvider.Graph = DefaultAgpGraphResourceProvider(
            isAgpEnabledUseCase = isAgpEnabledUseCase,
            resourceProvider = resourceProvider,
        )

        /**
         * PickerOffset, Picker, Settings and the GlucoseConcentrationMeasurement provider take
         * only the enabled-flag use case and no ResourceProvider.
         */
        fun providesAgpPickerOffsetProvider(
            isAgpEnabledUseCase: IsAgpEnabledUseCase,
        ): AgpResourceProvider.PickerOffset = DefaultAgpPickerOffsetProvider(
            isAgpEnabledUseCase = isAgpEnabledUseCase,
        )

        fun providesAgpPickerResourceProvider(
            isAgpEnabledUseCase: IsAgpEnabledUseCase,
        ): AgpResourceProvider.Picker = DefaultAgpPickerResourceProvider(
            isAgpEnabledUseCase = isAgpEnabledUseCase,
        )

        fun providesAgpSettingsResourceProvider(
            isAgpEnabledUseCase: IsAgpEnabledUseCase,
        ): AgpResourceProvider.Settings = DefaultAgpSettingsResourceProvider(
            isAgpEnabledUseCase = isAgpEnabledUseCase,
        )

        fun providesAgpSimplifiedSettingsResourceProvider(
            isAgpEnabledUseCase: IsAgpEnabledUseCase,
            resourceProvider: ResourceProvider,
        ): AgpResourceProvider.SimplifiedSettings = DefaultAgpSimplifiedSettingsResourceProvider(
            isAgpEnabledUseCase = isAgpEnabledUseCase,
            resourceProvider = resourceProvider,
        )

        /**
         * The return type is the GlucoseConcentrationMeasurement interface, so callers never see
         * the Default class it constructs.
         */
        fun providesDefaultAgpGlucoseConcentrationMeasurementProvider(
            isAgpEnabledUseCase: IsAgpEnabledUseCase,
        ): AgpResourceProvider.GlucoseConcentrationMeasurement =
            DefaultAgpGlucoseConcentrationMeasurementProvider(
                isAgpEnabledUseCase = isAgpEnabledUseCase,
            )
    }
}
