/*
 * Builds AccuChekOrderViewModel objects for a Dagger graph. The constructor or create stores five
 * providers, and each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with dependencies that are already resolved. The factory keeps no state other than the stored
 * providers, so it does not cache any view model between calls.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering;

import com.meldalio.android.ordering.AccuChekOrderingService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.consent.ConsentManagementService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuChekOrderViewModel_Factory implements Factory<AccuChekOrderViewModel> {
  /**
   * Queried again on every get(), never ahead of time; the other four provider fields work the
   * same way.
   */
  private final Provider<AccuChekOrderingService> accuChekOrderingServiceProvider;

  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  private final Provider<AccuChekCountryInfoProvider> accuChekCountryInfoProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AccuChekOrderViewModel_Factory(
      Provider<AccuChekOrderingService> accuChekOrderingServiceProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<AccuChekCountryInfoProvider> accuChekCountryInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.accuChekOrderingServiceProvider = accuChekOrderingServiceProvider;
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.accuChekCountryInfoProvider = accuChekCountryInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call builds a new view model. The providers are queried left to right in the same order
   * as the view model constructor's parameters, so each argument here must line up with the
   * matching parameter of newInstance.
   */
  @Override
  public AccuChekOrderViewModel get() {
    return newInstance(accuChekOrderingServiceProvider.get(), consentManagementServiceProvider.get(), accuChekCountryInfoProvider.get(), dispatcherProvider.get(), schedulerProvider.get());
  }

  /**
   * Works the same as calling the constructor and does no caching, so two calls return two
   * distinct factories.
   */
  public static AccuChekOrderViewModel_Factory create(
      Provider<AccuChekOrderingService> accuChekOrderingServiceProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<AccuChekCountryInfoProvider> accuChekCountryInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AccuChekOrderViewModel_Factory(accuChekOrderingServiceProvider, consentManagementServiceProvider, accuChekCountryInfoProvider, dispatcherProvider, schedulerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding instances rather than providers
   * can build the view model without a factory object.
   */
  public static AccuChekOrderViewModel newInstance(
      AccuChekOrderingService accuChekOrderingService,
      ConsentManagementService consentManagementService,
      AccuChekCountryInfoProvider accuChekCountryInfoProvider,
      DispatcherProvider dispatcherProvider, SchedulerProvider schedulerProvider) {
    return new AccuChekOrderViewModel(accuChekOrderingService, consentManagementService, accuChekCountryInfoProvider, dispatcherProvider, schedulerProvider);
  }
}
