// Stand-in for the Jello design system's tagging helper (the maker's design-system library, not served anywhere):
// marks a component for UI tests with its test tag and its component id.
package tagging

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

val ComponentId = SemanticsPropertyKey<String>("ComponentId")
var SemanticsPropertyReceiver.componentId by ComponentId

fun Modifier.withTags(testTag: String, cid: String): Modifier =
    this.testTag(testTag).semantics { componentId = cid }
