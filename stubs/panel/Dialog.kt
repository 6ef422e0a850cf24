// Stand-in for the Jello design system's dialog panel (the maker's design-system library, not served anywhere):
// Compose's Dialog window holding a Material3 surface with the header, title, body, the caller's content (given the
// panel's horizontal padding) and the footer, laid out as the PanelLayout says.
package panel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog as WindowDialog

@Composable
fun Dialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    body: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    layout: PanelLayout = PanelLayout.Row,
    properties: DialogProperties = DialogProperties(),
    content: @Composable ((PaddingValues) -> Unit)? = null,
) {
    WindowDialog(onDismissRequest = onDismissRequest, properties = properties) {
        Surface(
            modifier = modifier,
            shape = AlertDialogDefaults.shape,
            color = AlertDialogDefaults.containerColor,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(modifier = Modifier.padding(vertical = 24.dp)) {
                header?.let { Column(Modifier.padding(horizontal = 24.dp)) { it() } }
                title?.let {
                    Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp)) {
                        ProvideTextStyle(MaterialTheme.typography.headlineSmall) { it() }
                    }
                }
                body?.let { Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp)) { it() } }
                content?.invoke(PaddingValues(horizontal = 24.dp, vertical = 8.dp))
                footer?.let {
                    when (layout) {
                        PanelLayout.Row -> Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(top = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End),
                        ) { it() }
                    }
                }
            }
        }
    }
}
