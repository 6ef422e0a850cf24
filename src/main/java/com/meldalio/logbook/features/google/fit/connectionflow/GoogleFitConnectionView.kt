/*
 * A fragment that runs the Google Fit connection step. On view creation it sets up permission
 * handling in the view model with a snackbar explanation text, then calls
 * requestPermissionIfNecessary on Android Q and later or connects directly on older versions, and
 * shows a loading indicator. While the view is started, it watches the view model's
 * permission-granted flow and connects when it turns true. Permission results go to the
 * PermissionsHandler, and activity results for request code 919 are reported to the view model as
 * sign-in success or failure.
 */
package com.meldalio.logbook.features.google.fit.connectionflow

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.logbook.features.connectionflow.google.fit.R
import com.meldalio.logbook.features.connectionflow.google.fit.databinding.FragmentGooglefitConnectionViewBinding
import com.meldalio.logbook.features.google.fit.GoogleFitConnectionFlowInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GoogleFitConnectionView : FlowFragment(R.layout.fragment_googlefit_connection_view) {

    companion object {
        const val NAME = "GoogleFitConnection"
        val ID = GoogleFitConnectionView::class.simpleName.toString()
    }

    /**
     * Assigned in onViewCreated, so a permission result delivered before the view exists would hit
     * an uninitialized property.
     */
    private lateinit var permissionsHandler: PermissionsHandler

    private val binding: FragmentGooglefitConnectionViewBinding by viewBinding(
        FragmentGooglefitConnectionViewBinding::bind
    )

    @Inject lateinit var retainedViewModel: RetainedViewModel<GoogleFitConnectionViewModel>
    /**
     * Every read goes through the injected holder, so injectMembers must have run before any use.
     */
    override val viewModel get() = retainedViewModel.get()
    /**
     * Resolved lazily on first use in onViewCreated, after injection, and then reused.
     */
    private val snackBarFlowRes: SnackbarFlowRes by lazy {
        viewModel.getFlowRes(
            SnackbarFlowRes::class,
            "google_fit.permission_explanation"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchWhenViewStartedCancelWhenViewStopped {
            // Only true values pass and repeats collapse, so a true, true, true sequence calls
            // connect once; collection restarts on each view start, so connect can run again after
            // a stop and start.
            viewModel.onPermissionGranted
                .filter { it }
                .distinctUntilChanged()
                .onEach { viewModel.connect(this@GoogleFitConnectionView) }
                .launchIn(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionsHandler = PermissionsHandler(this)
        viewModel.initPermissionHandling(snackBarFlowRes.text)

        // Below Android Q no permission request is made and connect is called straight away.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewModel.requestPermissionIfNecessary(permissionsHandler)
        } else {
            viewModel.connect(this)
        }

        // Turned on unconditionally here; nothing in this fragment turns it off.
        binding.loadingIndicator.setLoading(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the sign-in started by the view model
        if (requestCode == 919) {
            // Any other result code, including a cancelled sign-in, counts as failure.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onSignInSuccess()
            } else {
                viewModel.onSignInFailure()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The handler receives the results unfiltered and decides itself which request they belong
        // to.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun injectMembers() {
        Injectors.get(
            InjectorArgs(
                this,
                GoogleFitConnectionFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ).inject(this)
    }
}
