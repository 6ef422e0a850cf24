/*
 * Fills a new TextInputDialogData through a scope, calls the scope's validate, then returns that
 * data.
 */
package com.meldalio.ui.components.dialog.textinput

fun buildTextInputDialog(
    builder: TextInputDialogBuilderScope.() -> Unit,
): TextInputDialogData {
    val data = TextInputDialogData()
    val scope = TextInputDialogBuilderScope(data)
    builder(scope)
    scope.validate()

    return data
}
