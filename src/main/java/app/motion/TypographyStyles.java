package app.motion;

import coroutines.TextStyle2;

/**
 * Twelve text styles: display, headline, title and body, each in large, medium and small.
 */
public interface TypographyStyles {
    TextStyle2 bodyLarge();

    TextStyle2 bodyMedium();

    TextStyle2 bodySmall();

    TextStyle2 displayLarge();

    TextStyle2 displayMedium();

    TextStyle2 displaySmall();

    TextStyle2 headlineLarge();

    TextStyle2 headlineMedium();

    TextStyle2 headlineSmall();

    TextStyle2 titleLarge();

    TextStyle2 titleMedium();

    TextStyle2 titleSmall();
}
