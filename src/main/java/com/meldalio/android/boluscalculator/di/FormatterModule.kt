/*
 * Dagger module that builds the formatters which turn bolus calculator settings and times into
 * text. Leaf formatters take either the ResourceProvider bound in resourcesProvides or a Context
 * directly. Composite formatters such as BolusCalculatorSettingsFormatter and
 * SummaryReportFormatter are assembled from leaf formatters that Dagger resolves through the other
 * provider methods here. No method carries a scope annotation, so every injection builds a new
 * instance. Two unrelated types named TimeFormatter are bound: the bare name in this file is
 * imported from the settings package, and the com.meldalio.time one is always written fully
 * qualified.
 */
package com.meldalio.android.boluscalculator.di

import android.content.Context

import com.meldalio.android.boluscalculator.common.resources.DefaultResourceProvider
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatterImpl
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatterImpl
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioHelper
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatterImpl
import com.meldalio.android.boluscalculator.common.settings.core.formatter.maxbolus.MaxBolusFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter
import com.meldalio.android.boluscalculator.common.sharesettings.format.SummaryReportFormatter
import com.meldalio.android.boluscalculator.common.sharesettings.format.SummaryReportFormatterImpl
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.time.format.android.DefaultDateFormatProvider
import com.meldalio.time.format.android.DefaultLocalTimeFormatter
import com.meldalio.time.format.android.DefaultTimeFormatter
import com.meldalio.time.format.android.configuration.DefaultFormatterConfigurationFactory
import com.meldalio.time.format.api.DateFormatProvider
import com.meldalio.time.format.api.FormatterConfigurationFactory
import com.meldalio.time.format.api.LocalTimeFormatter
import dagger.Module
import dagger.Provides

/**
 * Several methods take a Context, so any component that includes this module must bind Context;
 * the component built in Injector receives it through its builder's context call.
 */
@Module
class FormatterModule {

    /**
     * The provider built here is the one localTimeFormatter receives, so replacing it changes how
     * local times are formatted.
     */
    @Provides
    fun dateFormatProvider(
        context: Context
    ): DateFormatProvider = DefaultDateFormatProvider(context)

    /**
     * Builds its own AndroidResourceProvider from the Context instead of using the
     * ResourceProvider bound in resourcesProvides, because the library formatter expects that
     * library type.
     */
    @Provides
    fun localTimeFormatter(
        context: Context,
        dateFormatProvider: DateFormatProvider
    ): LocalTimeFormatter = DefaultLocalTimeFormatter(
        resourceProvider = AndroidResourceProvider(context),
        dateFormatProvider = dateFormatProvider
    )

    /**
     * The return type is fully qualified because the bare name TimeFormatter here means the
     * settings-package class; the configuration factory comes from
     * durationFormatterConfigurationFactory below.
     */
    @Provides
    fun meldalioTimeFormatter(
        durationFormatterConfigurationFactory: FormatterConfigurationFactory,
        context: Context
    ): com.meldalio.time.format.api.TimeFormatter = DefaultTimeFormatter(
        formatterConfigurationFactory = durationFormatterConfigurationFactory,
        resourceProvider = AndroidResourceProvider(context)
    )

    /**
     * Has no dependencies and supplies the only FormatterConfigurationFactory that
     * meldalioTimeFormatter receives.
     */
    @Provides
    fun durationFormatterConfigurationFactory(): FormatterConfigurationFactory =
        DefaultFormatterConfigurationFactory()

    /**
     * Only ResourceProvider binding in this module; most settings formatters below, and
     * CarbRatioHelper, depend on it.
     */
    @Provides
    fun resourcesProvides(context: Context): ResourceProvider = DefaultResourceProvider(context = context)

    // region settings formatters

    @Provides
    fun summaryReportFormatter(
        bolusCalculatorSettingsFormatter: BolusCalculatorSettingsFormatter,
        carbRatioFormatter: CarbRatioFormatter,
        insulinCorrectionFormatter: InsulinCorrectionFormatter,
        targetRangeFormatter: TargetRangeFormatter
    ): SummaryReportFormatter = SummaryReportFormatterImpl(
        bolusCalculatorSettingsFormatter,
        carbRatioFormatter,
        insulinCorrectionFormatter,
        targetRangeFormatter
    )

    /**
     * Bound as a concrete class; in this module only carbsFormatter consumes it.
     */
    @Provides
    fun carbRatioHelper(resourceProvider: ResourceProvider): CarbRatioHelper = CarbRatioHelper(resourceProvider)

