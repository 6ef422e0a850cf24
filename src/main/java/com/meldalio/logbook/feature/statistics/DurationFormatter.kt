/*
 * Builds the label for a statistics duration, using relative range labels such as the last 7 days
 * when the user's therapy configuration is CGM and period headings otherwise. `format` reads the
 * provider's configuration each time it is called, so the same duration can yield different text
 * after the configuration changes. The chosen string is then passed through a number converter for
 * the resource provider's locale before it is returned.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.locale.converter.DefaultNumberConverter
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import com.meldalio.resources.tools.ResourceProvider

class DurationFormatter(
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Uses the same heading resources as `ResourceProvider.formatTitle`, so non-CGM dialog labels
     * match the statistics titles.
     */
    private fun formatBgm(duration: StatsDurationType) = when (duration) {
        StatsDurationType.DAY -> resourceProvider.getString(R.string.analysisStatsHeading_day)
        StatsDurationType.ONE_WEEK -> resourceProvider.getString(R.string.analysisStatsHeading_week)
        StatsDurationType.TWO_WEEKS -> resourceProvider.getString(R.string.analysisStatsHeading_14days)
        StatsDurationType.ONE_MONTH -> resourceProvider.getString(R.string.analysisStatsHeading_month)
        StatsDurationType.THREE_MONTHS -> resourceProvider.getString(R.string.analysisStatsHeading_quarter)
    }

    private fun formatCgm(duration: StatsDurationType) = when (duration) {
        StatsDurationType.DAY -> resourceProvider.getString(R.string.today)
        StatsDurationType.ONE_WEEK -> resourceProvider.getString(R.string.statisticsRange_Last7days)
        StatsDurationType.TWO_WEEKS -> resourceProvider.getString(R.string.statisticsRange_Last14days)
        StatsDurationType.ONE_MONTH -> resourceProvider.getString(R.string.statisticsRange_Last30days)
        StatsDurationType.THREE_MONTHS -> resourceProvider.getString(R.string.statisticsRange_Last90days)
    }

    internal fun format(duration: StatsDurationType): String {
        // Only the CGM value selects the relative labels; every other configuration value falls
        // through to the headings.
        val text = if (therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.CGM)
            formatCgm(duration)
        else
            formatBgm(duration)

        // A new converter is built on every call from the provider's current locale, so digits
        // inside labels such as 14 or 90 days follow that locale.
        return DefaultNumberConverter(
            resourceProvider.locale
        ).localized(text)
    }
}
