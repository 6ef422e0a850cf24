package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.camera.PhotosFragment
import com.meldalio.logbook.challenge.ChallengesFragment
import com.meldalio.logbook.gridview.GridViewFragment
import com.meldalio.logbook.intro.SignUpIntroFragment
import com.meldalio.logbook.intro.emailverification.EmailVerificationFragment

import dagger.Subcomponent

/**
 * Dependency injection component that is used to provide dependencies to the [Fragment] views.
 *
 *
 * Make sure to add @Inject-annotated fields for all dependencies that should be injected into the
 * target [Fragment]. Use @Inject-annotated constructs to instantiate the dependencies.
 */
@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface FragmentViewComponent {

    // *****************************************
    // ** CAMERA
    // *****************************************
    fun inject(fragment: PhotosFragment)

    // *****************************************
    // ** Challenges
    // *****************************************
    fun inject(fragment: ChallengesFragment)

    // *****************************************
    // ** GRID VIEW
    // *****************************************
    fun inject(fragment: GridViewFragment)

    // *****************************************
    // ** IntroScreen
    // *****************************************
    fun inject(fragment: SignUpIntroFragment)

    // *****************************************
    // ** Email verification
    // *****************************************
    fun inject(fragment: EmailVerificationFragment)
}
