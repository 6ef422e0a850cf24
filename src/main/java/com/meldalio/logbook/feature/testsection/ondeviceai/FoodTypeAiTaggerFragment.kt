/*
 * Hosts the food-type tagging screen in a fragment. Dependencies are injected in onCreate, then
 * onCreateView renders the Compose screen from the retained view model's state. Selecting an image
 * creates a new internal image file and its URI, then hands both to the navigation callback as
 * meal-image camera arguments. A returned image id is dispatched to the view model. Injection must
 * run before view creation, since every injected field is lateinit.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.io.ImageFileService
import com.meldalio.logbook.feature.camera.CameraArgs
import com.meldalio.logbook.feature.camera.photofile.PhotoFile
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.testsection.TestSectionFragmentInjector
import com.meldalio.ui.base.MeldaLioTheme
import java.util.UUID
import javax.inject.Inject

class FoodTypeAiTaggerFragment : Fragment() {
    /**
     * The companion delegates to a Destination built for this class, so callers navigate here
     * through it, with Args supplying the back and image-request callbacks.
     */
    companion object : Destination<Args> by Destination(FoodTypeAiTaggerFragment::class)

    data class Args(
        val onBack: () -> Unit,
        val getImage: (CameraArgs.MealImage) -> Unit,
    ) : DestinationArgs

    /**
     * The provider is read on every access rather than cached, so this only resolves after
     * injection has set argsProvider.
     */
    private val args get() = argsProvider.get()

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var viewModel: RetainedViewModel<FoodTypeAiTaggerViewModel>

    @Inject
    internal lateinit var imageFileService: ImageFileService

    @Inject
    internal lateinit var fileUriProvider: FileUriProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                TestSectionFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as TestSectionFragmentInjector).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so a recreated view
            // starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MeldaLioTheme {
                    // Collecting state inside the composition makes state changes recompose the
                    // screen.
                    val state = viewModel.get().collectState()
                    FoodTypeAiTaggerScreen(
                        state = state,
                        onBack = args.onBack,
                        onSelectImage = ::selectImage
                    )
                }
            }
        }
    }

    private fun createPhotoFile(): PhotoFile {
        // A random UUID keeps each selection's file distinct, and the same string becomes the
        // PhotoId.
        val id = UUID.randomUUID().toString()
        val file = imageFileService.getInternalImageFileFromId(id)
        val uri = fileUriProvider.provide(file)
        return PhotoFile(PhotoId(id), uri)
    }

    private fun selectImage() {
        val photoFile = createPhotoFile()
        // Only the third callback acts: it dispatches the returned image id to the view model, and
        // the others do nothing.
        val imageArgs = CameraArgs.MealImage(
            photoFile,
            { _: Uri -> },
            { imageId ->
                viewModel.dispatch(FoodTypeAiTaggerViewModel.Action.OnImageRetrieved(imageId))
            },
            { },
            { },
            { }
        )
        args.getImage(imageArgs)
    }
}
