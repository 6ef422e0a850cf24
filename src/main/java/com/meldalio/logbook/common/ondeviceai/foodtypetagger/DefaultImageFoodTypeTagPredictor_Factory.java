/*
 * Dagger factory that builds a DefaultImageFoodTypeTagPredictor from a Context, a
 * ModelRuntimeFactory and an AuthorizedImageLoader. create only stores the three providers, and
 * nothing is resolved until get. get pulls one value from each provider in constructor order and
 * hands them to newInstance, so each get yields a fresh predictor.
 */
package com.meldalio.logbook.common.ondeviceai.foodtypetagger;

import android.content.Context;

import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader;
import com.meldalio.logbook.common.ondeviceai.api.ModelRuntimeFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultImageFoodTypeTagPredictor_Factory implements Factory<DefaultImageFoodTypeTagPredictor> {
  private final Provider<Context> contextProvider;

  private final Provider<ModelRuntimeFactory> modelRuntimeFactoryProvider;

  private final Provider<AuthorizedImageLoader> imageLoaderProvider;

  private DefaultImageFoodTypeTagPredictor_Factory(Provider<Context> contextProvider,
      Provider<ModelRuntimeFactory> modelRuntimeFactoryProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.modelRuntimeFactoryProvider = modelRuntimeFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public DefaultImageFoodTypeTagPredictor get() {
    // The providers are asked on every call, so if one of them yields a new object per get, each
    // predictor gets its own instance of it.
    return newInstance(contextProvider.get(), modelRuntimeFactoryProvider.get(), imageLoaderProvider.get());
  }

  public static DefaultImageFoodTypeTagPredictor_Factory create(
      Provider<Context> contextProvider, Provider<ModelRuntimeFactory> modelRuntimeFactoryProvider,
      Provider<AuthorizedImageLoader> imageLoaderProvider) {
    return new DefaultImageFoodTypeTagPredictor_Factory(contextProvider, modelRuntimeFactoryProvider, imageLoaderProvider);
  }

  /**
   * Bypasses the providers, letting callers pass the dependencies in directly.
   */
  public static DefaultImageFoodTypeTagPredictor newInstance(Context context,
      ModelRuntimeFactory modelRuntimeFactory, AuthorizedImageLoader imageLoader) {
    return new DefaultImageFoodTypeTagPredictor(context, modelRuntimeFactory, imageLoader);
  }
}
