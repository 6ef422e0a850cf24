package com.meldalio.logbook.features.editentry.customkeyboards;

import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter;

import yt.b_2;

import zt.g_2;

/**
 * Supplies the keyboard's blood pressure formatter after construction by assigning its field
 * directly.
 */
public final class BloodPressureKeyBoard_MembersInjector implements b_2 {
    private final g_2 bloodPressureFormatterProvider;

    private BloodPressureKeyBoard_MembersInjector(g_2 provider2) {
        this.bloodPressureFormatterProvider = provider2;
    }

    public static b_2 create(g_2 provider2) {
        return new BloodPressureKeyBoard_MembersInjector(provider2);
    }

    public static void injectBloodPressureFormatter(BloodPressureKeyBoard bloodPressureKeyBoard, BloodPressureFormatter bloodPressureFormatter) {
        bloodPressureKeyBoard.bloodPressureFormatter = bloodPressureFormatter;
    }

    /**
     * Untyped entry point. Passing anything but a BloodPressureKeyBoard throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((BloodPressureKeyBoard) obj);
    }

    public void injectMembers(BloodPressureKeyBoard bloodPressureKeyBoard) {
        // The provider is queried on every injection, not once at creation.
        injectBloodPressureFormatter(bloodPressureKeyBoard, (BloodPressureFormatter) this.bloodPressureFormatterProvider.get());
    }
}
