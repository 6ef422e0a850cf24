/*
 * Dagger members injector that fills three fields of a StatisticsFragment: the retained view
 * model, the statistics adapter and the duration formatter. create must receive the providers in
 * that order, because all three share the untyped Provider type. A swap compiles and then fails
 * with ClassCastException during injection.
 */
package com.meldalio.logbook.feature.statistics;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider statsAdapterProvider;

  private final Provider durationFormatterProvider;

  private StatisticsFragment_MembersInjector(
      Provider viewModelProvider,
      Provider statsAdapterProvider,
      Provider durationFormatterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.statsAdapterProvider = statsAdapterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  public void injectMembers(Object instance) {
    // Casts the untyped instance. Passing any other object throws ClassCastException before any
    // field is set.
    injectMembers((StatisticsFragment) instance);
  }

  public void injectMembers(StatisticsFragment instance) {
    // The fields are set one at a time, in view model, adapter, formatter order. If a provider or
    // cast fails partway, the earlier fields are already assigned and the later ones are not.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectStatsAdapter(instance, (StatisticsAdapter) statsAdapterProvider.get());
    injectDurationFormatter(instance, (DurationFormatter) durationFormatterProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider statsAdapterProvider,
      Provider durationFormatterProvider) {
    return new StatisticsFragment_MembersInjector(viewModelProvider, statsAdapterProvider, durationFormatterProvider);
  }

  public static void injectViewModel(StatisticsFragment instance,
      RetainedViewModel<StatisticsViewModel> viewModel) {
    // The static setters write the fields directly and replace any earlier value, so each one can
    // also be called by itself.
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
