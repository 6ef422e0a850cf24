/*
 * Lets Dagger build OrderViewModel from twelve dependencies. These cover glucose measurement and
 * user profile stores, the consent service and its URL provider, the order and device-info bullet
 * use cases, navigation arguments, glucometer images, name validation, country info, resources and
 * a ViewModelScope. create stores one Provider per dependency, get resolves them all on each call,
 * and newInstance forwards the values to the constructor. All three methods use the same parameter
 * order as that constructor, so a change to it must be mirrored in each.
 */
package com.meldalio.logbook.feature.accuchekorder.order;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.user.userprofile.GetNameValidatorUseCase;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.accuchekorder.GetUserCountryInfoUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  // Providers are held instead of resolved values, so each get call obtains whatever the providers
  // return at that moment, whether fresh or shared.
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  private final Provider<ConsentWebUrlProvider> consentWebUrlProvider;

  private final Provider<CreateAccuChekOrderUseCase> createAccuChekOrderProvider;

  private final Provider<CreateDeviceInfoBulletsUseCase> createDeviceInfoBulletsProvider;

  // The view model receives this DestinationArgsProvider itself, typed to OrderFragment.Args,
  // rather than arguments resolved here.
  private final Provider<DestinationArgsProvider<OrderFragment.Args>> destinationArgsProvider;

  private final Provider<GlucometerImageProvider> glucometerImageProvider;

  private final Provider<GetNameValidatorUseCase> getNameValidatorProvider;

  private final Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  // Resolved anew on each get call, so every view model gets the scope the provider returns at
  // that moment.
  private final Provider<ViewModelScope> viewModelScopeProvider;

  // Private, so a factory comes only from create, which takes the same twelve providers in the
  // same order.
  private OrderViewModel_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<CreateAccuChekOrderUseCase> createAccuChekOrderProvider,
      Provider<CreateDeviceInfoBulletsUseCase> createDeviceInfoBulletsProvider,
      Provider<DestinationArgsProvider<OrderFragment.Args>> destinationArgsProvider,
      Provider<GlucometerImageProvider> glucometerImageProvider,
      Provider<GetNameValidatorUseCase> getNameValidatorProvider,
      Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
    this.createAccuChekOrderProvider = createAccuChekOrderProvider;
    this.createDeviceInfoBulletsProvider = createDeviceInfoBulletsProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.glucometerImageProvider = glucometerImageProvider;
    this.getNameValidatorProvider = getNameValidatorProvider;
    this.getUserCountryInfoProvider = getUserCountryInfoProvider;
    this.resourceProvider = resourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public OrderViewModel get() {
    // Resolves all twelve providers left to right in the order of newInstance's parameters; if any
    // provider throws, the ones after it are not resolved, no view model is created and the
    // exception propagates.
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get(), consentManagementServiceProvider.get(), consentWebUrlProvider.get(), createAccuChekOrderProvider.get(), createDeviceInfoBulletsProvider.get(), destinationArgsProvider.get(), glucometerImageProvider.get(), getNameValidatorProvider.get(), getUserCountryInfoProvider.get(), resourceProvider.get(), userProfileStoreProvider.get(), viewModelScopeProvider.get());
  }

  // Resolves nothing; it only wraps the providers, so a failing dependency surfaces later, when
  // get is called.
  public static OrderViewModel_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<CreateAccuChekOrderUseCase> createAccuChekOrderProvider,
      Provider<CreateDeviceInfoBulletsUseCase> createDeviceInfoBulletsProvider,
      Provider<DestinationArgsProvider<OrderFragment.Args>> destinationArgsProvider,
      Provider<GlucometerImageProvider> glucometerImageProvider,
      Provider<GetNameValidatorUseCase> getNameValidatorProvider,
      Provider<GetUserCountryInfoUseCase> getUserCountryInfoProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new OrderViewModel_Factory(glucoseConcentrationMeasurementStoreProvider, consentManagementServiceProvider, consentWebUrlProvider, createAccuChekOrderProvider, createDeviceInfoBulletsProvider, destinationArgsProvider, glucometerImageProvider, getNameValidatorProvider, getUserCountryInfoProvider, resourceProvider, userProfileStoreProvider, viewModelScopeProvider);
  }

  // Callable directly with dependencies already resolved; it only calls the constructor.
  public static OrderViewModel newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      ConsentManagementService consentManagementService,
      ConsentWebUrlProvider consentWebUrlProvider,
      CreateAccuChekOrderUseCase createAccuChekOrder,
      CreateDeviceInfoBulletsUseCase createDeviceInfoBullets,
      DestinationArgsProvider<OrderFragment.Args> destinationArgsProvider,
      GlucometerImageProvider glucometerImageProvider, GetNameValidatorUseCase getNameValidator,
      GetUserCountryInfoUseCase getUserCountryInfo, ResourceProvider resourceProvider,
      UserProfileStore userProfileStore, ViewModelScope viewModelScope) {
    // Arguments go to the constructor in parameter order with no null checks, so a null from any
    // provider reaches the view model unchanged.
    return new OrderViewModel(glucoseConcentrationMeasurementStore, consentManagementService, consentWebUrlProvider, createAccuChekOrder, createDeviceInfoBullets, destinationArgsProvider, glucometerImageProvider, getNameValidator, getUserCountryInfo, resourceProvider, userProfileStore, viewModelScope);
  }
}
