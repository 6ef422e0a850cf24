/*
 * Lists the kinds of settings card, with each constant fixing one trackingCardName string at
 * declaration.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card

/**
 * The ten strings are all distinct but mix lowercase and camelCase forms, and Kotlin string
 * comparison is case-sensitive, so any match against them must be exact.
 */
enum class SimplifiedSettingsCardType(val trackingCardName: String) {
    DIABETES_TYPE               ("diabetestype"),
    DIABETES_THERAPY            ("diabetestherapy"),
    PILLS                       ("pills"),
    UNITS                       ("units"),
    BG_TARGET_RANGE             ("targetrange"),
    AGP_REPRESENTATION_LEVELS   ("agpRepresentationBgLevels"),
    AGP_MULTI_DEVICE            ("agpMultiDevice"),
    BG_METER                    ("meterSelection"),
    CGM_SENSOR                  ("glucosesensor"),
    BG_METER_CGM_SENSOR         ("meterSelectionGlucoseSensor"),
}
