/*
 * Provides the settings screens with a single BolusCalculatorSettingsFormatter assembled from
 * seven per-setting formatters, which Dagger supplies from its graph. Because the provider is
 * scoped, one instance is shared by everything injected within BolusCalculatorSettingsScope.
 */
package com.meldalio.android.boluscalculator.features.settings.module

import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.maxbolus.MaxBolusFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter
import dagger.Module
import dagger.Provides

@Module
class BolusCalculatorSettingsFormatterModule {

    /**
     * The constructor arguments are passed in a different order from this method's parameters
     * (diabetes type first, carbs fourth). The constructor takes them positionally, so any
     * reordering must follow the constructor's signature, not this parameter list.
     */
    @BolusCalculatorSettingsScope
    @Provides
    fun bolusCalculatorSettingsFormatter(
        carbsFormatter: CarbsFormatter,
        hypoFormatter: HypoFormatter,
        bloodSugarFormatter: BloodSugarFormatter,
        diabetesTypeFormatter: DiabetesTypeFormatter,
        insulinPrecisionFormatter: InsulinPrecisionFormatter,
        maxBolusFormatter: MaxBolusFormatter,
        timeFormatter: TimeFormatter,
    ): BolusCalculatorSettingsFormatter = BolusCalculatorSettingsFormatter(
        diabetesTypeFormatter,
        hypoFormatter,
        bloodSugarFormatter,
        carbsFormatter,
        insulinPrecisionFormatter,
        maxBolusFormatter,
        timeFormatter
    )
}
