/*
 * Supplies the list of DataPointValue classes from DawnModule.Companion through one shared,
 * parameterless factory. Each call asks the module again and rejects a null list, and this class
 * returns the list exactly as the module hands it over.
 */
package com.meldalio.logbook.product.di.userscope.common;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.quanoto.rmf.dawn.datapoint.DataPointValue;
import kotlin.reflect.KClass;

public final class DawnModule_Companion_ProvideLogbookDataPointTypesFactory implements Factory<List<KClass<? extends DataPointValue>>> {
  @Override
  public List<KClass<? extends DataPointValue>> get() {
    return provideLogbookDataPointTypes();
  }

  public static DawnModule_Companion_ProvideLogbookDataPointTypesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<KClass<? extends DataPointValue>> provideLogbookDataPointTypes() {
    List<KClass<? extends DataPointValue>> list = DawnModule.Companion.provideLogbookDataPointTypes();
    Preconditions.checkNotNullFromProvides(list);
    return list;
  }

  /**
   * Lazy holder: INSTANCE is created when this class is first loaded, so create() always returns
   * that one object.
   */
  public static final class InstanceHolder {
    static final DawnModule_Companion_ProvideLogbookDataPointTypesFactory INSTANCE = new DawnModule_Companion_ProvideLogbookDataPointTypesFactory();

    private InstanceHolder() {}
  }
}
