/*
 * Injects the chart line and indicator use cases, two presenters and the therapy configuration
 * source into MeldaLioGraphView objects that were created outside Dagger. injectMembers resolves
 * each provider in turn and writes the result through a matching static setter, so the fields are
 * filled in a fixed order. The static setters also let other generated code set a single field
 * from a value it has already resolved. The setters assign the view's fields directly, so those
 * fields must stay visible to this package; making one private would stop this class from
 * compiling.
 */
package com.meldalio.logbook.common.graph;

import com.meldalio.logbook.common.graph.mpchart.GetMpChartHourLinesUseCase;
import com.meldalio.logbook.common.graph.mpchart.GetMpChartLimitLinesUseCase;
import com.meldalio.logbook.common.graph.mpchart.GetMpChartLinesUseCase;
import com.meldalio.logbook.common.graph.mpchart.GetMpChartOutOfBoundsIndicatorsUseCase;
import com.meldalio.logbook.common.graph.mpchart.GetMpChartTimeSectionLinesUseCase;
import com.meldalio.logbook.common.graph.mpchart.MpChartIndicatorPresenter;
import com.meldalio.logbook.common.graph.mpchart.MpChartMarkerPresenter;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the eight injectable fields of a MeldaLioGraphView that already exists. Until injectMembers
 * has run on a view, that view cannot rely on any of these fields being set.
 */
public final class MeldaLioGraphView_MembersInjector implements MembersInjector<MeldaLioGraphView> {
  /**
   * Every field stores a provider, not a value, so each injectMembers call does new lookups; a
   * view injected twice gets whatever the providers return the second time.
   */
  private final Provider<GetMpChartLinesUseCase> getMpChartLinesProvider;

  private final Provider<GetMpChartLimitLinesUseCase> getMpChartLimitLinesProvider;

  private final Provider<GetMpChartHourLinesUseCase> getMpChartHourLinesProvider;

  private final Provider<GetMpChartTimeSectionLinesUseCase> getMpChartTimeSectionLinesProvider;

  private final Provider<GetMpChartOutOfBoundsIndicatorsUseCase> getMpChartOutOfBoundsIndicatorsProvider;

  private final Provider<MpChartMarkerPresenter> mpChartMarkerPresenterProvider;

  private final Provider<MpChartIndicatorPresenter> mpChartIndicatorPresenterProvider;

  private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;

