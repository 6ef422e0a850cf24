/*
 * Reads Java-serialized object graphs and swaps each class descriptor named under the backport
 * package for the descriptor of the matching java.time class.
 */
package com.meldalio.android.boluscalculator.common.settings.api

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

// Maps serialized ThreeTen backport classes to their java.time equivalents while reading
class MigrationObjectInputStream(inputStream: InputStream?) : ObjectInputStream(inputStream) {

    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readClassDescriptor(): ObjectStreamClass {
        var osc = super.readClassDescriptor()

        val oscName = osc.name

        if (oscName.startsWith(THREE_TEN_PACKAGE_PREFIX)) {
            // For example, "org.threeten.bp.LocalDate" becomes "java.time.LocalDate".
            val newClassName = oscName.replace(THREE_TEN_PACKAGE_PREFIX, JAVA_TIME_PACKAGE_PREFIX)
            // If no java.time class has that name, this throws ClassNotFoundException, and the
            // read is aborted.
            val forName = Class.forName(newClassName)

            osc = ObjectStreamClass.lookup(forName)
        }

        return osc
    }

    companion object {
        private const val THREE_TEN_PACKAGE_PREFIX = "org.threeten.bp"
        private const val JAVA_TIME_PACKAGE_PREFIX = "java.time"
    }
}
