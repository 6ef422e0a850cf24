package app.ui.theme2

/**
 * The background a Jello component draws itself on; MeldaLioComponentBackground maps one to one onto
 * these constants.
 */
enum class ChromeState {
    Default,
    Neutral,
    Hidden,
    Alternative,
}
