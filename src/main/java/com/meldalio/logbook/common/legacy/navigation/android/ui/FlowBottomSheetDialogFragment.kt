/*
 * Base bottom sheet dialog that binds itself to a navigation flow through its arguments bundle.
 * onCreate calls injectMembers and getTheme fixes the sheet style. onCreateView inflates
 * layoutRes. onViewCreated reads the flow UUID, callbacks UUID and flowRes id, which the
 * newInstance extensions store, and hands them to viewModel.init. Because init runs only at
 * onViewCreated, viewModel accessors that need the flow fail if they are used before then.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalio.logbook.common.resources.styles.R
import java.util.UUID
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class FlowBottomSheetDialogFragment(private val layoutRes: Int? = null) :
    BottomSheetDialogFragment() {

    companion object {
        const val EXTRA_ASSIGNED_FLOW_UUID = "EXTRA_ASSIGNED_FLOW_UUID"
        const val EXTRA_ASSIGNED_CALLBACKS_UUID = "EXTRA_ASSIGNED_CALLBACKS_UUID"
        const val EXTRA_ASSIGNED_FLOWRES_ID = "EXTRA_ASSIGNED_FLOWRES_ID"
    }

    /**
     * Runs from onCreate before any view exists, so whatever viewModel depends on must be set up
     * here.
     */
    abstract fun injectMembers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectMembers()
    }

    override fun getTheme(): Int {
        return R.style.Spring_BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Subclasses that pass no layoutRes must override onCreateView, or error throws
        // IllegalStateException here.
        if (layoutRes != null) {
            return inflater.inflate(layoutRes, container, false)
        } else {
            error("Please provide a layoutRes in constructor or implement onCreateView() and inflate your layout.")
        }
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33+ uses the typed getSerializable; older versions use the deprecated untyped call
        // with a safe cast, so a non-UUID value becomes null and fails the check below.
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
        // A missing id becomes an empty string, and that string is the id getDefaultFlowRes later
        // looks up.
        assignedFlowResId = arguments?.getString(EXTRA_ASSIGNED_FLOWRES_ID, "") ?: ""
        // viewModel is null unless a subclass overrides it, and then the checked arguments are
        // never passed on.
        viewModel?.init(flowId, assignedCallbacks, assignedFlowResId)
    }

    private lateinit var assignedFlowResId: String
    open val viewModel: FlowViewModel? = null
}
