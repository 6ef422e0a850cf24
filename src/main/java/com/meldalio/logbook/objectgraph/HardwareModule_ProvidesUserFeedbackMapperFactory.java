/*
 * Produces a FeedbackToUserMapper for Dagger by calling providesUserFeedbackMapper on a
 * HardwareModule instance. The factory holds the module object plus six providers: a resource
 * provider, user preferences, and weight, blood pressure, glucose concentration and insulin type
 * name helpers. get resolves the six providers and passes them, along with the module, to the
 * static helper, which invokes the module method and rejects a null result.
 */
package com.meldalio.logbook.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.common.entity.insulin.InsulinTypeNameResolver;
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserMapper;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightFormatter;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;
import com.meldalio.resources.tools.ResourceProvider;

public final class HardwareModule_ProvidesUserFeedbackMapperFactory implements Factory<FeedbackToUserMapper> {
  /**
   * The module is held as an object, not reached through a companion, so the call runs on this
   * instance and uses whatever state it has; it is stored directly rather than wrapped in a
   * provider.
   */
  private final HardwareModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<WeightFormatter> weightFormatterProvider;

  private final Provider<BloodPressureFormatter> bloodPressureFormatterProvider;

  private final Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider;

  private final Provider<InsulinTypeNameResolver> insulinTypeNameResolverProvider;

  /**
   * Stores the module and the providers without resolving anything, so nothing is built until get
   * runs.
   */
  public HardwareModule_ProvidesUserFeedbackMapperFactory(HardwareModule module,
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
    // Each call resolves all six providers and calls the module method again, so repeated get
    // calls produce separate mapper objects unless the module returns a shared one.
    return providesUserFeedbackMapper(module, resourceProvider.get(), userPreferencesProvider.get(), weightFormatterProvider.get(), bloodPressureFormatterProvider.get(), glucoseConcentrationFormatterProvider.get(), insulinTypeNameResolverProvider.get());
  }

  public static HardwareModule_ProvidesUserFeedbackMapperFactory create(HardwareModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<WeightFormatter> weightFormatterProvider,
      Provider<BloodPressureFormatter> bloodPressureFormatterProvider,
      Provider<GlucoseConcentrationFormatter> glucoseConcentrationFormatterProvider,
      Provider<InsulinTypeNameResolver> insulinTypeNameResolverProvider) {
    return new HardwareModule_ProvidesUserFeedbackMapperFactory(module, resourceProvider, userPreferencesProvider, weightFormatterProvider, bloodPressureFormatterProvider, glucoseConcentrationFormatterProvider, insulinTypeNameResolverProvider);
  }

  /**
   * The module is passed explicitly as instance, so this static method can also be used without a
   * factory object, given a module and dependencies that are already resolved.
   */
  public static FeedbackToUserMapper providesUserFeedbackMapper(HardwareModule instance,
      ResourceProvider resourceProvider, UserPreferences userPreferences,
      WeightFormatter weightFormatter, BloodPressureFormatter bloodPressureFormatter,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      InsulinTypeNameResolver insulinTypeNameResolver) {
    FeedbackToUserMapper mapper = instance.providesUserFeedbackMapper(resourceProvider, userPreferences, weightFormatter, bloodPressureFormatter, glucoseConcentrationFormatter, insulinTypeNameResolver);
    // Throws if the module method returned null, which keeps a null mapper from being injected.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
