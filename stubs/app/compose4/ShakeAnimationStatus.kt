// Stand-in for the design system shake animation's status (the maker's design-system library, not served anywhere),
// under the package the app imports it from; the shake controller stand-in is in stubs/shakeanimation.
package app.compose4

/**
 * State of a [ShakeController]: nothing requested yet, a shake running, or a shake turned off.
 */
enum class ShakeAnimationStatus {
    None,
    Shaking,
    Stopped,
}
