/*
 * Holds one edit field and forwards each invoke call to a static helper of EditAlarmSettingsView.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views

import com.google.android.material.textfield.TextInputEditText

/** Suspending reference to [TextInputEditText.setText] bound to [receiver]. */
internal class SetTextReference(private val receiver: TextInputEditText) {
  suspend operator fun invoke(sequence: CharSequence) {
    // Field goes first, text second.
    return EditAlarmSettingsView.`bindState$setText`(receiver, sequence)
  }
}
