/*
 * Event carrying a flag for whether the next page is the register page.
 */
package com.meldalio.android.events

class IntroActivityNextPageEvent(val nextIsRegister: Boolean) : Event()
