/*
 * Fills the four injected fields of a FoodTypeAiTaggerFragment from Dagger providers. create only
 * stores the providers. injectMembers pulls one value from each provider and hands it to the
 * matching static setter, which writes straight into the fragment's field. The static setters can
 * also be called on their own to set a single field.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.fileprovider.FileUriProvider;
import com.meldalio.logbook.common.io.ImageFileService;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class FoodTypeAiTaggerFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider argsProvider;

  private final Provider imageFileServiceProvider;

  private final Provider fileUriProvider;

  private FoodTypeAiTaggerFragment_MembersInjector(
      Provider viewModelProvider,
      Provider argsProvider,
      Provider imageFileServiceProvider,
      Provider fileUriProvider) {
    this.viewModelProvider = viewModelProvider;
    this.argsProvider = argsProvider;
    this.imageFileServiceProvider = imageFileServiceProvider;
    this.fileUriProvider = fileUriProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider argsProvider,
      Provider imageFileServiceProvider,
      Provider fileUriProvider) {
    return new FoodTypeAiTaggerFragment_MembersInjector(viewModelProvider, argsProvider, imageFileServiceProvider, fileUriProvider);
  }

  /**
   * Untyped entry point required by the MembersInjector interface; the cast throws
   * ClassCastException if given anything but a FoodTypeAiTaggerFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((FoodTypeAiTaggerFragment) instance);
  }

  /**
   * Each get() call happens here at injection time, so a provider that builds a new object per
   * call gives every injected fragment its own instance. The fields are set in declaration order,
   * viewModel first and fileUriProvider last.
   */
  public void injectMembers(FoodTypeAiTaggerFragment instance) {
    // The casts to raw RetainedViewModel and DestinationArgsProvider drop the generic type, so the
    // element type is not checked at runtime.
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
    injectArgsProvider(instance, (DestinationArgsProvider) argsProvider.get());
    injectImageFileService(instance, (ImageFileService) imageFileServiceProvider.get());
    injectFileUriProvider(instance, (FileUriProvider) fileUriProvider.get());
  }

  public static void injectViewModel(FoodTypeAiTaggerFragment instance,
      RetainedViewModel<FoodTypeAiTaggerViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectArgsProvider(FoodTypeAiTaggerFragment instance,
      DestinationArgsProvider<FoodTypeAiTaggerFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectImageFileService(FoodTypeAiTaggerFragment instance,
      ImageFileService imageFileService) {
    instance.imageFileService = imageFileService;
  }

  public static void injectFileUriProvider(FoodTypeAiTaggerFragment instance,
      FileUriProvider fileUriProvider) {
    instance.fileUriProvider = fileUriProvider;
  }
}
