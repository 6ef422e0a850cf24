/*
 * Names the RealmPumpBasalRateConfigItem field that migration step 18 removes.
 */
package com.meldalio.android.database

object DeletedRealmPumpBasalRateConfigItemFields {

    const val PUMP_BASAL_RATE_CONFIG = "pumpBasalRateConfig"
}
