/*
 * Shows the device's photos in a three-column grid and passes a tapped photo's URI to the hosting
 * activity, which must implement ImageManager. The fragment injects its adapter and a retained
 * view model in onCreate. It renders each emitted state into the grid and the loading indicator.
 * On every resume it asks the view model to refresh, but only once storage read permission has
 * been granted.
 */
package com.meldalio.logbook.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.R
import com.meldalio.logbook.databinding.FragmentPhotosBinding
import com.meldalio.logbook.objectgraph.FragmentViewComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PhotosFragment : Fragment(R.layout.fragment_photos) {

    @Inject internal lateinit var photoAdapter: PhotoAdapter
    @Inject internal lateinit var viewModel: RetainedViewModel<PhotosViewModel>

    private val binding: FragmentPhotosBinding by viewBinding(FragmentPhotosBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                FragmentViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as FragmentViewComponent).inject(this)
        // launchIn(this) ties the onEach collection to the scope the helper provides, so rendering
        // runs only while that scope is active. Each state replaces the adapter's list and sets
        // the indicator from the loading flag.
        launchWhenViewStartedCancelWhenViewStopped {
            viewModel.state.onEach { state ->
                photoAdapter.submitList(state.photos)
                binding.loadingIndicator.setLoading(state.loading)
            }.launchIn(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checking at attach makes a wrong host fail immediately, so the unchecked cast of
        // activity in the photo click handler cannot fail later.
        if (context !is ImageManager) {
            throw ClassCastException("Hosting activity must implement ImageManager interface")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setHasOptionsMenu(true)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, NUMBER_OF_COLUMNS_IN_GRID)
            setHasFixedSize(true)
            adapter = photoAdapter
        }
        // Each tap forwards only the photo's URI; the host activity decides what to do with the
        // image.
        photoAdapter.setOnPhotoClicked { photoUri ->
            (activity as ImageManager).useImageFromGallery(photoUri)
        }
    }

    override fun onResume() {
        super.onResume()
        // Without READ_EXTERNAL_STORAGE, no refresh is dispatched and the grid keeps its current
        // state, which is empty at first. After permission is granted, the next resume triggers
        // the load.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) return
        viewModel.dispatch(PhotosViewModel.Action.RefreshPhotos)
    }

    /**
     * Only the camera item stays visible here. findItem returns null for items the menu does not
     * contain, so these three items must already be in the menu or these lines throw.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.findItem(R.id.menu_camera_flash).isVisible = false
        menu.findItem(R.id.menu_camera_photos).isVisible = false
        menu.findItem(R.id.menu_camera_camera).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    companion object {
        /**
         * Column count passed to the GridLayoutManager.
         */
        private const val NUMBER_OF_COLUMNS_IN_GRID = 3
    }
}
