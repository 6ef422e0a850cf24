/*
 * Builds AccuChekOrderingDataFactory objects from six injected dependencies. These are a resource
 * provider, the form-data, country-data and state-code extractors, the external-link language
 * provider and the user profile store. The constructor or create keeps one provider per
 * dependency. Each get() asks every provider once and passes the six results to newInstance, which
 * calls the target constructor. No instance is cached, so each get() returns a new
 * AccuChekOrderingDataFactory built from whatever the providers supply at that moment.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering.formdata;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuChekOrderingDataFactory_Factory implements Factory<AccuChekOrderingDataFactory> {
  /**
   * One of six provider fields, all assigned once in the constructor and read only inside get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<OrderingFormDataExtractor> orderingFormDataExtractorProvider;

  private final Provider<CountryDataExtractor> countryDataExtractorProvider;

  private final Provider<ExternalLinkLanguageProvider> externalLinkLanguageProvider;

  private final Provider<StateCodeExtractor> stateCodeExtractorProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  public AccuChekOrderingDataFactory_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<OrderingFormDataExtractor> orderingFormDataExtractorProvider,
      Provider<CountryDataExtractor> countryDataExtractorProvider,
      Provider<ExternalLinkLanguageProvider> externalLinkLanguageProvider,
      Provider<StateCodeExtractor> stateCodeExtractorProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.resourceProvider = resourceProvider;
    this.orderingFormDataExtractorProvider = orderingFormDataExtractorProvider;
    this.countryDataExtractorProvider = countryDataExtractorProvider;
    this.externalLinkLanguageProvider = externalLinkLanguageProvider;
    this.stateCodeExtractorProvider = stateCodeExtractorProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  /**
   * The arguments are resolved left to right and must keep the same order as the newInstance
   * parameters. Two of the providers yield extractor types whose own factories appear alongside
   * this one.
   */
  @Override
  public AccuChekOrderingDataFactory get() {
    return newInstance(resourceProvider.get(), orderingFormDataExtractorProvider.get(), countryDataExtractorProvider.get(), externalLinkLanguageProvider.get(), stateCodeExtractorProvider.get(), userProfileStoreProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the given providers without resolving any of
   * them yet.
   */
  public static AccuChekOrderingDataFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<OrderingFormDataExtractor> orderingFormDataExtractorProvider,
      Provider<CountryDataExtractor> countryDataExtractorProvider,
      Provider<ExternalLinkLanguageProvider> externalLinkLanguageProvider,
      Provider<StateCodeExtractor> stateCodeExtractorProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new AccuChekOrderingDataFactory_Factory(resourceProvider, orderingFormDataExtractorProvider, countryDataExtractorProvider, externalLinkLanguageProvider, stateCodeExtractorProvider, userProfileStoreProvider);
  }

  /**
   * Skips the providers entirely. Callers supply the six dependencies directly, in the same order
   * the AccuChekOrderingDataFactory constructor takes them.
   */
  public static AccuChekOrderingDataFactory newInstance(ResourceProvider resourceProvider,
      OrderingFormDataExtractor orderingFormDataExtractor,
      CountryDataExtractor countryDataExtractor,
      ExternalLinkLanguageProvider externalLinkLanguageProvider,
      StateCodeExtractor stateCodeExtractor, UserProfileStore userProfileStore) {
    return new AccuChekOrderingDataFactory(resourceProvider, orderingFormDataExtractor, countryDataExtractor, externalLinkLanguageProvider, stateCodeExtractor, userProfileStore);
  }
}
