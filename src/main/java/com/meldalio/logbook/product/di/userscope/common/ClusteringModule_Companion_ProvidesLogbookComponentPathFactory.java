/*
 * Derives the logbook ComponentPath by handing a CreateLogbookComponentPathUseCase to
 * ClusteringModule.Companion. get() resolves the use case from its provider on each call, and the
 * static method rejects a null path.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.CreateLogbookComponentPathUseCase;

import com.quanoto.rmf.dawn.datapoint.ComponentPath;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ClusteringModule_Companion_ProvidesLogbookComponentPathFactory implements Factory<ComponentPath> {
  /**
   * The only dependency. It is resolved per get(), so the module is called again each time unless
   * the component caches the result.
   */
  private final Provider<CreateLogbookComponentPathUseCase> createLogbookComponentPathUseCaseProvider;

  private ClusteringModule_Companion_ProvidesLogbookComponentPathFactory(
      Provider<CreateLogbookComponentPathUseCase> createLogbookComponentPathUseCaseProvider) {
    this.createLogbookComponentPathUseCaseProvider = createLogbookComponentPathUseCaseProvider;
  }

  @Override
  public ComponentPath get() {
    return providesLogbookComponentPath(createLogbookComponentPathUseCaseProvider.get());
  }

  /**
   * Builds a new factory each time around the given provider.
   */
  public static ClusteringModule_Companion_ProvidesLogbookComponentPathFactory create(
      Provider<CreateLogbookComponentPathUseCase> createLogbookComponentPathUseCaseProvider) {
    return new ClusteringModule_Companion_ProvidesLogbookComponentPathFactory(createLogbookComponentPathUseCaseProvider);
  }

  /**
   * The path returned by the module passes through Preconditions.checkNotNullFromProvides and is returned unchanged.
   */
  public static ComponentPath providesLogbookComponentPath(
      CreateLogbookComponentPathUseCase createLogbookComponentPathUseCase) {
    ComponentPath path = ClusteringModule.Companion.providesLogbookComponentPath(createLogbookComponentPathUseCase);
    // Raises NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(path);
    return path;
  }
}
