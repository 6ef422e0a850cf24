/*
 * Converts stored configurations into the statistics form, ordered by validFrom ascending with the
 * newest modifiedAt first on ties. validFrom is read as epoch seconds in UTC, so 86400 becomes
 * 1970-01-02T00:00Z.
 */
package com.meldalio.android.domain.dao

import com.meldalio.android.domain.RealmPumpBasalRateConfig
import com.meldalio.common.entity.insulin.toInsulinAmount
import com.meldalio.logbook.common.statistics.PumpBasalRateConfiguration
import com.meldalio.logbook.common.statistics.PumpBasalRateConfigurationItem
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

fun List<RealmPumpBasalRateConfig>.toStatisticsConfigurations() = sortedWith(
    compareBy<RealmPumpBasalRateConfig> { it.validFrom }
        .thenByDescending { it.modifiedAt }
)
    .map { com.meldalio.android.domain.PumpBasalRateConfiguration.createFromDataObject(it) }
    .map { config ->
        PumpBasalRateConfiguration(
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(config.validFrom.toLong()), ZoneOffset.UTC),
            config.pumpBasalRateConfigurationItems.map {
                // secondsOffset is read as seconds, so 3600 becomes a one-hour Duration.
                PumpBasalRateConfigurationItem(
                    Duration.ofSeconds(it.secondsOffset.toLong()),
                    it.insulinUnits.toInsulinAmount()
                )
            }
        )
    }
