/*
 * Builds DefaultFlowDeviceScannerFactory from fourteen scanner providers, one per field. Unlike
 * the other factories here, get never calls get() on any of these providers. It forwards the
 * Provider objects to newInstance, which passes them unchanged to the constructor, so no scanner
 * is produced while this factory runs and the built object holds the providers. create only stores
 * the same fourteen providers in a new factory.
 */
package com.meldalio.logbook.dataconnections.connectionflow;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFlowDeviceScannerFactory_Factory implements Factory<DefaultFlowDeviceScannerFactory> {
  /**
   * Each of the fourteen fields holds one provider; this class never resolves any of them and only
   * passes them on.
   */
  private final Provider avivaFlowDeviceScannerProvider;

  private final Provider contourFlowDeviceScannerProvider;

  private final Provider gl50FlowDeviceScannerProvider;

  private final Provider guideFlowDeviceScannerProvider;

  private final Provider guidemeFlowDeviceScannerProvider;

  private final Provider insightFlowDeviceScannerProvider;

  private final Provider instantFlowDeviceScannerProvider;

  private final Provider mobileFlowDeviceScannerProvider;

  private final Provider performaFlowDeviceScannerProvider;

  private final Provider ua651bleFlowDeviceScannerProvider;

  private final Provider uc352bleFlowDeviceScannerProvider;

  private final Provider reliOnPlatinumFlowDeviceScannerProvider;

  private final Provider exactaGlanceFlowDeviceScannerProvider;

  private final Provider confidenceFlowDeviceScannerProvider;

  /**
   * The constructor, create and newInstance all take these arguments by position, and all fourteen
   * share the raw Provider type. Swapping two of them still compiles but puts a scanner provider
   * in the wrong slot.
   */
  public DefaultFlowDeviceScannerFactory_Factory(
      Provider avivaFlowDeviceScannerProvider,
      Provider contourFlowDeviceScannerProvider,
      Provider gl50FlowDeviceScannerProvider,
      Provider guideFlowDeviceScannerProvider,
      Provider guidemeFlowDeviceScannerProvider,
      Provider insightFlowDeviceScannerProvider,
      Provider instantFlowDeviceScannerProvider,
      Provider mobileFlowDeviceScannerProvider,
      Provider performaFlowDeviceScannerProvider,
      Provider ua651bleFlowDeviceScannerProvider,
      Provider uc352bleFlowDeviceScannerProvider,
      Provider reliOnPlatinumFlowDeviceScannerProvider,
      Provider exactaGlanceFlowDeviceScannerProvider,
      Provider confidenceFlowDeviceScannerProvider) {
    // Each field keeps the exact reference it was given. No null check is made here, so a null
    // provider is stored and passed on as it is.
    this.avivaFlowDeviceScannerProvider = avivaFlowDeviceScannerProvider;
    this.contourFlowDeviceScannerProvider = contourFlowDeviceScannerProvider;
    this.gl50FlowDeviceScannerProvider = gl50FlowDeviceScannerProvider;
    this.guideFlowDeviceScannerProvider = guideFlowDeviceScannerProvider;
    this.guidemeFlowDeviceScannerProvider = guidemeFlowDeviceScannerProvider;
    this.insightFlowDeviceScannerProvider = insightFlowDeviceScannerProvider;
    this.instantFlowDeviceScannerProvider = instantFlowDeviceScannerProvider;
    this.mobileFlowDeviceScannerProvider = mobileFlowDeviceScannerProvider;
    this.performaFlowDeviceScannerProvider = performaFlowDeviceScannerProvider;
    this.ua651bleFlowDeviceScannerProvider = ua651bleFlowDeviceScannerProvider;
    this.uc352bleFlowDeviceScannerProvider = uc352bleFlowDeviceScannerProvider;
    this.reliOnPlatinumFlowDeviceScannerProvider = reliOnPlatinumFlowDeviceScannerProvider;
    this.exactaGlanceFlowDeviceScannerProvider = exactaGlanceFlowDeviceScannerProvider;
    this.confidenceFlowDeviceScannerProvider = confidenceFlowDeviceScannerProvider;
  }

  @Override
  public DefaultFlowDeviceScannerFactory get() {
    // Hands over the providers, not their values, so the DefaultFlowDeviceScannerFactory built
    // here receives all fourteen and can request each scanner later. Each call returns a new
    // object that shares the same provider references.
    return newInstance(avivaFlowDeviceScannerProvider, contourFlowDeviceScannerProvider, gl50FlowDeviceScannerProvider, guideFlowDeviceScannerProvider, guidemeFlowDeviceScannerProvider, insightFlowDeviceScannerProvider, instantFlowDeviceScannerProvider, mobileFlowDeviceScannerProvider, performaFlowDeviceScannerProvider, ua651bleFlowDeviceScannerProvider, uc352bleFlowDeviceScannerProvider, reliOnPlatinumFlowDeviceScannerProvider, exactaGlanceFlowDeviceScannerProvider, confidenceFlowDeviceScannerProvider);
  }

  /**
   * Only stores the arguments in a new factory; nothing is built until get runs.
   */
  public static DefaultFlowDeviceScannerFactory_Factory create(
      Provider avivaFlowDeviceScannerProvider,
      Provider contourFlowDeviceScannerProvider,
      Provider gl50FlowDeviceScannerProvider,
      Provider guideFlowDeviceScannerProvider,
      Provider guidemeFlowDeviceScannerProvider,
      Provider insightFlowDeviceScannerProvider,
      Provider instantFlowDeviceScannerProvider,
      Provider mobileFlowDeviceScannerProvider,
      Provider performaFlowDeviceScannerProvider,
      Provider ua651bleFlowDeviceScannerProvider,
      Provider uc352bleFlowDeviceScannerProvider,
      Provider reliOnPlatinumFlowDeviceScannerProvider,
      Provider exactaGlanceFlowDeviceScannerProvider,
      Provider confidenceFlowDeviceScannerProvider) {
    return new DefaultFlowDeviceScannerFactory_Factory(avivaFlowDeviceScannerProvider, contourFlowDeviceScannerProvider, gl50FlowDeviceScannerProvider, guideFlowDeviceScannerProvider, guidemeFlowDeviceScannerProvider, insightFlowDeviceScannerProvider, instantFlowDeviceScannerProvider, mobileFlowDeviceScannerProvider, performaFlowDeviceScannerProvider, ua651bleFlowDeviceScannerProvider, uc352bleFlowDeviceScannerProvider, reliOnPlatinumFlowDeviceScannerProvider, exactaGlanceFlowDeviceScannerProvider, confidenceFlowDeviceScannerProvider);
  }

  /**
   * Callers that already hold the fourteen providers can use this static path without a factory
   * object. Like get, it passes the providers straight to the constructor in the same order.
   */
  public static DefaultFlowDeviceScannerFactory newInstance(
      Provider avivaFlowDeviceScannerProvider,
      Provider contourFlowDeviceScannerProvider,
      Provider gl50FlowDeviceScannerProvider,
      Provider guideFlowDeviceScannerProvider,
      Provider guidemeFlowDeviceScannerProvider,
      Provider insightFlowDeviceScannerProvider,
      Provider instantFlowDeviceScannerProvider,
      Provider mobileFlowDeviceScannerProvider,
      Provider performaFlowDeviceScannerProvider,
      Provider ua651bleFlowDeviceScannerProvider,
      Provider uc352bleFlowDeviceScannerProvider,
      Provider reliOnPlatinumFlowDeviceScannerProvider,
      Provider exactaGlanceFlowDeviceScannerProvider,
      Provider confidenceFlowDeviceScannerProvider) {
    // Adding or removing a scanner means changing this call, the constructor, create, newInstance
    // and get together, at the same position in each.
    return new DefaultFlowDeviceScannerFactory(avivaFlowDeviceScannerProvider, contourFlowDeviceScannerProvider, gl50FlowDeviceScannerProvider, guideFlowDeviceScannerProvider, guidemeFlowDeviceScannerProvider, insightFlowDeviceScannerProvider, instantFlowDeviceScannerProvider, mobileFlowDeviceScannerProvider, performaFlowDeviceScannerProvider, ua651bleFlowDeviceScannerProvider, uc352bleFlowDeviceScannerProvider, reliOnPlatinumFlowDeviceScannerProvider, exactaGlanceFlowDeviceScannerProvider, confidenceFlowDeviceScannerProvider);
  }
}
