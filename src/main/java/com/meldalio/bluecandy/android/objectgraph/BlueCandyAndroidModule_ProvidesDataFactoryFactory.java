/*
 * Supplies a DataFactory by calling BlueCandyAndroidModule.providesDataFactory, which needs no
 * arguments; each get() calls the module again and keeps nothing.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.binarydata.DataFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueCandyAndroidModule_ProvidesDataFactoryFactory implements Factory<DataFactory> {
  private final BlueCandyAndroidModule module;

  public BlueCandyAndroidModule_ProvidesDataFactoryFactory(BlueCandyAndroidModule module) {
    this.module = module;
  }

  @Override
  public DataFactory get() {
    return providesDataFactory(module);
  }

  public static BlueCandyAndroidModule_ProvidesDataFactoryFactory create(
      BlueCandyAndroidModule module) {
    return new BlueCandyAndroidModule_ProvidesDataFactoryFactory(module);
  }

  /**
   * Returns the module's DataFactory unchanged, or throws NullPointerException if it is null.
   */
  public static DataFactory providesDataFactory(BlueCandyAndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesDataFactory());
  }
}
