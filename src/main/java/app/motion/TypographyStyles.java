/*
 * Supplies a Compose TextStyle for each of the display, headline, title and body roles, in large,
 * medium and small sizes.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public interface TypographyStyles {
    TextStyle bodyLarge();

    TextStyle bodyMedium();

    TextStyle bodySmall();

    TextStyle displayLarge();

    TextStyle displayMedium();

    TextStyle displaySmall();

    TextStyle headlineLarge();

    TextStyle headlineMedium();

    TextStyle headlineSmall();

    TextStyle titleLarge();

    TextStyle titleMedium();

    TextStyle titleSmall();
}
