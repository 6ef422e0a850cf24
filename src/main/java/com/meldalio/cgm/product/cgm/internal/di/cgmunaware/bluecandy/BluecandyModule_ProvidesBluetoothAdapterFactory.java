package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.bluecandy;

import com.meldalio.bluecandy.api.BluetoothAdapter;

import og.b_2;

import zt.d_2;

public final class BluecandyModule_ProvidesBluetoothAdapterFactory implements d_2 {
  private final BluecandyModule module;

  private BluecandyModule_ProvidesBluetoothAdapterFactory(BluecandyModule module) {
    this.module = module;
  }

  public static BluecandyModule_ProvidesBluetoothAdapterFactory create(BluecandyModule module) {
    return new BluecandyModule_ProvidesBluetoothAdapterFactory(module);
  }

  public static BluetoothAdapter providesBluetoothAdapter(BluecandyModule instance) {
    BluetoothAdapter adapter = instance.providesBluetoothAdapter();
    b_2.j(adapter);
    return adapter;
  }

  /**
   * No caching: every call asks BluecandyModule again, so whether the adapter is shared depends on
   * what providesBluetoothAdapter returns each time.
   */
  @Override
  public BluetoothAdapter get() {
    return providesBluetoothAdapter(module);
  }
}
