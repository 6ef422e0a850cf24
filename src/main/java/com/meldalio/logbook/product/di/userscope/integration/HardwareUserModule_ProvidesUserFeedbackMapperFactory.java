/*
 * Builds a FeedbackToUserMapper for Dagger by delegating to
 * HardwareUserModule.providesUserFeedbackMapper. The factory holds the module and six providers.
 * On each get() it asks every provider for its value and passes the values to the module method.
 * It then rejects a null mapper. It keeps no result, so every get() runs the module method again,
 * and any sharing of the mapper must come from whatever wraps this factory. The static
 * providesUserFeedbackMapper offers the same build path for callers that already hold resolved
 * dependencies.
 */
package com.meldalio.logbook.product.di.userscope.integration;


import com.meldalio.common.entity.insulin.InsulinTypeNameResolver;
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserMapper;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HardwareUserModule_ProvidesUserFeedbackMapperFactory implements Factory<FeedbackToUserMapper> {
  /**
   * Module instance whose own providesUserFeedbackMapper method does the real construction; it is
   * kept as an instance because that method is not static.
   */
  private final HardwareUserModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<WeightFormatter> weightFormatterProvider;

  private final Provider<BloodPressureFormatter> bloodPressureFormatterProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<InsulinTypeNameResolver> insulinTypeNameResolverProvider;

  /**
   * Private, so instances come only through create; it only stores references, and no provider is
   * asked for a value until get() runs.
   */
  private HardwareUserModule_ProvidesUserFeedbackMapperFactory(HardwareUserModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<WeightFormatter> weightFormatterProvider,
      Provider<BloodPressureFormatter> bloodPressureFormatterProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<InsulinTypeNameResolver> insulinTypeNameResolverProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.weightFormatterProvider = weightFormatterProvider;
    this.bloodPressureFormatterProvider = bloodPressureFormatterProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.insulinTypeNameResolverProvider = insulinTypeNameResolverProvider;
  }

  @Override
  public FeedbackToUserMapper get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this order:
    // resources, preferences, weight, blood pressure, glucose, then insulin names. The order must
    // match the module method's parameter order.
    return providesUserFeedbackMapper(module, resourceProvider.get(), userPreferencesProvider.get(), weightFormatterProvider.get(), bloodPressureFormatterProvider.get(), glucoseConcentrationFormatterProvider.get(), insulinTypeNameResolverProvider.get());
  }

  public static HardwareUserModule_ProvidesUserFeedbackMapperFactory create(
      HardwareUserModule module, Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<WeightFormatter> weightFormatterProvider,
      Provider<BloodPressureFormatter> bloodPressureFormatterProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<InsulinTypeNameResolver> insulinTypeNameResolverProvider) {
    return new HardwareUserModule_ProvidesUserFeedbackMapperFactory(module, resourceProvider, userPreferencesProvider, weightFormatterProvider, bloodPressureFormatterProvider, glucoseConcentrationFormatterProvider, insulinTypeNameResolverProvider);
  }

  /**
   * Static path taking already-resolved instances, so a mapper can be built without first wrapping
   * each dependency in a Provider.
   */
  public static FeedbackToUserMapper providesUserFeedbackMapper(HardwareUserModule module,
      ResourceProvider resourceProvider, UserPreferences userPreferences,
      WeightFormatter weightFormatter, BloodPressureFormatter bloodPressureFormatter,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      InsulinTypeNameResolver insulinTypeNameResolver) {
    FeedbackToUserMapper mapper = module.providesUserFeedbackMapper(resourceProvider, userPreferences, weightFormatter, bloodPressureFormatter, glucoseConcentrationFormatter, insulinTypeNameResolver);
    // Throws a NullPointerException if the module method returned null, so callers of get() never
    // receive a null mapper.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
