/*
 * Models the GATT operations exchanged with a characteristic, split by direction: the client
 * writes or reads, and the server notifies or indicates. Every case that carries a payload exposes
 * its bytes through HasData. Each such case overrides equality, hashing and printing, so
 * operations with the same bytes compare equal and log as hex.
 */
package com.meldalio.bluecandy.api.gatt.specification

import com.meldalio.binarydata.toHex

public sealed interface GattOperation {
    public sealed interface ClientToServer : GattOperation {

        public data class Write(override val data: UByteArray) : ClientToServer, HasData {
            /**
             * The generated data-class equals would compare UByteArray by reference, so equality
             * is checked by content. For example, Write(ubyteArrayOf(1u)) equals a separately
             * built Write(ubyteArrayOf(1u)).
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Write) return false
                return data.contentEquals(other.data)
            }

            /**
             * A content hash keeps hashing consistent with the content-based equals, so equal
             * writes land in the same hash bucket.
             */
            override fun hashCode(): Int = data.contentHashCode()

            override fun toString(): String = "Write(${data.toHex("")})"
        }

        /**
         * Read carries no payload, so it is a single object and does not implement HasData.
         */
        public data object Read : ClientToServer
    }

    /**
     * Both server-to-client cases carry data, so HasData is inherited here once rather than
     * declared on each case, as Write does.
     */
    public sealed interface ServerToClient : GattOperation, HasData {
        public data class Notify(override val data: UByteArray) : ServerToClient {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Notify) return false
                return data.contentEquals(other.data)
            }

            override fun hashCode(): Int = data.contentHashCode()

            override fun toString(): String = "Notify(${data.toHex("")})"
        }

        public data class Indicate(override val data: UByteArray) : ServerToClient {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Indicate) return false
                return data.contentEquals(other.data)
            }

            override fun hashCode(): Int = data.contentHashCode()

            override fun toString(): String = "Indicate(${data.toHex("")})"
        }
    }

    public sealed interface HasData {
        public val data: UByteArray
    }
}
