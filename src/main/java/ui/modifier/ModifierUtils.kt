/*
 * Modifier extensions that each append a separate, non-merging semantics block storing either an
 * elevated flag or a test-tag triple.
 */
package ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import app.compose.ElevatedSemanticsKey
import component.JelloComponentInfo

/**
 * Holds test tag, optional role and optional component info.
 */
val componentIdentifier =
    SemanticsPropertyKey<Triple<String, String?, JelloComponentInfo?>>("JelloComponentIdentifier")

fun Modifier.semanticsFlag(
    isEnabled: Boolean?,
): Modifier = then(
    Modifier.semantics(mergeDescendants = false) {
        this[ElevatedSemanticsKey] = isEnabled
    }
)

/**
 * Role and info default to null and are stored alongside the tag.
 */
fun Modifier.withTestTag(testTag: String, role: String? = null, info: JelloComponentInfo? = null): Modifier =
    then(
        Modifier.semantics(mergeDescendants = false) {
            this[componentIdentifier] = Triple(testTag, role, info)
        }
    )
