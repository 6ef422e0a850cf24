/*
 * Shows a popup for a type string carried in the launching intent, with back presses ignored.
 * onCreate finishes early and logs a non-fatal error when the type is missing. Otherwise it
 * injects the view model, binds state, button clicks and effects while the activity is started,
 * and dispatches TypeChanged. State drives the image, title and texts, throttled clicks become
 * actions, and the Exit effect finishes the activity. PopupClosed is sent only when the activity
 * is destroyed for good, not when it is recreated.
 */
package com.meldalio.logbook.ui.component.blockingpopup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.common.extension.android.setTextOrHide
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModel.Action
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModel.Action.NegativeButtonClick
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModel.Action.PopupClosed
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModel.Action.PositiveButtonClick
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModel.Action.TypeChanged
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModel.ExternalEffect.Exit
import com.meldalio.logbook.ui.component.blockingpopup.databinding.ActivityBlockingPopupBinding
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BlockingPopupActivity : FragmentActivity(R.layout.activity_blocking_popup) {

    private val binding by viewBinding(ActivityBlockingPopupBinding::bind)

    /**
     * Set by inject(this) in onCreate and left unset when no type is present, so reading it before
     * injection throws.
     */
    lateinit var viewModel: RetainedViewModel<BlockingPopupViewModel>

    private val type: String?
        get() {
            // Null when the intent has no extras or holds no string under EXTRA_TYPE; it is read
            // from the current intent on every access.
            return intent.extras?.getString(EXTRA_TYPE)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)

        // Copied into a local so the null check smart-casts it to String for the TypeChanged
        // dispatch at the end of onCreate.
        val type = type
        if (type == null) {
            Log.logNonFatalCrash(NO_TYPE_ERROR_MESSAGE)
            // Returning right after finish skips injection and binding, which is why viewModel may
            // still be unset in onDestroy.
            finish()
            return
        }

        Injectors.get<BlockingPopupInjector>(
            InjectorArgs(
                this,
                BlockingPopupInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ).inject(this)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The popup is blocking, so back presses are ignored
                override fun handleOnBackPressed() = Unit
            }
        )

        // All three collectors share one scope that is started with the activity and cancelled
        // when it stops, so they are launched again on each restart.
        launchWhenStartedCancelWhenStopped {
            bindState()
            bindActions()
            bindEffects()
        }

        with(binding.root) {
            // Captured once before any insets arrive, so each inset pass adds to the original
            // margin instead of piling up, for example a 16 px top margin with a 24 px inset gives
            // 40 px every time. Falls back to 0 when the root has no margin params.
            val initialMarginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val initialMarginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            // Keep the popup clear of the system bars by adding the insets to its initial margins
            setOnApplyVerticalInsets { topInset, bottomInset, _ ->
                val root = binding.root
                val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    initialMarginTop + topInset,
                    layoutParams.rightMargin,
                    initialMarginBottom + bottomInset
                )
                // Assigning layoutParams back makes the view request a new layout with the changed
                // margins.
                root.layoutParams = layoutParams
            }
        }

        // Runs on every creation, including recreation after a configuration change, and tells the
        // view model which popup to show.
        viewModel.dispatch(TypeChanged(type))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is not injected when the activity finished early without a type
        if (this::viewModel.isInitialized && !isChangingConfigurations) {
            // `onDestroy` also runs when the activity is recreated, so this is skipped during a
            // configuration change and sent only when the popup really closes.
            viewModel.dispatch(PopupClosed)
        }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.topImage.setImageResource(state.topImage)
            binding.title.setText(state.title)
            binding.explanation.setTextOrHide(state.explanation)
            binding.question.setTextOrHide(state.question)
            binding.blockingPopupNegativeActionButton.setTextOrHide(state.negativeActionText)
            binding.blockingPopupPositiveActionButton.setTextOrHide(state.positiveActionText)
        }.launchIn(this@bindState)
    }

    private fun CoroutineScope.bindActions() {
        with(binding) {
            blockingPopupPositiveActionButton
                .bindClickAction { PositiveButtonClick }
                .launchIn(this@bindActions)

            blockingPopupNegativeActionButton
                .bindClickAction { NegativeButtonClick }
                .launchIn(this@bindActions)
        }
    }

    /**
     * Maps each throttled click to the action from toAction and dispatches it as a side effect;
     * the returned flow does nothing until the caller launches it.
     */
    private fun View.bindClickAction(toAction: () -> Action): Flow<Action> {
        return this.throttledClicks()
            .map { toAction() }
            .onEach { action -> viewModel.dispatch(action) }
    }

    private fun CoroutineScope.bindEffects() {
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    // Finishing here leads to onDestroy, which sends PopupClosed because this is
                    // not a configuration change.
                    Exit -> finish()
                }
            }
            .launchIn(this@bindEffects)
    }

    companion object {
        /**
         * The same key is written by getIntent and read by the type getter, so both must keep
         * using this constant.
         */
        private const val EXTRA_TYPE = "meldalio.blocking_popup.type"
        private const val NO_TYPE_ERROR_MESSAGE = "No blocking popup type specified."

        @JvmStatic
        fun getIntent(
            context: Context,
            type: String,
        ): Intent {
            return Intent(context, BlockingPopupActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
                // Assigning flags replaces any existing flags with NEW_TASK alone; that flag lets
                // the popup start from a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
