/*
 * Builds the Android UI object for each way a flow can show a view: a Fragment for full screens, a
 * Snackbar on a given container view, optional AlertDialogData for modals, a
 * BottomSheetDialogFragment for slide-in sheets and a MessageViewFactory for messages. The
 * arguments mirror those that the container's present methods receive, with an added flow UUID.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.messageview.MessageViewFactory
import kotlin.reflect.full.IllegalCallableAccessException
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.UUID

/**
 * This interface represents a factory for view associated to flows.
 */
interface FlowViewFactory {

    /**
     * Create a FlowView
     */
    @Throws(
        CloneNotSupportedException::class,
        InstantiationException::class,
        InvocationTargetException::class,
        IllegalCallableAccessException::class,
    )
    /**
     * The declared exceptions come from cloning, instantiation and Java or Kotlin reflection; Java
     * callers must handle them, while Kotlin callers are not forced to.
     */
    fun createFlowView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        resId: String,
    ): Fragment

    /**
     * Creates an InfoView for the given [containerView].
     */
    fun createInfoView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        resId: String,
        containerView: WeakReference<View>,
    ): Snackbar

    /**
     * Creates the data of a ModalView.
     */
    fun createModalView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String,
    ): AlertDialogData?

    /**
     * Creates a SlideInView.
     */
    @Throws(
        CloneNotSupportedException::class,
        InstantiationException::class,
        InvocationTargetException::class,
        IllegalCallableAccessException::class,
    )
    /**
     * Declares the same four exceptions as createFlowView.
     */
    fun createSlideInView(
        viewId: String,
        flowId: UUID,
        callbacksId: UUID,
        resId: String,
    ): BottomSheetDialogFragment

    /**
     * Creates the factory of a MessageView.
     */
    fun createMessageView(
        flowId: UUID,
        callbacksId: UUID,
        flowResId: String,
    ): MessageViewFactory
}
