/*
 * Fills three injected fields of GeneralTherapySettingsPageFragment: its view-model factory, its
 * destination-args provider and its Markdown renderer. injectMembers() takes one fresh value from
 * each stored provider and hands it to a static setter. Each setter writes the fragment field
 * directly, so those fields must be visible to this package. The setters are public and static, so
 * other code can set a single field without building an injector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy;

import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.markup.markdown.Markdown;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GeneralTherapySettingsPageFragment_MembersInjector implements MembersInjector<GeneralTherapySettingsPageFragment> {
    private final Provider<DestinationArgsProvider<GeneralTherapySettingsPageFragment.Args>> argsProvider;
    private final Provider<Markdown> markdownProvider;
    private final Provider<ViewModelFactory<GeneralTherapySettingsViewModel>> viewModelFactoryProvider;

    /**
     * Stored by position in the order view-model factory, args provider, Markdown. Callers of
     * create() must use this same order, or a provider would be stored in the wrong field.
     */
    private GeneralTherapySettingsPageFragment_MembersInjector(Provider<ViewModelFactory<GeneralTherapySettingsViewModel>> provider, Provider<DestinationArgsProvider<GeneralTherapySettingsPageFragment.Args>> provider2, Provider<Markdown> provider3) {
        this.viewModelFactoryProvider = provider;
        this.argsProvider = provider2;
        this.markdownProvider = provider3;
    }

    public static MembersInjector<GeneralTherapySettingsPageFragment> create(Provider<ViewModelFactory<GeneralTherapySettingsViewModel>> provider, Provider<DestinationArgsProvider<GeneralTherapySettingsPageFragment.Args>> provider2, Provider<Markdown> provider3) {
        return new GeneralTherapySettingsPageFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GeneralTherapySettingsPageFragment fragment) {
        injectViewModelFactory(fragment, this.viewModelFactoryProvider.get());
        injectArgsProvider(fragment, this.argsProvider.get());
        injectMarkdown(fragment, this.markdownProvider.get());
    }

    /**
     * Plain field assignments with no null check, so a null argument leaves the fragment field
     * null until it is next injected.
     */
    public static void injectViewModelFactory(GeneralTherapySettingsPageFragment generalTherapySettingsPageFragment, ViewModelFactory<GeneralTherapySettingsViewModel> viewModelFactory) {
        generalTherapySettingsPageFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectArgsProvider(GeneralTherapySettingsPageFragment generalTherapySettingsPageFragment, DestinationArgsProvider<GeneralTherapySettingsPageFragment.Args> destinationArgsProvider) {
        generalTherapySettingsPageFragment.argsProvider = destinationArgsProvider;
    }

    public static void injectMarkdown(GeneralTherapySettingsPageFragment generalTherapySettingsPageFragment, Markdown markdown) {
        generalTherapySettingsPageFragment.markdown = markdown;
    }
}
