/*
 * Holds the feature-flag identifiers as String constants for other code to compare against. Each
 * of the 25 values starts with the same F_LOGBOOK_ prefix. They are compile-time constants, so the
 * compiler copies each string into every class that uses it. Changing a value here therefore needs
 * those classes rebuilt as well.
 */
package com.meldalio.android.domain.enums;

public final class EnabledFeatures {
    public static final String BT_ACCU_CHEK_GUIDE = "F_LOGBOOK_BT_ACCU_CHEK_GUIDE";
    /**
     * The string, not the constant name, is the identifier. Here and on several lines below the
     * two differ, so renaming a constant leaves the flag unchanged, while editing a string changes
     * which flag the code matches.
     */
    public static final String BACKEND_BOLUS_CALCULATOR = "F_LOGBOOK_BOLUSCALCULATOR_ANDROID";
    public static final String WITHINGS_SERVICE = "F_LOGBOOK_WITHINGS_SERVICE";
    public static final String MEDTRONIC_SERVICE = "F_LOGBOOK_MEDTRONIC_SERVICE";
    public static final String FREESTYLE_LIBRE_SERVICE = "F_LOGBOOK_FREESTYLE_LIBRE_SERVICE";
    public static final String BASAL_REMINDER = "F_LOGBOOK_BASAL_REMINDER";
    public static final String TESTSTRIP_REMINDER = "F_LOGBOOK_TESTSTRIP_REMINDER";
    public static final String GOOGLE_FIT = "F_LOGBOOK_GOOGLE_FIT";
    public static final String ACCUCHEK_AVIVA_ORDER = "F_LOGBOOK_ORDER_ACCU_CHEK_AVIVA";
    public static final String ACCUCHEK_PERFORMA_ORDER = "F_LOGBOOK_ORDER_ACCU_CHEK_PERFORMA";
    public static final String BT_ACCU_CHEK_AVIVA = "F_LOGBOOK_BT_ACCU_CHEK_AVIVA";
    public static final String BT_ACCU_CHEK_PERFORMA = "F_LOGBOOK_BT_ACCU_CHEK_PERFORMA";
    public static final String BT_ACCUCHEK_ANDROID_COMPATIBLE = "F_LOGBOOK_BT_ACCUCHEK_ANDROID_COMPATIBLE";
    public static final String MANDATORY_SIMPLIFIED_SETTINGS = "F_LOGBOOK_MANDATORY_SIMPLIFIED_SETTINGS";
    public static final String BT_BEURER_GL50EVO_ANDROID_COMPATIBLE = "F_LOGBOOK_BT_BEURER_GL50EVO_ANDROID_COMPATIBLE";
    public static final String BT_BEURER_BG5_ANDROID_COMPATIBLE = "F_LOGBOOK_BT_BEURER_BG5_ANDROID_COMPATIBLE";
    public static final String ABTEST_ACCUCHEK_PAIRING_CARD_APPEARANCE = "F_LOGBOOK_ABTEST_ACCUCHEK_PAIRING_CARD_APPEARANCE";
    public static final String ABTEST_ACCUCHEK_PAIRING_CARD_PRESENTATION_THRESHOLD = "F_LOGBOOK_ABTEST_ACCUCHEK_PAIRING_CARD_PRESENTATION_THRESHOLD";
    public static final String FEATURE_FLEXIBLE_POINTS = "F_LOGBOOK_FLEXIBLE_POINTS";
    public static final String FEATURE_BEURER_GL50EVO = "F_LOGBOOK_BT_BEURER_GL50EVO";
    public static final String SHOW_ACCUCHEK_AUTOSEND_CARD = "F_LOGBOOK_SHOW_AUTOSEND_CARD";
    public static final String ALTERNATIVE_ACCUCHEK_ORDERING_CARD_IMAGE = "F_LOGBOOK_ABTEST_ACCUCHEK_ORDERING_CARD";
    public static final String CONNECTED_SERVICES = "F_LOGBOOK_CONNECTED_SERVICES";
    public static final String CONNECTED_SERVICES_CARD = "F_LOGBOOK_CONNECTED_SERVICES_CARD";
    public static final String GO_PRO = "F_LOGBOOK_GO_PRO";

    /**
     * The private constructor keeps this constant holder from ever being instantiated.
     */
    private EnabledFeatures() {
    }
}