    /**
     * Takes both the helper and the same ResourceProvider binding, so both draw on one resource
     * source.
     */
    @Provides
    fun carbsFormatter(carbRatioHelper: CarbRatioHelper, resourceProvider: ResourceProvider): CarbsFormatter =
        CarbsFormatter(carbRatioHelper, resourceProvider)

    /**
     * In this module only bolusCalculatorSettingsFormatter consumes it.
     */
    @Provides
    fun diabetesTypeFormatter(resourceProvider: ResourceProvider): DiabetesTypeFormatter =
        DiabetesTypeFormatter(resourceProvider)

    /**
     * This is the settings-package TimeFormatter, not the com.meldalio.time one. It takes no
     * dependencies.
     */
    @Provides
    fun timeFormatter(): TimeFormatter = TimeFormatter()

    /**
     * Shared by hypoFormatter, insulinCorrectionFormatter and targetRangeFormatter here, and by
     * normalizers and validators in other modules, so changing it affects all of them.
     */
    @Provides
    fun bloodSugarFormatter(resourceProvider: ResourceProvider): BloodSugarFormatter =
        BloodSugarFormatterImpl(resourceProvider)

    /**
     * Binds the interface to its implementation; consumed by bolusCalculatorSettingsFormatter.
     */
    @Provides
    fun insulinPrecisionFormatter(resourceProvider: ResourceProvider): InsulinPrecisionFormatter =
        InsulinPrecisionFormatterImpl(resourceProvider)

    /**
     * The constructor is called positionally in a different order from this parameter list,
     * starting with diabetesTypeFormatter, so the arguments below must follow the constructor's
     * parameter order.
     */
    @Provides
    fun bolusCalculatorSettingsFormatter(
        carbsFormatter: CarbsFormatter,
        hypoFormatter: HypoFormatter,
        bloodSugarFormatter: BloodSugarFormatter,
        diabetesTypeFormatter: DiabetesTypeFormatter,
        insulinPrecisionFormatter: InsulinPrecisionFormatter,
        insulinFormatter: InsulinFormatter,
        maxBolusFormatter: MaxBolusFormatter,
        timeFormatter: TimeFormatter
    ): BolusCalculatorSettingsFormatter =
        BolusCalculatorSettingsFormatter(
            diabetesTypeFormatter,
            hypoFormatter,
            bloodSugarFormatter,
            carbsFormatter,
            insulinPrecisionFormatter,
            insulinFormatter,
            maxBolusFormatter,
            timeFormatter
        )

    /**
     * This receives the settings-package TimeFormatter, not
     * com.meldalio.time.format.api.TimeFormatter.
     */
    @Provides
    fun insulinCorrectionFormatter(
        bloodSugarFormatter: BloodSugarFormatter,
        timeFormatter: TimeFormatter
    ): InsulinCorrectionFormatter = InsulinCorrectionFormatter(bloodSugarFormatter, timeFormatter)

    /**
     * Binds the interface to its implementation; summaryReportFormatter is its consumer here.
     */
    @Provides
    fun carbRatioFormatter(
        resourceProvider: ResourceProvider
    ) : CarbRatioFormatter = CarbRatioFormatterImpl(resourceProvider)

    /**
     * Concrete class that needs only resources; passed into bolusCalculatorSettingsFormatter.
     */
    @Provides
    fun maxBolusFormatter(resourceProvider: ResourceProvider): MaxBolusFormatter =
        MaxBolusFormatter(resourceProvider)

    /**
     * Wraps the BloodSugarFormatter binding; HypoNormalizer in NormalizerModule also receives this
     * formatter.
     */
    @Provides
    fun hypoFormatter(bloodSugarFormatter: BloodSugarFormatter): HypoFormatter =
        HypoFormatter(bloodSugarFormatter)

    /**
     * Receives the settings-package TimeFormatter; used by summaryReportFormatter and by
     * TargetRangeNormalizer.
     */
    @Provides
    fun targetRangeFormatter(
        bloodSugarFormatter: BloodSugarFormatter,
        timeFormatter: TimeFormatter
    ): TargetRangeFormatter = TargetRangeFormatter(bloodSugarFormatter, timeFormatter)

    /**
     * Needs only resources; consumed by bolusCalculatorSettingsFormatter.
     */
    @Provides
    fun insulinFormatter(
        resourceProvider: ResourceProvider
    ): InsulinFormatter = InsulinFormatter(resourceProvider)

    // endregion
}
