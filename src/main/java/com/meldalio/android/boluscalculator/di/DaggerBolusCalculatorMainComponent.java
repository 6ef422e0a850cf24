/*
 * Builds the bolus calculator's object graph with Dagger. A builder takes an Android Context and
 * creates the main component, which wires one set of providers for settings storage, formatters,
 * validators, normalizers, manual sharing and the calculation engine. Feature code reaches that
 * graph through child components for settings, the calculator, the calculation explanation and the
 * engine; the per-screen ones take a ViewModelModule and add that screen's Fragment, store owner
 * and view-model scope. Fragments and activities call inject to receive retained view models,
 * view-model factories, argument readers and shared helpers. Later providers and child components
 * read provider fields set earlier, so every field must be assigned in the constructor before any
 * child component is requested.
 */
package com.meldalio.android.boluscalculator.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.meldalio.android.boluscalculator.common.settings.core.formatter.BolusCalculatorSettingsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.HypoFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbRatioFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype.DiabetesTypeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin.InsulinFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulincorrection.InsulinCorrectionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement.InsulinPrecisionFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.maxbolus.MaxBolusFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter;
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository;
import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShare;
import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShareImpl;
import com.meldalio.android.boluscalculator.common.sharesettings.BolusSettingsShareImpl_Factory;
import com.meldalio.android.boluscalculator.common.sharesettings.format.SummaryReportFormatter;
import com.meldalio.android.boluscalculator.common.sharesettings.repository.SummaryReportRepository;
import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;
import com.meldalio.android.boluscalculator.engine.EngineInjector;
import com.meldalio.android.boluscalculator.engine.EngineModule;
import com.meldalio.android.boluscalculator.engine.EngineModule_ProvidesBolusCalculatorCore1Factory;
import com.meldalio.android.boluscalculator.engine.EngineModule_ProvidesBolusCalculatorCore2Factory;
import com.meldalio.android.boluscalculator.engine.EngineModule_ProvidesBolusCalculatorEngineFactory;
import com.meldalio.android.boluscalculator.engine.EngineModule_ProvidesBolusCalculatorInputPreProcessorFactory;
import com.meldalio.android.boluscalculator.engine.EngineModule_ProvidesGoldenSamplesTestRunnerFactory;
import com.meldalio.android.boluscalculator.engine.input.ResetBolusAdviceHandler_Factory;
import com.meldalio.android.boluscalculator.features.calculationexplanation.presentation.CalculationExplanationFragment;
import com.meldalio.android.boluscalculator.features.calculationexplanation.presentation.CalculationExplanationFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.calculationexplanation.presentation.CalculationExplanationViewModel;
import com.meldalio.android.boluscalculator.features.calculationexplanation.presentation.CalculationExplanationViewModel_Factory;
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment;
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel;
import com.meldalio.android.boluscalculator.features.calculator.BolusCalculatorViewModel_Factory;
import com.meldalio.android.boluscalculator.features.calculator.fragment.AdvicePromptFragment;
import com.meldalio.android.boluscalculator.features.calculator.fragment.AdvicePromptFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.calculator.fragment.InjectionAddedFragment;
import com.meldalio.android.boluscalculator.features.calculator.fragment.InjectionAddedFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.calculator.fragment.InsulinPromptFragment;
import com.meldalio.android.boluscalculator.features.calculator.fragment.InsulinPromptFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.calculator.pump.PumpCannotBeReachedActivity;
import com.meldalio.android.boluscalculator.features.calculator.pump.PumpCannotBeReachedActivity_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsFragment;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsCoordinator;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel;
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioPageFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsPageFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.TimePickerSheetFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.TimePickerSheetFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit.BloodSugarUnitDialogFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit.BloodSugarUnitDialogFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit.BloodSugarUnitViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit.BloodSugarUnitViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit.CarbsUnitViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype.DiabetesTypeDialogFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype.DiabetesTypeDialogFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype.DiabetesTypeViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.diabetestype.DiabetesTypeViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.insulinprecision.InsulinPrecisionViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus.MaximumBolusViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseExplanationActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseExplanationActivity_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseExplanationViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseExplanationViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeExplanationActivity;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeExplanationActivity_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeExplanationViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeExplanationViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.snacksize.SnackSizeViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionPageFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.insulintype.InsulinTypePageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.insulintype.InsulinTypePageFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.insulintype.InsulinTypeViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.insulintype.InsulinTypeViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangePageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangePageFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageAboutSheetFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageAboutSheetFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageCoordinator_Factory;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageFragment_MembersInjector;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageViewModel;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.view.BolusTimePicker;
import com.meldalio.android.boluscalculator.features.settings.view.BolusTimePickerViewModel;
import com.meldalio.android.boluscalculator.features.settings.view.BolusTimePickerViewModel_Factory;
import com.meldalio.android.boluscalculator.features.settings.view.BolusTimePicker_MembersInjector;
import com.meldalio.android.boluscalculator.manual.ManualModule;
import com.meldalio.android.boluscalculator.manual.ManualModule_ProvideIoErrorUseCaseFactory;
import com.meldalio.android.boluscalculator.manual.ManualModule_ProvideNoPdfDetectedUseCaseFactory;
import com.meldalio.android.boluscalculator.manual.ManualModule_ProvideShowUseCaseFactory;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination_Factory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider_Factory;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesFragmentFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelScopeFactory;
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule_ProvidesViewModelStoreOwnerFactory;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.authentication.android.AndroidAuthAbstraction;
import com.meldalio.authentication.android.Authenticator;
import com.meldalio.fileprovider.FileUriProvider_Factory;
import com.meldalio.markup.markdown.Markdown;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * Holds no state of its own; the private constructor leaves builder() as the only way in.
 */
public final class DaggerBolusCalculatorMainComponent {
  private DaggerBolusCalculatorMainComponent() {
  }

  /**
   * Each call returns a separate Builder. Each build() then yields a separate graph whose memoized
   * objects are not shared with any other graph, so two builds give two settings repositories and
   * two engines.
   */
  public static BolusCalculatorMainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, the Context. Every module is created inside build() with its
   * no-argument constructor, so this builder offers no way to pass in a different module.
   */
  public static final class Builder implements BolusCalculatorMainComponent.Builder {
    /**
     * Stays null until context(...) is called; build() checks it before anything is created.
     */
    private Context context;

    private Builder() {
    }

    @Override
    public BolusCalculatorMainComponent build() {
      // Throws IllegalStateException naming Context when context(...) was never called. A missing
      // call therefore fails here instead of surfacing later as a null inside a provider.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Each build() creates fresh modules. The argument order must match the constructor of
      // BolusCalculatorMainComponentImpl, which forwards the same values unchanged to its three
      // initialize methods.
      return new BolusCalculatorMainComponentImpl(new BolusCalculatorMainModule(), new ConverterModule(), new CoreAndroidModule(), new EngineModule(), new FormatterModule(), new MarkupModule(), new NormalizerModule(), new RepositoryModule(), new ValidatorModule(), new ManualModule(), context);
    }

    @Override
    public Builder context(Context context) {
      // Rejects null at once with NullPointerException, so build() never sees a null passed here.
      // A second call replaces the Context stored by the first. Returning this allows chained
      // calls.
      Objects.requireNonNull(context);
      this.context = context;
      return this;
    }
  }

  /**
   * Root of the graph, holding the providers that every child component shares. The provider
   * fields are package-private so the child component classes below can read them directly, for
   * example bolusSettingsRepositoryProvider, and pass them into their own factories. They are not
   * final because the initialize methods assign them after the constructor has begun.
   */
  public static final class BolusCalculatorMainComponentImpl implements BolusCalculatorMainComponent {
    /**
     * Providers wrapped with DoubleCheck.provider return one instance for the life of this
     * component; those made with a bare factory create() build a new object on every get(). The
     * initialize methods alone decide which kind each field is. The fields are raw Provider types,
     * so every read casts its result.
     */
    Provider bloodSugarFormatterProvider;
    Provider bolusCalculatorSettingsFormatterProvider;
    /**
     * Memoized. Backs settingsRepository() and feeds most settings and calculator view models, so
     * all of them within one main component work on a single repository.
     */
    Provider bolusSettingsRepositoryProvider;
    /**
     * Unscoped: each get() builds a new share object. The summary page view model factory captures
     * this provider; bolusSettingsShare() does not read it and constructs the object directly
     * instead.
     */
    Provider bolusSettingsShareImplProvider;
    Provider carbInsulinRatioConverterProvider;
    Provider carbInsulinRatioNormalizerProvider;
    Provider carbRatioFormatterProvider;
    Provider carbRatioHelperProvider;
    Provider carbsFormatterProvider;
    /**
     * Wraps the Context given to the builder; every get() returns that same object.
     */
    Provider contextProvider;
    /**
     * Unscoped. Its only reader in this class is the local time formatter provider.
     */
    Provider dateFormatProvider;
    Provider diabetesTypeFormatterProvider;
    Provider durationFormatterConfigurationFactoryProvider;
    Provider fileUriProvider;
    Provider hypoFormatterProvider;
    Provider insulinCorrectionFormatterProvider;
    Provider insulinCorrectionNormalizerProvider;
    Provider insulinFormatterProvider;
    Provider insulinPrecisionFormatterProvider;
    /**
     * Unscoped. The calculator view model factory captures it, so each view model that factory
     * builds receives its own formatter.
     */
    Provider localTimeFormatterProvider;
    Provider maxBolusFormatterProvider;
    Provider mealRiseNormalizerProvider;
    Provider meldalioTimeFormatterProvider;
    Provider provideActingTimeNormalizerProvider;
    Provider provideCarbInsulinRatioValidatorProvider;
    Provider provideHypoNormalizerProvider;
    Provider provideInsulinCorrectionValidatorProvider;
    Provider provideIoErrorUseCaseProvider;
    Provider provideMealRiseValidatorProvider;
    Provider provideNoPdfDetectedUseCaseProvider;
    Provider provideOffsetTimeNormalizerProvider;
    Provider provideShowUseCaseProvider;
    /**
     * Memoized together with the second core and the golden-samples runner; all three feed the
     * memoized engine provider.
     */
    Provider providesBolusCalculatorCore1Provider;
    Provider providesBolusCalculatorCore2Provider;
    Provider providesBolusCalculatorEngineProvider;
    /**
     * Memoized, and captures the settings repository, two formatters and the reset handler; the
     * calculator view model factory reads it.
     */
    Provider providesBolusCalculatorInputPreProcessorProvider;
    Provider providesDispatcherProvider;
    Provider providesGoldenSamplesTestRunnerProvider;
    Provider providesGsonProvider;
    Provider providesManualShareProvider;
    /**
     * Unscoped, but within this class only the memoized settings repository provider captures it.
     */
    Provider providesSecureStorageRepositoryProvider;
    /**
     * Unscoped, so each get() makes a new handler. All handlers made here read the same memoized
     * shared preferences.
     */
    Provider resetBolusAdviceHandlerProvider;
    Provider resourceProvider;
    /**
     * Memoized Resources shared by nearly every formatter and several view models across all child
     * components.
     */
    Provider resourcesProvidesProvider;
    Provider settingsReportRepositoryProvider;
    Provider sharedPreferencesProvider;
    Provider snackSizeNormalizerProvider;
    Provider snackSizeValidatorProvider;
    Provider summaryReportFormatterProvider;
    Provider targetRangeFormatterProvider;
    Provider targetRangeNormalizerProvider;
    Provider timeFormatterProvider;

