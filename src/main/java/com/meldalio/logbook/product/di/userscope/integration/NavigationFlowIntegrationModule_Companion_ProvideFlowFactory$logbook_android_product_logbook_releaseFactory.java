package com.meldalio.logbook.product.di.userscope.integration;

import ah.w1_2;

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowFactory;

import util.supplier.a_2;

import zt.d_2;
import zt.g_2;

/**
 * Has no module field because the method sits on the Kotlin companion object. It is reached
 * statically through NavigationFlowIntegrationModule.Companion.
 */
public final class NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory implements d_2<FlowFactory> {
  /**
   * All fifteen providers are raw g_2, so the compiler cannot tell two of them apart. Swapping two
   * arguments anywhere still compiles but wires the wrong flow.
   */
  private final g_2 flowContextProvider;

  private final g_2 avivaFlowProvider;

  private final g_2 contourFlowProvider;

  private final g_2 guideFlowProvider;

  private final g_2 guidemeFlowProvider;

  private final g_2 instantFlowProvider;

  private final g_2 mobileFlowProvider;

  private final g_2 performaFlowProvider;

  private final g_2 googleFitFlowProvider;

  private final g_2 rocheDiabetesCarePlatformFlowProvider;

  private final g_2 ua651bleFlowProvider;

  private final g_2 uc352bleFlowProvider;

  private final g_2 reliOnPlatinumFlowProvider;

  private final g_2 exactaGlanceConnectionFlowProvider;

  private final g_2 confidenceConnectionFlowProvider;

  private NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory(
      g_2 flowContextProvider,
      g_2 avivaFlowProvider,
      g_2 contourFlowProvider,
      g_2 guideFlowProvider,
      g_2 guidemeFlowProvider,
      g_2 instantFlowProvider,
      g_2 mobileFlowProvider,
      g_2 performaFlowProvider,
      g_2 googleFitFlowProvider,
      g_2 rocheDiabetesCarePlatformFlowProvider,
      g_2 ua651bleFlowProvider,
      g_2 uc352bleFlowProvider,
      g_2 reliOnPlatinumFlowProvider,
      g_2 exactaGlanceConnectionFlowProvider,
      g_2 confidenceConnectionFlowProvider) {
    this.flowContextProvider = flowContextProvider;
    this.avivaFlowProvider = avivaFlowProvider;
    this.contourFlowProvider = contourFlowProvider;
    this.guideFlowProvider = guideFlowProvider;
    this.guidemeFlowProvider = guidemeFlowProvider;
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

  @Override
  public FlowFactory get() {
    // Unlike the other factories, the providers are passed on as they are, without calling get().
    // No flow is fetched here when the FlowFactory is built. The order must match the companion
    // method exactly.
    return provideFlowFactory$logbook_android_product_logbook_release(flowContextProvider, avivaFlowProvider, contourFlowProvider, guideFlowProvider, guidemeFlowProvider, instantFlowProvider, mobileFlowProvider, performaFlowProvider, googleFitFlowProvider, rocheDiabetesCarePlatformFlowProvider, ua651bleFlowProvider, uc352bleFlowProvider, reliOnPlatinumFlowProvider, exactaGlanceConnectionFlowProvider, confidenceConnectionFlowProvider);
  }

  public static NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory create(
      g_2 flowContextProvider,
      g_2 avivaFlowProvider,
      g_2 contourFlowProvider,
      g_2 guideFlowProvider,
      g_2 guidemeFlowProvider,
      g_2 instantFlowProvider,
      g_2 mobileFlowProvider,
      g_2 performaFlowProvider,
      g_2 googleFitFlowProvider,
      g_2 rocheDiabetesCarePlatformFlowProvider,
      g_2 ua651bleFlowProvider,
      g_2 uc352bleFlowProvider,
      g_2 reliOnPlatinumFlowProvider,
      g_2 exactaGlanceConnectionFlowProvider,
      g_2 confidenceConnectionFlowProvider) {
    return new NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory(flowContextProvider, avivaFlowProvider, contourFlowProvider, guideFlowProvider, guidemeFlowProvider, instantFlowProvider, mobileFlowProvider, performaFlowProvider, googleFitFlowProvider, rocheDiabetesCarePlatformFlowProvider, ua651bleFlowProvider, uc352bleFlowProvider, reliOnPlatinumFlowProvider, exactaGlanceConnectionFlowProvider, confidenceConnectionFlowProvider);
  }

  /**
   * The $logbook_android_product_logbook_release suffix is the JVM name Kotlin gives an internal
   * member. This name must match the companion method's name, which changes if the Kotlin module
   * name changes.
   */
  public static FlowFactory provideFlowFactory$logbook_android_product_logbook_release(
      a_2 flowContext, a_2 avivaFlow,
      a_2 contourFlow, a_2 guideFlow,
      a_2 guidemeFlow, a_2 instantFlow,
      a_2 mobileFlow, a_2 performaFlow,
      a_2 googleFitFlow,
      a_2 rocheDiabetesCarePlatformFlow,
      a_2 ua651bleFlow, a_2 uc352bleFlow,
      a_2 reliOnPlatinumFlow,
      a_2 exactaGlanceConnectionFlow,
      a_2 confidenceConnectionFlow) {
    FlowFactory factory = NavigationFlowIntegrationModule.Companion.provideFlowFactory$logbook_android_product_logbook_release(flowContext, avivaFlow, contourFlow, guideFlow, guidemeFlow, instantFlow, mobileFlow, performaFlow, googleFitFlow, rocheDiabetesCarePlatformFlow, ua651bleFlow, uc352bleFlow, reliOnPlatinumFlow, exactaGlanceConnectionFlow, confidenceConnectionFlow);
    // The factory is returned as the same reference the companion produced.
    w1_2.q(factory);
    return factory;
  }
}
