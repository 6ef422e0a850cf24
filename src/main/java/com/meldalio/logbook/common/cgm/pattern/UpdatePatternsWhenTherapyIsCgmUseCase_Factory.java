package com.meldalio.logbook.common.cgm.pattern;

import com.meldalio.cgm.feature.pattern.api.PatternFeature;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() yields a fresh UpdatePatternsWhenTherapyIsCgmUseCase. No instance is reused between
 * calls.
 */
public final class UpdatePatternsWhenTherapyIsCgmUseCase_Factory implements d_2 {

   private final g_2<TherapyConfigurationProvider> therapyConfigurationProvider;
   private final g_2<PatternFeature> patternFeatureProvider;

   private UpdatePatternsWhenTherapyIsCgmUseCase_Factory(
         g_2<TherapyConfigurationProvider> therapyConfigurationProvider,
         g_2<PatternFeature> patternFeatureProvider) {
      this.therapyConfigurationProvider = therapyConfigurationProvider;
      this.patternFeatureProvider = patternFeatureProvider;
   }

   public static UpdatePatternsWhenTherapyIsCgmUseCase_Factory create(
         g_2<TherapyConfigurationProvider> therapyConfigurationProvider,
         g_2<PatternFeature> patternFeatureProvider) {
      return new UpdatePatternsWhenTherapyIsCgmUseCase_Factory(therapyConfigurationProvider, patternFeatureProvider);
   }

   /**
    * Takes ready values for callers that already hold both dependencies, with no sources involved.
    */
   public static UpdatePatternsWhenTherapyIsCgmUseCase newInstance(TherapyConfigurationProvider therapyConfigurationProvider, PatternFeature patternFeature) {
      return new UpdatePatternsWhenTherapyIsCgmUseCase(therapyConfigurationProvider, patternFeature);
   }

   @Override
   public UpdatePatternsWhenTherapyIsCgmUseCase get() {
      // By left-to-right argument evaluation, the therapy configuration is obtained before the
      // pattern feature.
      return newInstance(therapyConfigurationProvider.get(), patternFeatureProvider.get());
   }
}