    /**
     * Passed to child components so they read the same provider fields; it refers to this same
     * object.
     */
    private final BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImpl = this;

    /**
     * Kept after construction because bolusCalculatorSettingsFormatter() and
     * summaryReportFormatter() call the formatter module's methods directly instead of going
     * through the stored providers.
     */
    private final FormatterModule formatterModule;

    /**
     * Kept for the on-demand methods markdown(), androidAuthAbstraction() and
     * bolusSettingsShareImpl(), which use the Context directly rather than contextProvider.
     */
    private final Context context;

    /**
     * Kept so markdown() can build a new Markdown on every call.
     */
    private final MarkupModule markupModule;

    /**
     * Kept so androidAuthAbstraction() can build a new abstraction on every call.
     */
    private final BolusCalculatorMainModule bolusCalculatorMainModule;

    /**
     * Stores the four values needed later, then fills every provider field in three steps. The
     * order initialize, initialize2, initialize3 matters: a factory captures the provider
     * references it is given at creation time, so a field still null at that moment would be
     * captured as null. For example, the input pre-processor provider created in initialize2
     * captures bolusSettingsRepositoryProvider, which only initialize sets.
     */
    public BolusCalculatorMainComponentImpl(BolusCalculatorMainModule bolusCalculatorMainModuleParam, ConverterModule converterModuleParam, CoreAndroidModule coreAndroidModuleParam, EngineModule engineModuleParam, FormatterModule formatterModuleParam, MarkupModule markupModuleParam, NormalizerModule normalizerModuleParam, RepositoryModule repositoryModuleParam, ValidatorModule validatorModuleParam, ManualModule manualModuleParam, Context contextParam) {
      this.formatterModule = formatterModuleParam;
      this.context = contextParam;
      this.markupModule = markupModuleParam;
      this.bolusCalculatorMainModule = bolusCalculatorMainModuleParam;
      initialize(bolusCalculatorMainModuleParam, converterModuleParam, coreAndroidModuleParam, engineModuleParam, formatterModuleParam, markupModuleParam, normalizerModuleParam, repositoryModuleParam, validatorModuleParam, manualModuleParam, contextParam);
      initialize2(bolusCalculatorMainModuleParam, converterModuleParam, coreAndroidModuleParam, engineModuleParam, formatterModuleParam, markupModuleParam, normalizerModuleParam, repositoryModuleParam, validatorModuleParam, manualModuleParam, contextParam);
      initialize3(bolusCalculatorMainModuleParam, converterModuleParam, coreAndroidModuleParam, engineModuleParam, formatterModuleParam, markupModuleParam, normalizerModuleParam, repositoryModuleParam, validatorModuleParam, manualModuleParam, contextParam);
    }

