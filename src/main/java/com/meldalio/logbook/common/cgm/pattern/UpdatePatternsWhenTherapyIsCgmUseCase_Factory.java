/*
 * Supplies UpdatePatternsWhenTherapyIsCgmUseCase objects to Dagger by pairing a
 * TherapyConfigurationProvider provider with a PatternFeature provider. create keeps both
 * providers, and get resolves them only when an instance is asked for. newInstance passes the
 * resolved values to the use case constructor, therapy configuration first and then pattern
 * feature.
 */
package com.meldalio.logbook.common.cgm.pattern;

import com.meldalio.cgm.feature.pattern.api.PatternFeature;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdatePatternsWhenTherapyIsCgmUseCase_Factory implements Factory {

   private final Provider<TherapyConfigurationProvider> therapyConfigurationProvider;
   private final Provider<PatternFeature> patternFeatureProvider;

   private UpdatePatternsWhenTherapyIsCgmUseCase_Factory(
         Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
         Provider<PatternFeature> patternFeatureProvider) {
      this.therapyConfigurationProvider = therapyConfigurationProvider;
      this.patternFeatureProvider = patternFeatureProvider;
   }

   public static UpdatePatternsWhenTherapyIsCgmUseCase_Factory create(
         Provider<TherapyConfigurationProvider> therapyConfigurationProvider,
         Provider<PatternFeature> patternFeatureProvider) {
      return new UpdatePatternsWhenTherapyIsCgmUseCase_Factory(therapyConfigurationProvider, patternFeatureProvider);
   }

   public static UpdatePatternsWhenTherapyIsCgmUseCase newInstance(TherapyConfigurationProvider therapyConfigurationProvider, PatternFeature patternFeature) {
      return new UpdatePatternsWhenTherapyIsCgmUseCase(therapyConfigurationProvider, patternFeature);
   }

   @Override
   public UpdatePatternsWhenTherapyIsCgmUseCase get() {
      // A new use case is built on every call and nothing is cached here. The providers are read
      // at this point, not in create.
      return newInstance(therapyConfigurationProvider.get(), patternFeatureProvider.get());
   }
}
