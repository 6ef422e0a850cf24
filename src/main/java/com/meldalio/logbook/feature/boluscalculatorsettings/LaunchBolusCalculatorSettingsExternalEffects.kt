/*
 * Collects the settings view model's external effects while the lifecycle is started and turns
 * each share-summary effect into a system chooser for sending a PDF. The chooser is launched for a
 * result, and only RESULT_OK dispatches DeleteSummaryFile back through actions, so a cancelled
 * share sends nothing. generatePDFSummaryFileIntent builds that chooser from a URI obtained
 * through FileUriProvider.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.ui.base.effect.LaunchEffectWhenLifecycleStartedCancelWhenStopped
import com.meldalio.ui.base.locals.LocalFragmentActivity
import kotlinx.coroutines.flow.Flow
import java.io.File

@Composable
internal fun LaunchBolusCalculatorSettingsExternalEffects(
    externalEffects: Flow<BolusCalculatorSettingsViewModel.ExternalEffect>,
    actions: (BolusCalculatorSettingsViewModel.Action) -> Unit,
) {
    // Registered during composition, since this composable launcher can't be created inside the
    // collecting coroutine below.
    val shareLauncher = rememberLauncherForActivityResult(
        contract = StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                actions(BolusCalculatorSettingsViewModel.Action.DeleteSummaryFile)
            }
        }
    )

    val activity = LocalFragmentActivity.current
    // Keyed on the activity, so a new provider is built only when the activity instance changes.
    val fileUriProvider = remember(activity) { FileUriProvider(activity) }

    LaunchEffectWhenLifecycleStartedCancelWhenStopped(externalEffects) {
        externalEffects.collect { effect ->
            when (effect) {
                is BolusCalculatorSettingsViewModel.ExternalEffect.ShareSummaryResult -> {
                    shareLauncher.launch(
                        generatePDFSummaryFileIntent(
                            file = effect.summaryFile,
                            fileUriProvider = fileUriProvider,
                        )
                    )
                }
            }
        }
    }
}

internal fun generatePDFSummaryFileIntent(
    file: File,
    fileUriProvider: FileUriProvider,
): Intent {
    val intent = Intent(Intent.ACTION_SEND)
    val fileUri = fileUriProvider.provide(file)
    intent.setDataAndType(fileUri, MimeType.PDF.toString())
    // Without this flag the receiving app could not open the content URI it is given.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.putExtra(Intent.EXTRA_STREAM, fileUri)
    // Wrapping the intent in a chooser lets the user pick the target app; no title is passed.
    return Intent.createChooser(intent, null)
}