    /**
     * Builds the settings storage chain in dependency order: the Context, then secure storage and
     * Gson, then Resources and the blood-sugar formatter that most validators and normalizers
     * need, then those validators and normalizers, and finally the repository that takes them all.
     * Formatters that need only Resources come last. Each line may use only providers assigned
     * above it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BolusCalculatorMainModule bolusCalculatorMainModuleParam,
        final ConverterModule converterModuleParam, final CoreAndroidModule coreAndroidModuleParam,
        final EngineModule engineModuleParam, final FormatterModule formatterModuleParam,
        final MarkupModule markupModuleParam, final NormalizerModule normalizerModuleParam,
        final RepositoryModule repositoryModuleParam, final ValidatorModule validatorModuleParam,
        final ManualModule manualModuleParam, final Context contextParam) {
      // InstanceFactory.create throws on a null instance. The builder has already rejected null,
      // so that check cannot fire from the builder's path.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Unscoped: each get() asks the module for a new storage object. The memoized repository is
      // its only consumer here, so in practice one is created per main component.
      this.providesSecureStorageRepositoryProvider = BolusCalculatorMainModule_ProvidesSecureStorageRepositoryFactory.create(bolusCalculatorMainModuleParam, contextProvider);
      // Memoized, so the repository and anything else given this provider share one Gson instance.
      this.providesGsonProvider = DoubleCheck.provider(CoreAndroidModule_ProvidesGsonFactory.create(coreAndroidModuleParam));
      // The first Resources returned from the Context is kept for the life of this component and
      // handed to every consumer through this one provider.
      this.resourcesProvidesProvider = DoubleCheck.provider(FormatterModule_ResourcesProvidesFactory.create(formatterModuleParam, contextProvider));
      // The most widely shared dependency here: the meal-rise and insulin-correction validators,
      // four normalizers, the hypo, target-range and insulin-correction formatters, and several
      // view models all receive this same memoized instance.
      this.bloodSugarFormatterProvider = DoubleCheck.provider(FormatterModule_BloodSugarFormatterFactory.create(formatterModuleParam, resourcesProvidesProvider));
      // Created before the meal-rise normalizer, which captures it. The meal-rise view model later
      // receives this same memoized validator, so both judge input with one instance.
      this.provideMealRiseValidatorProvider = DoubleCheck.provider(ValidatorModule_ProvideMealRiseValidatorFactory.create(validatorModuleParam, bloodSugarFormatterProvider));
      // Takes the blood-sugar formatter and the meal-rise validator; both must already be
      // assigned, which is why this line follows the two above.
      this.mealRiseNormalizerProvider = DoubleCheck.provider(NormalizerModule_MealRiseNormalizerFactory.create(normalizerModuleParam, bloodSugarFormatterProvider, provideMealRiseValidatorProvider));
      // Wraps the blood-sugar formatter and is itself shared by the hypo normalizer, the settings
      // formatter and the hypo-related view models.
      this.hypoFormatterProvider = DoubleCheck.provider(FormatterModule_HypoFormatterFactory.create(formatterModuleParam, bloodSugarFormatterProvider));
      this.provideHypoNormalizerProvider = DoubleCheck.provider(NormalizerModule_ProvideHypoNormalizerFactory.create(normalizerModuleParam, hypoFormatterProvider));
      // The offset-time and acting-time normalizers take nothing from the graph apart from their
      // module.
      this.provideOffsetTimeNormalizerProvider = DoubleCheck.provider(NormalizerModule_ProvideOffsetTimeNormalizerFactory.create(normalizerModuleParam));
      this.provideActingTimeNormalizerProvider = DoubleCheck.provider(NormalizerModule_ProvideActingTimeNormalizerFactory.create(normalizerModuleParam));
      // Must come before the target-range formatter below, which captures it; the
      // insulin-correction formatter in initialize2 captures it too.
      this.timeFormatterProvider = DoubleCheck.provider(FormatterModule_TimeFormatterFactory.create(formatterModuleParam));
      // Takes the blood-sugar and time formatters, so both lines above must already be assigned.
      this.targetRangeFormatterProvider = DoubleCheck.provider(FormatterModule_TargetRangeFormatterFactory.create(formatterModuleParam, bloodSugarFormatterProvider, timeFormatterProvider));
      // Captures the target-range formatter just created together with the blood-sugar formatter.
      this.targetRangeNormalizerProvider = DoubleCheck.provider(NormalizerModule_TargetRangeNormalizerFactory.create(normalizerModuleParam, targetRangeFormatterProvider, bloodSugarFormatterProvider));
      // Created before the insulin-correction normalizer, which captures it; the
      // insulin-correction view model later receives this same instance.
      this.provideInsulinCorrectionValidatorProvider = DoubleCheck.provider(ValidatorModule_ProvideInsulinCorrectionValidatorFactory.create(validatorModuleParam, bloodSugarFormatterProvider));
      this.insulinCorrectionNormalizerProvider = DoubleCheck.provider(NormalizerModule_InsulinCorrectionNormalizerFactory.create(normalizerModuleParam, bloodSugarFormatterProvider, provideInsulinCorrectionValidatorProvider));
      // The carb-insulin ratio validator and converter take nothing from the graph. They are
      // memoized, so the normalizer below and the carb-insulin ratio view model share them.
      this.provideCarbInsulinRatioValidatorProvider = DoubleCheck.provider(ValidatorModule_ProvideCarbInsulinRatioValidatorFactory.create(validatorModuleParam));
      this.carbInsulinRatioConverterProvider = DoubleCheck.provider(ConverterModule_CarbInsulinRatioConverterFactory.create(converterModuleParam));
      this.carbInsulinRatioNormalizerProvider = DoubleCheck.provider(NormalizerModule_CarbInsulinRatioNormalizerFactory.create(normalizerModuleParam, provideCarbInsulinRatioValidatorProvider, carbInsulinRatioConverterProvider));
      // Last link of the storage chain: secure storage, Gson and seven normalizers must all exist
      // by now. The repository is memoized, so every screen in this graph that reads or writes
      // settings works on one instance.
      this.bolusSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_BolusSettingsRepositoryFactory.create(repositoryModuleParam, providesSecureStorageRepositoryProvider, providesGsonProvider, mealRiseNormalizerProvider, provideHypoNormalizerProvider, provideOffsetTimeNormalizerProvider, provideActingTimeNormalizerProvider, targetRangeNormalizerProvider, insulinCorrectionNormalizerProvider, carbInsulinRatioNormalizerProvider));
      // These formatters depend only on Resources and are memoized; the engine's pre-processor,
      // the calculator view model and the settings formatter all share them.
      this.insulinFormatterProvider = DoubleCheck.provider(FormatterModule_InsulinFormatterFactory.create(formatterModuleParam, resourcesProvidesProvider));
      // Created before the carbs formatter on the next line, which captures it along with
      // Resources.
      this.carbRatioHelperProvider = DoubleCheck.provider(FormatterModule_CarbRatioHelperFactory.create(formatterModuleParam, resourcesProvidesProvider));
      this.carbsFormatterProvider = DoubleCheck.provider(FormatterModule_CarbsFormatterFactory.create(formatterModuleParam, carbRatioHelperProvider, resourcesProvidesProvider));
      this.diabetesTypeFormatterProvider = DoubleCheck.provider(FormatterModule_DiabetesTypeFormatterFactory.create(formatterModuleParam, resourcesProvidesProvider));
      this.insulinPrecisionFormatterProvider = DoubleCheck.provider(FormatterModule_InsulinPrecisionFormatterFactory.create(formatterModuleParam, resourcesProvidesProvider));
    }

    /**
     * Adds the remaining formatters, the report and manual-sharing chain, the calculation engine
     * with its input pre-processor, and the settings share. It relies on fields set in initialize,
     * such as resourcesProvidesProvider, bloodSugarFormatterProvider, carbsFormatterProvider and
     * bolusSettingsRepositoryProvider, so it must run after that method.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final BolusCalculatorMainModule bolusCalculatorMainModuleParam,
        final ConverterModule converterModuleParam, final CoreAndroidModule coreAndroidModuleParam,
        final EngineModule engineModuleParam, final FormatterModule formatterModuleParam,
        final MarkupModule markupModuleParam, final NormalizerModule normalizerModuleParam,
        final RepositoryModule repositoryModuleParam, final ValidatorModule validatorModuleParam,
        final ManualModule manualModuleParam, final Context contextParam) {
      this.maxBolusFormatterProvider = DoubleCheck.provider(FormatterModule_MaxBolusFormatterFactory.create(formatterModuleParam, resourcesProvidesProvider));
      this.carbRatioFormatterProvider = DoubleCheck.provider(FormatterModule_CarbRatioFormatterFactory.create(formatterModuleParam, resourcesProvidesProvider));
      // Needs the blood-sugar and time formatters from initialize. Being memoized, the same
      // instance reaches the report formatter, the summary and insulin-correction view models and
      // the calculation explanation.
      this.insulinCorrectionFormatterProvider = DoubleCheck.provider(FormatterModule_InsulinCorrectionFormatterFactory.create(formatterModuleParam, bloodSugarFormatterProvider, timeFormatterProvider));
      // Memoized report repository built from the Context; the settings share and the summary path
      // both read it.
      this.settingsReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_SettingsReportRepositoryFactory.create(repositoryModuleParam, contextProvider));
      // Memoized, so every view model and the settings share here receive the same dispatcher
      // provider object.
      this.providesDispatcherProvider = DoubleCheck.provider(CoreAndroidModule_ProvidesDispatcherProviderFactory.create(coreAndroidModuleParam));
      // Unscoped: each get() on the time formatter provider below first builds a new configuration
      // from this factory.
      this.durationFormatterConfigurationFactoryProvider = FormatterModule_DurationFormatterConfigurationFactoryFactory.create(formatterModuleParam);
      // Unscoped. Its only reader is the calculation-explanation view model factory, so each view
      // model it builds gets its own formatter.
      this.meldalioTimeFormatterProvider = FormatterModule_MeldalioTimeFormatterFactory.create(formatterModuleParam, durationFormatterConfigurationFactoryProvider, contextProvider);
      // Unscoped; consumed only by the manual-share provider below.
      this.fileUriProvider = FileUriProvider_Factory.create(contextProvider);
      // A separate memoized object from resourcesProvidesProvider; in this class only the
      // manual-share provider reads it.
      this.resourceProvider = DoubleCheck.provider(BolusCalculatorMainModule_ResourceProviderFactory.create(bolusCalculatorMainModuleParam, contextProvider));
      // Unscoped: each get() builds a new share helper from the Context, the file URI provider,
      // the resource provider and the dispatcher.
      this.providesManualShareProvider = BolusCalculatorMainModule_ProvidesManualShareFactory.create(bolusCalculatorMainModuleParam, contextProvider, fileUriProvider, resourceProvider, providesDispatcherProvider);
      // Unscoped. Of the three manual use cases, only this one depends on manual sharing; the
      // other two take nothing but their module. All three are passed together to the welcome,
      // summary and calculation-explanation view models.
      this.provideShowUseCaseProvider = ManualModule_ProvideShowUseCaseFactory.create(manualModuleParam, providesManualShareProvider);
      this.provideNoPdfDetectedUseCaseProvider = ManualModule_ProvideNoPdfDetectedUseCaseFactory.create(manualModuleParam);
      this.provideIoErrorUseCaseProvider = ManualModule_ProvideIoErrorUseCaseFactory.create(manualModuleParam);
      // The two cores and the golden-samples runner are each memoized and must exist before the
      // engine below captures them.
      this.providesBolusCalculatorCore1Provider = DoubleCheck.provider(EngineModule_ProvidesBolusCalculatorCore1Factory.create(engineModuleParam));
      this.providesBolusCalculatorCore2Provider = DoubleCheck.provider(EngineModule_ProvidesBolusCalculatorCore2Factory.create(engineModuleParam));
      this.providesGoldenSamplesTestRunnerProvider = DoubleCheck.provider(EngineModule_ProvidesGoldenSamplesTestRunnerFactory.create(engineModuleParam));
      // Memoized, so every calculator screen built from this main component shares one engine and,
      // through it, the same two cores and runner.
      this.providesBolusCalculatorEngineProvider = DoubleCheck.provider(EngineModule_ProvidesBolusCalculatorEngineFactory.create(engineModuleParam, providesBolusCalculatorCore1Provider, providesBolusCalculatorCore2Provider, providesGoldenSamplesTestRunnerProvider));
      // Memoized shared preferences built from the Context; the reset handler below reads it.
      this.sharedPreferencesProvider = DoubleCheck.provider(BolusCalculatorMainModule_SharedPreferencesFactory.create(bolusCalculatorMainModuleParam, contextProvider));
      // The reset handler itself is unscoped, so it is not shared between get() calls, but every
      // handler it makes reads the same preferences.
      this.resetBolusAdviceHandlerProvider = ResetBolusAdviceHandler_Factory.create(sharedPreferencesProvider);
      // Needs the settings repository, the blood-sugar formatter and the carbs formatter from
      // initialize, so it must stay after that step. Memoized, so every calculator view model in
      // this graph shares one pre-processor.
      this.providesBolusCalculatorInputPreProcessorProvider = DoubleCheck.provider(EngineModule_ProvidesBolusCalculatorInputPreProcessorFactory.create(engineModuleParam, bolusSettingsRepositoryProvider, bloodSugarFormatterProvider, carbsFormatterProvider, resetBolusAdviceHandlerProvider));
      // Unscoped date-format provider; only the local time formatter below captures it.
      this.dateFormatProvider = FormatterModule_DateFormatProviderFactory.create(formatterModuleParam, contextProvider);
      // Unscoped local time formatter built from the Context and the date-format provider; only
      // the calculator view model factory reads it.
      this.localTimeFormatterProvider = FormatterModule_LocalTimeFormatterFactory.create(formatterModuleParam, contextProvider, dateFormatProvider);
      // Unscoped: each get() builds a new settings formatter from eight memoized part formatters,
      // so the parts are shared and only the wrapper is new. bolusCalculatorSettingsFormatter()
      // builds the same kind of object without this provider.
      this.bolusCalculatorSettingsFormatterProvider = FormatterModule_BolusCalculatorSettingsFormatterFactory.create(formatterModuleParam, carbsFormatterProvider, hypoFormatterProvider, bloodSugarFormatterProvider, diabetesTypeFormatterProvider, insulinPrecisionFormatterProvider, insulinFormatterProvider, maxBolusFormatterProvider, timeFormatterProvider);
      // Unscoped report formatter that captures the unscoped settings formatter provider above, so
      // each get() yields a new pair.
      this.summaryReportFormatterProvider = FormatterModule_SummaryReportFormatterFactory.create(formatterModuleParam, bolusCalculatorSettingsFormatterProvider, carbRatioFormatterProvider, insulinCorrectionFormatterProvider, targetRangeFormatterProvider);
      // Unscoped share provider built from the repository, the report formatter, the report
      // repository, the Context and the dispatcher; the summary page view model factory captures
      // it.
      this.bolusSettingsShareImplProvider = BolusSettingsShareImpl_Factory.create(bolusSettingsRepositoryProvider, summaryReportFormatterProvider, settingsReportRepositoryProvider, contextProvider, providesDispatcherProvider);
    }

    /**
     * Adds the snack-size validator and normalizer. Nothing in this class captures them; the
     * settings flow component's snack-size view model reads them, and that component can only be
     * created after this constructor has returned.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final BolusCalculatorMainModule bolusCalculatorMainModuleParam,
        final ConverterModule converterModuleParam, final CoreAndroidModule coreAndroidModuleParam,
        final EngineModule engineModuleParam, final FormatterModule formatterModuleParam,
        final MarkupModule markupModuleParam, final NormalizerModule normalizerModuleParam,
        final RepositoryModule repositoryModuleParam, final ValidatorModule validatorModuleParam,
        final ManualModule manualModuleParam, final Context contextParam) {
      this.snackSizeValidatorProvider = DoubleCheck.provider(ValidatorModule_SnackSizeValidatorFactory.create(validatorModuleParam));
      this.snackSizeNormalizerProvider = DoubleCheck.provider(NormalizerModule_SnackSizeNormalizerFactory.create(normalizerModuleParam));
    }

    /**
     * Nothing is cached: each call passes the stored Context to the module and returns whatever it
     * builds.
     */
    public AndroidAuthAbstraction androidAuthAbstraction() {
      return BolusCalculatorMainModule_ProvidesDefaultAndroidAuthAbstractionFactory.providesDefaultAndroidAuthAbstraction(bolusCalculatorMainModule, context);
    }

