/*
 * Sets the destinationArgsProvider field of an already constructed
 * ChooseOrTakePhotoBottomSheetDialogFragment for Dagger. create stores the provider; injectMembers
 * resolves it and writes the result through the static helper, which other code can also call with
 * a value it already holds.
 */
package com.meldalio.logbook.feature.camera;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChooseOrTakePhotoBottomSheetDialogFragment_MembersInjector implements MembersInjector<ChooseOrTakePhotoBottomSheetDialogFragment> {
  private final Provider<DestinationArgsProvider<ChooseOrTakePhotoBottomSheetDialogFragment.Args>> destinationArgsProvider;

  private ChooseOrTakePhotoBottomSheetDialogFragment_MembersInjector(
      Provider<DestinationArgsProvider<ChooseOrTakePhotoBottomSheetDialogFragment.Args>> destinationArgsProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
  }

  /**
   * The provider is asked afresh on every call, so injecting the same fragment twice overwrites
   * the field with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(
      ChooseOrTakePhotoBottomSheetDialogFragment instance) {
    injectDestinationArgsProvider(instance, destinationArgsProvider.get());
  }

  public static MembersInjector<ChooseOrTakePhotoBottomSheetDialogFragment> create(
      Provider<DestinationArgsProvider<ChooseOrTakePhotoBottomSheetDialogFragment.Args>> destinationArgsProvider) {
    return new ChooseOrTakePhotoBottomSheetDialogFragment_MembersInjector(destinationArgsProvider);
  }

  /**
   * Assigns the field directly, which compiles only because the fragment's field is visible within
   * this package; any earlier value is replaced.
   */
  public static void injectDestinationArgsProvider(
      ChooseOrTakePhotoBottomSheetDialogFragment instance,
      DestinationArgsProvider<ChooseOrTakePhotoBottomSheetDialogFragment.Args> destinationArgsProvider) {
    instance.destinationArgsProvider = destinationArgsProvider;
  }
}
