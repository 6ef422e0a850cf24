package com.meldalio.cgm.common.service.nightlowforecast

/**
 * Each constant says why no forecast is shown. UNKNOWN_ERROR covers any case that matches none of
 * the specific reasons.
 */
enum class NotAvailableReason {

    /**
     * The forecast is not available because it is still initializing.
     */
    INITIALIZING,

    /**
     * The forecast is not available because the device is offline.
     */
    OFFLINE,

    /**
     * The forecast is not available because the current time is outside of the forecast time.
     */
    OUTSIDE_OF_TIME,

    /**
     * The forecast is not available because the user is already hypo.
     */
    ALREADY_HYPO,

    /**
     * The forecast is not available because of not enough data.
     */
    NOT_ENOUGH_DATA,

    /**
     * The forecast is not available because of a carbs intake.
     */
    CARBS_INTAKE,

    /**
     * The forecast is not available because of an insulin intake.
     */
    INSULIN_INTAKE,

    /**
     * The forecast is not available because the GP hypo prediction and STHP result in a high risk.
     */
    GP_HYPO_PREDICT_AND_STHP_HIGH_RISK,

    /**
     * The forecast is not available due to an unknown reason.
     */
    UNKNOWN_ERROR,
}
