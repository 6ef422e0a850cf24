/*
 * Stacks one consent row per document in a vertical list, with required documents first and
 * optional ones after, and keeps each row view paired with its document in a state flow.
 * initialize rebuilds the rows only when the list of documents changes. acceptedConsentsChanges
 * turns checkbox changes into lists of accepted ids, and because the rows sit in a flow, that
 * stream switches to the new rows after a rebuild.
 */
package com.meldalio.logbook.common.consent.android

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.resources.dimens.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class ConsentItemsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "ms_ConsentItemsLayout"
    }

    /**
     * Holds the current rows in display order. It is written only in initialize and
     * removeAllViews, so it stays in step with the child views.
     */
    private val _items = MutableStateFlow<List<Item>>(emptyList())
    val items: List<Item> get() = _items.value

    init {
        tag = TAG
        orientation = VERTICAL
        // Top and bottom padding come from the dimension resource, while left and right keep
        // whatever padding was already set.
        resources.getDimensionPixelSize(R.dimen.dimen_8).let {
            setPadding(paddingLeft, it, paddingRight, it)
        }
    }

    fun initialize(
        requiredConsentDocuments: Iterable<ConsentDocument>,
        optionalConsentDocuments: Iterable<ConsentDocument> = emptyList(),
        acceptedConsentDocumentIds: Iterable<ConsentDocumentId> = emptyList(),
        onAcceptanceTextClick: (ConsentDocument) -> Unit,
    ) {
        val allDocuments = requiredConsentDocuments + optionalConsentDocuments
        val currentDocuments = items.map { it.document }
        // The lists compare by the documents' equality. A call with the same documents in the same
        // order keeps the existing rows, along with their checked states and their earlier click
        // callbacks.
        if (allDocuments != currentDocuments)  {
            val requiredItems = requiredConsentDocuments.map { document ->
                createItem(
                    document,
                    addOptionalPrefix = false,
                    accepted = document.id in acceptedConsentDocumentIds,
                    onAcceptanceTextClick = onAcceptanceTextClick,
                )
            }
            val optionalItems = optionalConsentDocuments.map { document ->
                createItem(
                    document,
                    addOptionalPrefix = true,
                    accepted = document.id in acceptedConsentDocumentIds,
                    onAcceptanceTextClick = onAcceptanceTextClick,
                )
            }
            val all = requiredItems + optionalItems
            removeAllViews()
            all.forEach { addView(it.view) }
            // This must come after removeAllViews, because that call empties the items.
            _items.value = all
        }
    }

    // Emits the ids of all accepted documents whenever any checkbox changes.
    fun acceptedConsentsChanges() = _items.flatMapLatest { items ->
        items.map { it.view.acceptedChanges() }
            .merge()
            .map {
                // Reads every row again, not just the one that changed. With rows A, B and C where
                // A and C are checked, this emits [A.id, C.id]. With no rows there is nothing to
                // merge, so nothing is emitted.
                items.mapNotNull { if (it.view.isAccepted) it.document.id else null }
            }
    }

    override fun removeAllViews() {
        super.removeAllViews()
        _items.value = emptyList()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        _items.value.forEach { it.view.isEnabled = enabled }
    }

    private fun createItem(
        document: ConsentDocument,
        addOptionalPrefix: Boolean,
        accepted: Boolean,
        onAcceptanceTextClick: (ConsentDocument) -> Unit,
    ): Item {
        return ConsentItemView(context).apply {
            initialize(
                document,
                addOptionalPrefix = addOptionalPrefix,
                accepted = accepted,
                onAcceptanceTextClick = onAcceptanceTextClick,
            )
        }.let {
            Item(it, document)
        }
    }

    data class Item(val view: ConsentItemView, val document: ConsentDocument)
}