  /**
   * Parameters are kept in the same order injectMembers uses; there are no null checks, so a null
   * provider fails only when injectMembers calls it.
   */
  public MeldaLioGraphView_MembersInjector(
      Provider<GetMpChartLinesUseCase> getMpChartLinesProvider,
      Provider<GetMpChartLimitLinesUseCase> getMpChartLimitLinesProvider,
      Provider<GetMpChartHourLinesUseCase> getMpChartHourLinesProvider,
      Provider<GetMpChartTimeSectionLinesUseCase> getMpChartTimeSectionLinesProvider,
      Provider<GetMpChartOutOfBoundsIndicatorsUseCase> getMpChartOutOfBoundsIndicatorsProvider,
      Provider<MpChartMarkerPresenter> mpChartMarkerPresenterProvider,
      Provider<MpChartIndicatorPresenter> mpChartIndicatorPresenterProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    this.getMpChartLinesProvider = getMpChartLinesProvider;
    this.getMpChartLimitLinesProvider = getMpChartLimitLinesProvider;
    this.getMpChartHourLinesProvider = getMpChartHourLinesProvider;
    this.getMpChartTimeSectionLinesProvider = getMpChartTimeSectionLinesProvider;
    this.getMpChartOutOfBoundsIndicatorsProvider = getMpChartOutOfBoundsIndicatorsProvider;
    this.mpChartMarkerPresenterProvider = mpChartMarkerPresenterProvider;
    this.mpChartIndicatorPresenterProvider = mpChartIndicatorPresenterProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers do not see the concrete
   * type; each call builds a new injector.
   */
  public static MembersInjector<MeldaLioGraphView> create(
      Provider<GetMpChartLinesUseCase> getMpChartLinesProvider,
      Provider<GetMpChartLimitLinesUseCase> getMpChartLimitLinesProvider,
      Provider<GetMpChartHourLinesUseCase> getMpChartHourLinesProvider,
      Provider<GetMpChartTimeSectionLinesUseCase> getMpChartTimeSectionLinesProvider,
      Provider<GetMpChartOutOfBoundsIndicatorsUseCase> getMpChartOutOfBoundsIndicatorsProvider,
      Provider<MpChartMarkerPresenter> mpChartMarkerPresenterProvider,
      Provider<MpChartIndicatorPresenter> mpChartIndicatorPresenterProvider,
      Provider<TherapyConfigurationProvider> therapyConfigurationProvider) {
    return new MeldaLioGraphView_MembersInjector(getMpChartLinesProvider, getMpChartLimitLinesProvider, getMpChartHourLinesProvider, getMpChartTimeSectionLinesProvider, getMpChartOutOfBoundsIndicatorsProvider, mpChartMarkerPresenterProvider, mpChartIndicatorPresenterProvider, therapyConfigurationProvider);
  }

  /**
   * Takes an existing view instead of creating one, so it works on instances constructed
   * elsewhere; calling it again overwrites every injected field.
   */
  @Override
  public void injectMembers(MeldaLioGraphView instance) {
    // The five chart use cases come first, then the marker and indicator presenters, then the
    // therapy configuration; there is no rollback, so if a provider throws, earlier fields stay
    // set and later ones stay unset.
    injectGetMpChartLines(instance, getMpChartLinesProvider.get());
    injectGetMpChartLimitLines(instance, getMpChartLimitLinesProvider.get());
    injectGetMpChartHourLines(instance, getMpChartHourLinesProvider.get());
    injectGetMpChartTimeSectionLines(instance, getMpChartTimeSectionLinesProvider.get());
    injectGetMpChartOutOfBoundsIndicators(instance, getMpChartOutOfBoundsIndicatorsProvider.get());
    injectMpChartMarkerPresenter(instance, mpChartMarkerPresenterProvider.get());
    injectMpChartIndicatorPresenter(instance, mpChartIndicatorPresenterProvider.get());
    injectTherapyConfigurationProvider(instance, therapyConfigurationProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument leaves the view's field null; the
   * same holds for each inject method below.
   */
  public static void injectGetMpChartLines(MeldaLioGraphView instance,
      GetMpChartLinesUseCase getMpChartLines) {
    instance.getMpChartLines = getMpChartLines;
  }

  public static void injectGetMpChartLimitLines(MeldaLioGraphView instance,
      GetMpChartLimitLinesUseCase getMpChartLimitLines) {
    instance.getMpChartLimitLines = getMpChartLimitLines;
  }

  public static void injectGetMpChartHourLines(MeldaLioGraphView instance,
      GetMpChartHourLinesUseCase getMpChartHourLines) {
    instance.getMpChartHourLines = getMpChartHourLines;
  }

  public static void injectGetMpChartTimeSectionLines(MeldaLioGraphView instance,
      GetMpChartTimeSectionLinesUseCase getMpChartTimeSectionLines) {
    instance.getMpChartTimeSectionLines = getMpChartTimeSectionLines;
  }

  public static void injectGetMpChartOutOfBoundsIndicators(MeldaLioGraphView instance,
      GetMpChartOutOfBoundsIndicatorsUseCase getMpChartOutOfBoundsIndicators) {
    instance.getMpChartOutOfBoundsIndicators = getMpChartOutOfBoundsIndicators;
  }

  public static void injectMpChartMarkerPresenter(MeldaLioGraphView instance,
      MpChartMarkerPresenter mpChartMarkerPresenter) {
    instance.mpChartMarkerPresenter = mpChartMarkerPresenter;
  }

  public static void injectMpChartIndicatorPresenter(MeldaLioGraphView instance,
      MpChartIndicatorPresenter mpChartIndicatorPresenter) {
    instance.mpChartIndicatorPresenter = mpChartIndicatorPresenter;
  }

  public static void injectTherapyConfigurationProvider(MeldaLioGraphView instance,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    // Stores the TherapyConfigurationProvider object itself, not a javax.inject Provider wrapping
    // it.
    instance.therapyConfigurationProvider = therapyConfigurationProvider;
  }
}
