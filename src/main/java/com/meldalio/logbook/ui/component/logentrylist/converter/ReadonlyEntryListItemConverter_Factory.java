/*
 * Supplies ReadonlyEntryListItemConverter objects built from four parts: a section-header use
 * case, a ReadonlyEntryListConverter, a ReadonlyEntryRepo and a StepRepo. create() captures four
 * providers in a fixed order. get() asks each provider once, casts the raw results and hands them
 * to newInstance, whose constructor call takes them in that same order.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.ui.component.logentrylist.dayheader.ConvertReadonlyEntryListToSectionHeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadonlyEntryListItemConverter_Factory implements Factory {
  private final Provider convertToSectionHeaderProvider;

  /**
   * Must yield a ReadonlyEntryListConverter; a provider of another type fails on the cast in
   * get().
   */
  private final Provider readonlyEntryListConverterProvider;

  private final Provider readonlyEntryRepoProvider;

  private final Provider stepRepoProvider;

  /**
   * Private, so instances come only from create(); the four final fields are set once here and
   * never reassigned.
   */
  private ReadonlyEntryListItemConverter_Factory(
      Provider convertToSectionHeaderProvider,
      Provider readonlyEntryListConverterProvider,
      Provider readonlyEntryRepoProvider,
      Provider stepRepoProvider) {
    this.convertToSectionHeaderProvider = convertToSectionHeaderProvider;
    this.readonlyEntryListConverterProvider = readonlyEntryListConverterProvider;
    this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
    this.stepRepoProvider = stepRepoProvider;
  }

  @Override
  public ReadonlyEntryListItemConverter get() {
    // Providers are called left to right, section-header use case first and step repo last, and a
    // new converter is made on every call. If any provider throws, no converter is built.
    return newInstance((ConvertReadonlyEntryListToSectionHeaderUseCase) convertToSectionHeaderProvider.get(), (ReadonlyEntryListConverter) readonlyEntryListConverterProvider.get(), (ReadonlyEntryRepo) readonlyEntryRepoProvider.get(), (StepRepo) stepRepoProvider.get());
  }

  public static ReadonlyEntryListItemConverter_Factory create(
      Provider convertToSectionHeaderProvider,
      Provider readonlyEntryListConverterProvider,
      Provider readonlyEntryRepoProvider,
      Provider stepRepoProvider) {
    return new ReadonlyEntryListItemConverter_Factory(convertToSectionHeaderProvider, readonlyEntryListConverterProvider, readonlyEntryRepoProvider, stepRepoProvider);
  }

  /**
   * Direct construction path that skips the providers; callers supply the four parts themselves,
   * in constructor order.
   */
  public static ReadonlyEntryListItemConverter newInstance(
      ConvertReadonlyEntryListToSectionHeaderUseCase convertToSectionHeader,
      ReadonlyEntryListConverter readonlyEntryListConverter, ReadonlyEntryRepo readonlyEntryRepo,
      StepRepo stepRepo) {
    return new ReadonlyEntryListItemConverter(convertToSectionHeader, readonlyEntryListConverter, readonlyEntryRepo, stepRepo);
  }
}
