/*
 * Supplies an MSCard by passing an Android Context to
 * ViewsModule.providesRequestBluetoothPermissionCard. The Context provider is resolved only in
 * get(), which delegates to a static method that throws if the module returns null.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.card.MSCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The binding is for the plain MSCard type, so this factory answers requests for MSCard.
 */
public final class ViewsModule_ProvidesRequestBluetoothPermissionCardFactory implements Factory<MSCard> {
  private final ViewsModule module;

  private final Provider<Context> contextProvider;

  public ViewsModule_ProvidesRequestBluetoothPermissionCardFactory(ViewsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSCard get() {
    // The Context is resolved again on every call, and no card is kept between calls.
    return providesRequestBluetoothPermissionCard(module, contextProvider.get());
  }

  public static ViewsModule_ProvidesRequestBluetoothPermissionCardFactory create(
      ViewsModule module, Provider<Context> contextProvider) {
    return new ViewsModule_ProvidesRequestBluetoothPermissionCardFactory(module, contextProvider);
  }

  public static MSCard providesRequestBluetoothPermissionCard(ViewsModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException for a null card, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesRequestBluetoothPermissionCard(context));
  }
}
