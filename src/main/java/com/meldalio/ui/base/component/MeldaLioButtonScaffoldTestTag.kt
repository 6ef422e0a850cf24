/*
 * Holds the test tags that MeldaLioButtonScaffoldButtons puts on its root column and, when a
 * button supplies no testTag, on each button.
 */
package com.meldalio.ui.base.component

object MeldaLioButtonScaffoldTestTag {

    /**
     * @see MeldaLioButtonScaffold
     */
    const val BUTTON_PRIMARY_DEFAULT = "test-tag-meldalio-button-scaffold-button-primary"

    /**
     * @see MeldaLioButtonScaffold
     */
    const val BUTTON_SECONDARY_DEFAULT = "test-tag-meldalio-button-scaffold-button-secondary"

    /**
     * @see MeldaLioButtonScaffold
     */
    const val ROOT_BUTTONS = "test-tag-meldalio-button-scaffold-buttons"
}
