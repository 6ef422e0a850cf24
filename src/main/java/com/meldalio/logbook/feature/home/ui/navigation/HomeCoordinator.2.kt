package com.meldalio.logbook.feature.home.ui.navigation

import android.net.Uri
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.setExitAnimation
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.setStatusBarAppearanceIsLight
import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailArgs
import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailPhotoScreen
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.setToolbarConfiguration

/**
 * Configures this location as the full-screen entry detail (fade in and out, close icon, no bottom
 * bar) and wires the screen's callbacks to the caller's. The close icon only finishes the location
 * and reports nothing through onCompleted.
 */
fun FutureLocation.setupLogEntryDetailArgs(
    entryId: ReadonlyEntryId,
    onCompleted: (EditEntryResult) -> Unit,
    onShowEditEntry: (ReadonlyEntryId, (EditEntryResult) -> Unit) -> Unit,
    onImageSelected: (List<Uri>, Int) -> Unit,
    onMergeCandidateFound: (String, String, (Boolean) -> Unit) -> Unit,
): LogEntryDetailArgs {
    val animation = Animation.FADE
    setEnterAnimation(animation)
    setExitAnimation(animation)
    setToolbarConfiguration(
        ToolbarConfiguration.Visible(
            data = ToolbarData(
                R.string.entrydetails_title,
                navigationIcon = ToolbarData.NavigationIcon.Close(com.meldalio.resources.colors.R.color.mymidnight)
            ),
            onClose = this::finishLocation
        )
    )
    setBottomNavigation(BottomNavigationAttribute.NotVisible)

    // Callback registered by the detail screen, notified before onCompleted once an edit finishes.
    var editEntryCompletionCallback: ((EditEntryResult) -> Unit)? = null

    // The edit lambda reads editEntryCompletionCallback when the edit finishes, not when it
    // starts. So a callback the screen registers later is still notified. If none is registered,
    // only onCompleted runs.
    return LogEntryDetailArgs(
        entryId,
        { id ->
            onShowEditEntry(id) { result ->
                onEditEntryResult(editEntryCompletionCallback, onCompleted, this, result)
            }
        },
        { callback -> editEntryCompletionCallback = callback },
        onImageSelected,
        { onEntryDeleted(onCompleted, this) },
        { onEntryExternallyModified(onCompleted, entryId, this) },
        { mergeCandidateId, mergeLogEntryId ->
            handleMergeCandidateFound(onMergeCandidateFound, onCompleted, this, mergeCandidateId, mergeLogEntryId)
        }
    )
}

/**
 * Full-screen photo viewer: no toolbar or bottom bar, and light status bar appearance turned off.
 * Closing it finishes the location and reports no result.
 */
fun FutureLocation.setupLogEntryDetailPhotoArgs(
    images: List<Uri>,
    index: Int
): LogEntryDetailPhotoScreen.Args {
    val animation = Animation.FADE
    setEnterAnimation(animation)
    setExitAnimation(animation)
    setStatusBarAppearanceIsLight(false)
    setToolbarConfiguration(ToolbarConfiguration.NotVisible)
    setBottomNavigation(BottomNavigationAttribute.NotVisible)
    return LogEntryDetailPhotoScreen.Args(
        images,
        index,
        this::finishLocation
    )
}

private fun onEntryExternallyModified(
    onCompleted: (EditEntryResult) -> Unit,
    id: ReadonlyEntryId,
    location: FutureLocation
) {
    // The result carries the entry id, unlike the deleted results. It is reported before the
    // location finishes.
    onCompleted(EditEntryResult(EditEntryResult.Type.ENTRY_EXTERNALLY_MODIFIED, id))
    location.finishLocation()
}

private fun handleMergeCandidateFound(
    onMergeCandidateFound: (String, String, (Boolean) -> Unit) -> Unit,
    onCompleted: (EditEntryResult) -> Unit,
    location: FutureLocation,
    mergeCandidateId: String,
    mergeLogEntryId: String
) {
    onMergeCandidateFound(
        mergeCandidateId,
        mergeLogEntryId
    ) { completed -> onDeleteResult(onCompleted, location, completed) }
}

/**
 * Only a confirmed merge (completed == true) is reported as a deletion and closes the detail.
 * false leaves the screen open and reports nothing.
 */
private fun onDeleteResult(
    onCompleted: (EditEntryResult) -> Unit,
    location: FutureLocation,
    completed: Boolean
) {
    if (completed) {
        onCompleted(EditEntryResult(EditEntryResult.Type.ENTRY_DELETED))
        location.finishLocation()
    }
}

/**
 * The screen's own callback runs before onCompleted, so the screen sees the result before the
 * caller does.
 */
private fun onEditEntryResult(
    completionCallback: ((EditEntryResult) -> Unit)?,
    onCompleted: (EditEntryResult) -> Unit,
    location: FutureLocation,
    result: EditEntryResult
) {
    completionCallback?.invoke(result)
    onCompleted(result)
    // Only a deleted or externally modified entry closes the detail, since the shown entry is then
    // gone or stale. Other edit results keep it open.
    if (result.type == EditEntryResult.Type.ENTRY_DELETED || result.type == EditEntryResult.Type.ENTRY_EXTERNALLY_MODIFIED) {
        location.finishLocation()
    }
}

private fun onEntryDeleted(
    onCompleted: (EditEntryResult) -> Unit,
    location: FutureLocation
) {
    onCompleted(EditEntryResult(EditEntryResult.Type.ENTRY_DELETED))
    location.finishLocation()
}
