/*
 * Creates the settings flow's three dialog controllers, plus the restart controller and state
 * holder that depend on them. Every provider carries BolusCalculatorSettingsScope, so inside a
 * component with that scope each provider runs once and all consumers share one instance. Because
 * of that, SettingsFlowRestartController and SettingsFlowStateHolder receive the very same
 * controller objects.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioDialogController
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseDialogController
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionDialogController
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidator
import com.meldalio.android.boluscalculator.features.settings.pagevalidation.BolusSettingsPageValidatorImpl
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowRestartController
import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder
import dagger.Module
import dagger.Provides

@Module
class BolusCalculatorSettingsModule {

    @BolusCalculatorSettingsScope
    @Provides
    fun provideMealRiseDialogController(): MealRiseDialogController =
        MealRiseDialogController()

    @BolusCalculatorSettingsScope
    @Provides
    fun provideInsulinCorrectionDialogController(): InsulinCorrectionDialogController =
        InsulinCorrectionDialogController()

    @BolusCalculatorSettingsScope
    @Provides
    fun provideCarbInsulinRatioDialogController(): CarbInsulinRatioDialogController =
        CarbInsulinRatioDialogController()

    /**
     * The page validator has no dependencies here. Scoping still makes it a single instance per
     * settings-scoped component.
     */
    @BolusCalculatorSettingsScope
    @Provides
    fun provideValidator(): BolusSettingsPageValidator = BolusSettingsPageValidatorImpl()

    /**
     * Receives the scoped controllers as parameters rather than constructing its own. Creating
     * them here would give the restart controller instances separate from the state holder's.
     */
    @BolusCalculatorSettingsScope
    @Provides
    fun provideSettingsFlowRestartController(
        mealRiseDialogController: MealRiseDialogController,
        insulinCorrectionDialogController: InsulinCorrectionDialogController,
        carbInsulinRatioDialogController: CarbInsulinRatioDialogController,
    ): SettingsFlowRestartController {
        // Named arguments keep each controller mapped to the right constructor parameter, even
        // though the parameter order differs from the call order.
        return SettingsFlowRestartController(
            mealRiseDialogController = mealRiseDialogController,
            carbInsulinRatioDialogController = carbInsulinRatioDialogController,
            insulinCorrectionDialogController = insulinCorrectionDialogController,
        )
    }

    /**
     * Gets the same three controller instances as provideSettingsFlowRestartController, because
     * both draw on the scoped providers above.
     */
    @BolusCalculatorSettingsScope
    @Provides
    fun provideSettingsFlowStateHolder(
        mealRiseDialogController: MealRiseDialogController,
        insulinCorrectionDialogController: InsulinCorrectionDialogController,
        carbInsulinRatioDialogController: CarbInsulinRatioDialogController,
    ): SettingsFlowStateHolder {
        return SettingsFlowStateHolder(
            mealRiseDialogController = mealRiseDialogController,
            carbInsulinRatioDialogController = carbInsulinRatioDialogController,
            insulinCorrectionDialogController = insulinCorrectionDialogController,
        )
    }
}
