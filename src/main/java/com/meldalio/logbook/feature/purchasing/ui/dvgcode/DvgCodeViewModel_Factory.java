/*
 * Builds DvgCodeViewModel instances for Dagger from a DvgEnterCodeVisibility. get asks the stored
 * Provider for that dependency and passes it to newInstance, which calls the constructor. create
 * and newInstance let callers build the factory or the view model without the instance
 * constructor.
 */
package com.meldalio.logbook.feature.purchasing.ui.dvgcode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DvgCodeViewModel_Factory implements Factory<DvgCodeViewModel> {
  private final Provider<DvgEnterCodeVisibility> dvgEnterCodeVisibilityProvider;

  public DvgCodeViewModel_Factory(
      Provider<DvgEnterCodeVisibility> dvgEnterCodeVisibilityProvider) {
    this.dvgEnterCodeVisibilityProvider = dvgEnterCodeVisibilityProvider;
  }

  @Override
  public DvgCodeViewModel get() {
    return newInstance(dvgEnterCodeVisibilityProvider.get());
  }

  public static DvgCodeViewModel_Factory create(
      Provider<DvgEnterCodeVisibility> dvgEnterCodeVisibilityProvider) {
    return new DvgCodeViewModel_Factory(dvgEnterCodeVisibilityProvider);
  }

  public static DvgCodeViewModel newInstance(DvgEnterCodeVisibility dvgEnterCodeVisibility) {
    return new DvgCodeViewModel(dvgEnterCodeVisibility);
  }
}
