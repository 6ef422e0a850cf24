/*
 * Shows a camera preview, captures a photo, turns it upright and passes it to the hosting activity
 * through ImageManager. The Camera object holds the lens and flash choices, and every change to
 * them is pushed into Fotoapparat through switchTo or updateConfiguration. For that reason both
 * objects are built together in initCamera, before any button or menu callback can run. A shutter
 * tap for a non-avatar photo is first checked against pro status, which may show an upsell overlay
 * instead. On devices below API 30 with external saving enabled, it then asks for storage
 * permission. A sync listener hides the overlay once a user-settings sync succeeds for a pro user.
 */
package com.meldalio.logbook.camera

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.LogbookApplication
import com.meldalio.logbook.R
import com.meldalio.logbook.common.glucometer.RocheOrderState
import com.meldalio.logbook.common.io.android.FileService
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.databinding.FragmentCameraBinding
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity
import com.meldalio.logbook.objectgraph.ViewComponent
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import javax.inject.Inject

/**
 * Create it through newInstance, because onViewCreated reads the avatar flag with
 * requireArguments, which throws when no arguments bundle was set.
 */
class CameraFragment : Fragment(R.layout.fragment_camera) {

    /**
     * Bound to the fragment view, so it is usable only between onViewCreated and onDestroyView;
     * the photo callback checks view before touching it.
     */
    private val binding: FragmentCameraBinding by viewBinding(FragmentCameraBinding::bind)

    @Inject
    lateinit var fileService: FileService

    @Inject
    lateinit var rocheOrderState: RocheOrderState

    @Inject
    lateinit var imageHandler: ImageHandler

    private lateinit var permissionsHandler: PermissionsHandler

    @Inject
    lateinit var syncCoordinator: SyncCoordinator

    /**
     * Built in initCamera from this fragment and the avatar flag; its lensPosition and flashMode
     * are the source for every Fotoapparat configuration.
     */
    private lateinit var camera: Camera

    private lateinit var fotoapparat: Fotoapparat

    /**
     * When true, the pro check and the storage permission step are skipped, and the shutter always
     * goes straight to takePicture.
     */
    private var isUserAvatar = false

    /**
     * It only ever hides the overlay and never shows it. Other sync subjects, failed syncs and
     * unfinished syncs are ignored, and the UI change is posted to the main thread.
     */
    private val syncListener = SyncListener { syncInfo ->
        if (syncInfo.syncSubjectClass == UserSettingsSyncSubject::class.java) {
            if (syncInfo is SyncInfo.Finished.Success && LogbookApplication.isUserPro()) {
                activity?.runOnUiThread {
                    binding.includeProOverlay.proOverlay.visibility = View.GONE
                }
            }
        }
    }

    companion object {

        fun newInstance(isUserAvatar: Boolean): CameraFragment {
            val args = Bundle().apply {
                putBoolean(EXTRA_USER_AVATAR, isUserAvatar)
            }

            return CameraFragment().apply {
                arguments = args
            }
        }

        private const val EXTRA_USER_AVATAR = "EXTRA_USER_AVATAR"
    }

