package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.dawn.CreateLogbookComponentPathUseCase;

import componentpath.LogbookComponentPath;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * The use case is requested anew on each get() and passed straight to the module.
 */
public final class ClusteringModule_Companion_ProvidesLogbookComponentPathFactory implements d_2<LogbookComponentPath> {
  private final g_2<CreateLogbookComponentPathUseCase> createLogbookComponentPathUseCaseProvider;

  private ClusteringModule_Companion_ProvidesLogbookComponentPathFactory(
      g_2<CreateLogbookComponentPathUseCase> createLogbookComponentPathUseCaseProvider) {
    this.createLogbookComponentPathUseCaseProvider = createLogbookComponentPathUseCaseProvider;
  }

  @Override
  public LogbookComponentPath get() {
    return providesLogbookComponentPath(createLogbookComponentPathUseCaseProvider.get());
  }

  public static ClusteringModule_Companion_ProvidesLogbookComponentPathFactory create(
      g_2<CreateLogbookComponentPathUseCase> createLogbookComponentPathUseCaseProvider) {
    return new ClusteringModule_Companion_ProvidesLogbookComponentPathFactory(createLogbookComponentPathUseCaseProvider);
  }

  /**
   * The path returned by the module passes through b_2.j and is returned unchanged.
   */
  public static LogbookComponentPath providesLogbookComponentPath(
      CreateLogbookComponentPathUseCase createLogbookComponentPathUseCase) {
    LogbookComponentPath path = ClusteringModule.Companion.providesLogbookComponentPath(createLogbookComponentPathUseCase);
    b_2.j(path);
    return path;
  }
}
