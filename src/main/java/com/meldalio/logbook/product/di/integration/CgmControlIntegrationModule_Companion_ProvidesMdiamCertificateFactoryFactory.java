/*
 * Exposes the MdiamCertificateFactory from CgmControlIntegrationModule's companion as a Dagger
 * Factory that has no dependencies. A single shared factory instance is handed out by create, and
 * each get() delegates to the module method and rejects a null result.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.common.mdiam.MdiamCertificateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CgmControlIntegrationModule_Companion_ProvidesMdiamCertificateFactoryFactory implements Factory<MdiamCertificateFactory> {
  @Override
  public MdiamCertificateFactory get() {
    return providesMdiamCertificateFactory();
  }

  public static CgmControlIntegrationModule_Companion_ProvidesMdiamCertificateFactoryFactory create(
      ) {
    // The factory holds no state, so create can return the one instance from InstanceHolder, which
    // is built when the holder class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static MdiamCertificateFactory providesMdiamCertificateFactory() {
    MdiamCertificateFactory factory = CgmControlIntegrationModule.Companion.providesMdiamCertificateFactory();
    // Fails fast if the module method returns null, so a null never reaches the classes that
    // inject MdiamCertificateFactory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    static final CgmControlIntegrationModule_Companion_ProvidesMdiamCertificateFactoryFactory INSTANCE = new CgmControlIntegrationModule_Companion_ProvidesMdiamCertificateFactoryFactory();

    private InstanceHolder() {}
  }
}
