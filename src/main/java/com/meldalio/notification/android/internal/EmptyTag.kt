/*
 * Provides a single shared Tag object whose name is empty.
 */
package com.meldalio.notification.android.internal

import com.meldalio.notification.api.Tag

internal object EmptyTag : Tag {
    override val name = ""
}
