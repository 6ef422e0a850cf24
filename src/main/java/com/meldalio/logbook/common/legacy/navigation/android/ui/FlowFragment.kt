/*
 * Base Fragment that binds itself to a navigation flow during onCreate. It first calls
 * injectMembers, which must assign flowCache. It then reads the flow UUID, callbacks UUID and
 * flowRes id from arguments. If flowCache still has that flow, it passes them to viewModel.init,
 * so the view model is ready before onCreateView. Otherwise it asks a hosting FlowActivity to
 * restart.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import java.util.UUID

abstract class FlowFragment(private val layoutRes: Int? = null) : Fragment() {

    companion object {
        const val EXTRA_ASSIGNED_FLOW_UUID = "EXTRA_ASSIGNED_FLOW_UUID"
        const val EXTRA_ASSIGNED_CALLBACKS_UUID = "EXTRA_ASSIGNED_CALLBACKS_UUID"
        const val EXTRA_ASSIGNED_FLOWRES_ID = "EXTRA_ASSIGNED_FLOWRES_ID"
    }

    /**
     * lateinit and read in onCreate right after injectMembers, so injectMembers must assign it or
     * UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var flowCache: FlowCache

    abstract fun injectMembers()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectMembers()
        // API 33+ uses the typed getSerializable; older versions cast safely, so a wrong type
        // fails as missing.
        val flowId = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_ASSIGNED_FLOW_UUID, UUID::class.java)
            } else {
                it.getSerializable(EXTRA_ASSIGNED_FLOW_UUID) as? UUID
            }
        }
        if (flowId == null) error("No Flow UUID provided for $this")
        val assignedCallbacks = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_ASSIGNED_CALLBACKS_UUID, UUID::class.java)
            } else {
                it.getSerializable(EXTRA_ASSIGNED_CALLBACKS_UUID) as? UUID
            }
        }
        if (assignedCallbacks == null) error("No view model callbacks UUID provided for $this")
        assignedFlowResId = arguments?.getString(EXTRA_ASSIGNED_FLOWRES_ID, "") ?: ""
        // If this check fails, viewModel is never initialised. When the host is not a
        // FlowActivity, nothing else happens, so later flow accessors on viewModel hit
        // uninitialised lateinit fields.
        if (flowCache.hasFlowRegistered(flowId)) {
            viewModel?.init(flowId, assignedCallbacks, assignedFlowResId)
        } else {
            // The flow is no longer registered; let the hosting activity restart it.
            (activity as? FlowActivity)?.restartFlowActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Subclasses without layoutRes must override onCreateView to avoid this exception.
        if (layoutRes != null) {
            return inflater.inflate(layoutRes, container, false)
        } else {
            throw RuntimeException("Please provide a layoutRes in constructor or implement onCreateView() and inflate your layout.")
        }
    }

    private lateinit var assignedFlowResId: String
    /**
     * Subclasses override this to receive init; the default of null skips binding.
     */
    open val viewModel: FlowViewModel? = null
}
