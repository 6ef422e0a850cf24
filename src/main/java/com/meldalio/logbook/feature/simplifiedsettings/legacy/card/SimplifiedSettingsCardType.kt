/*
 * Lists the kinds of settings card. Each constant carries a name that it also reports as its Page
 * trackableName. Code that reads trackableName therefore sees these strings, not the enum constant
 * names.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.card

import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page

enum class SimplifiedSettingsCardType(val trackingCardName: String) : Page {
    DIABETES_TYPE("diabetestype"),
    DIABETES_THERAPY("diabetestherapy"),
    PILLS("pills"),
    UNITS("units"),
    BG_TARGET_RANGE("targetrange"),
    AGP_REPRESENTATION_LEVELS("agpRepresentationBgLevels"),
    AGP_MULTI_DEVICE("agpMultiDevice"),
    BG_METER("meterSelection"),
    CGM_SENSOR("glucosesensor"),
    BG_METER_CGM_SENSOR("meterSelectionGlucoseSensor")
    ;

    override val trackableName: String
        get() = trackingCardName
}
