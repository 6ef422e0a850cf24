/*
 * Binds the bolus settings repository and the summary report repository. The settings repository
 * gets secure storage, a Gson instance and seven normalizers provided by NormalizerModule. Neither
 * Gson nor SecureStorageRepository is provided here, so the installing component must bind both.
 * The report repository needs only a Context.
 */
package com.meldalio.android.boluscalculator.di

import android.content.Context

import com.google.gson.Gson
import com.meldalio.android.boluscalculator.common.settings.core.normalization.actingtime.ActingTimeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.carbinsulinratio.CarbInsulinRatioNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.hypo.HypoNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.insulincorrection.InsulinCorrectionNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.mealrise.MealRiseNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.offsettime.OffsetTimeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.targetrange.TargetRangeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepositoryImpl
import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryReportRepository
import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryReportRepositoryImpl
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    /**
     * Arguments are passed positionally in exactly this parameter order, so any reordering of the
     * implementation's constructor must be mirrored here. The method is unscoped, so every
     * injection point gets a separate repository instance.
     */
    @Provides
    fun bolusSettingsRepository(
        secureStorageRepository: SecureStorageRepository,
        gson: Gson,
        mealRiseNormalizer: MealRiseNormalizer,
        hypoNormalizer: HypoNormalizer,
        offsetTimeNormalizer: OffsetTimeNormalizer,
        actingTimeNormalizer: ActingTimeNormalizer,
        targetRangeNormalizer: TargetRangeNormalizer,
        insulinCorrectionNormalizer: InsulinCorrectionNormalizer,
        carbInsulinRatioNormalizer: CarbInsulinRatioNormalizer
    ): BolusSettingsRepository =
        BolusSettingsRepositoryImpl(
            secureStorageRepository,
            gson,
            mealRiseNormalizer,
            hypoNormalizer,
            offsetTimeNormalizer,
            actingTimeNormalizer,
            targetRangeNormalizer,
            insulinCorrectionNormalizer,
            carbInsulinRatioNormalizer
        )

    /**
     * Depends only on the Context; the formatting side of the report is provided separately by
     * summaryReportFormatter in FormatterModule.
     */
    @Provides
    fun settingsReportRepository(context: Context): SummaryReportRepository =
        SummaryReportRepositoryImpl(context)
}
