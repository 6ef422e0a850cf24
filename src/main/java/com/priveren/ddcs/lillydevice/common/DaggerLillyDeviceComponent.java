/*
 * Dependency component that gives a LillyBleDevice its RxBleClient and Context, both taken from a
 * LillyDeviceModule passed in through the Builder.
 */
package com.priveren.ddcs.lillydevice.common;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLillyDeviceComponent implements LillyDeviceComponent {
  private Provider<Context> providesContextProvider;

  private Provider<RxBleClient> provideRxBleClientProvider;

  private DaggerLillyDeviceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes each provider create its value once and return that same instance
    // afterwards.
    this.providesContextProvider = DoubleCheck
        .provider(LillyDeviceModule_ProvidesContextFactory.create(builder.lillyDeviceModule));
    // This is created after the context provider because the client factory takes that provider as
    // input.
    this.provideRxBleClientProvider = DoubleCheck.provider(LillyDeviceModule_ProvideRxBleClientFactory.create(builder.lillyDeviceModule, providesContextProvider));
  }

  @Override
  public void inject(LillyBleDevice lillyBleDevice) {
    injectLillyBleDevice(lillyBleDevice);
  }

  private LillyBleDevice injectLillyBleDevice(LillyBleDevice instance) {
    // Every injected device gets the same cached client and context from this component.
    LillyBleDevice_MembersInjector.injectRxBleClient(instance, provideRxBleClientProvider.get());
    LillyBleDevice_MembersInjector.injectContext(instance, providesContextProvider.get());
    return instance;
  }

  public static final class Builder {
    private LillyDeviceModule lillyDeviceModule;

    private Builder() {
    }

    public Builder lillyDeviceModule(LillyDeviceModule lillyDeviceModule) {
      // A null module throws at once here, and build throws IllegalStateException if this method
      // was never called.
      this.lillyDeviceModule = Preconditions.checkNotNull(lillyDeviceModule);
      return this;
    }

    public LillyDeviceComponent build() {
      if (lillyDeviceModule == null) {
        throw new IllegalStateException(LillyDeviceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLillyDeviceComponent(this);
    }
  }
}
