/*
 * Provides two statistics helpers: one reports whether the user's therapy configuration is CGM,
 * and the other parses a Statistic's raw time into a ZonedDateTime, interpreted according to the
 * supplied duration type.
 */
package com.meldalio.android.domain.statistic

import com.meldalio.logbook.common.statistics.StatisticTime
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import java.time.ZonedDateTime

fun TherapyConfigurationProvider.areCgmHistoricalStatsEnabled(): Boolean =
    therapyConfiguration.value == TherapyConfiguration.CGM

fun Statistic.parseTimeWith(statsDurationType: StatsDurationType): ZonedDateTime =
    statsDurationType.parse(StatisticTime(this.time))
