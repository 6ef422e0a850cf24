/*
 * Supplies Dagger with the application's FlowFactory by forwarding seventeen providers to
 * FlowModule.FlowBindings.provideFlowFactory$logbook_android_app: one for a FlowContext and
 * sixteen for individual flows. Unlike the view-model factories, get never calls any provider
 * itself. It passes the Provider objects unchanged, so which flows are built, and when, is decided
 * by the module method. The result is checked with Preconditions.checkNotNullFromProvides, so a
 * null from the module method surfaces as an exception at lookup time instead of later.
 */
package com.meldalio.logbook.flows;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowFactory;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow.Ua651bleConnectionFlow;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow.Uc352bleConnectionFlow;
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceConnectionFlow;
import com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow.AvivaConnectionFlow;
import com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow.GuideConnectionFlow;
import com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow.GuideMeConnectionFlow;
import com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow.InstantConnectionFlow;
import com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow.MobileConnectionFlow;
import com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow.PerformaConnectionFlow;
import com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow.ContourConnectionFlow;
import com.meldalio.logbook.feature.glucometer.beurergl50evo.connectionflow.Gl50ConnectionFlow;
import com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow.ExactaGlanceConnectionFlow;
import com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow.ReliOnPlatinumConnectionFlow;
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.InsightFlow;
import com.meldalio.logbook.features.google.fit.connectionflow.GoogleFitFlow;
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowModule_FlowBindings_ProvideFlowFactory$logbook_android_appFactory implements Factory<FlowFactory> {
  /**
   * The flow context is passed as a provider too, so the module method can fetch it lazily or more
   * than once, just like the flows.
   */
  private final Provider<FlowContext> flowContextProvider;

  /**
   * The sixteen flow providers that follow each have a distinct type. Passing one in the wrong
   * position of the constructor, create or the module call is therefore a compile error, not a
   * silent mix-up.
   */
  private final Provider<AvivaConnectionFlow> avivaFlowProvider;

  private final Provider<ContourConnectionFlow> contourFlowProvider;

  private final Provider<Gl50ConnectionFlow> gl50FlowProvider;

  private final Provider<GuideConnectionFlow> guideFlowProvider;

  private final Provider<GuideMeConnectionFlow> guidemeFlowProvider;

  private final Provider<InsightFlow> insightFlowProvider;

  private final Provider<InstantConnectionFlow> instantFlowProvider;

  private final Provider<MobileConnectionFlow> mobileFlowProvider;

  private final Provider<PerformaConnectionFlow> performaFlowProvider;

  private final Provider<GoogleFitFlow> googleFitFlowProvider;

  private final Provider<RocheDiabetesCarePlatformFlow> rocheDiabetesCarePlatformFlowProvider;

  private final Provider<Ua651bleConnectionFlow> ua651bleFlowProvider;

  private final Provider<Uc352bleConnectionFlow> uc352bleFlowProvider;

  private final Provider<ReliOnPlatinumConnectionFlow> reliOnPlatinumFlowProvider;

  private final Provider<ExactaGlanceConnectionFlow> exactaGlanceConnectionFlowProvider;

  private final Provider<ConfidenceConnectionFlow> confidenceConnectionFlowProvider;

  /**
   * Adding or removing a flow means changing the fields, this constructor, get, create and
   * provideFlowFactory$logbook_android_app alike. Each of them lists all seventeen providers
   * explicitly, in the same order.
   */
  public FlowModule_FlowBindings_ProvideFlowFactory$logbook_android_appFactory(
      Provider<FlowContext> flowContextProvider,
      Provider<AvivaConnectionFlow> avivaFlowProvider,
      Provider<ContourConnectionFlow> contourFlowProvider,
      Provider<Gl50ConnectionFlow> gl50FlowProvider, Provider<GuideConnectionFlow> guideFlowProvider,
      Provider<GuideMeConnectionFlow> guidemeFlowProvider,
      Provider<InsightFlow> insightFlowProvider,
      Provider<InstantConnectionFlow> instantFlowProvider,
      Provider<MobileConnectionFlow> mobileFlowProvider,
      Provider<PerformaConnectionFlow> performaFlowProvider,
      Provider<GoogleFitFlow> googleFitFlowProvider,
      Provider<RocheDiabetesCarePlatformFlow> rocheDiabetesCarePlatformFlowProvider,
      Provider<Ua651bleConnectionFlow> ua651bleFlowProvider,
      Provider<Uc352bleConnectionFlow> uc352bleFlowProvider,
      Provider<ReliOnPlatinumConnectionFlow> reliOnPlatinumFlowProvider,
      Provider<ExactaGlanceConnectionFlow> exactaGlanceConnectionFlowProvider,
      Provider<ConfidenceConnectionFlow> confidenceConnectionFlowProvider) {
    // Assignments only. The fields are final, so a factory keeps the same providers for its
    // lifetime.
    this.flowContextProvider = flowContextProvider;
    this.avivaFlowProvider = avivaFlowProvider;
    this.contourFlowProvider = contourFlowProvider;
    this.gl50FlowProvider = gl50FlowProvider;
    this.guideFlowProvider = guideFlowProvider;
    this.guidemeFlowProvider = guidemeFlowProvider;
    this.insightFlowProvider = insightFlowProvider;
    this.instantFlowProvider = instantFlowProvider;
    this.mobileFlowProvider = mobileFlowProvider;
    this.performaFlowProvider = performaFlowProvider;
    this.googleFitFlowProvider = googleFitFlowProvider;
    this.rocheDiabetesCarePlatformFlowProvider = rocheDiabetesCarePlatformFlowProvider;
    this.ua651bleFlowProvider = ua651bleFlowProvider;
    this.uc352bleFlowProvider = uc352bleFlowProvider;
    this.reliOnPlatinumFlowProvider = reliOnPlatinumFlowProvider;
    this.exactaGlanceConnectionFlowProvider = exactaGlanceConnectionFlowProvider;
    this.confidenceConnectionFlowProvider = confidenceConnectionFlowProvider;
  }

  /**
   * This code calls the module method on every get. Any caching of the resulting FlowFactory has
   * to happen in whatever holds this factory, not here.
   */
  @Override
  public FlowFactory get() {
    // Passing providers rather than values means this call constructs none of the sixteen flows.
    // Whether and when each flow is built rests with the module method and the FlowFactory it
    // returns.
    return provideFlowFactory$logbook_android_app(flowContextProvider, avivaFlowProvider, contourFlowProvider, gl50FlowProvider, guideFlowProvider, guidemeFlowProvider, insightFlowProvider, instantFlowProvider, mobileFlowProvider, performaFlowProvider, googleFitFlowProvider, rocheDiabetesCarePlatformFlowProvider, ua651bleFlowProvider, uc352bleFlowProvider, reliOnPlatinumFlowProvider, exactaGlanceConnectionFlowProvider, confidenceConnectionFlowProvider);
  }

  /**
   * create only forwards the same seventeen providers, in the same order, to the constructor and
   * adds no behaviour of its own.
   */
  public static FlowModule_FlowBindings_ProvideFlowFactory$logbook_android_appFactory create(
      Provider<FlowContext> flowContextProvider,
      Provider<AvivaConnectionFlow> avivaFlowProvider,
      Provider<ContourConnectionFlow> contourFlowProvider,
      Provider<Gl50ConnectionFlow> gl50FlowProvider, Provider<GuideConnectionFlow> guideFlowProvider,
      Provider<GuideMeConnectionFlow> guidemeFlowProvider,
      Provider<InsightFlow> insightFlowProvider,
      Provider<InstantConnectionFlow> instantFlowProvider,
      Provider<MobileConnectionFlow> mobileFlowProvider,
      Provider<PerformaConnectionFlow> performaFlowProvider,
      Provider<GoogleFitFlow> googleFitFlowProvider,
      Provider<RocheDiabetesCarePlatformFlow> rocheDiabetesCarePlatformFlowProvider,
      Provider<Ua651bleConnectionFlow> ua651bleFlowProvider,
      Provider<Uc352bleConnectionFlow> uc352bleFlowProvider,
      Provider<ReliOnPlatinumConnectionFlow> reliOnPlatinumFlowProvider,
      Provider<ExactaGlanceConnectionFlow> exactaGlanceConnectionFlowProvider,
      Provider<ConfidenceConnectionFlow> confidenceConnectionFlowProvider) {
    return new FlowModule_FlowBindings_ProvideFlowFactory$logbook_android_appFactory(flowContextProvider, avivaFlowProvider, contourFlowProvider, gl50FlowProvider, guideFlowProvider, guidemeFlowProvider, insightFlowProvider, instantFlowProvider, mobileFlowProvider, performaFlowProvider, googleFitFlowProvider, rocheDiabetesCarePlatformFlowProvider, ua651bleFlowProvider, uc352bleFlowProvider, reliOnPlatinumFlowProvider, exactaGlanceConnectionFlowProvider, confidenceConnectionFlowProvider);
  }

  /**
   * Static entry that runs the module method and null-checks its result, usable without a factory
   * instance. A provider that itself yields null is not caught here; only a null FlowFactory is.
   */
  public static FlowFactory provideFlowFactory$logbook_android_app(
      Provider<FlowContext> flowContextProvider,
      Provider<AvivaConnectionFlow> avivaFlowProvider,
      Provider<ContourConnectionFlow> contourFlowProvider,
      Provider<Gl50ConnectionFlow> gl50FlowProvider, Provider<GuideConnectionFlow> guideFlowProvider,
      Provider<GuideMeConnectionFlow> guidemeFlowProvider,
      Provider<InsightFlow> insightFlowProvider,
      Provider<InstantConnectionFlow> instantFlowProvider,
      Provider<MobileConnectionFlow> mobileFlowProvider,
      Provider<PerformaConnectionFlow> performaFlowProvider,
      Provider<GoogleFitFlow> googleFitFlowProvider,
      Provider<RocheDiabetesCarePlatformFlow> rocheDiabetesCarePlatformFlowProvider,
      Provider<Ua651bleConnectionFlow> ua651bleFlowProvider,
      Provider<Uc352bleConnectionFlow> uc352bleFlowProvider,
      Provider<ReliOnPlatinumConnectionFlow> reliOnPlatinumFlowProvider,
      Provider<ExactaGlanceConnectionFlow> exactaGlanceConnectionFlowProvider,
      Provider<ConfidenceConnectionFlow> confidenceConnectionFlowProvider) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // otherwise, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(FlowModule.FlowBindings.provideFlowFactory$logbook_android_app(flowContextProvider, avivaFlowProvider, contourFlowProvider, gl50FlowProvider, guideFlowProvider, guidemeFlowProvider, insightFlowProvider, instantFlowProvider, mobileFlowProvider, performaFlowProvider, googleFitFlowProvider, rocheDiabetesCarePlatformFlowProvider, ua651bleFlowProvider, uc352bleFlowProvider, reliOnPlatinumFlowProvider, exactaGlanceConnectionFlowProvider, confidenceConnectionFlowProvider));
  }
}
