/*
 * Provides the settings validators. The meal-rise and insulin-correction validators use the
 * BloodSugarFormatter from FormatterModule, and the snack-size and carb-insulin-ratio validators
 * take nothing. The meal-rise, insulin-correction and carb-insulin-ratio validators are injected
 * into the matching normalizers in NormalizerModule.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.validation.carbinsulinratio.CarbInsulinRatioValidator
import com.meldalio.android.boluscalculator.common.settings.core.validation.insulincorrection.InsulinCorrectionValidator
import com.meldalio.android.boluscalculator.common.settings.core.validation.mealrise.MealRiseValidator
import com.meldalio.android.boluscalculator.common.settings.core.validation.snacksize.SnackSizeValidator
import dagger.Module
import dagger.Provides

@Module
class ValidatorModule {

    @Provides
    fun provideMealRiseValidator(bloodSugarFormatter: BloodSugarFormatter): MealRiseValidator =
        MealRiseValidator(bloodSugarFormatter)

    /**
     * Built with no dependencies.
     */
    @Provides
    fun snackSizeValidator(): SnackSizeValidator = SnackSizeValidator()

    @Provides
    fun provideInsulinCorrectionValidator(bloodSugarFormatter: BloodSugarFormatter): InsulinCorrectionValidator =
        InsulinCorrectionValidator(bloodSugarFormatter)

    /**
     * Built with no dependencies; CarbInsulinRatioNormalizer receives this instance.
     */
    @Provides
    fun provideCarbInsulinRatioValidator(): CarbInsulinRatioValidator = CarbInsulinRatioValidator()
}
