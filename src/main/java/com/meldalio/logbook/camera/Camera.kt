/*
 * Tracks which lens (front or back) and which flash mode a camera screen uses, and turns them into
 * Fotoapparat selectors through lensPosition and flashMode. Each change of lens or flash also
 * updates the icons on the owning CameraFragment. The chosen back-camera flash mode is saved in
 * shared preferences. The init block must clean the saved value before setCurrentFlash reads it.
 */
package com.meldalio.logbook.camera

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.logbook.R
import com.meldalio.monitoring.log.Log
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on

class Camera(private val cameraFragment: CameraFragment, isUserAvatar: Boolean) {

    private enum class CameraType {
        FRONT, BACK
    }
    private enum class FlashMode(val value: String) {
        NONE("NONE"), AUTO("AUTO"), ON("ON"), OFF("OFF"), NOT_SET("NOT_SET")
    }
    companion object {
        private const val PREF_FLASH = "PREF_FLASH"
    }
    /**
     * Avatar capture starts on the front lens; every other use starts on the back lens.
     */
    private var currentCamera = if (isUserAvatar) CameraType.FRONT else CameraType.BACK
    private var currentFlash = FlashMode.NOT_SET
    private val sharedPreferences =
        CoreInjector.apiCoreComponent.coreSharedPreferences

    init {
        sanitizeSavedFlashValue()
        setCurrentFlash()
        setSwitchCamerasButton()
    }

    val lensPosition: ((Iterable<LensPosition>) -> LensPosition)
        get() = when (currentCamera) {
            CameraType.FRONT -> front()
            CameraType.BACK -> back()
        }

    /**
     * NONE, NOT_SET and OFF all map to off(), so the front camera always gets the off selector.
     */
    val flashMode: ((Iterable<Flash>) -> Flash)
        get() = when (currentFlash) {
            FlashMode.AUTO -> autoFlash()
            FlashMode.ON -> on()
            else -> off()
        }

    fun switchFlashMode() {
        // Cycles AUTO to ON to OFF and back to AUTO; from NONE or NOT_SET it goes to AUTO, so a
        // mode is persisted even if this is called on the front camera.
        currentFlash = when (currentFlash) {
            FlashMode.AUTO -> FlashMode.ON
            FlashMode.ON -> FlashMode.OFF
            FlashMode.OFF -> FlashMode.AUTO
            else -> FlashMode.AUTO
        }
        setFlashButton()
        persistNewFlashMode()
    }

    fun setFlashButton() {
        when (currentFlash) {
            FlashMode.AUTO -> cameraFragment.showFlashIcon(R.drawable.ic_flash_auto_white_24dp)
            FlashMode.ON -> cameraFragment.showFlashIcon(R.drawable.ic_flash_on_white_24dp)
            FlashMode.OFF -> cameraFragment.showFlashIcon(R.drawable.ic_flash_off_white_24dp)
            FlashMode.NONE, FlashMode.NOT_SET -> cameraFragment.hideFlashIcon()
        }
    }

    fun switchCamera() {
        currentCamera = when (currentCamera) {
            CameraType.FRONT -> CameraType.BACK
            CameraType.BACK -> CameraType.FRONT
        }
        setSwitchCamerasButton()
        // setCurrentFlash must run before setFlashButton so the icon reflects the mode for the new
        // lens: hidden on front, restored on back.
        setCurrentFlash()
        setFlashButton()
    }

    private fun persistNewFlashMode() {
        sharedPreferences.edit {
            putString(PREF_FLASH, currentFlash.value)
        }
    }

    private fun setCurrentFlash() {
        when (currentCamera) {
            CameraType.FRONT -> {
                currentFlash = FlashMode.NONE
            }
            CameraType.BACK -> {
                // The front camera leaves NONE behind, so switching back reloads the saved mode
                // instead of keeping NONE.
                if (currentFlash == FlashMode.NOT_SET || currentFlash == FlashMode.NONE) {
                    // AUTO is the default when nothing has been saved yet.
                    val flashModeString = requireNotNull(sharedPreferences.getString(PREF_FLASH, FlashMode.AUTO.value))
                    // valueOf throws on an unknown name, which is why the init block sanitizes the
                    // saved string first.
                    currentFlash = FlashMode.valueOf(flashModeString)
                }
            }
        }
    }

    private fun setSwitchCamerasButton() {
        when (currentCamera) {
            CameraType.FRONT -> {
                cameraFragment.setSwitchCamerasButton(R.drawable.switch_to_back_camera_button)
            }
            CameraType.BACK -> {
                cameraFragment.setSwitchCamerasButton(R.drawable.switch_to_front_camera_button)
            }
        }
    }

    /**
     * Resets the saved flash mode to AUTO if it is not one of the known flash mode values.
     */
    private fun sanitizeSavedFlashValue() {
        // A missing key yields null, which is not in the list, so a first launch also stores AUTO.
        val flashMode = sharedPreferences.getString(PREF_FLASH, null)
        val flashModes = FlashMode.values().map { it.value }
        if (flashMode !in flashModes) {
            Log.w(Camera::class.java.simpleName, "Saved flash mode was set to \"$flashMode\", which is invalid.")
            sharedPreferences.edit {
                putString(PREF_FLASH, FlashMode.AUTO.value)
            }
        }
    }
}
