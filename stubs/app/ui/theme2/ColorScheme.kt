// Stand-in for the Jello design system's feedback states (the maker's design-system library, not served anywhere):
// the state a component shows feedback in. The tree's defaults/Defaults.java reads it under this name.
package app.ui.theme2

enum class ColorScheme {
    Default,
    Alarm,
    Warning,
    Positive,
}
