package com.meldalio.ui.components.dialog.singlechoice

/**
 * Ensure a scoped DSL used with [buildSingleChoiceDialog].
 */
@DslMarker
annotation class SingleChoiceDialogDslMarker
