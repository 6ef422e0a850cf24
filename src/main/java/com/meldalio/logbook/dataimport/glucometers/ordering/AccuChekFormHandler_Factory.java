/*
 * Builds an AccuChekFormHandler from a UserProfileStore, validators for text views, spinners and
 * checkboxes, and an AccuChekCountryInfoProvider. get resolves all five providers in the
 * constructor's parameter order and passes the values to newInstance, so each call yields a new
 * handler. create and the public constructor only store the providers; nothing is resolved until
 * get runs.
 */
package com.meldalio.logbook.dataimport.glucometers.ordering;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.dataimport.glucometers.ordering.validation.CheckboxValidator;
import com.meldalio.logbook.dataimport.glucometers.ordering.validation.SpinnerValidator;
import com.meldalio.logbook.dataimport.glucometers.ordering.validation.TextViewValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccuChekFormHandler_Factory implements Factory<AccuChekFormHandler> {
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<TextViewValidator> textViewValidatorProvider;

  private final Provider<SpinnerValidator> spinnerValidatorProvider;

  private final Provider<CheckboxValidator> checkboxValidatorProvider;

  // Unlike its siblings this field lacks a Provider suffix in its name, but it still holds a
  // Provider that is resolved on each get.
  private final Provider<AccuChekCountryInfoProvider> accuChekCountryInfoProvider;

  public AccuChekFormHandler_Factory(Provider<UserProfileStore> userProfileStoreProvider,
      Provider<TextViewValidator> textViewValidatorProvider,
      Provider<SpinnerValidator> spinnerValidatorProvider,
      Provider<CheckboxValidator> checkboxValidatorProvider,
      Provider<AccuChekCountryInfoProvider> accuChekCountryInfoProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.textViewValidatorProvider = textViewValidatorProvider;
    this.spinnerValidatorProvider = spinnerValidatorProvider;
    this.checkboxValidatorProvider = checkboxValidatorProvider;
    this.accuChekCountryInfoProvider = accuChekCountryInfoProvider;
  }

  @Override
  public AccuChekFormHandler get() {
    // The argument order must match the AccuChekFormHandler constructor. The three validators are
    // separate types, each fetched from its own provider, and a failure in any provider aborts
    // construction before the handler exists.
    return newInstance(userProfileStoreProvider.get(), textViewValidatorProvider.get(), spinnerValidatorProvider.get(), checkboxValidatorProvider.get(), accuChekCountryInfoProvider.get());
  }

  public static AccuChekFormHandler_Factory create(
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<TextViewValidator> textViewValidatorProvider,
      Provider<SpinnerValidator> spinnerValidatorProvider,
      Provider<CheckboxValidator> checkboxValidatorProvider,
      Provider<AccuChekCountryInfoProvider> accuChekCountryInfoProvider) {
    return new AccuChekFormHandler_Factory(userProfileStoreProvider, textViewValidatorProvider, spinnerValidatorProvider, checkboxValidatorProvider, accuChekCountryInfoProvider);
  }

  public static AccuChekFormHandler newInstance(UserProfileStore userProfileStore,
      TextViewValidator textViewValidator, SpinnerValidator spinnerValidator,
      CheckboxValidator checkboxValidator, AccuChekCountryInfoProvider accuChekCountryInfoProvider) {
    // newInstance can be used directly, for example with hand-built validators, because it only
    // forwards its arguments to the constructor.
    return new AccuChekFormHandler(userProfileStore, textViewValidator, spinnerValidator, checkboxValidator, accuChekCountryInfoProvider);
  }
}
