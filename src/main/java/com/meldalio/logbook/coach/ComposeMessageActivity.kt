/*
 * Lets the user write a message to a prefilled addressee, then send it or save it as a draft, and
 * reports the outcome to the caller as an activity result. Text goes to ComposeMessageViewModel,
 * and the activity finishes only when the view model calls back through ComposeMessageNavigator.
 * The send item is enabled only for non-blank text, and only while isDoingWork is false. A
 * property callback, registered once the menu exists and removed in onDestroy, keeps it in step
 * with that flag.
 */
package com.meldalio.logbook.coach

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.meldalio.android.track.Track
import com.meldalio.logbook.R
import com.meldalio.logbook.common.base.ViewModelActivity
import com.meldalio.logbook.common.extension.android.tint
import com.meldalio.logbook.databinding.ActivityComposeMessageBinding
import com.meldalio.logbook.objectgraph.Injector
import kotlinx.android.synthetic.main.activity_compose_message.*
import javax.inject.Inject
import javax.inject.Provider

class ComposeMessageActivity : ViewModelActivity<ComposeMessageViewModel>(), ComposeMessageNavigator {

    companion object {
        const val REQUEST_CODE_COMPOSE_MESSAGE = 1000
        const val RESULT_OK = Activity.RESULT_OK
        const val RESULT_CANCELED = Activity.RESULT_CANCELED
        /**
         * These custom codes stay distinct from the platform's OK (-1) and CANCELED (0), so the
         * caller can tell an error or a deleted draft apart from both.
         */
        const val RESULT_ERROR = 10
        const val RESULT_DRAFT_DELETED = 21

        const val EXTRA_ADDRESSEE = "EXTRA_ADDRESSEE"
        const val EXTRA_MESSAGE_CONTENT = "EXTRA_MESSAGE_CONTENT"
    }

    @Inject
    override lateinit var viewModelProvider: Provider<ComposeMessageViewModel>
    override val clazz: Class<ComposeMessageViewModel> = ComposeMessageViewModel::class.java

    private lateinit var binding: ActivityComposeMessageBinding
    /**
     * This is null until onCreateOptionsMenu runs, and every update uses ?. on it. Text changes
     * before then are ignored here and applied once the menu is created.
     */
    private var sendMenuItem: MenuItem? = null
    private lateinit var isSavingCallback: Observable.OnPropertyChangedCallback
    private val white = Color.WHITE
    /**
     * This is the tint for the disabled send icon; it is lazy because resolving the colour needs a
     * ready context.
     */
    private val whiteTrans: Int by lazy { ContextCompat.getColor(this, R.color.solid_white_50p) }

    override fun satisfyInjections() {
        Injector.getViewComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compose_message)
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbarView)
        binding.toolbarView.setTitle(R.string.coach_compose_message_title)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Passes this activity, which is a ComposeMessageNavigator, to the view model before any
        // send or save can be triggered.
        viewModel.onCreate(this)

        isSavingCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                sendMenuItem?.let {
                    // Send stays disabled while the view model reports work in progress, and
                    // otherwise follows the current text.
                    if (viewModel.isDoingWork().get()) {
                        it.isEnabled = false
                        it.icon?.tint(color = whiteTrans)
                    } else {
                        updateSendMenuItemAvailability(messageEditText.text)
                    }
                }
            }
        }

        toName.text = intent.getStringExtra(EXTRA_ADDRESSEE)
        messageEditText.setText(intent.getStringExtra(EXTRA_MESSAGE_CONTENT))
        // Posting defers moving the cursor to the end of the prefilled text until after the
        // current main-thread work.
        messageEditText.post {
            messageEditText.setSelection(messageEditText.text.toString().length)
        }
        messageEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSendMenuItemAvailability(s)
            }
        })
    }

    private fun updateSendMenuItemAvailability(text: CharSequence?) {
        // Send is enabled only for non-null text with at least one non-whitespace character: "  "
        // disables it, while " a" enables it. The icon tint then follows the enabled state.
        sendMenuItem?.isEnabled = (text != null && text.isNotEmpty()) && !text.isBlank()
        sendMenuItem?.icon?.tint(
            color = if (sendMenuItem?.isEnabled == true) white else whiteTrans
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_compose_message, menu)
        sendMenuItem = menu.findItem(R.id.send)
        // Applies the current text at once, since the text set in onCreate arrived before
        // sendMenuItem existed.
        updateSendMenuItemAvailability(messageEditText.text)
        // The callback is registered here rather than in onCreate because it only acts on the menu
        // item.
        viewModel.isDoingWork().addOnPropertyChangedCallback(isSavingCallback)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                saveDraft()
                return true
            }
            R.id.send -> {
                // Sends the raw text; the result code is set later by a navigator callback.
                viewModel.sendMessage(messageEditText.text.toString())
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun attachFile() {
    }

    override fun finishWithResultOk() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A saved draft gives RESULT_CANCELED plus a tracking event; otherwise the result is
     * RESULT_DRAFT_DELETED.
     */
    override fun finishWithResultCancel(draftSaved: Boolean) {
        if (draftSaved) {
            Track.Coach.draftMessageSaved()
            setResult(RESULT_CANCELED)
        } else {
            setResult(RESULT_DRAFT_DELETED)
        }

        finish()
    }

    override fun finisWithResultError() {
        setResult(RESULT_ERROR)
        finish()
    }

    override fun onBackPressed() {
        // Like up navigation, back only saves the draft; finishing happens through the navigator
        // callbacks once the save has set the result.
        saveDraft()
    }

    private fun saveDraft() {
        viewModel.saveDraft(messageEditText.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from isDoingWork so the view model no longer calls into this destroyed
        // activity.
        viewModel.isDoingWork().removeOnPropertyChangedCallback(isSavingCallback)
    }
}