    /**
     * Injection runs here so that fileService, syncCoordinator and the other injected fields are
     * set before onViewCreated uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time because takePicture later casts activity to ImageManager to deliver
        // the photo.
        if (context !is ImageManager) {
            throw ClassCastException("Hosting activity must implement ImageManager interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        // Paired with removeListener in onDestroyView, so the listener is registered once per view
        // lifetime.
        syncCoordinator.attachListener(syncListener)
        isUserAvatar = requireArguments().getBoolean(EXTRA_USER_AVATAR)

        permissionsHandler = PermissionsHandler(this)

        initCamera()
        setupViewsAndButtons()
    }

    override fun onResume() {
        super.onResume()

        // The preview runs only while the fragment is resumed; onPause stops it again.
        fotoapparat.start()
    }

    override fun onPause() {
        super.onPause()

        fotoapparat.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        syncCoordinator.removeListener(syncListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // flashButton is lateinit and set only here, so hideFlashIcon or showFlashIcon throws if
        // it is called before the menu is created.
        flashButton = menu.findItem(R.id.menu_camera_flash)
        camera.setFlashButton()

        menu.findItem(R.id.menu_camera_photos).isVisible = true
        menu.findItem(R.id.menu_camera_camera).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Other items fall through to super; the flash change reaches the live camera only
            // through switchFlashMode.
            R.id.menu_camera_flash -> {
                switchFlashMode()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun initCamera() {
        camera = Camera(this, isUserAvatar)

        // Bound to the preview view with the Camera object's current lens and flash mode; it is
        // started later, in onResume.
        fotoapparat = Fotoapparat(
            requireContext(),
            binding.cameraView,
            lensPosition = camera.lensPosition,
            cameraConfiguration = CameraConfiguration(camera.flashMode)
        )
    }

    private fun setupViewsAndButtons() {
        binding.takePictureButton.apply {
            setOnClickListener { onTakePictureButtonClick() }
            // Enabling the button here is what undoes the disable that takePicture applies.
            isEnabled = true
        }

        binding.switchCamerasButton.setOnClickListener {
            switchCamera()
        }
    }

    private fun onTakePictureButtonClick() {
        when {
            // Order matters. Example: a non-avatar shot by a pro user, with external saving on, on
            // SDK 29 asks for permission, while on SDK 30 it takes the picture directly. A non-pro
            // user sees the overlay and is never asked for permission.
            !isUserAvatar && !LogbookApplication.isUserPro() -> showProOverlay()
            !isUserAvatar && fileService.saveImageToExternalStorage && Build.VERSION.SDK_INT < 30 ->
                askForPublicImageStoragePermission()
            else -> takePicture()
        }
    }

    private fun switchCamera() {
        camera.switchCamera()

        // The new configuration reuses the current flash mode, so the flash choice carries over to
        // the other lens.
        fotoapparat.switchTo(
            lensPosition = camera.lensPosition,
            cameraConfiguration = CameraConfiguration(camera.flashMode)
        )
    }

    fun setSwitchCamerasButton(imageResourceId: Int) {
        binding.switchCamerasButton.background = ContextCompat.getDrawable(requireContext(), imageResourceId)
    }

    private fun showProOverlay() = with(binding.includeProOverlay) {
        // The text is only ever changed, never reset, so once it is switched it stays for the life
        // of this view.
        if (rocheOrderState.deviceOrderedAndNotPaired.isNotEmpty()) {
            includeUpgradeButton.upgradeButton.setText(R.string.upgradeForFreeAccuChekOrdered)
            upgradeForFreeSubText.isVisible = true
        }

        proOverlay.visibility = View.VISIBLE
        // Starts fully transparent and fades in over 500 ms.
        proOverlay.alpha = 0f
        proOverlay
            .animate()
            .apply {
                duration = 500
                alpha(1f)
            }

        // The overlay and its upgrade button both open the pro purchase flow with
        // PaymentSource.Photo.
        setClickListenerForProOverlay(
            proOverlay, includeUpgradeButton.upgradeButton
        )
    }

    private fun askForPublicImageStoragePermission() {
        permissionsHandler.checkAndRequestPermissionsIfNecessary(
            arrayOf(WRITE_EXTERNAL_STORAGE),
            object : PermissionsHandler.PermissionListener {
                override fun getPermissionExplanation(): String {
                    return getString(R.string.externalPhotoStoragePermissionRationale)
                }

                override fun onAllow() {
                    takePicture()
                }

                override fun onDeny() {
                    // Turning external saving off makes the next shutter tap skip the permission
                    // branch; this shot is still taken.
                    fileService.saveImageToExternalStorage = false
                    takePicture()
                }
            }
        )
    }

    private lateinit var flashButton: MenuItem

    fun hideFlashIcon() {
        flashButton.isVisible = false
    }

    fun showFlashIcon(drawableRes: Int) {
        flashButton.apply {
            isVisible = true
            setIcon(drawableRes)
        }
    }

    private fun setClickListenerForProOverlay(vararg views: View) {
        views.forEach {
            it.setOnClickListener {
                PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(
                    requireActivity(),
                    PaymentSource.Photo
                )
            }
        }
    }

    private fun switchFlashMode() {
        camera.switchFlashMode()

        // Only the flash mode is updated; the lens stays as it is.
        fotoapparat.updateConfiguration(UpdateConfiguration(flashMode = camera.flashMode))
    }

    private fun takePicture() {
        binding.takePictureButton.apply {
            // Disabled so a second tap cannot start another capture while one is pending.
            isEnabled = false
        }

        // After a photo arrives the button stays disabled; it is re-enabled only when
        // setupViewsAndButtons runs again. The photo is rotated by the negative of rotationDegrees
        // to undo the sensor's rotation. A null result saves nothing and re-enables the button.
        fotoapparat
            .takePicture()
            .toBitmap()
            .whenAvailable { photo ->
                if (photo == null && view != null) {
                    binding.takePictureButton.isEnabled = true
                }
                // The rotated bitmap goes to the hosting activity, which onAttach checked is an
                // ImageManager.
                photo?.let { photoResult ->
                    val transformedBitmap = imageHandler.transformBitmap(
                        photoResult.bitmap,
                        -photoResult.rotationDegrees
                    )

                    (activity as ImageManager).saveAndReturnImage(transformedBitmap)
                }
            }
    }
}
