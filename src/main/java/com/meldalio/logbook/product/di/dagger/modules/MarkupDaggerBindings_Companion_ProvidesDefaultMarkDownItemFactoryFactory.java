/*
 * Supplies a DefaultMarkDownItemFactory from the MarkupDaggerBindings companion, which needs no
 * inputs, so create() hands every caller one shared factory object while each get() still asks the
 * companion anew and throws on a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.markup.markdown.factory.DefaultMarkDownItemFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkupDaggerBindings_Companion_ProvidesDefaultMarkDownItemFactoryFactory implements Factory<DefaultMarkDownItemFactory> {
  @Override
  public DefaultMarkDownItemFactory get() {
    return providesDefaultMarkDownItemFactory();
  }

  public static MarkupDaggerBindings_Companion_ProvidesDefaultMarkDownItemFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMarkDownItemFactory providesDefaultMarkDownItemFactory() {
    return Preconditions.checkNotNullFromProvides(MarkupDaggerBindings.Companion.providesDefaultMarkDownItemFactory());
  }

  /**
   * The holder class builds the shared instance the first time create() reads it, and JVM class
   * initialization makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final MarkupDaggerBindings_Companion_ProvidesDefaultMarkDownItemFactoryFactory INSTANCE = new MarkupDaggerBindings_Companion_ProvidesDefaultMarkDownItemFactoryFactory();
  }
}
