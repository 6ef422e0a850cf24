/*
 * Supplies EnabledFeaturesSearchScreen by building it around an injected
 * EnabledFeaturesSearchViewModel.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchScreen
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel
import dagger.Module
import dagger.Provides

@Module
class TestSectionComposeModule {

    /**
     * Unscoped, so each request builds a new screen. Whether the view model is shared depends on
     * how its own binding is scoped.
     */
    @Provides
    fun providesEnabledFeaturesSearchScreen(
        viewModel: EnabledFeaturesSearchViewModel,
    ): EnabledFeaturesSearchScreen {
        return EnabledFeaturesSearchScreen(viewModel)
    }
}
