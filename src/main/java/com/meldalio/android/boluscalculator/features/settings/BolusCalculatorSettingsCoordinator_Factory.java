/*
 * Builds a BolusCalculatorSettingsCoordinator from ten CoordinatorDestination values, one for each
 * settings page. create stores Dagger Providers for them. get resolves every provider and passes
 * the results to newInstance, which calls the coordinator constructor. newInstance can also be
 * called directly with destinations that are already built. The provider fields, the create and
 * newInstance parameters and the constructor arguments all follow the same order, and that order
 * must be kept when a page is added or removed.
 */
package com.meldalio.android.boluscalculator.features.settings;

import com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio.CarbInsulinRatioCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.GeneralTherapySettingsCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.actingtime.ActingTimeCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.CarbRecommendationCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.mealrise.MealRiseCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.offsettime.OffsetTimeCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.summary.SummaryPageCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangeCoordinator;
import com.meldalio.android.boluscalculator.features.settings.pages.welcome.WelcomePageCoordinator;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusCalculatorSettingsCoordinator_Factory implements Factory<BolusCalculatorSettingsCoordinator> {
  /**
   * Eight of the ten providers yield destinations typed with EmptyDestinationArgs.
   * summaryPageProvider and generalTherapyProvider carry their own coordinator's Args type
   * instead.
   */
  private final Provider<CoordinatorDestination<WelcomePageCoordinator, EmptyDestinationArgs>> welcomePageProvider;

  private final Provider<CoordinatorDestination<SummaryPageCoordinator, SummaryPageCoordinator.Args>> summaryPageProvider;

  private final Provider<CoordinatorDestination<ActingTimeCoordinator, EmptyDestinationArgs>> actingTimeProvider;

  private final Provider<CoordinatorDestination<OffsetTimeCoordinator, EmptyDestinationArgs>> offsetTimeProvider;

  private final Provider<CoordinatorDestination<MealRiseCoordinator, EmptyDestinationArgs>> mealRiseProvider;

  private final Provider<CoordinatorDestination<CarbRecommendationCoordinator, EmptyDestinationArgs>> carbRecommendationProvider;

  /**
   * Its argument type is GeneralTherapySettingsCoordinator.Args. The acting time, offset time,
   * meal rise and carb recommendation coordinators it sits beside come from subpackages of the
   * same generaltherapy package.
   */
  private final Provider<CoordinatorDestination<GeneralTherapySettingsCoordinator, GeneralTherapySettingsCoordinator.Args>> generalTherapyProvider;

  private final Provider<CoordinatorDestination<TargetRangeCoordinator, EmptyDestinationArgs>> targetRangeProvider;

  private final Provider<CoordinatorDestination<InsulinCorrectionCoordinator, EmptyDestinationArgs>> insulinCorrectionProvider;

  private final Provider<CoordinatorDestination<CarbInsulinRatioCoordinator, EmptyDestinationArgs>> carbsInsulinRatioProvider;

  /**
   * Private, so instances come only from create. The constructor just stores the providers and
   * resolves none of them.
   */
  private BolusCalculatorSettingsCoordinator_Factory(
      Provider<CoordinatorDestination<WelcomePageCoordinator, EmptyDestinationArgs>> welcomePageProvider,
      Provider<CoordinatorDestination<SummaryPageCoordinator, SummaryPageCoordinator.Args>> summaryPageProvider,
      Provider<CoordinatorDestination<ActingTimeCoordinator, EmptyDestinationArgs>> actingTimeProvider,
      Provider<CoordinatorDestination<OffsetTimeCoordinator, EmptyDestinationArgs>> offsetTimeProvider,
      Provider<CoordinatorDestination<MealRiseCoordinator, EmptyDestinationArgs>> mealRiseProvider,
      Provider<CoordinatorDestination<CarbRecommendationCoordinator, EmptyDestinationArgs>> carbRecommendationProvider,
      Provider<CoordinatorDestination<GeneralTherapySettingsCoordinator, GeneralTherapySettingsCoordinator.Args>> generalTherapyProvider,
      Provider<CoordinatorDestination<TargetRangeCoordinator, EmptyDestinationArgs>> targetRangeProvider,
      Provider<CoordinatorDestination<InsulinCorrectionCoordinator, EmptyDestinationArgs>> insulinCorrectionProvider,
      Provider<CoordinatorDestination<CarbInsulinRatioCoordinator, EmptyDestinationArgs>> carbsInsulinRatioProvider) {
    this.welcomePageProvider = welcomePageProvider;
    this.summaryPageProvider = summaryPageProvider;
    this.actingTimeProvider = actingTimeProvider;
    this.offsetTimeProvider = offsetTimeProvider;
    this.mealRiseProvider = mealRiseProvider;
    this.carbRecommendationProvider = carbRecommendationProvider;
    this.generalTherapyProvider = generalTherapyProvider;
    this.targetRangeProvider = targetRangeProvider;
    this.insulinCorrectionProvider = insulinCorrectionProvider;
    this.carbsInsulinRatioProvider = carbsInsulinRatioProvider;
  }

  @Override
  public BolusCalculatorSettingsCoordinator get() {
    // Every provider's get is called on each call here, left to right in argument order, so each
    // call builds a new coordinator. Destinations are shared between calls only if their providers
    // return the same object.
    return newInstance(welcomePageProvider.get(), summaryPageProvider.get(), actingTimeProvider.get(), offsetTimeProvider.get(), mealRiseProvider.get(), carbRecommendationProvider.get(), generalTherapyProvider.get(), targetRangeProvider.get(), insulinCorrectionProvider.get(), carbsInsulinRatioProvider.get());
  }

  /**
   * This static entry point for wiring stores the arguments as given, with no null checks, and
   * nothing is resolved until get runs.
   */
  public static BolusCalculatorSettingsCoordinator_Factory create(
      Provider<CoordinatorDestination<WelcomePageCoordinator, EmptyDestinationArgs>> welcomePageProvider,
      Provider<CoordinatorDestination<SummaryPageCoordinator, SummaryPageCoordinator.Args>> summaryPageProvider,
      Provider<CoordinatorDestination<ActingTimeCoordinator, EmptyDestinationArgs>> actingTimeProvider,
      Provider<CoordinatorDestination<OffsetTimeCoordinator, EmptyDestinationArgs>> offsetTimeProvider,
      Provider<CoordinatorDestination<MealRiseCoordinator, EmptyDestinationArgs>> mealRiseProvider,
      Provider<CoordinatorDestination<CarbRecommendationCoordinator, EmptyDestinationArgs>> carbRecommendationProvider,
      Provider<CoordinatorDestination<GeneralTherapySettingsCoordinator, GeneralTherapySettingsCoordinator.Args>> generalTherapyProvider,
      Provider<CoordinatorDestination<TargetRangeCoordinator, EmptyDestinationArgs>> targetRangeProvider,
      Provider<CoordinatorDestination<InsulinCorrectionCoordinator, EmptyDestinationArgs>> insulinCorrectionProvider,
      Provider<CoordinatorDestination<CarbInsulinRatioCoordinator, EmptyDestinationArgs>> carbsInsulinRatioProvider) {
    return new BolusCalculatorSettingsCoordinator_Factory(welcomePageProvider, summaryPageProvider, actingTimeProvider, offsetTimeProvider, mealRiseProvider, carbRecommendationProvider, generalTherapyProvider, targetRangeProvider, insulinCorrectionProvider, carbsInsulinRatioProvider);
  }

  /**
   * Builds the coordinator without Providers, for callers that already hold the destinations. Each
   * parameter's generic type names a different coordinator, so passing two destinations in swapped
   * positions fails to compile.
   */
  public static BolusCalculatorSettingsCoordinator newInstance(
      CoordinatorDestination<WelcomePageCoordinator, EmptyDestinationArgs> welcomePageDestination,
      CoordinatorDestination<SummaryPageCoordinator, SummaryPageCoordinator.Args> summaryPageDestination,
      CoordinatorDestination<ActingTimeCoordinator, EmptyDestinationArgs> actingTimeDestination,
      CoordinatorDestination<OffsetTimeCoordinator, EmptyDestinationArgs> offsetTimeDestination,
      CoordinatorDestination<MealRiseCoordinator, EmptyDestinationArgs> mealRiseDestination,
      CoordinatorDestination<CarbRecommendationCoordinator, EmptyDestinationArgs> carbRecommendationDestination,
      CoordinatorDestination<GeneralTherapySettingsCoordinator, GeneralTherapySettingsCoordinator.Args> generalTherapyDestination,
      CoordinatorDestination<TargetRangeCoordinator, EmptyDestinationArgs> targetRangeDestination,
      CoordinatorDestination<InsulinCorrectionCoordinator, EmptyDestinationArgs> insulinCorrectionDestination,
      CoordinatorDestination<CarbInsulinRatioCoordinator, EmptyDestinationArgs> carbsInsulinRatioDestination) {
    // A change to the coordinator constructor's parameter list needs matching edits here, in get,
    // in create and in the provider fields.
    return new BolusCalculatorSettingsCoordinator(welcomePageDestination, summaryPageDestination, actingTimeDestination, offsetTimeDestination, mealRiseDestination, carbRecommendationDestination, generalTherapyDestination, targetRangeDestination, insulinCorrectionDestination, carbsInsulinRatioDestination);
  }
}
