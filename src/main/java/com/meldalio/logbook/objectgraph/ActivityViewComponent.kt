package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.intro.IntroActivity

import dagger.Subcomponent

/**
 * Dependency injection component that is used to provide dependencies to the [Activity] views.
 *
 *
 * Make sure to add @Inject-annotated fields for all dependencies that should be injected into the
 * target [Fragment]. Use @Inject-annotated constructs to instantiate the dependencies.
 */
@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface ActivityViewComponent {

    // *****************************************
    // ** AppIntro
    // *****************************************
    fun inject(activity: IntroActivity)
}
