/*
 * Declares one method contract that accepts the photo bottom sheet fragment for injection.
 */
package com.meldalio.logbook.feature.camera

interface CameraInjector {
    fun inject(fragment: ChooseOrTakePhotoBottomSheetDialogFragment)
}
