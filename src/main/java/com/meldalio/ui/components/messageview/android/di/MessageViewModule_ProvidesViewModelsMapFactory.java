/*
 * Exposes MessageViewModule's providesViewModelsMap as a Factory of the ViewModel
 * class-to-Provider map. get passes the held module to the static providesViewModelsMap, which
 * calls the module and checks the result.
 */
package com.meldalio.ui.components.messageview.android.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MessageViewModule_ProvidesViewModelsMapFactory implements Factory<Map<Class<? extends ViewModel>, Provider<ViewModel>>> {
  private final MessageViewModule module;

  public MessageViewModule_ProvidesViewModelsMapFactory(MessageViewModule module) {
    this.module = module;
  }

  @Override
  public Map<Class<? extends ViewModel>, Provider<ViewModel>> get() {
    return providesViewModelsMap(module);
  }

  public static MessageViewModule_ProvidesViewModelsMapFactory create(MessageViewModule module) {
    return new MessageViewModule_ProvidesViewModelsMapFactory(module);
  }

  public static Map<Class<? extends ViewModel>, Provider<ViewModel>> providesViewModelsMap(
      MessageViewModule instance) {
    // A null map from the module fails here with an exception instead of reaching
    // MessageViewModelProviderFactory.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelsMap());
  }
}
