/*
 * Declares no members of its own; it only extends kb_2.
 */
package app.compose.components;

import app.picker.kb_2;

public interface ColorProvider extends kb_2 {
}
