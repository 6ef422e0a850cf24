/*
 * Fills the injected fields of an InsightConfirmCodeOnPumpView. injectMembers reads both providers
 * at injection time and sets the flow cache through FlowFragment_MembersInjector before it sets
 * this class's own retainedViewModel field. The injector holds only the two providers and changes
 * nothing but the instance it is given.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InsightConfirmCodeOnPumpView_MembersInjector implements MembersInjector<InsightConfirmCodeOnPumpView> {
  private final Provider<FlowCache> flowCacheProvider;

  private final Provider<RetainedViewModel<InsightConfirmCodeOnPumpViewModel>> retainedViewModelProvider;

  public InsightConfirmCodeOnPumpView_MembersInjector(Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<InsightConfirmCodeOnPumpViewModel>> retainedViewModelProvider) {
    this.flowCacheProvider = flowCacheProvider;
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public static MembersInjector<InsightConfirmCodeOnPumpView> create(
      Provider<FlowCache> flowCacheProvider,
      Provider<RetainedViewModel<InsightConfirmCodeOnPumpViewModel>> retainedViewModelProvider) {
    return new InsightConfirmCodeOnPumpView_MembersInjector(flowCacheProvider, retainedViewModelProvider);
  }

  @Override
  public void injectMembers(InsightConfirmCodeOnPumpView instance) {
    // The flow cache field is set through FlowFragment_MembersInjector rather than by this class,
    // so the inherited field is filled before the subclass field.
    FlowFragment_MembersInjector.injectFlowCache(instance, flowCacheProvider.get());
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  /**
   * Writes the field directly, so retainedViewModel must stay visible to this package. The
   * annotation records the full name of the field being set.
   */
  @InjectedFieldSignature("com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump.InsightConfirmCodeOnPumpView.retainedViewModel")
  public static void injectRetainedViewModel(InsightConfirmCodeOnPumpView instance,
      RetainedViewModel<InsightConfirmCodeOnPumpViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
