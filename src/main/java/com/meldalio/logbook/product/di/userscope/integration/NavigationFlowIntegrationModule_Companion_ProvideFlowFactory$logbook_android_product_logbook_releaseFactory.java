/*
 * Supplies the navigation FlowFactory by passing fifteen javax.inject.Provider references to
 * NavigationFlowIntegrationModule.Companion: a flow context and fourteen per-flow providers.
 * Unlike a factory that resolves its dependencies, get() hands over the providers themselves
 * rather than their values. This leaves it to the companion method to decide when, or whether,
 * each flow is created. The resulting factory is null-checked before it is returned. Nothing is
 * cached, so each get() call yields whatever the companion method builds on that call.
 */
package com.meldalio.logbook.product.di.userscope.integration;


import com.meldalio.logbook.common.legacy.navigation.android.api.FlowFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory implements Factory<FlowFactory> {
  /**
   * All fifteen providers are raw Provider, so the compiler cannot tell two of them apart. Swapping two
   * arguments anywhere still compiles but wires the wrong flow.
   */
  private final Provider flowContextProvider;

  private final Provider avivaFlowProvider;

  private final Provider contourFlowProvider;

  private final Provider guideFlowProvider;

  private final Provider guidemeFlowProvider;

  private final Provider instantFlowProvider;

  private final Provider mobileFlowProvider;

  private final Provider performaFlowProvider;

  private final Provider googleFitFlowProvider;

  private final Provider rocheDiabetesCarePlatformFlowProvider;

  private final Provider ua651bleFlowProvider;

  private final Provider uc352bleFlowProvider;

  private final Provider reliOnPlatinumFlowProvider;

  private final Provider exactaGlanceConnectionFlowProvider;

  private final Provider confidenceConnectionFlowProvider;

  /**
   * Private, so instances come only through create; the constructor stores the fifteen references
   * in declaration order and calls none of them.
   */
  private NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory(
      Provider flowContextProvider,
      Provider avivaFlowProvider,
      Provider contourFlowProvider,
      Provider guideFlowProvider,
      Provider guidemeFlowProvider,
      Provider instantFlowProvider,
      Provider mobileFlowProvider,
      Provider performaFlowProvider,
      Provider googleFitFlowProvider,
      Provider rocheDiabetesCarePlatformFlowProvider,
      Provider ua651bleFlowProvider,
      Provider uc352bleFlowProvider,
      Provider reliOnPlatinumFlowProvider,
      Provider exactaGlanceConnectionFlowProvider,
      Provider confidenceConnectionFlowProvider) {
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
    // No provider is called here, so a flow whose construction needs other objects is not built
    // just because a FlowFactory is requested. The fifteen references go through in the same order
    // as the fields.
    return provideFlowFactory$logbook_android_product_logbook_release(flowContextProvider, avivaFlowProvider, contourFlowProvider, guideFlowProvider, guidemeFlowProvider, instantFlowProvider, mobileFlowProvider, performaFlowProvider, googleFitFlowProvider, rocheDiabetesCarePlatformFlowProvider, ua651bleFlowProvider, uc352bleFlowProvider, reliOnPlatinumFlowProvider, exactaGlanceConnectionFlowProvider, confidenceConnectionFlowProvider);
  }

  /**
   * Static entry point for wiring code; its fifteen parameters are passed straight to the
   * constructor in the same positions, so the positional order here fixes which field each
   * provider lands in.
   */
  public static NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory create(
      Provider flowContextProvider,
      Provider avivaFlowProvider,
      Provider contourFlowProvider,
      Provider guideFlowProvider,
      Provider guidemeFlowProvider,
      Provider instantFlowProvider,
      Provider mobileFlowProvider,
      Provider performaFlowProvider,
      Provider googleFitFlowProvider,
      Provider rocheDiabetesCarePlatformFlowProvider,
      Provider ua651bleFlowProvider,
      Provider uc352bleFlowProvider,
      Provider reliOnPlatinumFlowProvider,
      Provider exactaGlanceConnectionFlowProvider,
      Provider confidenceConnectionFlowProvider) {
    return new NavigationFlowIntegrationModule_Companion_ProvideFlowFactory$logbook_android_product_logbook_releaseFactory(flowContextProvider, avivaFlowProvider, contourFlowProvider, guideFlowProvider, guidemeFlowProvider, instantFlowProvider, mobileFlowProvider, performaFlowProvider, googleFitFlowProvider, rocheDiabetesCarePlatformFlowProvider, ua651bleFlowProvider, uc352bleFlowProvider, reliOnPlatinumFlowProvider, exactaGlanceConnectionFlowProvider, confidenceConnectionFlowProvider);
  }

  /**
   * Static form of the provision that accepts the providers directly. Its parameter names drop the
   * Provider suffix but keep the field order, so position, not name, links each argument to the
   * companion method.
   */
  public static FlowFactory provideFlowFactory$logbook_android_product_logbook_release(
      Provider flowContext, Provider avivaFlow,
      Provider contourFlow, Provider guideFlow,
      Provider guidemeFlow, Provider instantFlow,
      Provider mobileFlow, Provider performaFlow,
      Provider googleFitFlow,
      Provider rocheDiabetesCarePlatformFlow,
      Provider ua651bleFlow, Provider uc352bleFlow,
      Provider reliOnPlatinumFlow,
      Provider exactaGlanceConnectionFlow,
      Provider confidenceConnectionFlow) {
    // The provision method lives on the module's Companion object rather than on a module
    // instance, which is why this factory, unlike HardwareUserModule's, holds no module field.
    FlowFactory factory = NavigationFlowIntegrationModule.Companion.provideFlowFactory$logbook_android_product_logbook_release(flowContext, avivaFlow, contourFlow, guideFlow, guidemeFlow, instantFlow, mobileFlow, performaFlow, googleFitFlow, rocheDiabetesCarePlatformFlow, ua651bleFlow, uc352bleFlow, reliOnPlatinumFlow, exactaGlanceConnectionFlow, confidenceConnectionFlow);
    // A null FlowFactory from the companion method becomes a NullPointerException here, so callers
    // of get() can rely on a non-null result.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
