/*
 * Shows the details screen for one note. The activity hosts NoteDetailsFragment in its fragment
 * container and draws a Compose top app bar inside a ComposeView from its XML layout. The note id
 * arrives as a Long intent extra written by start, and it is passed to the fragment when the
 * fragment is created. The bar's title lives in Compose state, so a call to updateToolbarTitle
 * recomposes the bar with the new text. Until that call, the bar shows an empty title.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.commit
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding.ActivityNoteDetailsBinding
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import icons.getJelloArrowLeft

class NoteDetailsActivity : AppCompatActivity(R.layout.activity_note_details) {

    private val binding by viewBinding(ActivityNoteDetailsBinding::bind)
    /**
     * Compose state, so any assignment recomposes the top app bar that reads it.
     */
    private var topAppBarTitle: String? by mutableStateOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which is where the layout given to the constructor becomes
        // the content view.
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, because the ComposeView it fills belongs to the layout set
        // there.
        setupToolbar()
        // Bundle.getLong returns 0 for a missing key, so this throws only when the intent has no
        // extras at all.
        val noteId = intent.extras?.getLong(NOTE_ID_EXTRA) ?: throw IllegalArgumentException(
            "Note ID must be provided to start NoteDetailsActivity."
        )
        supportFragmentManager.commit {
            add(R.id.fragmentContainer, NoteDetailsFragment.newInstance(noteId))
        }
    }

    private fun setupToolbar() {
        binding.topAppBarComposeView.setContent {
            toolbarThemeContent()
        }
    }

    /**
     * Public so that code holding this activity can set the title; the assignment alone is enough
     * to redraw the bar.
     */
    fun updateToolbarTitle(toolbarTitle: String) {
        topAppBarTitle = toolbarTitle
    }

    companion object {
        const val NOTE_ID_EXTRA = "app_note_id_extra"

        /**
         * Stores the id under NOTE_ID_EXTRA, the same key onCreate reads back with getLong.
         */
        fun start(activity: ComponentActivity, id: Long) {
            val intent = Intent(activity, NoteDetailsActivity::class.java)
            intent.putExtra(NOTE_ID_EXTRA, id)
            activity.startActivity(intent)
        }
    }

    @Composable
    private fun toolbarThemeContent() {
        MeldaLioTheme {
            topAppBarContent()
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun topAppBarContent() {
        // A null title is shown as an empty string.
        MeldaLioTopAppBar(
            title = topAppBarTitle.orEmpty(),
            navigationIcon = { backButtonContent() },
        )
    }

    @Composable
    private fun backButtonContent() {
        // Tapping back finishes the whole activity, which also removes the fragment it hosts.
        MeldaLioIconButton(
            icon = getJelloArrowLeft(MeldaLioIcons.AutoMirrored.Default),
            contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.contentDescriptionBack),
            modifier = Modifier.testTag("test-tag-meldalio-rpm-note-details-button-back"),
            onClick = {
                finish()
            },
        )
    }
}
