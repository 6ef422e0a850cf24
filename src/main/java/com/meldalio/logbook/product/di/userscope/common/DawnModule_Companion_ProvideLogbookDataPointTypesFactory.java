package com.meldalio.logbook.product.di.userscope.common;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ui.icons.DataType;

/**
 * Holds no state. The shared instance comes from the holder below.
 */
public final class DawnModule_Companion_ProvideLogbookDataPointTypesFactory implements Factory<List<DataType>> {
  @Override
  public List<DataType> get() {
    return provideLogbookDataPointTypes();
  }

  public static DawnModule_Companion_ProvideLogbookDataPointTypesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<DataType> provideLogbookDataPointTypes() {
    List<DataType> list = DawnModule.Companion.provideLogbookDataPointTypes();
    Preconditions.checkNotNullFromProvides(list);
    return list;
  }

  /**
   * Initialized once by the JVM on the first create() call, so INSTANCE is built lazily and then
   * shared.
   */
  public static final class InstanceHolder {
    static final DawnModule_Companion_ProvideLogbookDataPointTypesFactory INSTANCE = new DawnModule_Companion_ProvideLogbookDataPointTypesFactory();

    private InstanceHolder() {}
  }
}
