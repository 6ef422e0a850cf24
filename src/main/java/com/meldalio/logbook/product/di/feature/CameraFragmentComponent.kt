/*
 * Fragment-scoped component that implements CameraInjector for the bottom-sheet dialog where a
 * photo is chosen or taken. It is obtained from CameraFeatureComponent.newFragmentComponent.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.camera.CameraInjector
import com.meldalio.logbook.feature.camera.ChooseOrTakePhotoBottomSheetDialogFragment

@FragmentScope
interface CameraFragmentComponent : CameraInjector {
    override fun inject(fragment: ChooseOrTakePhotoBottomSheetDialogFragment)
}
