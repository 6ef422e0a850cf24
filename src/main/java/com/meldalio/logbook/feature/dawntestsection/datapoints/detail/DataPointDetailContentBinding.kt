/*
 * Binds one page of the data point detail pager from its content state. The status, conflict and
 * integrity cards and the empty text depend only on nullable fields of the state. All data point
 * fields are bound only when a data point is present. Start and end picks reach the callbacks
 * through flows that are collected while each date view is attached. The value is encoded by the
 * registry, and a click hands JSON editing back to the caller.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.logbook.feature.dawntestsection.databinding.FragmentDatapointDetailContentBinding
import com.meldalio.logbook.feature.dawntestsection.format
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.quanoto.rmf.dawn.serialization.Registry as EncodingRegistry

/**
 * Fills one page of the data point detail pager (written from its caller, the page adapter of
 * DataPointDetailBottomSheetDialogFragment). Start and end are editable and the value opens the
 * JSON editor only while the page allows editing; the conflict buttons show only on conflict pages.
 */
internal fun FragmentDatapointDetailContentBinding.bind(
    page: DataPointDetailContentPage,
    registry: EncodingRegistry,
    state: DataPointDetailContentState,
    onUpdateStartDate: (ZonedDateTime) -> Unit,
    onUpdateEndDate: (ZonedDateTime) -> Unit,
    onUpdateDataPointValueJson: () -> Unit,
    onResolveConflict: () -> Unit,
    onDeleteConflict: () -> Unit,
) {
    val dataPoint = state.dataPoint
    // The empty text and the content are mutually exclusive, so exactly one of the two is visible.
    emptyTextView.isVisible = dataPoint == null
    content.isVisible = dataPoint != null

    iconImageView.setImageResource(state.icon)
    iconImageView.setColorFilter(ContextCompat.getColor(root.context, state.iconColor))

    statusCardView.isVisible = state.statusText != null
    statusTextView.text = state.statusText

    conflictReasonCardView.isVisible = state.conflictReasonText != null
    conflictReasonTextView.text = state.conflictReasonText
    conflictResolutionButton.isVisible = state.conflictReasonText != null
    // The button is labelled with the page's uiName, so every conflict page offers to take its own
    // side.
    conflictResolutionButton.text = "Take ${page.uiName}"
    // The listeners are set even while the buttons are hidden; visibility alone keeps them from
    // being clicked.
    conflictResolutionButton.setOnClickListener { onResolveConflict() }
    deleteConflictButton.isVisible = state.conflictReasonText != null
    deleteConflictButton.setOnClickListener { onDeleteConflict() }

    // When integrity is null, both texts below become null along with the hidden card.
    integrityCardView.isVisible = state.integrity != null
    integrityModeTextView.text = state.integrity?.mode?.toString()
    integrityDataTextView.text = state.integrity?.integrityData?.toString()

    // The status, conflict and integrity cards are bound before this return, so they still show on
    // a page without a data point.
    if (dataPoint == null) return

    idTextView.text = dataPoint.id.toString()
    // Shows the runtime class of the value, not a declared type.
    typeTextView.text = dataPoint.value::class.java.simpleName

    startDateTimeSelectionView.setDateTime(dataPoint.start)
    endDateTimeSelectionView.setDateTime(dataPoint.end)
    // While editing is disabled, both date views are disabled together.
    startDateTimeSelectionView.isEnabled = state.editingEnabled
    endDateTimeSelectionView.isEnabled = state.editingEnabled
    // Only picks that differ from the shown data point are handed on, so setting the
    // views above does not send an update back.
    startDateTimeSelectionView.launchWhenAttachedCancelWhenDetached {
        startDateTimeSelectionView.dateTime
            .filter { it != dataPoint.start }
            .onEach { onUpdateStartDate(it) }
            .launchIn(this)
    }
    endDateTimeSelectionView.launchWhenAttachedCancelWhenDetached {
        endDateTimeSelectionView.dateTime
            .filter { it != dataPoint.end }
            .onEach { onUpdateEndDate(it) }
            .launchIn(this)
    }

    // The registry turns the value into a code, a version and a payload, and the payload's text is
    // what is shown.
    val encodedData = registry.encode(dataPoint.value)
    dataCodeTextView.text = encodedData.code.toString()
    dataVersionTextView.text = encodedData.version.toString()
    dataTextTextView.text = encodedData.payload.value
    dataCardView.isClickable = state.editingEnabled
    dataCardView.setOnClickListener {
        // The listener checks editingEnabled again, so a click never opens the editor when editing
        // is off.
        if (state.editingEnabled) onUpdateDataPointValueJson()
    }

    // Meta items are shown one per line using their toString.
    metaCardView.isVisible = dataPoint.meta.items.isNotEmpty()
    metaTextView.text = dataPoint.meta.items.joinToString(separator = "\n")

    sourceCardView.isVisible = dataPoint.source != null
    // This gives three lines: the formatted source type, then the instance and the reference in
    // quotes.
    sourceTextView.text = dataPoint.source?.let {
        "${it.type.format()}\nInstance: \"${it.instance}\"\nReference: \"${it.reference}\""
    }

    createdTextView.text = dataPoint.created.format()
    modifiedTextView.text = dataPoint.modified.format()
}
