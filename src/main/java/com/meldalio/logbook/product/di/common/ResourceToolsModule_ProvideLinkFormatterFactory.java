/*
 * Supplies a LinkFormatter by calling provideLinkFormatter on the ResourceToolsModule passed to
 * create. It does this either through get() or by calling the static method directly, and rejects
 * a null result before handing it out.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.resources.tools.LinkFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceToolsModule_ProvideLinkFormatterFactory implements Factory<LinkFormatter> {
  private final ResourceToolsModule module;

  private ResourceToolsModule_ProvideLinkFormatterFactory(ResourceToolsModule module) {
    this.module = module;
  }

  @Override
  public LinkFormatter get() {
    return provideLinkFormatter(module);
  }

  public static ResourceToolsModule_ProvideLinkFormatterFactory create(ResourceToolsModule module) {
    return new ResourceToolsModule_ProvideLinkFormatterFactory(module);
  }

  public static LinkFormatter provideLinkFormatter(ResourceToolsModule instance) {
    LinkFormatter linkFormatter = instance.provideLinkFormatter();
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(linkFormatter);
    return linkFormatter;
  }
}
