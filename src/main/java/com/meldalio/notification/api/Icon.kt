/*
 * An icon is either the default or a custom one, given as a resource id or as raw bytes.
 */
package com.meldalio.notification.api

import java.io.Serializable

sealed class Icon : Serializable {
    data object Default : Icon()

    sealed class CustomIcon : Icon() {
        data class Resource(val iconRes: Int) : CustomIcon()
        class ByteArray(inputByteArray: kotlin.ByteArray) : CustomIcon() {
            /**
             * The input is copied, so later changes to the caller's array don't alter the icon;
             * equals and hashCode compare contents.
             */
            val byteArray: kotlin.ByteArray = inputByteArray.copyOf()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ByteArray) return false

                return byteArray.contentEquals(other.byteArray)
            }

            override fun hashCode(): Int {
                return byteArray.contentHashCode()
            }
        }
    }
}
