/*
 * Builds MessageViewModelProviderFactory objects from a provider of a map that pairs ViewModel
 * classes with Providers of ViewModel. get takes the map from the held provider and hands it to
 * newInstance, which constructs the factory; create only wraps a given map provider.
 */
package com.meldalio.ui.components.messageview.android.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MessageViewModelProviderFactory_Factory implements Factory<MessageViewModelProviderFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider;

  public MessageViewModelProviderFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider) {
    this.viewModelsMapProvider = viewModelsMapProvider;
  }

  @Override
  public MessageViewModelProviderFactory get() {
    // The map is fetched anew on each get, so every returned factory holds whatever map the
    // provider gives at that moment.
    return newInstance(viewModelsMapProvider.get());
  }

  public static MessageViewModelProviderFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsMapProvider) {
    return new MessageViewModelProviderFactory_Factory(viewModelsMapProvider);
  }

  public static MessageViewModelProviderFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelsMap) {
    return new MessageViewModelProviderFactory(viewModelsMap);
  }
}
