/*
 * Hosts the medication screen, with a Compose top app bar holding a back button above a container
 * into which MedicationFragment is added. onCreate enables edge-to-edge, fills the bound layout's
 * ComposeView with the themed bar, and adds the fragment only on a fresh start. The back button
 * goes through the activity's back dispatcher, so any registered back callbacks get the press
 * before the activity finishes.
 */
package com.meldalio.logbook.feature.medication

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.commit
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.extension.android.enableEdgeToEdgeMeldaLio
import com.meldalio.logbook.common.strings.R.string as CommonString
import com.meldalio.logbook.feature.medication.databinding.MsfmActivityMedicationBinding
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack

class MedicationActivity : AppCompatActivity(R.layout.msfm_activity_medication) {

    private val binding by viewBinding(MsfmActivityMedicationBinding::bind)

    /**
     * The companion delegates Destination to an instance built from this class, so the class name
     * itself serves as a destination taking empty arguments.
     */
    companion object : Destination<EmptyDestinationArgs> by Destination(MedicationActivity::class)

    private fun handleBackPress() {
        onBackPressedDispatcher.onBackPressed()
    }

    @Composable
    private fun buildBackButton() {
        MeldaLioIconButton(
            icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
            onClick = { handleBackPress() },
            contentDescription = stringResource(CommonString.contentDescriptionBack),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun buildTopAppBar() {
        MeldaLioTopAppBar(
            title = stringResource(CommonString.settingsBasicsRowTitleMedication),
            navigationIcon = {
                buildBackButton()
            }
        )
    }

    @Composable
    private fun buildContent() {
        MeldaLioTheme {
            buildTopAppBar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeMeldaLio()
        super.onCreate(savedInstanceState)

        binding.topAppBarComposeView.apply {
            setContent {
                buildContent()
            }
        }

        // After recreation savedInstanceState is non-null and the fragment manager has already
        // restored the fragment into the container, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(binding.container.id, MedicationFragment::class.java, null)
            }
        }
    }
}
