/*
 * Event carrying a validity flag together with the id of its button.
 */
package com.meldalio.android.events

class IntroActivityButtonValidityChangedEvent(val isValid: Boolean, val buttonId: Int) : Event()
