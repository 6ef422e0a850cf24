/*
 * Fills the injectable fields of a TherapyGraphView from five javax.inject Providers that are
 * stored at construction and not called until injection. injectMembers takes one value from each
 * provider and hands the four graph-base dependencies to the static helpers of
 * MeldaLioGraphView_MembersInjector before it assigns the view model through injectViewModel. The
 * static create method and injectViewModel let callers build the injector, or set the single
 * view-model field, without calling the constructor directly.
 */
package com.meldalio.ui.components.therapygraph;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.ui.components.graph.android.MeldaLioGraphView_MembersInjector;
import com.meldalio.ui.components.graph.android.rendering.Renderer;
import com.meldalio.ui.components.graph.android.viewport.CalculateGraphMarginsUseCase;
import com.meldalio.ui.components.graph.android.viewport.TransformToRenderSetsUseCase;
import com.meldalio.ui.components.therapygraph.internal.TherapyGraphViewModel;

public final class TherapyGraphView_MembersInjector implements MembersInjector<TherapyGraphView> {
  private final Provider<TransformToRenderSetsUseCase> transformToRenderSetsProvider;

  private final Provider<Renderer> rendererProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CalculateGraphMarginsUseCase> calculateGraphMarginsProvider;

  /**
   * When this provider is backed by TherapyGraphViewModel_Factory, each injection receives a newly
   * constructed view model rather than a shared one.
   */
  private final Provider<TherapyGraphViewModel> viewModelProvider;

  public TherapyGraphView_MembersInjector(
      Provider<TransformToRenderSetsUseCase> transformToRenderSetsProvider,
      Provider<Renderer> rendererProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CalculateGraphMarginsUseCase> calculateGraphMarginsProvider,
      Provider<TherapyGraphViewModel> viewModelProvider) {
    this.transformToRenderSetsProvider = transformToRenderSetsProvider;
    this.rendererProvider = rendererProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.calculateGraphMarginsProvider = calculateGraphMarginsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Does the same as the constructor; the providers are only stored here, so a provider that fails
   * only raises its error later, inside injectMembers.
   */
  public static MembersInjector<TherapyGraphView> create(
      Provider<TransformToRenderSetsUseCase> transformToRenderSetsProvider,
      Provider<Renderer> rendererProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CalculateGraphMarginsUseCase> calculateGraphMarginsProvider,
      Provider<TherapyGraphViewModel> viewModelProvider) {
    return new TherapyGraphView_MembersInjector(transformToRenderSetsProvider, rendererProvider, dispatcherProvider, calculateGraphMarginsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TherapyGraphView instance) {
    // The fields of the MeldaLioGraphView base type are filled first, through its own injector, and
    // viewModel is set last. Each provider's get() runs once per injectMembers call.
    MeldaLioGraphView_MembersInjector.injectTransformToRenderSets(instance, transformToRenderSetsProvider.get());
    MeldaLioGraphView_MembersInjector.injectRenderer(instance, rendererProvider.get());
    MeldaLioGraphView_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    MeldaLioGraphView_MembersInjector.injectCalculateGraphMargins(instance, calculateGraphMarginsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes straight to the viewModel field, so that field must stay visible to this package; there
   * is no null check, and a null argument leaves the field null.
   */
  public static void injectViewModel(TherapyGraphView instance,
      TherapyGraphViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
