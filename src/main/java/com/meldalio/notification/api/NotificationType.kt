/*
 * Describes the styles a notification can take as a serializable sealed hierarchy; BigImage and
 * Progress are themselves sealed, so callers can match a whole group or one concrete case.
 */
package com.meldalio.notification.api

import java.io.Serializable

public sealed class NotificationType : Serializable {
    public data object Default : NotificationType()

    public data class BigText(
        val bigText: CharSequence,
        val bigTitle: CharSequence? = null,
        val summary: CharSequence? = null,
    ) : NotificationType()

    public sealed class BigImage : NotificationType() {
        public data class Resource(val imageRes: Int) : BigImage()
        /**
         * A plain class rather than a data class: the input is copied so later changes to the
         * caller's array cannot alter this value, and equality and hashing below compare contents,
         * because arrays otherwise compare by identity.
         */
        public class ByteArray(inputByteArray: kotlin.ByteArray) : BigImage() {
            public val byteArray: kotlin.ByteArray = inputByteArray.copyOf()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Inside this scope ByteArray means this nested class, which is why the array type
                // is written as kotlin.ByteArray.
                if (other !is ByteArray) return false

                return byteArray.contentEquals(other.byteArray)
            }

            override fun hashCode(): Int {
                return byteArray.contentHashCode()
            }
        }
    }

    public sealed class Progress : NotificationType() {
        public companion object {
            public const val MAX_PROGRESS: Int = 100
            public const val MIN_PROGRESS: Int = 0
        }

        public data class Default(val progress: Int) : Progress()

        public data object Indeterminate : Progress()
    }

    public data object Custom : NotificationType()
}
