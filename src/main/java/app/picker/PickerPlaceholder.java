/*
 * Declares a d1.x6_2 implementation with no members of its own.
 */
package app.picker;

public final class PickerPlaceholder implements d1.x6_2 {
}
