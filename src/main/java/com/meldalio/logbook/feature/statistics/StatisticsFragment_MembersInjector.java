package com.meldalio.logbook.feature.statistics;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapter;

import yt.b_2;

import zt.g_2;

/**
 * Fills three fragment fields from providers. Whether fragments share instances depends on what
 * each provider returns.
 */
public final class StatisticsFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 statsAdapterProvider;

  private final g_2 durationFormatterProvider;

  /**
   * The three parameters share one type, so their order must match create's arguments or get()
   * casts fail.
   */
  private StatisticsFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 statsAdapterProvider,
      g_2 durationFormatterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.statsAdapterProvider = statsAdapterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  /**
   * Anything other than a StatisticsFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((StatisticsFragment) instance);
  }

  /**
   * Fields are set in a fixed order: view model, adapter, then formatter. Each provider is queried
   * per injection.
   */
  public void injectMembers(StatisticsFragment instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectStatsAdapter(instance, (StatisticsAdapter) statsAdapterProvider.get());
    injectDurationFormatter(instance, (DurationFormatter) durationFormatterProvider.get());
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 statsAdapterProvider,
      g_2 durationFormatterProvider) {
    return new StatisticsFragment_MembersInjector(viewModelProvider, statsAdapterProvider, durationFormatterProvider);
  }

  /**
   * Each static setter overwrites its field without a null check.
   */
  public static void injectViewModel(StatisticsFragment instance,
      RetainedViewModel<StatisticsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectStatsAdapter(StatisticsFragment instance, StatisticsAdapter statsAdapter) {
    instance.statsAdapter = statsAdapter;
  }

  public static void injectDurationFormatter(StatisticsFragment instance,
      DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }
}