    /**
     * Each call builds a fresh abstraction and wraps it in a fresh authenticator; the summary page
     * fragment receives one such pair per injection.
     */
    public Authenticator authenticator() {
      return BolusCalculatorMainModule_ProvidesDefaultAuthenticatorFactory.providesDefaultAuthenticator(bolusCalculatorMainModule, androidAuthAbstraction());
    }

    /**
     * Builds a new settings formatter on every call from the memoized part formatters. The casts
     * are needed because the provider fields are raw; a provider holding another type would throw
     * ClassCastException here.
     */
    public BolusCalculatorSettingsFormatter bolusCalculatorSettingsFormatter() {
      return FormatterModule_BolusCalculatorSettingsFormatterFactory.bolusCalculatorSettingsFormatter(formatterModule, (CarbsFormatter) carbsFormatterProvider.get(), (HypoFormatter) hypoFormatterProvider.get(), (BloodSugarFormatter) bloodSugarFormatterProvider.get(), (DiabetesTypeFormatter) diabetesTypeFormatterProvider.get(), (InsulinPrecisionFormatter) insulinPrecisionFormatterProvider.get(), (InsulinFormatter) insulinFormatterProvider.get(), (MaxBolusFormatter) maxBolusFormatterProvider.get(), (TimeFormatter) timeFormatterProvider.get());
    }

    @Override
    public BolusSettingsShare bolusSettingsShare() {
      // Returns the concrete share through its interface; every call yields a new instance.
      return bolusSettingsShareImpl();
    }

    public BolusSettingsShareImpl bolusSettingsShareImpl() {
      // Combines the shared repository, report repository and dispatcher with a newly built
      // summary report formatter. The Context passed is the field given to the builder, not a
      // provider result.
      return new BolusSettingsShareImpl((BolusSettingsRepository) bolusSettingsRepositoryProvider.get(), summaryReportFormatter(), (SummaryReportRepository) settingsReportRepositoryProvider.get(), context, (DispatcherProvider) providesDispatcherProvider.get());
    }

    @Override
    public CarbsFormatter carbsFormatter() {
      // Returns the memoized carbs formatter, the same instance the engine's pre-processor and the
      // calculator view model use.
      return (CarbsFormatter) carbsFormatterProvider.get();
    }

    @Override
    public BolusSettingsComponent getBolusSettingsComponent() {
      // Each call builds a new settings component with its own memoized validator, dialog
      // controllers, flow state holder and restart controller. Two calls therefore do not share
      // that state; screens share it only if they come from the same instance.
      return new BolusSettingsComponentImpl(bolusCalculatorMainComponentImpl);
    }

    @Override
    public CalculationExplanationComponent getCalculationExplanationComponent() {
      // A new explanation component per call; it keeps nothing but the root reference.
      return new CalculationExplanationComponentImpl(bolusCalculatorMainComponentImpl);
    }

    @Override
    public CalculatorComponent getCalculatorComponent() {
      // A new calculator component per call; its screens still share this component's engine and
      // repository.
      return new CalculatorComponentImpl(bolusCalculatorMainComponentImpl);
    }

    @Override
    public EngineInjector getEngineComponent() {
      // A new engine injector per call, holding only the root reference.
      return new EngineInjectorImpl(bolusCalculatorMainComponentImpl);
    }

    @Override
    public InsulinFormatter insulinFormatter() {
      // Returns the memoized insulin formatter shared with the calculator and carb-insulin ratio
      // view models.
      return (InsulinFormatter) insulinFormatterProvider.get();
    }

    public Markdown markdown() {
      // Unscoped: each call asks the module for a new Markdown built with the stored Context, so
      // each injected screen gets its own.
      return MarkupModule_ProvidesMarkdownFactory.providesMarkdown(markupModule, context);
    }

    @Override
    public BolusSettingsRepository settingsRepository() {
      // Returns the memoized repository, the same one every screen built from this main component
      // reads and writes.
      return (BolusSettingsRepository) bolusSettingsRepositoryProvider.get();
    }

    public SummaryReportFormatter summaryReportFormatter() {
      // Builds a new report formatter on every call, including a new settings formatter from
      // bolusCalculatorSettingsFormatter(); only the part formatters are shared.
      return FormatterModule_SummaryReportFormatterFactory.summaryReportFormatter(formatterModule, bolusCalculatorSettingsFormatter(), (CarbRatioFormatter) carbRatioFormatterProvider.get(), (InsulinCorrectionFormatter) insulinCorrectionFormatterProvider.get(), (TargetRangeFormatter) targetRangeFormatterProvider.get());
    }
  }

  /**
   * Middle layer of the settings flow. It owns the validator, three dialog controllers, the flow
   * state holder and the restart controller, all memoized per instance, and every screen component
   * created through it reads them directly. Screens from different instances therefore see
   * different controllers and state.
   */
  public static final class BolusSettingsComponentImpl implements BolusSettingsComponent {
    /**
     * Memoized per settings component. The settings, meal-rise, insulin-correction and
     * carb-insulin ratio view models read these fields directly from the flow component.
     */
    Provider provideCarbInsulinRatioDialogControllerProvider;
    Provider provideInsulinCorrectionDialogControllerProvider;
    Provider provideMealRiseDialogControllerProvider;
    Provider provideSettingsFlowRestartControllerProvider;
    Provider provideSettingsFlowStateHolderProvider;
    /**
     * The validator handed to most settings view models; one instance is shared by every screen
     * created under this component.
     */
    Provider provideValidatorProvider;

    private final BolusSettingsComponentImpl bolusSettingsComponentImpl = this;

    /**
     * Root component, forwarded unchanged to each ComponentImpl created here.
     */
    private final BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImpl;

    /**
     * Created in the constructor and used only to build this component's providers.
     */
    private final BolusCalculatorSettingsModule bolusCalculatorSettingsModule;

    public BolusSettingsComponentImpl(BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImplParam) {
      this.bolusCalculatorMainComponentImpl = bolusCalculatorMainComponentImplParam;
      // Creates its own module instead of taking one, so callers cannot change how this
      // component's objects are built.
      this.bolusCalculatorSettingsModule = new BolusCalculatorSettingsModule();
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The validator depends on nothing else and could run anywhere in this method; the lines
      // that follow must stay in their order.
      this.provideValidatorProvider = DoubleCheck.provider(BolusCalculatorSettingsModule_ProvideValidatorFactory.create(bolusCalculatorSettingsModule));
      // The three dialog controllers must exist before the flow state holder and restart
      // controller below, which capture all three.
      this.provideMealRiseDialogControllerProvider = DoubleCheck.provider(BolusCalculatorSettingsModule_ProvideMealRiseDialogControllerFactory.create(bolusCalculatorSettingsModule));
      this.provideInsulinCorrectionDialogControllerProvider = DoubleCheck.provider(BolusCalculatorSettingsModule_ProvideInsulinCorrectionDialogControllerFactory.create(bolusCalculatorSettingsModule));
      this.provideCarbInsulinRatioDialogControllerProvider = DoubleCheck.provider(BolusCalculatorSettingsModule_ProvideCarbInsulinRatioDialogControllerFactory.create(bolusCalculatorSettingsModule));
      // Because all five providers are memoized, the state holder and the restart controller
      // receive the very same three controller instances.
      this.provideSettingsFlowStateHolderProvider = DoubleCheck.provider(BolusCalculatorSettingsModule_ProvideSettingsFlowStateHolderFactory.create(bolusCalculatorSettingsModule, provideMealRiseDialogControllerProvider, provideInsulinCorrectionDialogControllerProvider, provideCarbInsulinRatioDialogControllerProvider));
      this.provideSettingsFlowRestartControllerProvider = DoubleCheck.provider(BolusCalculatorSettingsModule_ProvideSettingsFlowRestartControllerFactory.create(bolusCalculatorSettingsModule, provideMealRiseDialogControllerProvider, provideInsulinCorrectionDialogControllerProvider, provideCarbInsulinRatioDialogControllerProvider));
    }

    @Override
    public Component getComponent() {
      // Each call returns a new ComponentImpl, but all of them point back to this settings
      // component and share its memoized objects.
      return new ComponentImpl(bolusCalculatorMainComponentImpl, bolusSettingsComponentImpl);
    }
  }

  /**
   * Holds no providers. It joins the main and settings components so that a screen's
   * ViewModelModule can be added on top of them.
   */
  public static final class ComponentImpl implements Component {
    private final ComponentImpl componentImpl = this;

    private final BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImpl;

    private final BolusSettingsComponentImpl bolusSettingsComponentImpl;

    public ComponentImpl(BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImplParam, BolusSettingsComponentImpl bolusSettingsComponentImplParam) {
      this.bolusCalculatorMainComponentImpl = bolusCalculatorMainComponentImplParam;
      this.bolusSettingsComponentImpl = bolusSettingsComponentImplParam;
    }

    @Override
    public BolusSettingsFlowComponent newBolusSettingsFlowComponent(
        ViewModelModule viewModelModule) {
      // Throws NullPointerException for a null module before anything is built. Each call makes a
      // separate flow component whose scope, store owner and Fragment come from the module given.
      Objects.requireNonNull(viewModelModule);
      return new BolusSettingsFlowComponentImpl(bolusCalculatorMainComponentImpl, bolusSettingsComponentImpl, componentImpl, viewModelModule);
    }
  }

