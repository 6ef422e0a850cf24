/*
 * Dagger factory for OnnxAdapter, which needs no dependencies. create returns one shared factory
 * from a lazily loaded holder class, while get builds a new adapter on every call.
 */
package com.meldalio.logbook.common.ondeviceai.android.onnx;

import dagger.internal.Factory;

public final class OnnxAdapter_Factory implements Factory<OnnxAdapter> {
  @Override
  public OnnxAdapter get() {
    return newInstance();
  }

  public static OnnxAdapter_Factory create() {
    return OnnxAdapter_Factory.InstanceHolder.INSTANCE;
  }

  public static OnnxAdapter newInstance() {
    return new OnnxAdapter();
  }

  public static final class InstanceHolder {
    static final OnnxAdapter_Factory INSTANCE = new OnnxAdapter_Factory();

    private InstanceHolder() {}
  }
}
