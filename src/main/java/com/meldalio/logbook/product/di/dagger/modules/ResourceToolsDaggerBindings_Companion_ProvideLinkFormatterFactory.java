/*
 * Supplies a LinkFormatter from ResourceToolsDaggerBindings.Companion, which takes no inputs, so
 * this factory holds no state.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.resources.tools.LinkFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResourceToolsDaggerBindings_Companion_ProvideLinkFormatterFactory implements Factory<LinkFormatter> {
  @Override
  public LinkFormatter get() {
    return provideLinkFormatter();
  }

  public static ResourceToolsDaggerBindings_Companion_ProvideLinkFormatterFactory create() {
    // Every call returns the same shared factory. Sharing is possible because the class has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static LinkFormatter provideLinkFormatter() {
    return Preconditions.checkNotNullFromProvides(ResourceToolsDaggerBindings.Companion.provideLinkFormatter());
  }

  // The JVM initializes this holder class only on first use, so INSTANCE is created lazily and
  // exactly once.
  private static final class InstanceHolder {
    private static final ResourceToolsDaggerBindings_Companion_ProvideLinkFormatterFactory INSTANCE = new ResourceToolsDaggerBindings_Companion_ProvideLinkFormatterFactory();
  }
}
