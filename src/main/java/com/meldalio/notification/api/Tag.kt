/*
 * Serializable contract for a tag value identified by its name.
 */
package com.meldalio.notification.api

import java.io.Serializable

interface Tag : Serializable {

    val name: String
}
