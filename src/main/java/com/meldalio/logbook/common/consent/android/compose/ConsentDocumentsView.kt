/*
 * Renders consent documents as a column of checkbox list items, with required ones first and
 * optional ones after, all driven by a ConsentDocumentsViewState. Checking or unchecking an item
 * does not change that state. It hands a new accepted-id list to the caller, who must pass an
 * updated state back before the checkbox moves. Tapping an enabled row reports its document
 * through onDocumentClick, and formatAcceptanceStatement builds each row's emphasized label.
 */
package com.meldalio.logbook.common.consent.android.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import com.meldalio.logbook.common.extension.android.emphasize
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCheckbox
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioTextDefaults
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * This row holds no state: the checkbox and label reflect only the flags passed in, and a disabled
 * row both greys its text and drops its row click.
 */
@SuppressLint("ComposeModifierReused")
@Composable
private fun ConsentDocumentItem(
    document: ConsentDocument,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    optional: Boolean = false,
    enabled: Boolean = true,
    showError: Boolean = false,
    onDocumentClick: (ConsentDocument) -> Unit = {}
) {
    // A null onClick leaves the row unclickable when it is disabled. Remembering on the callback
    // and the document keeps the same lambda across recompositions until either of them changes.
    val onClick = if (enabled) remember(onDocumentClick, document) {
        { onDocumentClick(document) }
    } else null
    MeldaLioListItem(
        modifier = modifier,
        background = MeldaLioComponentBackground.Hidden,
        headlineContent = {
            MeldaLioText(
                text = formatAcceptanceStatement(document, optional, enabled),
                modifier = Modifier.testTag("test-tag-meldalio-consent-documents-item-text"),
                color = if (enabled) MeldaLioTextDefaults.color() else MeldaLioTheme.colors.contentPrimary.copy(alpha = 0.38f),
                style = MeldaLioTheme.typography.body,
            )
        },
        leadingContent = {
            MeldaLioCheckbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.testTag("test-tag-meldalio-consent-documents-item-check-box"),
                isEnabled = enabled,
                isError = showError,
            )
        },
        onClick = onClick,
    )
}

@Composable
fun ConsentDocumentsView(
    state: ConsentDocumentsViewState,
    modifier: Modifier = Modifier,
    onAcceptedConsentDocumentIdsChange: (List<ConsentDocumentId>) -> Unit = {},
    onDocumentClick: (ConsentDocument) -> Unit = {},
) {
    // Binds a single document of the state to a full-width item with a test tag per position
    @Composable
    fun ConsentDocumentItem(
        index: Int,
        document: ConsentDocument,
        optional: Boolean
    ) {
        ConsentDocumentItem(
            document = document,
            checked = state.acceptedConsentDocumentIds.contains(document.id),
            onCheckedChange = remember(onAcceptedConsentDocumentIdsChange, state, document) {
                { checked ->
                    if (checked) onAcceptedConsentDocumentIdsChange(state.acceptedConsentDocumentIds + document.id) else onAcceptedConsentDocumentIdsChange(state.acceptedConsentDocumentIds - document.id)
                }
            },
            modifier = Modifier.fillMaxWidth(1f).testTag(
                (if (optional) "test-tag-meldalio-consent-documents-item-optional-"
                else "test-tag-meldalio-consent-documents-item-required-") + index
            ),
            optional = optional,
            enabled = state.isEnabled,
            showError = !optional &&
                state.displayRequiredConsentsNotAccepted &&
                !state.acceptedConsentDocumentIds.contains(document.id),
            onDocumentClick = onDocumentClick
        )
    }

    Column(
        modifier = modifier
    ) {
        // Required rows are emitted before optional rows.
        state.requiredConsentDocuments.forEachIndexed { index, document ->
            ConsentDocumentItem(
                index = index,
                document = document,
                optional = false
            )
        }
        state.optionalConsentDocuments.forEachIndexed { index, document ->
            ConsentDocumentItem(
                index = index,
                document = document,
                optional = true
            )
        }
    }
}

/**
 * The preview state arrives as a parameter, so each supplied state is rendered inside the theme.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: ConsentDocumentsViewState,
) {
    MeldaLioTheme(true) {
        ConsentDocumentsView(state)
    }
}

/**
 * Optional documents get a localized prefix and ": " before the statement. The result goes to
 * emphasize with the theme's primary color when enabled and Color.Unspecified when disabled.
 */
@Composable
fun formatAcceptanceStatement(
    document: ConsentDocument,
    optional: Boolean,
    enabled: Boolean
) = emphasize(
    if (optional)
        stringResource(R.string.consentManagement_acceptanceStatement_optional) + ": ${document.acceptanceStatement}"
    else document.acceptanceStatement,
    if (enabled) MeldaLioTheme.colors.primary else Color.Unspecified
)
