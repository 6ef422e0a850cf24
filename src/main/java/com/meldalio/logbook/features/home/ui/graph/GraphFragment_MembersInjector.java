/*
 * Fills four dependency fields of a GraphFragment: its retained GraphViewModel, the GraphView, the
 * ViewSyncMediator and the CgmPastViewSyncStateSink. The constructor and create only store the
 * four providers, so nothing is resolved until injectMembers runs. injectMembers takes one value
 * from each provider in that fixed order and hands it to a static setter that writes the fragment
 * field directly.
 */
package com.meldalio.logbook.features.home.ui.graph;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel;
import com.meldalio.logbook.features.home.businesslogic.scrolling.ViewSyncMediator;
import com.meldalio.logbook.features.home.ui.scrolling.CgmPastViewSyncStateSink;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphFragment_MembersInjector implements MembersInjector<GraphFragment> {
  /**
   * Each provider is queried again on every injectMembers call, so injecting two fragments asks
   * each provider twice.
   */
  private final Provider<RetainedViewModel<GraphViewModel>> viewModelProvider;

  private final Provider<GraphView> graphViewProvider;

  private final Provider<ViewSyncMediator> viewSyncMediatorProvider;

  private final Provider<CgmPastViewSyncStateSink> cgmPastViewSyncStateSinkProvider;

  public GraphFragment_MembersInjector(
      Provider<RetainedViewModel<GraphViewModel>> viewModelProvider,
      Provider<GraphView> graphViewProvider,
      Provider<ViewSyncMediator> viewSyncMediatorProvider,
      Provider<CgmPastViewSyncStateSink> cgmPastViewSyncStateSinkProvider) {
    this.viewModelProvider = viewModelProvider;
    this.graphViewProvider = graphViewProvider;
    this.viewSyncMediatorProvider = viewSyncMediatorProvider;
    this.cgmPastViewSyncStateSinkProvider = cgmPastViewSyncStateSinkProvider;
  }

  public static MembersInjector<GraphFragment> create(
      Provider<RetainedViewModel<GraphViewModel>> viewModelProvider,
      Provider<GraphView> graphViewProvider,
      Provider<ViewSyncMediator> viewSyncMediatorProvider,
      Provider<CgmPastViewSyncStateSink> cgmPastViewSyncStateSinkProvider) {
    return new GraphFragment_MembersInjector(viewModelProvider, graphViewProvider, viewSyncMediatorProvider, cgmPastViewSyncStateSinkProvider);
  }

  @Override
  public void injectMembers(GraphFragment instance) {
    // A field is written only after its get() returns, so if a provider throws, the fields after
    // it stay unassigned.
    injectViewModel(instance, viewModelProvider.get());
    injectGraphView(instance, graphViewProvider.get());
    injectViewSyncMediator(instance, viewSyncMediatorProvider.get());
    injectCgmPastViewSyncStateSink(instance, cgmPastViewSyncStateSinkProvider.get());
  }

  /**
   * Each static setter lets a caller set one field without the others. The setters assign the
   * fields directly, so GraphFragment must declare these fields non-private.
   */
  public static void injectViewModel(GraphFragment instance,
      RetainedViewModel<GraphViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGraphView(GraphFragment instance, GraphView graphView) {
    instance.graphView = graphView;
  }

  public static void injectViewSyncMediator(GraphFragment instance,
      ViewSyncMediator viewSyncMediator) {
    instance.viewSyncMediator = viewSyncMediator;
  }

  public static void injectCgmPastViewSyncStateSink(GraphFragment instance,
      CgmPastViewSyncStateSink cgmPastViewSyncStateSink) {
    instance.cgmPastViewSyncStateSink = cgmPastViewSyncStateSink;
  }
}
