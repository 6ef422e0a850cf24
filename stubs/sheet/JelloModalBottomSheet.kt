// Stand-in for the Jello design system's modal bottom sheet (the maker's design-system library, not served anywhere):
// Material3's modal bottom sheet on the theme's surface, with an optional drag handle. Material3 1.3 has no switch
// for the sheet's drag gestures, so swipeEnabled = false is not honoured.
package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import jellosheet.JelloSheetState
import tagging.withTags
import tokens.LocalJelloColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JelloModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: JelloSheetState,
    swipeEnabled: Boolean = true,
    showDragHandle: Boolean = false,
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = modifier.withTags(testTag = "test-tag-jello-modal-bottom-sheet", cid = "cid-jello-modal-bottom-sheet"),
    sheetState = sheetState.state,
    containerColor = LocalJelloColors.current.surface,
    dragHandle = if (showDragHandle) ({ BottomSheetDefaults.DragHandle() }) else null,
    contentWindowInsets = contentWindowInsets,
    content = content,
)
