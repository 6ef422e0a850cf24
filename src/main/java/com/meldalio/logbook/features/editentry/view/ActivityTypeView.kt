/*
 * Shows the activity-type picker as a Compose tile inside the drag-and-drop frame, and blocks
 * picking once the entry has a verifier. The picker content and the lock flag are Compose state,
 * so updateVerifiedBy and the selectedActivityType setter redraw the composable with no further
 * calls. A click either notifies the listener or, when locked, shakes the tile and shows the
 * stored dialog.
 */
package com.meldalio.logbook.features.editentry.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDialog
import com.meldalio.logbook.features.editentry.R
import com.meldalio.logbook.features.editentry.activity.ActivityTypeContent
import com.meldalio.logbook.features.editentry.activity.ActivityTypeEntry
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.showIn
import androidx.compose.ui.platform.ViewCompositionStrategy

class ActivityTypeView : LogBookDragDropView {
    fun interface OnSelectActivityTypeViewClickedListener {
        fun onSelectActivityTypeViewClicked(view: ActivityTypeView)
    }

    /**
     * Changed only by assigning copies, so every change is a new state value that Compose sees.
     */
    private var content by mutableStateOf(ActivityTypeContent())
    private var isVerifiedLocked by mutableStateOf(false)

    var selectedActivityType: ActivityType?
        get() = content.selectedActivityType
        set(selectedActivityType) {
            content = content.copy(selectedActivityType = selectedActivityType)
        }

    private lateinit var composeView: ComposeView
    private var verifiedDialog: AlertDialogData = buildEditNotAvailableDialog()

    override fun getFocusableView() = null
    override fun onFocusChange(view: View, hasFocus: Boolean) {
    }

    override fun getContainerLayoutId() = R.layout.view_activity_type

    /**
     * Runs from the superclass init, before this class's property initializers; the lambda reads
     * content and isVerifiedLocked only later, when it composes or is clicked.
     */
    override fun onViewCreated() {
        val view = container.findViewById<ComposeView>(R.id.activity_type_compose_view)!!.apply {
            // The composition is disposed when the hosting lifecycle is destroyed, not when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MeldaLioTheme {
                    ActivityTypeEntry(
                        content,
                        {
                            // Locked whenever a verifier is set; the cast below then needs the
                            // view's context to be a FragmentActivity, or it throws.
                            if (isVerifiedLocked) {
                                shake()
                                // The dialog is shown in the activity hosting the compose view
                                verifiedDialog.showIn(context as FragmentActivity)
                            } else {
                                onSelectActivityTypeListener?.onSelectActivityTypeViewClicked(this@ActivityTypeView)
                            }
                        },
                    )
                }
            }
        }
        // Must be set here because the superclass init calls
        // setFocusChangedListenerToCorrespondedView right after onViewCreated.
        composeView = view
    }


    override fun setFocusChangedListenerToCorrespondedView(listener: View.OnFocusChangeListener) {
        composeView.onFocusChangeListener = listener
    }

    override fun setNextFocusView(view: View?, dummyFocusView: View?) {}

    override fun setContainerItemsAlpha(alphaOut: Boolean) {
        // Dims the whole container to 30% opacity while the drag overlay is shown.
        container.alpha = if (alphaOut) ALPHA_OUT else 1f
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) :
        super(context, attrs)

    private var onSelectActivityTypeListener: OnSelectActivityTypeViewClickedListener? = null

    fun setOnSelectActivityTypeListener(listener: OnSelectActivityTypeViewClickedListener?) {
        onSelectActivityTypeListener = listener
    }

    constructor(
        context: Context,
        onSelectActivityTypeEntryClick: OnSelectActivityTypeViewClickedListener,
    ) : this(context, null as AttributeSet?) {
        onSelectActivityTypeListener = onSelectActivityTypeEntryClick
    }

    fun updateVerifiedBy(verifiedBy: String?) {
        content = content.copy(verifiedBy = verifiedBy)
        // Blank counts as unverified: null, "" or "  " unlock, while "A" locks.
        isVerifiedLocked = verifiedBy.isNullOrBlank().not()
    }

    fun updateVerifiedBy(verifiedBy: String?, dialog: AlertDialogData) {
        updateVerifiedBy(verifiedBy)
        this.verifiedDialog = dialog
    }

    private var shakeAnimator: ObjectAnimator? = null

    private fun shake() {
        // A null or finished animator passes, so repeated locked clicks during a shake do not
        // restart it.
        if (shakeAnimator?.isRunning != true) {
            shakeAnimator =
                LogbookEditTextView.Companion.buildShakeAnimator(this, context).also { it.start() }
        }
    }

    companion object {
        private const val ALPHA_OUT: Float = 0.3f
    }
}
