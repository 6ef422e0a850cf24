package com.meldalio.logbook.product.di.userscope.common;

import java.util.List;

import og.b_2;

import ui.icons.DataType;

import zt.d_2;

/**
 * Holds no state. The shared instance comes from the holder below.
 */
public final class DawnModule_Companion_ProvideLogbookDataPointTypesFactory implements d_2<List<DataType>> {
  @Override
  public List<DataType> get() {
    return provideLogbookDataPointTypes();
  }

  public static DawnModule_Companion_ProvideLogbookDataPointTypesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<DataType> provideLogbookDataPointTypes() {
    List<DataType> list = DawnModule.Companion.provideLogbookDataPointTypes();
    b_2.j(list);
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
