/*
 * Supplies TargetRangeUpdateCardProvider objects for Dagger from nine dependency providers:
 * Android context, resources, card refresh, the user target range helper, glucose measurement
 * storage and formatting, enabled features, the key holder and the dismissed cards store. create
 * only stores the providers and resolves nothing. Each get asks every provider for a value and
 * passes the results by position to newInstance, which calls the card provider's constructor.
 * Because each get builds a new card provider, state kept inside a card provider is not shared
 * between calls, while the injected objects are shared only if their providers return the same
 * instance.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.card;

import android.content.Context;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.rpc.api.key.KeyHolder;
import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TargetRangeUpdateCardProvider_Factory implements Factory<TargetRangeUpdateCardProvider> {
  private final Provider<Context> contextProvider;

  /**
   * The resourceProvider field is itself a Provider of ResourceProvider, so get calls
   * resourceProvider.get() to obtain the ResourceProvider object that is passed as the second
   * constructor argument.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CardRefresh> cardRefreshProvider;

  private final Provider<UserTargetRangeHelper> targetRangeHelperProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  /**
   * Like resourceProvider, this field is a Provider whose get returns the EnabledFeatureProvider
   * handed to the card provider as its seventh argument.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<KeyHolder> keyHolderProvider;

  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  /**
   * Private, so other code obtains a factory only through create; the providers are stored without
   * null checks, so a null provider shows up as a NullPointerException on the first get.
   */
  private TargetRangeUpdateCardProvider_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider, Provider<CardRefresh> cardRefreshProvider,
      Provider<UserTargetRangeHelper> targetRangeHelperProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<KeyHolder> keyHolderProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.cardRefreshProvider = cardRefreshProvider;
    this.targetRangeHelperProvider = targetRangeHelperProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.keyHolderProvider = keyHolderProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
  }

  public static TargetRangeUpdateCardProvider_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CardRefresh> cardRefreshProvider,
      Provider<UserTargetRangeHelper> targetRangeHelperProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<KeyHolder> keyHolderProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider) {
    return new TargetRangeUpdateCardProvider_Factory(contextProvider, resourceProvider, cardRefreshProvider, targetRangeHelperProvider, glucoseConcentrationMeasurementStoreProvider, glucoseConcentrationFormatterProvider, enabledFeatureProvider, keyHolderProvider, dismissedCardsStoreProvider);
  }

  public static TargetRangeUpdateCardProvider newInstance(Context context,
      ResourceProvider resourceProvider, CardRefresh cardRefresh,
      UserTargetRangeHelper targetRangeHelper,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      EnabledFeatureProvider enabledFeatureProvider, KeyHolder keyHolder,
      DismissedCardsStore dismissedCardsStore) {
    return new TargetRangeUpdateCardProvider(context, resourceProvider, cardRefresh, targetRangeHelper, glucoseConcentrationMeasurementStore, glucoseConcentrationFormatter, enabledFeatureProvider, keyHolder, dismissedCardsStore);
  }

  @Override
  public TargetRangeUpdateCardProvider get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, from the
    // context to the dismissed cards store; an exception from any one of them stops construction
    // before the later providers are called.
    return newInstance(contextProvider.get(), resourceProvider.get(), cardRefreshProvider.get(), targetRangeHelperProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), glucoseConcentrationFormatterProvider.get(), enabledFeatureProvider.get(), keyHolderProvider.get(), dismissedCardsStoreProvider.get());
  }
}
