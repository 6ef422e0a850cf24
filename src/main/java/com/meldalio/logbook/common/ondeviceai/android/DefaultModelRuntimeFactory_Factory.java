/*
 * Dagger factory that builds a DefaultModelRuntimeFactory from a DispatcherProvider and an
 * OnnxAdapter. create only stores the two providers, and nothing is resolved until get. Each get
 * then pulls one value from each provider and passes both to newInstance, so every call constructs
 * a new DefaultModelRuntimeFactory.
 */
package com.meldalio.logbook.common.ondeviceai.android;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.ondeviceai.android.onnx.OnnxAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultModelRuntimeFactory_Factory implements Factory<DefaultModelRuntimeFactory> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<OnnxAdapter> onnxAdapterProvider;

  private DefaultModelRuntimeFactory_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnnxAdapter> onnxAdapterProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.onnxAdapterProvider = onnxAdapterProvider;
  }

  @Override
  public DefaultModelRuntimeFactory get() {
    // Dependencies are fetched on each call in constructor order, the dispatcher first.
    return newInstance(dispatcherProvider.get(), onnxAdapterProvider.get());
  }

  public static DefaultModelRuntimeFactory_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<OnnxAdapter> onnxAdapterProvider) {
    return new DefaultModelRuntimeFactory_Factory(dispatcherProvider, onnxAdapterProvider);
  }

  public static DefaultModelRuntimeFactory newInstance(DispatcherProvider dispatcherProvider,
      OnnxAdapter onnxAdapter) {
    return new DefaultModelRuntimeFactory(dispatcherProvider, onnxAdapter);
  }
}
