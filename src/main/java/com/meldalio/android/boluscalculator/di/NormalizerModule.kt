/*
 * Dagger module that creates the settings normalizers consumed by the settings repository in
 * RepositoryModule. Normalizers that format values receive formatters bound in FormatterModule,
 * and those that check values receive validators bound in ValidatorModule. Neither is created
 * here, so the component that installs this module must also resolve those types. Time, snack-size
 * and acting-time normalizers need no dependencies at all.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.android.boluscalculator.common.settings.core.converter.CarbInsulinRatioConverter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.normalization.actingtime.ActingTimeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.carbinsulinratio.CarbInsulinRatioNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.hypo.HypoNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.insulincorrection.InsulinCorrectionNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.mealrise.MealRiseNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.offsettime.OffsetTimeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.snacksize.SnackSizeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.normalization.targetrange.TargetRangeNormalizer
import com.meldalio.android.boluscalculator.common.settings.core.validation.carbinsulinratio.CarbInsulinRatioValidator
import com.meldalio.android.boluscalculator.common.settings.core.validation.insulincorrection.InsulinCorrectionValidator
import com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise.MealRiseValidator
import dagger.Module
import dagger.Provides

@Module
class NormalizerModule {

    /**
     * Needs both the range formatter and the plain blood sugar formatter bound in FormatterModule.
     */
    @Provides
    fun targetRangeNormalizer(
        targetRangeFormatter: TargetRangeFormatter,
        bloodSugarFormatter: BloodSugarFormatter
    ): TargetRangeNormalizer =
        TargetRangeNormalizer(targetRangeFormatter, bloodSugarFormatter)

    /**
     * The BloodSugarFormatter passed here is the same binding the injected
     * InsulinCorrectionValidator was built with.
     */
    @Provides
    fun insulinCorrectionNormalizer(
        bloodSugarFormatter: BloodSugarFormatter,
        insulinCorrectionValidator: InsulinCorrectionValidator
    ): InsulinCorrectionNormalizer = InsulinCorrectionNormalizer(bloodSugarFormatter, insulinCorrectionValidator)

    /**
     * CarbInsulinRatioConverter has no provider in this module, so the component must be able to
     * resolve it from another source.
     */
    @Provides
    fun carbInsulinRatioNormalizer(
        carbInsulinRatioValidator: CarbInsulinRatioValidator,
        carbInsulinRatioConverter: CarbInsulinRatioConverter
    ): CarbInsulinRatioNormalizer = CarbInsulinRatioNormalizer(carbInsulinRatioValidator, carbInsulinRatioConverter)

    /**
     * The meal-rise validator is built in ValidatorModule from the same BloodSugarFormatter
     * binding.
     */
    @Provides
    fun mealRiseNormalizer(
        bloodSugarFormatter: BloodSugarFormatter,
        mealRiseValidator: MealRiseValidator
    ): MealRiseNormalizer = MealRiseNormalizer(bloodSugarFormatter, mealRiseValidator)

    /**
     * No dependencies, so a fresh instance is returned on each request.
     */
    @Provides
    fun snackSizeNormalizer(): SnackSizeNormalizer = SnackSizeNormalizer()

    /**
     * HypoFormatter comes from FormatterModule, where it wraps the BloodSugarFormatter binding.
     */
    @Provides
    fun provideHypoNormalizer(hypoFormatter: HypoFormatter): HypoNormalizer =
        HypoNormalizer(hypoFormatter)

    /**
     * Takes no formatter or validator.
     */
    @Provides
    fun provideOffsetTimeNormalizer(): OffsetTimeNormalizer =
        OffsetTimeNormalizer()

    /**
     * Takes no formatter or validator.
     */
    @Provides
    fun provideActingTimeNormalizer(): ActingTimeNormalizer =
        ActingTimeNormalizer()
}
