/*
 * Fills the injected fields of a RegulatoryInfoActivity. injectMembers pulls a RetainedViewModel
 * wrapper and an AppBuildConfig from their providers and writes them straight into the activity's
 * viewModel and appBuildConfig fields through the two static helpers. Because the fields are
 * assigned directly from this class, they cannot be private in RegulatoryInfoActivity, and
 * injectMembers must run before the activity reads either field.
 */
package com.meldalio.logbook.common.regulatoryinfo;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.buildconfig.AppBuildConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegulatoryInfoActivity_MembersInjector implements MembersInjector<RegulatoryInfoActivity> {
  private final Provider<RetainedViewModel<RegulatoryInfoActivityViewModel>> viewModelProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public RegulatoryInfoActivity_MembersInjector(
      Provider<RetainedViewModel<RegulatoryInfoActivityViewModel>> viewModelProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.viewModelProvider = viewModelProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public void injectMembers(RegulatoryInfoActivity instance) {
    // The view model is set before the build config. Each call resolves new values from the
    // providers, so injecting the same activity twice replaces both fields.
    injectViewModel(instance, viewModelProvider.get());
    injectAppBuildConfig(instance, appBuildConfigProvider.get());
  }

  public static MembersInjector<RegulatoryInfoActivity> create(
      Provider<RetainedViewModel<RegulatoryInfoActivityViewModel>> viewModelProvider,
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new RegulatoryInfoActivity_MembersInjector(viewModelProvider, appBuildConfigProvider);
  }

  @InjectedFieldSignature("com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoActivity.appBuildConfig")
  public static void injectAppBuildConfig(RegulatoryInfoActivity instance,
      AppBuildConfig appBuildConfig) {
    instance.appBuildConfig = appBuildConfig;
  }

  @InjectedFieldSignature("com.meldalio.logbook.common.regulatoryinfo.RegulatoryInfoActivity.viewModel")
  public static void injectViewModel(RegulatoryInfoActivity instance,
      RetainedViewModel<RegulatoryInfoActivityViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