  /**
   * Per-screen component for the settings pages. It reads the screen's Fragment,
   * ViewModelStoreOwner and view-model scope from the ViewModelModule, combines them with
   * providers from the main and settings components to build view-model providers and argument
   * readers, and fills each screen's fields through its inject methods.
   */
  public static final class BolusSettingsFlowComponentImpl implements BolusSettingsFlowComponent {
    /**
     * The view-model providers in this class are unscoped, so each get() builds a new view model.
     * RetainedViewModel and ViewModelFactory receive the provider itself rather than a built
     * instance.
     */
    Provider actingTimeViewModelProvider;
    Provider bloodSugarUnitViewModelProvider;
    Provider bolusCalculatorSettingsCoordinatorProvider;
    Provider bolusCalculatorSettingsViewModelProvider;
    Provider bolusTimePickerViewModelProvider;
    Provider carbInsulinRatioViewModelProvider;
    Provider carbRecommendationViewModelProvider;
    Provider carbsUnitViewModelProvider;
    /**
     * Ten destinations, each wrapping one page coordinator. The numeric suffix only follows
     * creation order; the parameter order of the settings coordinator factory decides which page
     * each one feeds.
     */
    Provider coordinatorDestinationProvider;
    Provider coordinatorDestinationProvider10;
    Provider coordinatorDestinationProvider2;
    Provider coordinatorDestinationProvider3;
    Provider coordinatorDestinationProvider4;
    Provider coordinatorDestinationProvider5;
    Provider coordinatorDestinationProvider6;
    Provider coordinatorDestinationProvider7;
    Provider coordinatorDestinationProvider8;
    Provider coordinatorDestinationProvider9;
    Provider diabetesTypeViewModelProvider;
    Provider generalTherapySettingsCoordinatorProvider;
    Provider generalTherapySettingsViewModelProvider;
    Provider insulinCorrectionViewModelProvider;
    Provider insulinPrecisionViewModelProvider;
    Provider insulinTypeViewModelProvider;
    Provider maximumBolusViewModelProvider;
    Provider mealRiseExplanationViewModelProvider;
    Provider mealRiseViewModelProvider;
    Provider offsetTimeExplanationViewModelProvider;
    Provider offsetTimeViewModelProvider;
    /**
     * The Fragment, scope and store owner providers are memoized per flow component, so every
     * reader and retained view model made here uses the same three objects.
     */
    Provider providesFragmentProvider;
    Provider providesViewModelScopeProvider;
    Provider providesViewModelStoreOwnerProvider;
    Provider snackSizeViewModelProvider;
    Provider summaryPageViewModelProvider;
    Provider targetRangeViewModelProvider;
    Provider welcomePageViewModelProvider;

    /**
     * Not read within this class.
     */
    private final BolusSettingsFlowComponentImpl bolusSettingsFlowComponentImpl = this;

    private final BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImpl;

    private final BolusSettingsComponentImpl bolusSettingsComponentImpl;

    private final ComponentImpl componentImpl;

