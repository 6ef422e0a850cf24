/*
 * Builds a Renderer from four set renderers, one each for line, scatter, section and label sets.
 * Each get calls the four providers in that order and passes their results to the Renderer
 * constructor in the same order. Unlike the single-renderer factories, create makes a new factory
 * on each call, because each factory holds its own providers.
 */
package com.meldalio.ui.components.graph.android.rendering;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Renderer_Factory implements Factory<Renderer> {
  private final Provider<LineSetRenderer> lineSetRendererProvider;

  private final Provider<ScatterSetRenderer> scatterSetRendererProvider;

  private final Provider<SectionSetRenderer> sectionSetRendererProvider;

  private final Provider<LabelSetRenderer> labelSetRendererProvider;

  private Renderer_Factory(Provider<LineSetRenderer> lineSetRendererProvider,
      Provider<ScatterSetRenderer> scatterSetRendererProvider,
      Provider<SectionSetRenderer> sectionSetRendererProvider,
      Provider<LabelSetRenderer> labelSetRendererProvider) {
    this.lineSetRendererProvider = lineSetRendererProvider;
    this.scatterSetRendererProvider = scatterSetRendererProvider;
    this.sectionSetRendererProvider = sectionSetRendererProvider;
    this.labelSetRendererProvider = labelSetRendererProvider;
  }

  @Override
  public Renderer get() {
    // When a provider is one of this package's plain factories, every get yields new set
    // renderers, so no two Renderers share them unless a binding is scoped.
    return newInstance(lineSetRendererProvider.get(), scatterSetRendererProvider.get(), sectionSetRendererProvider.get(), labelSetRendererProvider.get());
  }

  public static Renderer_Factory create(
      Provider<LineSetRenderer> lineSetRendererProvider,
      Provider<ScatterSetRenderer> scatterSetRendererProvider,
      Provider<SectionSetRenderer> sectionSetRendererProvider,
      Provider<LabelSetRenderer> labelSetRendererProvider) {
    return new Renderer_Factory(lineSetRendererProvider, scatterSetRendererProvider, sectionSetRendererProvider, labelSetRendererProvider);
  }

  /**
   * newInstance skips the providers, so a caller can build a Renderer from set renderers it
   * already holds.
   */
  public static Renderer newInstance(LineSetRenderer lineSetRenderer,
      ScatterSetRenderer scatterSetRenderer, SectionSetRenderer sectionSetRenderer,
      LabelSetRenderer labelSetRenderer) {
    return new Renderer(lineSetRenderer, scatterSetRenderer, sectionSetRenderer, labelSetRenderer);
  }
}
