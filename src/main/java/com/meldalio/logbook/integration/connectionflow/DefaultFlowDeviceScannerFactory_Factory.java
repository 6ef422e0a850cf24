/*
 * Builds DefaultFlowDeviceScannerFactory objects from twelve scanner providers. create stores the
 * twelve providers in a new wrapper, and get hands those same provider objects to newInstance,
 * which passes them in order to the DefaultFlowDeviceScannerFactory constructor. This class never
 * calls get on any scanner provider, so building a scanner factory here does not itself build a
 * scanner. The wrapper keeps no other state, and each get call returns a new scanner factory that
 * shares the same twelve providers.
 */
package com.meldalio.logbook.integration.connectionflow;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Raw Provider and javax.inject.Provider types carry no scanner type, so the compiler cannot tell one
 * scanner provider from another. The warnings this causes are suppressed for the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultFlowDeviceScannerFactory_Factory implements Factory<DefaultFlowDeviceScannerFactory> {
  // Set once in the constructor and never reassigned, so every scanner factory built by get
  // receives this exact provider object.
  private final Provider avivaFlowDeviceScannerProvider;

  private final Provider contourFlowDeviceScannerProvider;

  private final Provider guideFlowDeviceScannerProvider;

  private final Provider guidemeFlowDeviceScannerProvider;

  private final Provider instantFlowDeviceScannerProvider;

  private final Provider mobileFlowDeviceScannerProvider;

  private final Provider performaFlowDeviceScannerProvider;

  private final Provider ua651bleFlowDeviceScannerProvider;

  private final Provider uc352bleFlowDeviceScannerProvider;

  private final Provider reliOnPlatinumFlowDeviceScannerProvider;

  private final Provider exactaGlanceFlowDeviceScannerProvider;

  private final Provider confidenceFlowDeviceScannerProvider;

  // Private so that instances come only from create; each parameter is stored in the field of the
  // same name.
  private DefaultFlowDeviceScannerFactory_Factory(
      Provider avivaFlowDeviceScannerProvider,
      Provider contourFlowDeviceScannerProvider,
      Provider guideFlowDeviceScannerProvider,
      Provider guidemeFlowDeviceScannerProvider,
      Provider instantFlowDeviceScannerProvider,
      Provider mobileFlowDeviceScannerProvider,
      Provider performaFlowDeviceScannerProvider,
      Provider ua651bleFlowDeviceScannerProvider,
      Provider uc352bleFlowDeviceScannerProvider,
      Provider reliOnPlatinumFlowDeviceScannerProvider,
      Provider exactaGlanceFlowDeviceScannerProvider,
      Provider confidenceFlowDeviceScannerProvider) {
    // No null check is made, so a null provider is stored and later passed to newInstance as it
    // is.
    this.avivaFlowDeviceScannerProvider = avivaFlowDeviceScannerProvider;
    this.contourFlowDeviceScannerProvider = contourFlowDeviceScannerProvider;
    this.guideFlowDeviceScannerProvider = guideFlowDeviceScannerProvider;
    this.guidemeFlowDeviceScannerProvider = guidemeFlowDeviceScannerProvider;
    this.instantFlowDeviceScannerProvider = instantFlowDeviceScannerProvider;
    this.mobileFlowDeviceScannerProvider = mobileFlowDeviceScannerProvider;
    this.performaFlowDeviceScannerProvider = performaFlowDeviceScannerProvider;
    this.ua651bleFlowDeviceScannerProvider = ua651bleFlowDeviceScannerProvider;
    this.uc352bleFlowDeviceScannerProvider = uc352bleFlowDeviceScannerProvider;
    this.reliOnPlatinumFlowDeviceScannerProvider = reliOnPlatinumFlowDeviceScannerProvider;
    this.exactaGlanceFlowDeviceScannerProvider = exactaGlanceFlowDeviceScannerProvider;
    // After this last assignment all twelve fields are set, and nothing in the class changes them
    // again.
    this.confidenceFlowDeviceScannerProvider = confidenceFlowDeviceScannerProvider;
  }

  // get may run any number of times; each result is a distinct object, but all of them hold the
  // same twelve providers.
  @Override
  public DefaultFlowDeviceScannerFactory get() {
    // The scanner factory receives the providers themselves, not their values
    return newInstance(avivaFlowDeviceScannerProvider, contourFlowDeviceScannerProvider, guideFlowDeviceScannerProvider, guidemeFlowDeviceScannerProvider, instantFlowDeviceScannerProvider, mobileFlowDeviceScannerProvider, performaFlowDeviceScannerProvider, ua651bleFlowDeviceScannerProvider, uc352bleFlowDeviceScannerProvider, reliOnPlatinumFlowDeviceScannerProvider, exactaGlanceFlowDeviceScannerProvider, confidenceFlowDeviceScannerProvider);
  }

  // create takes the providers in the same twelve-position order that get later uses, so swapping
  // two arguments here would give the scanner factory the wrong provider for a slot with no
  // compile error.
  public static DefaultFlowDeviceScannerFactory_Factory create(
      Provider avivaFlowDeviceScannerProvider,
      Provider contourFlowDeviceScannerProvider,
      Provider guideFlowDeviceScannerProvider,
      Provider guidemeFlowDeviceScannerProvider,
      Provider instantFlowDeviceScannerProvider,
      Provider mobileFlowDeviceScannerProvider,
      Provider performaFlowDeviceScannerProvider,
      Provider ua651bleFlowDeviceScannerProvider,
      Provider uc352bleFlowDeviceScannerProvider,
      Provider reliOnPlatinumFlowDeviceScannerProvider,
      Provider exactaGlanceFlowDeviceScannerProvider,
      Provider confidenceFlowDeviceScannerProvider) {
    // Each create call makes a separate wrapper; unlike the no-argument factory for supported
    // models, none is cached.
    return new DefaultFlowDeviceScannerFactory_Factory(avivaFlowDeviceScannerProvider, contourFlowDeviceScannerProvider, guideFlowDeviceScannerProvider, guidemeFlowDeviceScannerProvider, instantFlowDeviceScannerProvider, mobileFlowDeviceScannerProvider, performaFlowDeviceScannerProvider, ua651bleFlowDeviceScannerProvider, uc352bleFlowDeviceScannerProvider, reliOnPlatinumFlowDeviceScannerProvider, exactaGlanceFlowDeviceScannerProvider, confidenceFlowDeviceScannerProvider);
  }

  // get passes its held Provider fields here unchanged, as these javax.inject.Provider arguments.
  public static DefaultFlowDeviceScannerFactory newInstance(
      javax.inject.Provider avivaFlowDeviceScanner,
      javax.inject.Provider contourFlowDeviceScanner,
      javax.inject.Provider guideFlowDeviceScanner,
      javax.inject.Provider guidemeFlowDeviceScanner,
      javax.inject.Provider instantFlowDeviceScanner,
      javax.inject.Provider mobileFlowDeviceScanner,
      javax.inject.Provider performaFlowDeviceScanner,
      javax.inject.Provider ua651bleFlowDeviceScanner,
      javax.inject.Provider uc352bleFlowDeviceScanner,
      javax.inject.Provider reliOnPlatinumFlowDeviceScanner,
      javax.inject.Provider exactaGlanceFlowDeviceScanner,
      javax.inject.Provider confidenceFlowDeviceScanner) {
    // Only argument position ties each javax.inject.Provider to its scanner slot in the built factory.
    return new DefaultFlowDeviceScannerFactory(avivaFlowDeviceScanner, contourFlowDeviceScanner, guideFlowDeviceScanner, guidemeFlowDeviceScanner, instantFlowDeviceScanner, mobileFlowDeviceScanner, performaFlowDeviceScanner, ua651bleFlowDeviceScanner, uc352bleFlowDeviceScanner, reliOnPlatinumFlowDeviceScanner, exactaGlanceFlowDeviceScanner, confidenceFlowDeviceScanner);
  }
}
