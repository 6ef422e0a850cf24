/*
 * Annotation declared as a DslMarker, limiting implicit outer receivers inside annotated scopes.
 */
package com.meldalio.ui.components.dialog.alert

@DslMarker
annotation class AlertDialogDslMarker
