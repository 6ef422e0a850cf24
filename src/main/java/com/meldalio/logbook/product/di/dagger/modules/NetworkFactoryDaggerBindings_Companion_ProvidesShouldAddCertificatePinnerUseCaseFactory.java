/*
 * Exposes the ShouldAddCertificatePinnerUseCase binding, which needs no inputs, through one shared
 * factory object whose get() forwards to the companion's no-argument provider method.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.network.factory.ShouldAddCertificatePinnerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkFactoryDaggerBindings_Companion_ProvidesShouldAddCertificatePinnerUseCaseFactory implements Factory<ShouldAddCertificatePinnerUseCase> {
  @Override
  public ShouldAddCertificatePinnerUseCase get() {
    return providesShouldAddCertificatePinnerUseCase();
  }

  public static NetworkFactoryDaggerBindings_Companion_ProvidesShouldAddCertificatePinnerUseCaseFactory create(
      ) {
    // The factory holds no state, so every create() call returns the same instance instead of
    // allocating.
    return InstanceHolder.INSTANCE;
  }

  public static ShouldAddCertificatePinnerUseCase providesShouldAddCertificatePinnerUseCase() {
    return Preconditions.checkNotNullFromProvides(NetworkFactoryDaggerBindings.Companion.providesShouldAddCertificatePinnerUseCase());
  }

  /**
   * This holder class is initialised only on first access, so the instance is created lazily, and
   * the JVM's class-initialisation rules make that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NetworkFactoryDaggerBindings_Companion_ProvidesShouldAddCertificatePinnerUseCaseFactory INSTANCE = new NetworkFactoryDaggerBindings_Companion_ProvidesShouldAddCertificatePinnerUseCaseFactory();
  }
}
