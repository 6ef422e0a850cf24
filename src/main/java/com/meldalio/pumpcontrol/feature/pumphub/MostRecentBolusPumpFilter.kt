/*
 * Reduces each list emitted by a stream of recent boluses to the latest pump boluses, through
 * three chained map steps: a delivery or runtime filter, a pump-kind filter, then selection of the
 * latest timestamp.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import com.meldalio.pumpcontrol.common.recentbolus.isExceeded
import com.meldalio.pumpcontrol.common.service.settings.SettingsService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A bolus that was not delivered stays only when estimatedMaxRuntime(bolus).isExceeded() holds;
 * the emitted list is empty when nothing remains, and holds several items when timestamps tie.
 */
internal fun Flow<List<RecentBolus>>.filterMostRecentPumpBolus(
    settingsService: SettingsService
) = map { recentBoluses ->
        recentBoluses.filter { bolus ->
            bolus.wasDelivered || settingsService.estimatedMaxRuntime(bolus).isExceeded()
        }
    }
    .map { recentBoluses ->
        recentBoluses.filter { bolus ->
            bolus is RecentBolus.PumpStandard ||
                bolus is RecentBolus.PumpExtended ||
                bolus is RecentBolus.PumpMultiwave
        }
    }
    .map { bolusesFromPump ->
        val mostRecentBolus = bolusesFromPump.maxByOrNull { it.at }

        // Keep every bolus that shares the timestamp of the most recent one
        mostRecentBolus?.let { mostRecentBolus ->
            bolusesFromPump.filter { it.at == mostRecentBolus.at }
        } ?: emptyList()
    }
