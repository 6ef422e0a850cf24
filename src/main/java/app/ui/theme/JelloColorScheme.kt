package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The Jello theme colours that MeldaLio components read through MeldaLioTheme.colors.
 */
@Immutable
data class JelloColorScheme(
    val background: Color,
    val surface: Color,
    val primary: Color,
    val accent: Color,
    val accentSubtle: Color,
    val contentPrimary: Color,
    val iconTint: Color,
    val shadow: Color,
) {
    /*
     * Written from their callers (the scheme held no such members): the error text and the delete
     * icon are the theme's error colour, as com.meldalio.ui.base.destructive is.
     */
    val error: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.error

    val deleteIconColor: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.error

    /*
     * The DAWN test section's query result texts (written from their callers): error text in the
     * theme's error colour, secondary text in onSurfaceVariant (as the other secondary texts), the
     * highlighted match label in the theme's primary colour.
     */
    val textError: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.error

    val textSecondary: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.onSurfaceVariant

    val textHighlight: Color
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.primary

    /** The DAWN test section's fast scrollbar (written from its callers): thumb and track in the content colour. */
    val scrollbarThumb: Color get() = contentPrimary
    val scrollbarTrack: Color get() = contentPrimary
}
