/*
 * Fills the three injected fields of RalneNexTestActivity from Dagger providers. create wraps the
 * providers. injectMembers asks each provider for a value when it runs and assigns it through the
 * static inject methods, which write the activity's fields directly.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.device.nfc.NfcScanner;

import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * Sets the activity's injected fields after the activity is constructed, in the order the graph
 * sets them: view model, NFC scanner, build config.
 */
public final class RalneNexTestActivity_MembersInjector implements MembersInjector<RalneNexTestActivity> {
  private final Provider<RetainedViewModel<RalneNexTestViewModel>> viewModelProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private RalneNexTestActivity_MembersInjector(
      Provider<RetainedViewModel<RalneNexTestViewModel>> viewModelProvider,
      Provider<NfcScanner> nfcScannerProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.viewModelProvider = viewModelProvider;
    this.nfcScannerProvider = nfcScannerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  public static MembersInjector<RalneNexTestActivity> create(
      Provider<RetainedViewModel<RalneNexTestViewModel>> viewModelProvider,
      Provider<NfcScanner> nfcScannerProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new RalneNexTestActivity_MembersInjector(viewModelProvider, nfcScannerProvider, buildConfigProvider);
  }

  /**
   * Each static method assigns one field and can be called on its own, with a value instead of a
   * provider.
   */
  public static void injectViewModel(RalneNexTestActivity instance,
      RetainedViewModel<RalneNexTestViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNfcScanner(RalneNexTestActivity instance, NfcScanner nfcScanner) {
    instance.nfcScanner = nfcScanner;
  }

  public static void injectBuildConfig(RalneNexTestActivity instance, AppBuildConfig buildConfig) {
    instance.buildConfig = buildConfig;
  }

  @Override
  public void injectMembers(RalneNexTestActivity instance) {
    // Values are taken from the providers on every injectMembers call; whether they are new
    // instances depends on how each provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectNfcScanner(instance, nfcScannerProvider.get());
    injectBuildConfig(instance, buildConfigProvider.get());
  }
}
