/*
 * Dagger members injector that fills the bloodPressureFormatter field of a BloodPressureKeyBoard.
 * create wraps a Provider, and each injectMembers call takes a formatter from that provider. The
 * formatter is assigned through the static injectBloodPressureFormatter, which can also be called
 * directly with an instance at hand.
 */
package com.meldalio.logbook.features.editentry.customkeyboards;

import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class BloodPressureKeyBoard_MembersInjector implements MembersInjector {
    private final Provider bloodPressureFormatterProvider;

    private BloodPressureKeyBoard_MembersInjector(Provider provider2) {
        this.bloodPressureFormatterProvider = provider2;
    }

    public static MembersInjector create(Provider provider2) {
        return new BloodPressureKeyBoard_MembersInjector(provider2);
    }

    public static void injectBloodPressureFormatter(BloodPressureKeyBoard bloodPressureKeyBoard, BloodPressureFormatter bloodPressureFormatter) {
        bloodPressureKeyBoard.bloodPressureFormatter = bloodPressureFormatter;
    }

    /**
     * Untyped MembersInjector entry point; it casts to BloodPressureKeyBoard, so any other object
     * type throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((BloodPressureKeyBoard) obj);
    }

    public void injectMembers(BloodPressureKeyBoard bloodPressureKeyBoard) {
        // Provider.get runs on each injection, so whether several keyboards share one formatter
        // depends on how the provider is scoped.
        injectBloodPressureFormatter(bloodPressureKeyBoard, (BloodPressureFormatter) this.bloodPressureFormatterProvider.get());
    }
}
