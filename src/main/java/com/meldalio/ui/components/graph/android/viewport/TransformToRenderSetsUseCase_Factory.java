/*
 * Dagger factory that assembles TransformToRenderSetsUseCase from six providers: a PixelConverter,
 * the line, scatter, section and label style transformers, and a LabelSetCollisionHandler. create
 * stores the providers without calling them. get resolves all six each time it runs and passes
 * them to newInstance. newInstance is public and static, so code that already holds the
 * dependencies can build the use case without providers.
 */
package com.meldalio.ui.components.graph.android.viewport;

import com.meldalio.resources.tools.PixelConverter;
import com.meldalio.ui.components.graph.android.style.TransformLabelStyleToRenderConfigUseCase;
import com.meldalio.ui.components.graph.android.style.TransformLineStyleToRenderConfigUseCase;
import com.meldalio.ui.components.graph.android.style.TransformScatterStyleToRenderConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransformToRenderSetsUseCase_Factory implements Factory {
  /**
   * Provider fields are raw and final. They are read only in get, so their values are fetched on
   * each call, never at construction.
   */
  private final Provider pixelConverterProvider;

  private final Provider transformLineStyleToRenderConfigProvider;

  private final Provider transformScatterStyleToRenderConfigProvider;

  /**
   * Supplies TransformSectionStyleToRenderConfigUseCase, the type built by the section factory in
   * this package.
   */
  private final Provider transformSectionStyleToRenderConfigUseCaseProvider;

  private final Provider transformLabelStyleToRenderConfigProvider;

  /**
   * Supplies the collision handler. When this is backed by LabelSetCollisionHandler_Factory, each
   * get yields a new handler.
   */
  private final Provider labelSetCollisionHandlerProvider;

  /**
   * Private, so instances come only through create.
   */
  private TransformToRenderSetsUseCase_Factory(Provider pixelConverterProvider,
      Provider transformLineStyleToRenderConfigProvider,
      Provider transformScatterStyleToRenderConfigProvider,
      Provider transformSectionStyleToRenderConfigUseCaseProvider,
      Provider transformLabelStyleToRenderConfigProvider,
      Provider labelSetCollisionHandlerProvider) {
    this.pixelConverterProvider = pixelConverterProvider;
    this.transformLineStyleToRenderConfigProvider = transformLineStyleToRenderConfigProvider;
    this.transformScatterStyleToRenderConfigProvider = transformScatterStyleToRenderConfigProvider;
    this.transformSectionStyleToRenderConfigUseCaseProvider = transformSectionStyleToRenderConfigUseCaseProvider;
    this.transformLabelStyleToRenderConfigProvider = transformLabelStyleToRenderConfigProvider;
    this.labelSetCollisionHandlerProvider = labelSetCollisionHandlerProvider;
  }

  public static TransformToRenderSetsUseCase_Factory create(
      Provider pixelConverterProvider,
      Provider transformLineStyleToRenderConfigProvider,
      Provider transformScatterStyleToRenderConfigProvider,
      Provider transformSectionStyleToRenderConfigUseCaseProvider,
      Provider transformLabelStyleToRenderConfigProvider,
      Provider labelSetCollisionHandlerProvider) {
    return new TransformToRenderSetsUseCase_Factory(pixelConverterProvider, transformLineStyleToRenderConfigProvider, transformScatterStyleToRenderConfigProvider, transformSectionStyleToRenderConfigUseCaseProvider, transformLabelStyleToRenderConfigProvider, labelSetCollisionHandlerProvider);
  }

  /**
   * Parameter order must match the TransformToRenderSetsUseCase constructor. Typed parameters
   * catch swapped arguments at compile time here, but in get only the runtime casts guard against
   * a swapped provider.
   */
  public static TransformToRenderSetsUseCase newInstance(PixelConverter pixelConverter,
      TransformLineStyleToRenderConfigUseCase transformLineStyleToRenderConfig,
      TransformScatterStyleToRenderConfigUseCase transformScatterStyleToRenderConfig,
      TransformSectionStyleToRenderConfigUseCase transformSectionStyleToRenderConfigUseCase,
      TransformLabelStyleToRenderConfigUseCase transformLabelStyleToRenderConfig,
      LabelSetCollisionHandler labelSetCollisionHandler) {
    return new TransformToRenderSetsUseCase(pixelConverter, transformLineStyleToRenderConfig, transformScatterStyleToRenderConfig, transformSectionStyleToRenderConfigUseCase, transformLabelStyleToRenderConfig, labelSetCollisionHandler);
  }

  @Override
  public TransformToRenderSetsUseCase get() {
    // The six provider calls run left to right before the constructor. If any provider throws or
    // returns a mismatched type, no use case is built and later providers are not called.
    return newInstance((PixelConverter) pixelConverterProvider.get(), (TransformLineStyleToRenderConfigUseCase) transformLineStyleToRenderConfigProvider.get(), (TransformScatterStyleToRenderConfigUseCase) transformScatterStyleToRenderConfigProvider.get(), (TransformSectionStyleToRenderConfigUseCase) transformSectionStyleToRenderConfigUseCaseProvider.get(), (TransformLabelStyleToRenderConfigUseCase) transformLabelStyleToRenderConfigProvider.get(), (LabelSetCollisionHandler) labelSetCollisionHandlerProvider.get());
  }
}
