/*
 * Packs thirty unrelated single-argument lambdas from safety, onboarding, pattern, wear and
 * duration-format code into one Function1 class, with the constructor index choosing which static
 * target an instance calls. A caller creates an instance with a fixed index and later hands it a
 * value; invoke casts that value to the type the chosen target expects and returns the target's
 * result unchanged. The immutable index is the only state.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.onboarding.ApplySensorOnboardingArgsFactory;
import com.meldalio.cgm.common.onboarding.CgmModeOnboardingPageViewKt;
import com.meldalio.cgm.common.onboarding.NightLowForecastOnboardingArgsFactoryKt;
import com.meldalio.cgm.common.onboarding.RemoveSensorOnboardingArgsFactory;
import com.meldalio.cgm.common.pattern.api.db.PatternMetaJsonKt;
import com.meldalio.cgm.common.trendtherapyonboarding.TrendTherapyOnboardingArgsFactory;
import com.meldalio.cgm.common.wear.DefaultCapabilityClient;
import com.meldalio.cgm.common.wear.DefaultMessageClient;
import com.meldalio.cgm.common.wear.DefaultNodeClient;
import com.meldalio.cgm.common.wear.TaskUtilsKt;
import com.meldalio.cgm.feature.deviceoverview.internal.ExpiresInDurationFormatterConfigurationFactory;
import com.meldalio.safety.freight.Checkpoint;
import com.meldalio.safety.freight.SectionInspectorHelper;
import com.meldalio.time.format.android.configuration.ConfigurationBuilder;
import com.meldalio.time.format.android.configuration.ConfigurationEntryBuilder;
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder;
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder;

import he.c_2;

import java.util.List;

import zy.h_2;

public final class SafetySectionDispatcher implements Function1 {
    /**
     * Set once and never reassigned, so one instance always calls the same target.
     */
    public final int index;

    public SafetySectionDispatcher(int i) {
        this.index = i;
    }

    // Dispatches the argument to the lambda selected by index.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The index and the argument type must agree: an instance built with 3 expects a
        // DefaultOnboardingPageBuilder, and passing it a Checkpoint throws ClassCastException
        // before any target runs.
        switch (this.index) {
            // Indices 0 to 2 go to ConfidenceCalibrationSafetySection; 0 and 1 take a Checkpoint,
            // 2 a SectionInspectorHelper.
            case 0:
                return ConfidenceCalibrationSafetySection.internalProvide$lambda$0((Checkpoint) obj);
            case 1:
                return ConfidenceCalibrationSafetySection.internalProvide$lambda$2((Checkpoint) obj);
            case 2:
                return ConfidenceCalibrationSafetySection.internalProvide$lambda$4((SectionInspectorHelper) obj);
            // Indices 3 to 9 call the ApplySensorOnboardingArgsFactory lambdas for landingPage and
            // then tutorialStep1Page through tutorialStep6Page in that order.
            case 3:
                return ApplySensorOnboardingArgsFactory.landingPage$lambda$1((DefaultOnboardingPageBuilder) obj);
            case 4:
                return ApplySensorOnboardingArgsFactory.tutorialStep1Page$lambda$8((DefaultOnboardingPageBuilder) obj);
            case 5:
                return ApplySensorOnboardingArgsFactory.tutorialStep2Page$lambda$13((DefaultOnboardingPageBuilder) obj);
            case 6:
                return ApplySensorOnboardingArgsFactory.tutorialStep3Page$lambda$16((DefaultOnboardingPageBuilder) obj);
            case 7:
                return ApplySensorOnboardingArgsFactory.tutorialStep4Page$lambda$19((DefaultOnboardingPageBuilder) obj);
            case 8:
                return ApplySensorOnboardingArgsFactory.tutorialStep5Page$lambda$22((DefaultOnboardingPageBuilder) obj);
            case 9:
                return ApplySensorOnboardingArgsFactory.tutorialStep6Page$lambda$25((DefaultOnboardingPageBuilder) obj);
            // Cases 10 and 17 reach two different classes named CgmModeOnboardingPageViewKt, one
            // in the onboarding package and one in trendtherapyonboarding; both take a Context.
            case 10:
                return CgmModeOnboardingPageViewKt.focusClosure$lambda$2((Context) obj);
            // Index 11 calls page$lambda$7 and index 12 calls page$lambda$6, so index order does
            // not follow lambda order.
            case 11:
                return NightLowForecastOnboardingArgsFactoryKt.page$lambda$7((DefaultOnboardingPageBuilder) obj);
            case 12:
                return NightLowForecastOnboardingArgsFactoryKt.page$lambda$6((DefaultOnboardingPageBuilder) obj);
            case 13:
                return RemoveSensorOnboardingArgsFactory.tutorialStep1Page$lambda$40((DefaultOnboardingPageBuilder) obj);
            case 14:
                return RemoveSensorOnboardingArgsFactory.landingPage$lambda$27((DefaultOnboardingPageBuilder) obj);
            case 15:
                return RemoveSensorOnboardingArgsFactory.tutorialStep2Page$lambda$51((DefaultOnboardingPageBuilder) obj);
            case 16:
                return PatternMetaJsonKt.provideCgpPattern$lambda$6$lambda$4((h_2) obj);
            case 17:
                return com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageViewKt.focusClosure$lambda$1((Context) obj);
            // Index 18 takes an OnboardingConfigBuilder rather than the
            // DefaultOnboardingPageBuilder used by the other onboarding cases.
            case 18:
                return TrendTherapyOnboardingArgsFactory.landingPage$lambda$1((OnboardingConfigBuilder) obj);
            // Indices 19 to 24 call the wear client helpers; 20, 21, 23 and 24 receive a
            // Throwable, 19 a c_2 and 22 a List.
            case 19:
                return DefaultCapabilityClient.nodesFromResult((c_2) obj);
            case 20:
                return DefaultCapabilityClient.nodesOnFailure((Throwable) obj);
            case 21:
                return DefaultMessageClient.bytesOnFailure((Throwable) obj);
            case 22:
                return DefaultNodeClient.toNodeSet((List) obj);
            case 23:
                return DefaultNodeClient.fallbackConnectedNodes((Throwable) obj);
            case 24:
                return DefaultNodeClient.fallbackCompanionPackage((Throwable) obj);
            // Cases 25 and 27 pass the argument uncast, so any value, including null, reaches
            // TaskUtilsKt; case 26 requires a Throwable.
            case 25:
                return TaskUtilsKt.discardResult(obj);
            case 26:
                return TaskUtilsKt.ignoreError((Throwable) obj);
            case 27:
                return TaskUtilsKt.passThrough(obj);
            case 28:
                return ExpiresInDurationFormatterConfigurationFactory.configureDurationConfiguration$lambda$0((ConfigurationBuilder) obj);
            // Default handles index 29 and also any index outside 0 to 28, such as a negative one,
            // sending it to the less-than-a-minute entry lambda with a ConfigurationEntryBuilder
            // cast.
            default:
                return ExpiresInDurationFormatterConfigurationFactory.configureDurationConfiguration$configureLessThanAMinuteEntry$lambda$4((ConfigurationEntryBuilder) obj);
        }
    }
}
