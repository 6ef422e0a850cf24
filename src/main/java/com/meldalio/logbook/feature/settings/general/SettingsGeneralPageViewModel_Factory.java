/*
 * Builds a SettingsGeneralPageViewModel from fifteen providers covering coroutine dispatching and
 * scope, the settings screen's destination arguments, feature flags, text and resource formatting,
 * image files, the monster, profile, therapy device and A1c widget stores, the estimated A1c flag
 * and the user session. create and the private constructor only store the providers, so no
 * dependency is touched until get runs. get asks every provider for a value on each call and hands
 * the results to newInstance, which passes them to the view model constructor in the same
 * positional order.
 */
package com.meldalio.logbook.feature.settings.general;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter;
import com.meldalio.logbook.common.estimatedhba1c.EstimatedA1cFeatureEnabledProvider;
import com.meldalio.logbook.common.extension.android.FormatEmphasizedTextUseCase;
import com.meldalio.logbook.common.io.ImageFileService;
import com.meldalio.logbook.common.user.userprofile.A1cWidgetSettingStore;
import com.meldalio.logbook.common.user.userprofile.MonsterStore;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;
import com.meldalio.logbook.feature.settings.SettingsFragment;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsGeneralPageViewModel_Factory implements Factory {
    /**
     * The fields are typed as raw Provider, so their types are checked only by the casts in get;
     * wiring a provider of the wrong type still compiles and fails there with ClassCastException.
     */
    private final Provider dispatcherProvider;
    private final Provider viewModelScopeProvider;
    private final Provider destinationArgsProvider;
    private final Provider enabledFeatureProvider;
    private final Provider formatEmphasizedTextProvider;
    private final Provider getLocalisedUserCountryNameProvider;
    private final Provider imageFileServiceProvider;
    private final Provider monsterStoreProvider;
    private final Provider resourceProvider;
    private final Provider userTherapyDeviceStoreProvider;
    private final Provider userProfileStoreProvider;
    private final Provider a1CWidgetSettingStoreProvider;
    private final Provider a1cResourceFormatterProvider;
    private final Provider estimatedA1cFeatureEnabledProvider;
    private final Provider userSessionProvider;

    /**
     * Private, so instances come only from create, which forwards all fifteen providers unchanged.
     */
    private SettingsGeneralPageViewModel_Factory(Provider dispatcherProvider, Provider viewModelScopeProvider, Provider destinationArgsProvider, Provider enabledFeatureProvider, Provider formatEmphasizedTextProvider, Provider getLocalisedUserCountryNameProvider, Provider imageFileServiceProvider, Provider monsterStoreProvider, Provider resourceProvider, Provider userTherapyDeviceStoreProvider, Provider userProfileStoreProvider, Provider a1CWidgetSettingStoreProvider, Provider a1cResourceFormatterProvider, Provider estimatedA1cFeatureEnabledProvider, Provider userSessionProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
        this.destinationArgsProvider = destinationArgsProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.formatEmphasizedTextProvider = formatEmphasizedTextProvider;
        this.getLocalisedUserCountryNameProvider = getLocalisedUserCountryNameProvider;
        this.imageFileServiceProvider = imageFileServiceProvider;
        this.monsterStoreProvider = monsterStoreProvider;
        this.resourceProvider = resourceProvider;
        this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.a1CWidgetSettingStoreProvider = a1CWidgetSettingStoreProvider;
        this.a1cResourceFormatterProvider = a1cResourceFormatterProvider;
        this.estimatedA1cFeatureEnabledProvider = estimatedA1cFeatureEnabledProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * The arguments are positional and all typed Provider, so swapping two of them, e.g.
     * monsterStoreProvider and userProfileStoreProvider, still compiles; the error only shows up
     * when get runs, as a ClassCastException on the cast.
     */
    public static SettingsGeneralPageViewModel_Factory create(Provider dispatcherProvider, Provider viewModelScopeProvider, Provider destinationArgsProvider, Provider enabledFeatureProvider, Provider formatEmphasizedTextProvider, Provider getLocalisedUserCountryNameProvider, Provider imageFileServiceProvider, Provider monsterStoreProvider, Provider resourceProvider, Provider userTherapyDeviceStoreProvider, Provider userProfileStoreProvider, Provider a1CWidgetSettingStoreProvider, Provider a1cResourceFormatterProvider, Provider estimatedA1cFeatureEnabledProvider, Provider userSessionProvider) {
        return new SettingsGeneralPageViewModel_Factory(dispatcherProvider, viewModelScopeProvider, destinationArgsProvider, enabledFeatureProvider, formatEmphasizedTextProvider, getLocalisedUserCountryNameProvider, imageFileServiceProvider, monsterStoreProvider, resourceProvider, userTherapyDeviceStoreProvider, userProfileStoreProvider, a1CWidgetSettingStoreProvider, a1cResourceFormatterProvider, estimatedA1cFeatureEnabledProvider, userSessionProvider);
    }

    /**
     * Takes resolved dependencies rather than providers, so a caller holding the objects can build
     * the view model directly; the destination arguments provider must be typed for
     * SettingsFragment.Args.
     */
    public static SettingsGeneralPageViewModel newInstance(DispatcherProvider dispatcherProvider, ViewModelScope viewModelScope, DestinationArgsProvider<SettingsFragment.Args> destinationArgsProvider, EnabledFeatureProvider enabledFeatureProvider, FormatEmphasizedTextUseCase formatEmphasizedTextUseCase, GetLocalisedUserCountryNameUseCase getLocalisedUserCountryNameUseCase, ImageFileService imageFileService, MonsterStore monsterStore, ResourceProvider resourceProvider, UserTherapyDeviceStore userTherapyDeviceStore, UserProfileStore userProfileStore, A1cWidgetSettingStore a1cWidgetSettingStore, A1cResourceFormatter a1cResourceFormatter, EstimatedA1cFeatureEnabledProvider estimatedA1cFeatureEnabledProvider, UserSessionProvider userSessionProvider) {
        return new SettingsGeneralPageViewModel(dispatcherProvider, viewModelScope, destinationArgsProvider, enabledFeatureProvider, formatEmphasizedTextUseCase, getLocalisedUserCountryNameUseCase, imageFileService, monsterStore, resourceProvider, userTherapyDeviceStore, userProfileStore, a1cWidgetSettingStore, a1cResourceFormatter, estimatedA1cFeatureEnabledProvider, userSessionProvider);
    }

    @Override
    public SettingsGeneralPageViewModel get() {
        // Java evaluates these arguments left to right, so if one provider throws, the providers
        // after it are never asked. The DestinationArgsProvider cast is raw, so its Args type
        // parameter is not checked here.
        return newInstance((DispatcherProvider) dispatcherProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (DestinationArgsProvider) destinationArgsProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (FormatEmphasizedTextUseCase) formatEmphasizedTextProvider.get(), (GetLocalisedUserCountryNameUseCase) getLocalisedUserCountryNameProvider.get(), (ImageFileService) imageFileServiceProvider.get(), (MonsterStore) monsterStoreProvider.get(), (ResourceProvider) resourceProvider.get(), (UserTherapyDeviceStore) userTherapyDeviceStoreProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (A1cWidgetSettingStore) a1CWidgetSettingStoreProvider.get(), (A1cResourceFormatter) a1cResourceFormatterProvider.get(), (EstimatedA1cFeatureEnabledProvider) estimatedA1cFeatureEnabledProvider.get(), (UserSessionProvider) userSessionProvider.get());
    }
}
