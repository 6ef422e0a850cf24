/*
 * Fills the seven dependency fields of a PastCgmValueView that has already been constructed.
 * create stores one provider per dependency. injectMembers then asks each provider for a value,
 * casts it to the field's type and hands it to the matching static setter, which assigns the field
 * directly. The providers are queried again on every injectMembers call, so the providers, not
 * this class, decide whether two views share an object. The static setters can also be called on
 * their own to set a single field.
 */
package com.meldalio.logbook.feature.home.ui.header.past;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * MembersInjector is used raw here, so the Object overload is the interface method and the typed
 * overload is an extra public entry point.
 */
public final class PastCgmValueView_MembersInjector implements MembersInjector {
    private final Provider glucoseConcentrationMeasurementStoreProvider;

    private final Provider formatterProvider;

    /**
     * This field is the Provider itself, not the view's dependency. Its get() must return a
     * DispatcherProvider, which then goes into the view field of the same name.
     */
    private final Provider dispatcherProvider;

    private final Provider timeFormatterProvider;

    private final Provider glucoseConcentrationZoneDetectorProvider;

    private final Provider glucoseConcentrationZoneColorsProvider;

    /**
     * Likewise, this is a Provider whose get() must return a ResourceProvider.
     */
    private final Provider resourceProvider;

    /**
     * Private, so create is the only way to build one. The providers are stored as given with no
     * null check, so a null provider fails only when injectMembers calls get() on it.
     */
    private PastCgmValueView_MembersInjector(Provider glucoseConcentrationMeasurementStoreProvider, Provider formatterProvider, Provider dispatcherProvider, Provider timeFormatterProvider, Provider glucoseConcentrationZoneDetectorProvider, Provider glucoseConcentrationZoneColorsProvider, Provider resourceProvider) {
        this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;

        this.formatterProvider = formatterProvider;

        this.dispatcherProvider = dispatcherProvider;

        this.timeFormatterProvider = timeFormatterProvider;

        this.glucoseConcentrationZoneDetectorProvider = glucoseConcentrationZoneDetectorProvider;

        this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;

        this.resourceProvider = resourceProvider;

    }

    public static MembersInjector create(
            Provider glucoseConcentrationMeasurementStoreProvider,
            Provider formatterProvider,
            Provider dispatcherProvider,
            Provider timeFormatterProvider,
            Provider glucoseConcentrationZoneDetectorProvider,
            Provider glucoseConcentrationZoneColorsProvider,
            Provider resourceProvider) {
        return new PastCgmValueView_MembersInjector(glucoseConcentrationMeasurementStoreProvider, formatterProvider, dispatcherProvider, timeFormatterProvider, glucoseConcentrationZoneDetectorProvider, glucoseConcentrationZoneColorsProvider, resourceProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // An argument that is not a PastCgmValueView fails here with ClassCastException before any
        // provider is queried.
        injectMembers((PastCgmValueView) instance);
    }

    /**
     * Each line calls provider.get() before its setter runs. A provider that yields the wrong type
     * throws ClassCastException after the earlier fields are already set, which leaves the view
     * partly injected. A null instance throws NullPointerException in the first setter, after the
     * first provider has already been asked.
     */
    public void injectMembers(PastCgmValueView instance) {
        injectGlucoseConcentrationMeasurementStore(instance, (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
        injectFormatter(instance, (VerifiedGlucoseConcentrationFormatter) formatterProvider.get());
        injectDispatcherProvider(instance, (DispatcherProvider) dispatcherProvider.get());
        injectTimeFormatter(instance, (TimeFormatter) timeFormatterProvider.get());
        injectGlucoseConcentrationZoneDetector(instance, (GlucoseConcentrationZoneDetector) glucoseConcentrationZoneDetectorProvider.get());
        injectGlucoseConcentrationZoneColors(instance, (GlucoseConcentrationZoneColors) glucoseConcentrationZoneColorsProvider.get());
        injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
    }

    /**
     * The setters write straight to the view's fields, so those fields must be visible within this
     * package. Each setter accepts null and overwrites any earlier value.
     */
    public static void injectGlucoseConcentrationMeasurementStore(
            PastCgmValueView instance,
            GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
        instance.glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore;
    }

    public static void injectFormatter(
            PastCgmValueView instance,
            VerifiedGlucoseConcentrationFormatter formatter) {
        instance.formatter = formatter;
    }

    public static void injectDispatcherProvider(
            PastCgmValueView instance,
            DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }

    public static void injectTimeFormatter(
            PastCgmValueView instance,
            TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }

    public static void injectGlucoseConcentrationZoneDetector(
            PastCgmValueView instance,
            GlucoseConcentrationZoneDetector glucoseConcentrationZoneDetector) {
        instance.glucoseConcentrationZoneDetector = glucoseConcentrationZoneDetector;
    }

    public static void injectGlucoseConcentrationZoneColors(
            PastCgmValueView instance,
            GlucoseConcentrationZoneColors glucoseConcentrationZoneColors) {
        instance.glucoseConcentrationZoneColors = glucoseConcentrationZoneColors;
    }

    public static void injectResourceProvider(
            PastCgmValueView instance,
            ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
