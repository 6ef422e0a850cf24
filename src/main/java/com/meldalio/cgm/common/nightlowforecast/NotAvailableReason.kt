/*
 * Reasons carried by NotAvailable statuses and NightLowForecast.Error results when no forecast can
 * be shown.
 */
package com.meldalio.cgm.common.nightlowforecast

enum class NotAvailableReason {
    NOT_REQUESTED,
    OFFLINE,
    OUTSIDE_OF_TIME,
    ALREADY_HYPO,
    NOT_ENOUGH_DATA,
    CARBS_INTAKE,
    INSULIN_INTAKE,
    GP_HYPO_PREDICT_AND_STHP_HIGH_RISK,
    UNKNOWN_ERROR,
}
