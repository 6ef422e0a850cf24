/*
 * A DSL marker that stops outer annotated receivers leaking into nested builder lambdas.
 */
package com.meldalio.ui.components.dialog.textinput

@DslMarker
annotation class TextInputDialogDslMarker
