/*
 * Routes a single-argument Kotlin Function1 call to one of thirty static targets. The targets span
 * reconnection callbacks, retry policy, calibration safety checks, onboarding page builders,
 * pattern metadata JSON and wearable client helpers. The instance holds only an index, with no
 * receiver or captured state. invoke() casts the incoming object to the parameter type of the
 * selected target and returns that target's result as Object.
 */
package com.meldalio.bluecandy.service.rcs.server;

import android.content.Context;

import bz.h_2;

import com.meldalio.cgm.common.cgmspecific.confidence.communication.ExponentialRetryKt;
import com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety.ConfidenceCalibrationInputSafetySection;
import com.meldalio.cgm.common.cgmspecific.confidence.service.measurement.safety.ConfidenceCalibrationSafetySection;
import com.meldalio.cgm.common.onboarding.ApplySensorOnboardingArgsFactory;
import com.meldalio.cgm.common.onboarding.CgmModeOnboardingPageViewKt;
import com.meldalio.cgm.common.onboarding.NightLowForecastOnboardingArgsFactoryKt;
import com.meldalio.cgm.common.onboarding.RemoveSensorOnboardingArgsFactory;
import com.meldalio.cgm.common.pattern.api.db.PatternMetaJsonKt;
import com.meldalio.cgm.common.trendtherapyonboarding.TrendTherapyOnboardingArgsFactory;
import com.meldalio.cgm.common.wear.DefaultCapabilityClient;
import com.meldalio.cgm.common.wear.DefaultMessageClient;
import com.meldalio.cgm.common.wear.DefaultNodeClient;
import com.meldalio.safety.freight.Checkpoint;
import com.meldalio.safety.freight.SectionInspectorHelper;
import com.meldalio.ui.components.onboarding.builder.OnboardingConfigBuilder;
import com.meldalio.ui.components.onboarding.builder.page.DefaultOnboardingPageBuilder;

import kotlin.jvm.functions.Function1;

import he.c_2;

import java.util.List;
import java.util.UUID;

/** Shared single-argument lambda; {@code $arity} selects the target function. */
public final class ReconnectionServerInvoker implements Function1 {
    /**
     * Target selector. Each value from 0 to 28 has its own case. Every other value, including
     * negative ones, reaches the default, DefaultNodeClient.emptyPackageOnError.
     */
    public final int $arity;

    public ReconnectionServerInvoker(int arity) {
        this.$arity = arity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so callers must pass the type that matches their
        // index. For example, index 0 needs a UUID and index 1 needs a Throwable; passing a UUID
        // with index 1 ends in ClassCastException.
        switch (this.$arity) {
            case 0:
                return ReconnectionConfigurationServerApplication.Callbacks.onReconnectionTargetAddressObserveStopped((UUID) obj);
            // Index 1 gives a failure to ExponentialRetryKt.shouldRetry and returns its answer as
            // Object.
            case 1:
                return ExponentialRetryKt.shouldRetry((Throwable) obj);
            // Indexes 2 to 7 belong to the two confidence calibration safety sections. Indexes 2
            // and 7 run an inspector given a SectionInspectorHelper, and 3 to 6 each test a
            // Checkpoint.
            case 2:
                return ConfidenceCalibrationInputSafetySection.runInspector$lambda$0((SectionInspectorHelper) obj);
            case 3:
                return ConfidenceCalibrationInputSafetySection.isConfirmedCheckpoint$lambda$1((Checkpoint) obj);
            case 4:
                return ConfidenceCalibrationSafetySection.isServiceCalibrationInput$lambda$1((Checkpoint) obj);
            case 5:
                return ConfidenceCalibrationSafetySection.isPreCalibrationConnected$lambda$1((Checkpoint) obj);
            case 6:
                return ConfidenceCalibrationSafetySection.isExpectedCalibrationRecordNumber$lambda$2((Checkpoint) obj);
            case 7:
                return ConfidenceCalibrationSafetySection.runInspector$lambda$0((SectionInspectorHelper) obj);
            // Indexes 8 to 14 supply the apply-sensor onboarding pages in order: the landing page,
            // then steps 1 to 6. Each one configures a DefaultOnboardingPageBuilder.
            case 8:
                return ApplySensorOnboardingArgsFactory.addLandingPage$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 9:
                return ApplySensorOnboardingArgsFactory.addStep1Page$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 10:
                return ApplySensorOnboardingArgsFactory.addStep2Page$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 11:
                return ApplySensorOnboardingArgsFactory.addStep3Page$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 12:
                return ApplySensorOnboardingArgsFactory.addStep4Page$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 13:
                return ApplySensorOnboardingArgsFactory.addStep5Page$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 14:
                return ApplySensorOnboardingArgsFactory.addStep6Page$lambda$0((DefaultOnboardingPageBuilder) obj);
            // Indexes 15 and 22 call two different createCgmModeView lambdas that share a simple
            // name. Index 22 therefore names the trend therapy onboarding package in full to reach
            // the second one.
            case 15:
                return CgmModeOnboardingPageViewKt.createCgmModeView$lambda$8$lambda$7((Context) obj);
            // Indexes 16 to 20 configure pages on a DefaultOnboardingPageBuilder. Indexes 16 and
            // 17 are the night low forecast and guidance pages, and 18 to 20 are remove-sensor
            // steps 1 to 3.
            case 16:
                return NightLowForecastOnboardingArgsFactoryKt.buildForecastPage$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 17:
                return NightLowForecastOnboardingArgsFactoryKt.buildGuidancePage$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 18:
                return RemoveSensorOnboardingArgsFactory.buildStep1Page$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 19:
                return RemoveSensorOnboardingArgsFactory.buildStep2Page$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 20:
                return RemoveSensorOnboardingArgsFactory.buildStep3Page$lambda$0((DefaultOnboardingPageBuilder) obj);
            case 21:
                return PatternMetaJsonKt.patternMetaJson$lambda$1((h_2) obj);
            case 22:
                return com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageViewKt.createCgmModeView$lambda$8$lambda$7((Context) obj);
            // Index 23 takes a whole OnboardingConfigBuilder rather than a single page builder,
            // for the trend therapy progress setup.
            case 23:
                return TrendTherapyOnboardingArgsFactory.configureProgress$lambda$1((OnboardingConfigBuilder) obj);
            // Indexes 24 to 28 and the default serve the wearable clients. Index 24 passes its
            // argument to DefaultCapabilityClient.extractNodes$lambda$1, and 27 turns a List into
            // a node set. The rest each take a Throwable and go to the OnError lambdas of the
            // capability, message and node clients.
            case 24:
                return DefaultCapabilityClient.extractNodes$lambda$1((c_2) obj);
            case 25:
                return DefaultCapabilityClient.emptyNodesOnError$lambda$4((Throwable) obj);
            case 26:
                return DefaultMessageClient.emptyResponseOnError$lambda$4((Throwable) obj);
            case 27:
                return DefaultNodeClient.toNodeSet$lambda$0((List) obj);
            case 28:
                return DefaultNodeClient.emptyNodesOnError$lambda$4((Throwable) obj);
            default:
                return DefaultNodeClient.emptyPackageOnError$lambda$4((Throwable) obj);
        }
    }
}
