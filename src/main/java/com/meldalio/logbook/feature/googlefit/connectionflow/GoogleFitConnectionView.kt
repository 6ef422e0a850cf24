/*
 * Fragment that runs the Google Fit connection step: on view creation it builds a permission
 * handler, gives the view model the explanation text and lets it request permission if needed.
 * Permission results go back through the handler, and once the view model's onPermissionGranted
 * emits true the fragment asks it to connect. The sign-in activity result is then reported to the
 * view model as success or failure. The view model is reached through a retained holder that
 * injection sets, so injection must come before any use of viewModel.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.feature.googlefit.GoogleFitConnectionFlowInjector
import com.meldalio.logbook.feature.googlefit.R
import com.meldalio.logbook.feature.googlefit.databinding.FragmentGooglefitConnectionViewBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GoogleFitConnectionView : FlowFragment(R.layout.fragment_googlefit_connection_view) {

    companion object {
        /**
         * Fully qualified class name; the !! cannot fail for a named class like this one.
         */
        val ID: String = GoogleFitConnectionView::class.qualifiedName!!
        const val NAME = "GoogleFitConnection"
    }

    private val binding by viewBinding(FragmentGooglefitConnectionViewBinding::bind)

    /**
     * Lazy, so the view model is first read on use in onViewCreated rather than at construction.
     */
    private val snackBarFlowRes: SnackbarFlowRes by lazy {
        viewModel.getFlowRes(SnackbarFlowRes::class, "google_fit.permission_explanation")
    }

    /**
     * Set by the injector's inject(this); reading viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var retainedViewModel: RetainedViewModel<GoogleFitConnectionViewModel>
    override val viewModel: GoogleFitConnectionViewModel get() = retainedViewModel.get()

    private lateinit var permissionsHandler: PermissionsHandler

    /**
     * Fetches the flow injector for this fragment under the default ID; the cast throws if another
     * type comes back.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    GoogleFitConnectionFlowInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as GoogleFitConnectionFlowInjector
            ).inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the Google Fit sign-in
        if (requestCode == 919) {
            // Any result other than RESULT_OK, including a cancelled sign-in, counts as failure.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onSignInSuccess()
            } else {
                viewModel.onSignInFailure()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchWhenViewStartedCancelWhenViewStopped {
            // After the filter only true values pass, so distinctUntilChanged drops repeated trues
            // and connect runs at most once per started-view collection; a restart of the view
            // starts a new collection.
            viewModel.onPermissionGranted
                .filter { it }
                .distinctUntilChanged()
                .onEach {
                    viewModel.connect(this@GoogleFitConnectionView)
                }
                .launchIn(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The handler needs the raw result to match it against the request it made.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, before the view model uses it on the next line, and recreated with each
        // new view.
        permissionsHandler = PermissionsHandler(this)
        viewModel.initPermissionHandling(snackBarFlowRes.text)
        viewModel.requestPermissionIfNecessary(permissionsHandler)

        binding.loadingIndicator.isLoading = true
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.root.updatePadding(bottom = bottom)
        }
    }
}
