/*
 * Sets the graph view's transform, renderer, dispatcher and margin dependencies from four Dagger
 * providers. create stores the providers once, and each injectMembers call then asks every
 * provider for a value and writes it through the matching static inject method. The order is
 * transform, renderer, dispatcher provider, then margins. Whether repeated calls hand out the same
 * objects depends on each provider's binding, not on this class. The static inject methods assign
 * the view's fields directly, so those fields cannot be private in MeldaLioGraphView.
 */
package com.meldalio.ui.components.graph.android;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.ui.components.graph.android.rendering.Renderer;
import com.meldalio.ui.components.graph.android.viewport.CalculateGraphMarginsUseCase;
import com.meldalio.ui.components.graph.android.viewport.TransformToRenderSetsUseCase;

import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * Fills the four injected fields of a MeldaLioGraphView that already exists. It does not construct
 * the view, so those fields stay unset until injectMembers runs.
 */
public final class MeldaLioGraphView_MembersInjector implements MembersInjector<MeldaLioGraphView>  {
  /**
   * Providers are held rather than their values, so no dependency is resolved until injectMembers
   * runs.
   */
  private final Provider<TransformToRenderSetsUseCase> transformToRenderSetsProvider;
  private final Provider<Renderer> rendererProvider;
  private final Provider<DispatcherProvider> dispatcherProvider;
  private final Provider<CalculateGraphMarginsUseCase> calculateGraphMarginsProvider;

  private MeldaLioGraphView_MembersInjector(Provider<TransformToRenderSetsUseCase> transformToRenderSetsProvider,
      Provider<Renderer> rendererProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CalculateGraphMarginsUseCase> calculateGraphMarginsProvider) {
    this.transformToRenderSetsProvider = transformToRenderSetsProvider;
    this.rendererProvider = rendererProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.calculateGraphMarginsProvider = calculateGraphMarginsProvider;
  }

  /**
   * Returns a new injector on every call, keeping the four providers exactly as passed.
   */
  public static MembersInjector<MeldaLioGraphView> create(
      Provider<TransformToRenderSetsUseCase> transformToRenderSetsProvider,
      Provider<Renderer> rendererProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CalculateGraphMarginsUseCase> calculateGraphMarginsProvider) {
    return new MeldaLioGraphView_MembersInjector(transformToRenderSetsProvider, rendererProvider, dispatcherProvider, calculateGraphMarginsProvider);
  }

  /**
   * Each static inject method assigns one field and can be called on its own, so a single
   * dependency can be set without building an injector.
   */
  public static void injectCalculateGraphMargins(MeldaLioGraphView instance,
      CalculateGraphMarginsUseCase calculateGraphMargins) {
    instance.calculateGraphMargins = calculateGraphMargins;
  }

  public static void injectDispatcherProvider(MeldaLioGraphView instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectRenderer(MeldaLioGraphView instance, Renderer renderer) {
    instance.renderer = renderer;
  }

  public static void injectTransformToRenderSets(MeldaLioGraphView instance,
      TransformToRenderSetsUseCase transformToRenderSets) {
    instance.transformToRenderSets = transformToRenderSets;
  }

  @Override
  public void injectMembers(MeldaLioGraphView instance) {
    // If a provider throws, the sequence stops here, and the fields after it keep the values they
    // had before the call.
    injectTransformToRenderSets(instance, transformToRenderSetsProvider.get());
    injectRenderer(instance, rendererProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectCalculateGraphMargins(instance, calculateGraphMarginsProvider.get());
  }
}
