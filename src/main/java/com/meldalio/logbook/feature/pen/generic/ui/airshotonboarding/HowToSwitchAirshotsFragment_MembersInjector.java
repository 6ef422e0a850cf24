/*
 * Fills the three injected fields of HowToSwitchAirshotsFragment for Dagger: a resource provider,
 * a provider of destination arguments and an NFC scanner. The constructor keeps one Provider per
 * dependency. injectMembers asks each Provider for a value at call time and writes it through the
 * matching static inject method, each of which sets a single field.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToSwitchAirshotsFragment_MembersInjector implements MembersInjector<HowToSwitchAirshotsFragment> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DestinationArgsProvider<HowToSwitchAirshotsFragment.Args>> argsProvider;

  private final Provider<NfcScanner> nfcScannerProvider;

  public HowToSwitchAirshotsFragment_MembersInjector(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<HowToSwitchAirshotsFragment.Args>> argsProvider,
      Provider<NfcScanner> nfcScannerProvider) {
    this.resourceProvider = resourceProvider;
    this.argsProvider = argsProvider;
    this.nfcScannerProvider = nfcScannerProvider;
  }

  public static MembersInjector<HowToSwitchAirshotsFragment> create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DestinationArgsProvider<HowToSwitchAirshotsFragment.Args>> argsProvider,
      Provider<NfcScanner> nfcScannerProvider) {
    return new HowToSwitchAirshotsFragment_MembersInjector(resourceProvider, argsProvider, nfcScannerProvider);
  }

  /**
   * Every call asks each Provider again, so whether the fragment gets a new or a shared object
   * depends on that Provider. The fields are set in resource, arguments, NFC order.
   */
  @Override
  public void injectMembers(HowToSwitchAirshotsFragment instance) {
    injectResourceProvider(instance, resourceProvider.get());
    injectArgsProvider(instance, argsProvider.get());
    injectNfcScanner(instance, nfcScannerProvider.get());
  }

  /**
   * The field is written directly, so the fragment's fields must not be private and must be
   * visible from this package.
   */
  public static void injectResourceProvider(HowToSwitchAirshotsFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectArgsProvider(HowToSwitchAirshotsFragment instance,
      DestinationArgsProvider<HowToSwitchAirshotsFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectNfcScanner(HowToSwitchAirshotsFragment instance, NfcScanner nfcScanner) {
    instance.nfcScanner = nfcScanner;
  }
}
