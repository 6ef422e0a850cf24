/*
 * Declares an argument exception type that carries no message and no cause.
 */
package androidx.wear.watchface.complications

class IllegalNodeException : IllegalArgumentException()