    /**
     * Assigns the parent references first, because both initialize methods read providers through
     * them.
     */
    public BolusSettingsFlowComponentImpl(BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImplParam, BolusSettingsComponentImpl bolusSettingsComponentImplParam, ComponentImpl componentImplParam, ViewModelModule viewModelModuleParam) {
      this.bolusCalculatorMainComponentImpl = bolusCalculatorMainComponentImplParam;
      this.bolusSettingsComponentImpl = bolusSettingsComponentImplParam;
      this.componentImpl = componentImplParam;
      initialize(viewModelModuleParam);
      initialize2(viewModelModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // The store owner and scope come first because almost every view-model factory below
      // captures the scope provider.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Draws on all three layers: scope from this component, repository and Resources from the
      // root, and the validator, flow state holder and restart controller from the settings
      // component.
      this.bolusCalculatorSettingsViewModelProvider = BolusCalculatorSettingsViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusSettingsComponentImpl.provideSettingsFlowStateHolderProvider, bolusSettingsComponentImpl.provideSettingsFlowRestartControllerProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider);
      // Nine of the ten destinations wrap coordinator factories that take no arguments; only the
      // seventh, for general therapy, takes providers from the graph.
      this.coordinatorDestinationProvider = CoordinatorDestination_Factory.create(WelcomePageCoordinator_Factory.create());
      this.coordinatorDestinationProvider2 = CoordinatorDestination_Factory.create(SummaryPageCoordinator_Factory.create());
      this.coordinatorDestinationProvider3 = CoordinatorDestination_Factory.create(ActingTimeCoordinator_Factory.create());
      this.coordinatorDestinationProvider4 = CoordinatorDestination_Factory.create(OffsetTimeCoordinator_Factory.create());
      this.coordinatorDestinationProvider5 = CoordinatorDestination_Factory.create(MealRiseCoordinator_Factory.create());
      this.coordinatorDestinationProvider6 = CoordinatorDestination_Factory.create(CarbRecommendationCoordinator_Factory.create());
      // The only coordinator with dependencies: the blood-sugar formatter, Resources and the
      // settings repository. It therefore gets its own field before being wrapped as the seventh
      // destination.
      this.generalTherapySettingsCoordinatorProvider = GeneralTherapySettingsCoordinator_Factory.create(bolusCalculatorMainComponentImpl.bloodSugarFormatterProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider);
      this.coordinatorDestinationProvider7 = CoordinatorDestination_Factory.create(generalTherapySettingsCoordinatorProvider);
      this.coordinatorDestinationProvider8 = CoordinatorDestination_Factory.create(TargetRangeCoordinator_Factory.create());
      this.coordinatorDestinationProvider9 = CoordinatorDestination_Factory.create(InsulinCorrectionCoordinator_Factory.create());
      this.coordinatorDestinationProvider10 = CoordinatorDestination_Factory.create(CarbInsulinRatioCoordinator_Factory.create());
      // Takes the ten destinations by position: welcome, summary, acting time, offset time, meal
      // rise, carb recommendation, general therapy, target range, insulin correction, carb-insulin
      // ratio. All share one raw type, so swapping two arguments would still compile yet hand a
      // coordinator to the wrong parameter.
      this.bolusCalculatorSettingsCoordinatorProvider = BolusCalculatorSettingsCoordinator_Factory.create(coordinatorDestinationProvider, coordinatorDestinationProvider2, coordinatorDestinationProvider3, coordinatorDestinationProvider4, coordinatorDestinationProvider5, coordinatorDestinationProvider6, coordinatorDestinationProvider7, coordinatorDestinationProvider8, coordinatorDestinationProvider9, coordinatorDestinationProvider10);
      // The welcome view model receives the three manual use cases, which are unscoped, so each
      // view model gets its own.
      this.welcomePageViewModelProvider = WelcomePageViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.provideShowUseCaseProvider, bolusCalculatorMainComponentImpl.provideNoPdfDetectedUseCaseProvider, bolusCalculatorMainComponentImpl.provideIoErrorUseCaseProvider, bolusSettingsComponentImpl.provideValidatorProvider);
      // Memoized, so every argument reader in this component wraps the same Fragment taken from
      // the module.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Same five inputs as the hypo-limit view model built inline by the two hypo-limit inject
      // methods: scope, repository, hypo formatter, blood-sugar formatter and validator.
      this.carbRecommendationViewModelProvider = CarbRecommendationViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.hypoFormatterProvider, bolusCalculatorMainComponentImpl.bloodSugarFormatterProvider, bolusSettingsComponentImpl.provideValidatorProvider);
      // Receives the same memoized meal-rise validator that the meal-rise normalizer in the root
      // component uses.
      this.mealRiseViewModelProvider = MealRiseViewModel_Factory.create(providesViewModelScopeProvider, bolusSettingsComponentImpl.provideMealRiseDialogControllerProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.bloodSugarFormatterProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.provideMealRiseValidatorProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider);
      this.bloodSugarUnitViewModelProvider = BloodSugarUnitViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.bloodSugarFormatterProvider);
      this.offsetTimeViewModelProvider = OffsetTimeViewModel_Factory.create(providesViewModelScopeProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.timeFormatterProvider);
      this.maximumBolusViewModelProvider = MaximumBolusViewModel_Factory.create(providesViewModelScopeProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider);
      this.offsetTimeExplanationViewModelProvider = OffsetTimeExplanationViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider);
      this.mealRiseExplanationViewModelProvider = MealRiseExplanationViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider);
      this.insulinTypeViewModelProvider = InsulinTypeViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusSettingsComponentImpl.provideValidatorProvider);
    }

    /**
     * Builds the remaining view models. The last four here take no view-model scope, and they are
     * the ones served through ViewModelFactory rather than RetainedViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ViewModelModule viewModelModuleParam) {
      // Takes twelve inputs, including the unscoped share provider and the restart controller from
      // the settings component, so the summary page can restart the same flow its other pages
      // belong to.
      this.summaryPageViewModelProvider = SummaryPageViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.providesDispatcherProvider, bolusSettingsComponentImpl.provideSettingsFlowRestartControllerProvider, bolusCalculatorMainComponentImpl.carbRatioFormatterProvider, bolusCalculatorMainComponentImpl.targetRangeFormatterProvider, bolusCalculatorMainComponentImpl.insulinCorrectionFormatterProvider, bolusCalculatorMainComponentImpl.bolusCalculatorSettingsFormatterProvider, bolusCalculatorMainComponentImpl.bolusSettingsShareImplProvider, bolusCalculatorMainComponentImpl.provideShowUseCaseProvider, bolusCalculatorMainComponentImpl.provideNoPdfDetectedUseCaseProvider, bolusCalculatorMainComponentImpl.provideIoErrorUseCaseProvider);
      this.carbsUnitViewModelProvider = CarbsUnitViewModel_Factory.create(providesViewModelScopeProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.carbRatioHelperProvider, bolusCalculatorMainComponentImpl.carbRatioFormatterProvider);
      this.diabetesTypeViewModelProvider = DiabetesTypeViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.diabetesTypeFormatterProvider);
      this.actingTimeViewModelProvider = ActingTimeViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.timeFormatterProvider);
      this.insulinPrecisionViewModelProvider = InsulinPrecisionViewModel_Factory.create(providesViewModelScopeProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.insulinPrecisionFormatterProvider);
      // Reads the snack-size validator and normalizer set in the root's initialize3, which is why
      // that step must have run before any flow component exists.
      this.snackSizeViewModelProvider = SnackSizeViewModel_Factory.create(providesViewModelScopeProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.carbsFormatterProvider, bolusCalculatorMainComponentImpl.snackSizeValidatorProvider, bolusCalculatorMainComponentImpl.snackSizeNormalizerProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider);
      // The time-picker view model needs only the scope.
      this.bolusTimePickerViewModelProvider = BolusTimePickerViewModel_Factory.create(providesViewModelScopeProvider);
      this.generalTherapySettingsViewModelProvider = GeneralTherapySettingsViewModel_Factory.create(bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.providesDispatcherProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.bolusCalculatorSettingsFormatterProvider, bolusCalculatorMainComponentImpl.carbRatioHelperProvider, bolusSettingsComponentImpl.provideSettingsFlowStateHolderProvider);
      this.targetRangeViewModelProvider = TargetRangeViewModel_Factory.create(bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.bloodSugarFormatterProvider, bolusCalculatorMainComponentImpl.targetRangeFormatterProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.providesDispatcherProvider);
      // Shares the insulin-correction dialog controller and flow state holder with the settings
      // component, so actions on this page reach the same holder the other pages use.
      this.insulinCorrectionViewModelProvider = InsulinCorrectionViewModel_Factory.create(bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.bloodSugarFormatterProvider, bolusCalculatorMainComponentImpl.provideInsulinCorrectionValidatorProvider, bolusCalculatorMainComponentImpl.insulinCorrectionFormatterProvider, bolusSettingsComponentImpl.provideSettingsFlowStateHolderProvider, bolusSettingsComponentImpl.provideInsulinCorrectionDialogControllerProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.providesDispatcherProvider);
      // Takes ten inputs; the converter and validator are the same memoized instances the root
      // component's carb-insulin ratio normalizer uses.
      this.carbInsulinRatioViewModelProvider = CarbInsulinRatioViewModel_Factory.create(bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.provideCarbInsulinRatioValidatorProvider, bolusCalculatorMainComponentImpl.carbsFormatterProvider, bolusCalculatorMainComponentImpl.insulinFormatterProvider, bolusCalculatorMainComponentImpl.carbInsulinRatioConverterProvider, bolusSettingsComponentImpl.provideCarbInsulinRatioDialogControllerProvider, bolusSettingsComponentImpl.provideSettingsFlowStateHolderProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider, bolusSettingsComponentImpl.provideValidatorProvider, bolusCalculatorMainComponentImpl.providesDispatcherProvider);
    }

    /**
     * Both wrappers are created anew on each call; the reader still wraps the one memoized
     * Fragment of this component.
     */
    private ActingTimeFragment injectActingTimeFragment(ActingTimeFragment instance) {
      ActingTimeFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfActingTimeViewModel());
      ActingTimeFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs6());
      return instance;
    }

    private BloodSugarUnitDialogFragment injectBloodSugarUnitDialogFragment(
        BloodSugarUnitDialogFragment instance) {
      BloodSugarUnitDialogFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfBloodSugarUnitViewModel());
      return instance;
    }

    /**
     * Gets a retained wrapper built from the same provider and store owner as the settings
     * activity's.
     */
    private BolusCalculatorSettingsFragment injectBolusCalculatorSettingsFragment(
        BolusCalculatorSettingsFragment instance) {
      BolusCalculatorSettingsFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfBolusCalculatorSettingsViewModel());
      return instance;
    }

    /**
     * Gets the settings view model plus the root destination; both the activity and the settings
     * fragment draw on bolusCalculatorSettingsViewModelProvider.
     */
    private BolusCalculatorSettingsActivity injectBolusCalculatorSettingsActivity(
        BolusCalculatorSettingsActivity instance) {
      BolusCalculatorSettingsActivity_MembersInjector.injectViewModel(instance, retainedViewModelOfBolusCalculatorSettingsViewModel());
      // Hands over the destination built around the settings coordinator with its ten page
      // destinations.
      BolusCalculatorSettingsActivity_MembersInjector.injectRootDestination(instance, coordinatorDestinationOfBolusCalculatorSettingsCoordinatorAndEmptyDestinationArgs());
      return instance;
    }

    private BolusTimePicker injectBolusTimePicker(BolusTimePicker instance) {
      BolusTimePicker_MembersInjector.injectViewModel(instance, retainedViewModelOfBolusTimePickerViewModel());
      return instance;
    }

    /**
     * Served through a view-model factory instead of a retained wrapper, plus an argument reader
     * and a new Markdown.
     */
    private CarbInsulinRatioPageFragment injectCarbInsulinRatioPageFragment(
        CarbInsulinRatioPageFragment instance) {
      CarbInsulinRatioPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCarbInsulinRatioViewModel());
      CarbInsulinRatioPageFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs11());
      CarbInsulinRatioPageFragment_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      return instance;
    }

    private CarbRecommendationFragment injectCarbRecommendationFragment(
        CarbRecommendationFragment instance) {
      CarbRecommendationFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCarbRecommendationViewModel());
      CarbRecommendationFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    private CarbsUnitFragment injectCarbsUnitFragment(CarbsUnitFragment instance) {
      CarbsUnitFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCarbsUnitViewModel());
      return instance;
    }

    private DiabetesTypeDialogFragment injectDiabetesTypeDialogFragment(
        DiabetesTypeDialogFragment instance) {
      DiabetesTypeDialogFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfDiabetesTypeViewModel());
      return instance;
    }

    /**
     * Like the carb-insulin ratio page, this page gets a factory rather than a retained wrapper,
     * and a new Markdown per injection.
     */
    private GeneralTherapySettingsPageFragment injectGeneralTherapySettingsPageFragment(
        GeneralTherapySettingsPageFragment instance) {
      GeneralTherapySettingsPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfGeneralTherapySettingsViewModel());
      GeneralTherapySettingsPageFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs8());
      GeneralTherapySettingsPageFragment_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      return instance;
    }

    private InsulinCorrectionPageFragment injectInsulinCorrectionPageFragment(
        InsulinCorrectionPageFragment instance) {
      InsulinCorrectionPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfInsulinCorrectionViewModel());
      InsulinCorrectionPageFragment_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      InsulinCorrectionPageFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs10());
      return instance;
    }

    private InsulinPrecisionFragment injectInsulinPrecisionFragment(
        InsulinPrecisionFragment instance) {
      InsulinPrecisionFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfInsulinPrecisionViewModel());
      return instance;
    }

    private InsulinTypePageFragment injectInsulinTypePageFragment(InsulinTypePageFragment instance) {
      InsulinTypePageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfInsulinTypeViewModel());
      return instance;
    }

    private MaximumBolusFragment injectMaximumBolusFragment(MaximumBolusFragment instance) {
      MaximumBolusFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfMaximumBolusViewModel());
      return instance;
    }

    private MealRiseExplanationActivity injectMealRiseExplanationActivity(
        MealRiseExplanationActivity instance) {
      MealRiseExplanationActivity_MembersInjector.injectViewModel(instance, retainedViewModelOfMealRiseExplanationViewModel());
      MealRiseExplanationActivity_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      return instance;
    }

    private MealRiseFragment injectMealRiseFragment(MealRiseFragment instance) {
      MealRiseFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfMealRiseViewModel());
      MealRiseFragment_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      MealRiseFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs3());
      return instance;
    }

    private OffsetTimeExplanationActivity injectOffsetTimeExplanationActivity(
        OffsetTimeExplanationActivity instance) {
      OffsetTimeExplanationActivity_MembersInjector.injectViewModel(instance, retainedViewModelOfOffsetTimeExplanationViewModel());
      OffsetTimeExplanationActivity_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      return instance;
    }

    private OffsetTimeFragment injectOffsetTimeFragment(OffsetTimeFragment instance) {
      OffsetTimeFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfOffsetTimeViewModel());
      OffsetTimeFragment_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      OffsetTimeFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs4());
      return instance;
    }

    private SnackSizeFragment injectSnackSizeFragment(SnackSizeFragment instance) {
      SnackSizeFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSnackSizeViewModel());
      return instance;
    }

    /**
     * The only settings screen that receives an authenticator, built anew on each injection
     * together with its abstraction.
     */
    private SummaryPageFragment injectSummaryPageFragment(SummaryPageFragment instance) {
      SummaryPageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfSummaryPageViewModel());
      SummaryPageFragment_MembersInjector.injectAuthenticator(instance, bolusCalculatorMainComponentImpl.authenticator());
      SummaryPageFragment_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      SummaryPageFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs5());
      return instance;
    }

    /**
     * The two injections are independent, so the reader being set before the factory has no effect
     * on either.
     */
    private TargetRangePageFragment injectTargetRangePageFragment(TargetRangePageFragment instance) {
      TargetRangePageFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs9());
      TargetRangePageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfTargetRangeViewModel());
      return instance;
    }

    /**
     * This sheet gets only an argument reader, no view model.
     */
    private TimePickerSheetFragment injectTimePickerSheetFragment(TimePickerSheetFragment instance) {
      TimePickerSheetFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs7());
      return instance;
    }

    private WelcomePageFragment injectWelcomePageFragment(WelcomePageFragment instance) {
      WelcomePageFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfWelcomePageViewModel());
      WelcomePageFragment_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      WelcomePageFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      return instance;
    }

    public CoordinatorDestination<BolusCalculatorSettingsCoordinator, EmptyDestinationArgs> coordinatorDestinationOfBolusCalculatorSettingsCoordinatorAndEmptyDestinationArgs() {
      // Passes the unscoped coordinator provider itself; every get() on it builds a new
      // coordinator.
      return new CoordinatorDestination<>(bolusCalculatorSettingsCoordinatorProvider);
    }

    public DestinationArgsProvider<WelcomePageFragment.Args> destinationArgsProviderOfArgs() {
      // The eleven reader methods in this class differ only in their type argument; each wraps the
      // same memoized Fragment.
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<InsulinCorrectionPageFragment.Args> destinationArgsProviderOfArgs10() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<CarbInsulinRatioPageFragment.Args> destinationArgsProviderOfArgs11() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<CarbRecommendationFragment.Args> destinationArgsProviderOfArgs2() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<MealRiseFragment.Args> destinationArgsProviderOfArgs3() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<OffsetTimeFragment.Args> destinationArgsProviderOfArgs4() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<SummaryPageFragment.Args> destinationArgsProviderOfArgs5() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<ActingTimeFragment.Args> destinationArgsProviderOfArgs6() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<TimePickerSheetFragment.Args> destinationArgsProviderOfArgs7() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<GeneralTherapySettingsPageFragment.Args> destinationArgsProviderOfArgs8() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<TargetRangePageFragment.Args> destinationArgsProviderOfArgs9() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    @Override
    public void inject(WelcomePageAboutSheetFragment fragment) {
      // Built inline instead of through a helper method, yet it wraps the same memoized Fragment
      // as every other reader here.
      WelcomePageAboutSheetFragment_MembersInjector.injectArgsProvider(fragment, new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get()));
    }

    public RetainedViewModel<ActingTimeViewModel> retainedViewModelOfActingTimeViewModel() {
      // Pairs the memoized store owner with the unscoped view-model provider; whether a view model
      // already held by that owner is reused is left to RetainedViewModel.
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), actingTimeViewModelProvider);
    }

    public RetainedViewModel<BloodSugarUnitViewModel> retainedViewModelOfBloodSugarUnitViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), bloodSugarUnitViewModelProvider);
    }

    public RetainedViewModel<BolusCalculatorSettingsViewModel> retainedViewModelOfBolusCalculatorSettingsViewModel() {
      // Called for both the settings activity and the settings fragment, so both wrappers share
      // one store owner and one provider.
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), bolusCalculatorSettingsViewModelProvider);
    }

    public RetainedViewModel<BolusTimePickerViewModel> retainedViewModelOfBolusTimePickerViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), bolusTimePickerViewModelProvider);
    }

    public RetainedViewModel<CarbRecommendationViewModel> retainedViewModelOfCarbRecommendationViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), carbRecommendationViewModelProvider);
    }

    public RetainedViewModel<CarbsUnitViewModel> retainedViewModelOfCarbsUnitViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), carbsUnitViewModelProvider);
    }

    public RetainedViewModel<DiabetesTypeViewModel> retainedViewModelOfDiabetesTypeViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), diabetesTypeViewModelProvider);
    }

    public RetainedViewModel<InsulinPrecisionViewModel> retainedViewModelOfInsulinPrecisionViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), insulinPrecisionViewModelProvider);
    }

    public RetainedViewModel<InsulinTypeViewModel> retainedViewModelOfInsulinTypeViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), insulinTypeViewModelProvider);
    }

    public RetainedViewModel<MaximumBolusViewModel> retainedViewModelOfMaximumBolusViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), maximumBolusViewModelProvider);
    }

    public RetainedViewModel<MealRiseExplanationViewModel> retainedViewModelOfMealRiseExplanationViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), mealRiseExplanationViewModelProvider);
    }

    public RetainedViewModel<MealRiseViewModel> retainedViewModelOfMealRiseViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), mealRiseViewModelProvider);
    }

    public RetainedViewModel<OffsetTimeExplanationViewModel> retainedViewModelOfOffsetTimeExplanationViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), offsetTimeExplanationViewModelProvider);
    }

    public RetainedViewModel<OffsetTimeViewModel> retainedViewModelOfOffsetTimeViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), offsetTimeViewModelProvider);
    }

    public RetainedViewModel<SnackSizeViewModel> retainedViewModelOfSnackSizeViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), snackSizeViewModelProvider);
    }

    public RetainedViewModel<SummaryPageViewModel> retainedViewModelOfSummaryPageViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), summaryPageViewModelProvider);
    }

    public RetainedViewModel<WelcomePageViewModel> retainedViewModelOfWelcomePageViewModel() {
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), welcomePageViewModelProvider);
    }

    public ViewModelFactory<CarbInsulinRatioViewModel> viewModelFactoryOfCarbInsulinRatioViewModel() {
      // DoubleCheck.lazy keeps the first result of get(), so one factory yields at most one view
      // model. Each call here builds a new lazy: two factories from two calls each build their own
      // on first use.
      return new ViewModelFactory<>(DoubleCheck.lazy(carbInsulinRatioViewModelProvider));
    }

    public ViewModelFactory<GeneralTherapySettingsViewModel> viewModelFactoryOfGeneralTherapySettingsViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(generalTherapySettingsViewModelProvider));
    }

    public ViewModelFactory<InsulinCorrectionViewModel> viewModelFactoryOfInsulinCorrectionViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(insulinCorrectionViewModelProvider));
    }

    public ViewModelFactory<TargetRangeViewModel> viewModelFactoryOfTargetRangeViewModel() {
      // Called for both the target-range page and the range-picker sheet, each getting its own
      // lazy and thus its own first-use view model unless ViewModelFactory reuses one.
      return new ViewModelFactory<>(DoubleCheck.lazy(targetRangeViewModelProvider));
    }

    @Override
    public void inject(BolusCalculatorSettingsActivity activity) {
      injectBolusCalculatorSettingsActivity(activity);
    }

    @Override
    public void inject(BolusCalculatorSettingsFragment fragment) {
      injectBolusCalculatorSettingsFragment(fragment);
    }

    @Override
    public void inject(WelcomePageFragment fragment) {
      injectWelcomePageFragment(fragment);
    }

    @Override
    public void inject(CarbRecommendationFragment fragment) {
      injectCarbRecommendationFragment(fragment);
    }

    @Override
    public void inject(MealRiseFragment fragment) {
      injectMealRiseFragment(fragment);
    }

    @Override
    public void inject(BloodSugarUnitDialogFragment fragment) {
      injectBloodSugarUnitDialogFragment(fragment);
    }

    @Override
    public void inject(OffsetTimeFragment fragment) {
      injectOffsetTimeFragment(fragment);
    }

    @Override
    public void inject(MaximumBolusFragment fragment) {
      injectMaximumBolusFragment(fragment);
    }

    @Override
    public void inject(OffsetTimeExplanationActivity activity) {
      injectOffsetTimeExplanationActivity(activity);
    }

    @Override
    public void inject(MealRiseExplanationActivity activity) {
      injectMealRiseExplanationActivity(activity);
    }

    @Override
    public void inject(InsulinTypePageFragment fragment) {
      injectInsulinTypePageFragment(fragment);
    }

    @Override
    public void inject(SummaryPageFragment fragment) {
      injectSummaryPageFragment(fragment);
    }

    @Override
    public void inject(CarbsUnitFragment fragment) {
      injectCarbsUnitFragment(fragment);
    }

    @Override
    public void inject(com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitFragment fragment) {
      com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitFragment_MembersInjector.injectArgsProvider(fragment, new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get()));
      // Creates a new hypo-limit view-model factory on each injection; it is not stored in a
      // field, unlike the other view-model providers here.
      com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitFragment_MembersInjector.injectViewModel(fragment, new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.hypoFormatterProvider, bolusCalculatorMainComponentImpl.bloodSugarFormatterProvider, bolusSettingsComponentImpl.provideValidatorProvider)));
    }

    @Override
    public void inject(DiabetesTypeDialogFragment fragment) {
      injectDiabetesTypeDialogFragment(fragment);
    }

    @Override
    public void inject(ActingTimeFragment fragment) {
      injectActingTimeFragment(fragment);
    }

    @Override
    public void inject(InsulinPrecisionFragment fragment) {
      injectInsulinPrecisionFragment(fragment);
    }

    @Override
    public void inject(SnackSizeFragment fragment) {
      injectSnackSizeFragment(fragment);
    }

    @Override
    public void inject(BolusTimePicker picker) {
      injectBolusTimePicker(picker);
    }

    @Override
    public void inject(TimePickerSheetFragment fragment) {
      injectTimePickerSheetFragment(fragment);
    }

    @Override
    public void inject(GeneralTherapySettingsPageFragment fragment) {
      injectGeneralTherapySettingsPageFragment(fragment);
    }

    @Override
    public void inject(TargetRangePageFragment fragment) {
      injectTargetRangePageFragment(fragment);
    }

    @Override
    public void inject(com.meldalio.android.boluscalculator.features.settings.pages.targetrange.RangePickerSheetFragment fragment) {
      // Shares the target-range factory method with the target-range page, but each injection
      // builds a separate lazy.
      com.meldalio.android.boluscalculator.features.settings.pages.targetrange.RangePickerSheetFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryOfTargetRangeViewModel());
    }

    @Override
    public void inject(com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitDialogFragment fragment) {
      // The dialog gets its own inline view-model factory, separate from the one built for
      // HypoLimitFragment, and no argument reader.
      com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitDialogFragment_MembersInjector.injectViewModel(fragment, new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(),
          com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit.HypoLimitViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.hypoFormatterProvider, bolusCalculatorMainComponentImpl.bloodSugarFormatterProvider, bolusSettingsComponentImpl.provideValidatorProvider)));
    }

    @Override
    public void inject(InsulinCorrectionPageFragment fragment) {
      injectInsulinCorrectionPageFragment(fragment);
    }

    @Override
    public void inject(CarbInsulinRatioPageFragment fragment) {
      injectCarbInsulinRatioPageFragment(fragment);
    }
  }

  /**
   * Holds no providers; it keeps the root so calculator screen components can reach the engine,
   * repository and formatters.
   */
  public static final class CalculatorComponentImpl implements CalculatorComponent {
    private final CalculatorComponentImpl calculatorComponentImpl = this;

    private final BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImpl;

    public CalculatorComponentImpl(BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImplParam) {
      this.bolusCalculatorMainComponentImpl = bolusCalculatorMainComponentImplParam;
    }

    @Override
    public CalculatorFragmentComponent newCalculatorFragmentComponent(
        ViewModelModule viewModelModule) {
      // Throws NullPointerException for a null module; each call yields an independent screen
      // component.
      Objects.requireNonNull(viewModelModule);
      return new CalculatorFragmentComponentImpl(bolusCalculatorMainComponentImpl, calculatorComponentImpl, viewModelModule);
    }
  }

  /**
   * Per-screen component for the calculator. It takes the Fragment, store owner and scope from the
   * ViewModelModule and builds the calculator view model and three prompt argument readers from
   * them and the root component's providers.
   */
  public static final class CalculatorFragmentComponentImpl implements CalculatorFragmentComponent {
    Provider bolusCalculatorViewModelProvider;
    Provider providesFragmentProvider;
    Provider providesViewModelScopeProvider;
    Provider providesViewModelStoreOwnerProvider;

    private final CalculatorFragmentComponentImpl calculatorFragmentComponentImpl = this;

    private final BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImpl;

    private final CalculatorComponentImpl calculatorComponentImpl;

    public CalculatorFragmentComponentImpl(BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImplParam, CalculatorComponentImpl calculatorComponentImplParam, ViewModelModule viewModelModuleParam) {
      this.bolusCalculatorMainComponentImpl = bolusCalculatorMainComponentImplParam;
      this.calculatorComponentImpl = calculatorComponentImplParam;
      initialize(viewModelModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule viewModelModuleParam) {
      // The store owner and scope must be set before the view-model factory below, which captures
      // the scope provider.
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // Nine inputs, all but the scope from the root. The engine, pre-processor, repository,
      // dispatcher and formatters there are memoized and shared across calculator screens; the
      // local time formatter is unscoped.
      this.bolusCalculatorViewModelProvider = BolusCalculatorViewModel_Factory.create(providesViewModelScopeProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider, bolusCalculatorMainComponentImpl.providesBolusCalculatorEngineProvider, bolusCalculatorMainComponentImpl.bolusSettingsRepositoryProvider, bolusCalculatorMainComponentImpl.carbsFormatterProvider, bolusCalculatorMainComponentImpl.insulinFormatterProvider, bolusCalculatorMainComponentImpl.providesBolusCalculatorInputPreProcessorProvider, bolusCalculatorMainComponentImpl.providesDispatcherProvider, bolusCalculatorMainComponentImpl.localTimeFormatterProvider);
      // Set after the view model because nothing above captures it; the readers call get() on it
      // only when they are built.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
    }

    private AdvicePromptFragment injectAdvicePromptFragment(AdvicePromptFragment instance) {
      AdvicePromptFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs2());
      return instance;
    }

    /**
     * The calculator fragment gets a retained wrapper for the view model and a new Markdown per
     * injection.
     */
    private BolusCalculatorFragment injectBolusCalculatorFragment(BolusCalculatorFragment instance) {
      BolusCalculatorFragment_MembersInjector.injectRetainedViewModel(instance, retainedViewModelOfBolusCalculatorViewModel());
      BolusCalculatorFragment_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      return instance;
    }

    private InjectionAddedFragment injectInjectionAddedFragment(InjectionAddedFragment instance) {
      InjectionAddedFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs3());
      return instance;
    }

    private InsulinPromptFragment injectInsulinPromptFragment(InsulinPromptFragment instance) {
      InsulinPromptFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      return instance;
    }

    /**
     * This activity receives only a new Markdown.
     */
    private PumpCannotBeReachedActivity injectPumpCannotBeReachedActivity(
        PumpCannotBeReachedActivity instance) {
      PumpCannotBeReachedActivity_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      return instance;
    }

    /**
     * The three reader methods differ only in their type argument and wrap the same memoized
     * Fragment.
     */
    public DestinationArgsProvider<InsulinPromptFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<AdvicePromptFragment.Args> destinationArgsProviderOfArgs2() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    public DestinationArgsProvider<InjectionAddedFragment.Args> destinationArgsProviderOfArgs3() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    @Override
    public void inject(BolusCalculatorFragment fragment) {
      injectBolusCalculatorFragment(fragment);
    }

    public RetainedViewModel<BolusCalculatorViewModel> retainedViewModelOfBolusCalculatorViewModel() {
      // Pairs the memoized store owner with the unscoped calculator view-model provider.
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), bolusCalculatorViewModelProvider);
    }

    @Override
    public void inject(InsulinPromptFragment insulinPromptFragment) {
      injectInsulinPromptFragment(insulinPromptFragment);
    }

    @Override
    public void inject(AdvicePromptFragment advicePromptFragment) {
      injectAdvicePromptFragment(advicePromptFragment);
    }

    @Override
    public void inject(InjectionAddedFragment injectionAddedFragment) {
      injectInjectionAddedFragment(injectionAddedFragment);
    }

    @Override
    public void inject(PumpCannotBeReachedActivity activity) {
      injectPumpCannotBeReachedActivity(activity);
    }
  }

  /**
   * Holds no providers; it keeps the root so explanation screen components can reach the shared
   * formatters.
   */
  public static final class CalculationExplanationComponentImpl implements CalculationExplanationComponent {
    private final CalculationExplanationComponentImpl calculationExplanationComponentImpl = this;

    private final BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImpl;

    public CalculationExplanationComponentImpl(BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImplParam) {
      this.bolusCalculatorMainComponentImpl = bolusCalculatorMainComponentImplParam;
    }

    @Override
    public CalculationExplanationFragmentComponent newFragmentComponent(
        ViewModelModule viewModelModule) {
      // Throws NullPointerException for a null module before building the screen component.
      Objects.requireNonNull(viewModelModule);
      return new CalculationExplanationFragmentComponentImpl(bolusCalculatorMainComponentImpl, calculationExplanationComponentImpl, viewModelModule);
    }
  }

  /**
   * Per-screen component for the calculation explanation. Unlike the other screen components, it
   * stores an argument-reader provider in a field and hands it to the view model, so the view
   * model reads destination arguments too; the fragment gets a separate reader.
   */
  public static final class CalculationExplanationFragmentComponentImpl implements CalculationExplanationFragmentComponent {
    Provider calculationExplanationViewModelProvider;
    Provider destinationArgsProvider;
    Provider providesFragmentProvider;
    Provider providesViewModelScopeProvider;
    Provider providesViewModelStoreOwnerProvider;

    private final CalculationExplanationFragmentComponentImpl calculationExplanationFragmentComponentImpl = this;

    private final BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImpl;

    private final CalculationExplanationComponentImpl calculationExplanationComponentImpl;

    public CalculationExplanationFragmentComponentImpl(
        BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImplParam, CalculationExplanationComponentImpl calculationExplanationComponentImplParam, ViewModelModule viewModelModuleParam) {
      this.bolusCalculatorMainComponentImpl = bolusCalculatorMainComponentImplParam;
      this.calculationExplanationComponentImpl = calculationExplanationComponentImplParam;
      initialize(viewModelModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ViewModelModule viewModelModuleParam) {
      this.providesViewModelStoreOwnerProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelStoreOwnerFactory.create(viewModelModuleParam));
      this.providesViewModelScopeProvider = DoubleCheck.provider(ViewModelModule_ProvidesViewModelScopeFactory.create(viewModelModuleParam));
      // The Fragment provider must come before the argument-reader provider, which captures it,
      // and both before the view-model provider.
      this.providesFragmentProvider = DoubleCheck.provider(ViewModelModule_ProvidesFragmentFactory.create(viewModelModuleParam));
      // Unscoped: each get() makes a new reader around the memoized Fragment.
      this.destinationArgsProvider = DestinationArgsProvider_Factory.create(providesFragmentProvider);
      // Twelve inputs, including the argument-reader provider, six formatter providers, Resources,
      // the unscoped time formatter and the three manual use cases.
      this.calculationExplanationViewModelProvider = CalculationExplanationViewModel_Factory.create(providesViewModelScopeProvider, destinationArgsProvider, bolusCalculatorMainComponentImpl.bloodSugarFormatterProvider, bolusCalculatorMainComponentImpl.carbsFormatterProvider, bolusCalculatorMainComponentImpl.insulinCorrectionFormatterProvider, bolusCalculatorMainComponentImpl.targetRangeFormatterProvider, bolusCalculatorMainComponentImpl.insulinFormatterProvider, bolusCalculatorMainComponentImpl.resourcesProvidesProvider, bolusCalculatorMainComponentImpl.meldalioTimeFormatterProvider, bolusCalculatorMainComponentImpl.provideShowUseCaseProvider, bolusCalculatorMainComponentImpl.provideNoPdfDetectedUseCaseProvider, bolusCalculatorMainComponentImpl.provideIoErrorUseCaseProvider);
    }

    private CalculationExplanationFragment injectCalculationExplanationFragment(
        CalculationExplanationFragment instance) {
      // The view model, the reader and the new Markdown are independent, so their order here does
      // not matter.
      CalculationExplanationFragment_MembersInjector.injectViewModel(instance, retainedViewModelOfCalculationExplanationViewModel());
      CalculationExplanationFragment_MembersInjector.injectArgsProvider(instance, destinationArgsProviderOfArgs());
      CalculationExplanationFragment_MembersInjector.injectMarkdown(instance, bolusCalculatorMainComponentImpl.markdown());
      return instance;
    }

    public DestinationArgsProvider<CalculationExplanationFragment.Args> destinationArgsProviderOfArgs() {
      return new DestinationArgsProvider<>((Fragment) providesFragmentProvider.get());
    }

    @Override
    public void inject(CalculationExplanationFragment calculationExplanationFragment) {
      injectCalculationExplanationFragment(calculationExplanationFragment);
    }

    public RetainedViewModel<CalculationExplanationViewModel> retainedViewModelOfCalculationExplanationViewModel() {
      // Pairs the memoized store owner with the unscoped view-model provider.
      return new RetainedViewModel<>((ViewModelStoreOwner) providesViewModelStoreOwnerProvider.get(), calculationExplanationViewModelProvider);
    }
  }

  /**
   * Adds nothing but the root reference; each getEngineComponent() call builds a new one.
   */
  public static final class EngineInjectorImpl implements EngineInjector {
    private final EngineInjectorImpl engineInjectorImpl = this;

    private final BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImpl;

    public EngineInjectorImpl(BolusCalculatorMainComponentImpl bolusCalculatorMainComponentImplParam) {
      this.bolusCalculatorMainComponentImpl = bolusCalculatorMainComponentImplParam;
    }
  }
}
