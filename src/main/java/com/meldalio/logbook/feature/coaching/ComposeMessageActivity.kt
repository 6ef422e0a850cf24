/*
 * Hosts a screen for writing a message, prefilled from intent extras with an addressee and earlier
 * text, and reports the outcome to the caller as a result code. The view model receives this
 * activity as its ComposeMessageNavigator in onCreate and decides when to call one of the finish
 * methods. Back presses and the toolbar arrow hand the text to the view model as a draft instead
 * of finishing directly, and the send menu item passes it on for sending. The send item's enabled
 * state and icon tint follow both the text content and the view model's busy flag.
 */
package com.meldalio.logbook.feature.coaching

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.coach.CoachTrack
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.common.strings.R as StringRes
import com.meldalio.logbook.feature.coaching.databinding.ActivityComposeMessageBinding
import com.meldalio.resources.colors.R as ColorRes
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ComposeMessageActivity :
    AppCompatActivity(R.layout.activity_compose_message),
    ComposeMessageNavigator {

    /**
     * RESULT_OK and RESULT_CANCELED reuse the platform values, while RESULT_DRAFT_DELETED and
     * RESULT_ERROR are custom codes the caller can tell apart.
     */
    companion object {
        const val EXTRA_MESSAGE_CONTENT = "EXTRA_MESSAGE_CONTENT"
        const val EXTRA_ADDRESSEE = "EXTRA_ADDRESSEE"
        const val REQUEST_CODE_COMPOSE_MESSAGE = 1000
        const val RESULT_OK = Activity.RESULT_OK
        const val RESULT_CANCELED = Activity.RESULT_CANCELED
        const val RESULT_DRAFT_DELETED = 21
        const val RESULT_ERROR = 10
    }

    private val binding by viewBinding(ActivityComposeMessageBinding::bind)

    /**
     * Set by injector.inject(this) in onCreate, so any viewModel access before that throws.
     */
    lateinit var retainedViewModel: RetainedViewModel<ComposeMessageViewModel>
    private val viewModel get() = retainedViewModel.get()
    /**
     * Stays null until onCreateOptionsMenu runs, so earlier availability updates change nothing.
     */
    private var sendMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        this.enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Injection must finish before viewModel.onCreate below, which reads the lateinit
        // retainedViewModel.
        val injector = Injectors.get(
            InjectorArgs(
                this,
                CoachingActivityInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CoachingActivityInjector
        injector.inject(this)

        binding.toolbarView.apply {
            setSupportActionBar(this)
            adjustToolbar(
                ToolbarData(
                    StringRes.string.coach_compose_message_title,
                    null,
                    null,
                    true,
                    ToolbarData.NavigationIcon.Back()
                )
            )
            // The arrow saves a draft instead of finishing, and the view model closes the screen
            // through the navigator.
            setNavigationOnClickListener {
                saveDraft()
            }
        }

        viewModel.onCreate(this)
        setupViews(binding)

        // Enabled from the start, so system back never finishes the activity directly and always
        // goes through saveDraft.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    saveDraft()
                }
            }
        )

        // While work runs, send stays disabled. When it ends, availability is worked out again
        // from the current text.
        launchWhenStartedCancelWhenStopped {
            viewModel.isDoingWork
                .onEach { isBusy -> if (isBusy) sendMenuItem?.isEnabled = false else updateSendMenuItemAvailability(binding.messageEditText.text) }
                .launchIn(this)
        }

        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.toolbarView.updatePadding(top = top)
            binding.root.updatePadding(bottom = bottom)
        }
    }

    private fun saveDraft() {
        viewModel.saveDraft(binding.messageEditText.text.toString())
    }

    private fun setupViews(binding: ActivityComposeMessageBinding) {
        binding.toName.setText(intent.getStringExtra(EXTRA_ADDRESSEE))
        binding.messageEditText.setText(intent.getStringExtra(EXTRA_MESSAGE_CONTENT))
        // place the cursor at the end of the text
        binding.messageEditText.post {
            binding.messageEditText.setSelection(binding.messageEditText.text.toString().length)
        }
        binding.messageEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // do nothing
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // do nothing
            }

            // Every edit rechecks whether sending is allowed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSendMenuItemAvailability(s)
            }
        })
    }

    /**
     * The item is enabled only for non-blank text: "hi" enables it, while "" or "   " disables it.
     * The icon is tinted white when enabled and brand tint when disabled.
     */
    private fun updateSendMenuItemAvailability(sequence: CharSequence?) {
        sendMenuItem?.let {
            it.isEnabled = !(sequence == null ||
                sequence.isEmpty() ||
                sequence.isBlank())
        }
        val iconColor = if (sendMenuItem?.isEnabled == true) {
            ColorRes.color.mywhite
        } else {
            ColorRes.color.mybrandtint
        }
        sendMenuItem?.icon?.tint(getColor(iconColor))
    }

    override fun finisWithResultError() {
        setResult(RESULT_ERROR)
        finish()
    }

    /**
     * With a saved draft, a tracking event is sent and the result is RESULT_CANCELED. Otherwise
     * the result is RESULT_DRAFT_DELETED and nothing is tracked.
     */
    override fun finishWithResultCancel(draftSaved: Boolean) {
        if (draftSaved) {
            CoachTrack.draftMessageSaved()
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_DRAFT_DELETED)
        }
        finish()
    }

    override fun finishWithResultOk() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_compose_message, menu)
        sendMenuItem = menu.findItem(R.id.send)
        // Text set before the menu existed could not update the item, so its state is synced here.
        updateSendMenuItemAvailability(binding.messageEditText.text)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.send) {
            // The activity stays open; the view model finishes it later through the navigator.
            viewModel.sendMessage(binding.messageEditText.text.toString())
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
