/*
 * Lets ORMLite store an Instant in a LONG column as epoch milliseconds and rebuild it on read.
 * ORMLite obtains the shared instance through getSingleton.
 */
package com.meldalio.android.domain.logentry.boluscalculator.persistence

import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.LongObjectType
import java.time.Instant

class InstantPersister : LongObjectType(SqlType.LONG, arrayOf()) {

  /**
   * Sub-millisecond precision is dropped, so an Instant 1500 nanoseconds past epoch is stored as
   * 0.
   */
  override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Long = (javaObject as Instant).toEpochMilli()
  override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Instant {
    return Instant.ofEpochMilli(sqlArg as Long)
  }

  companion object {
    val instance = InstantPersister()

    // Looked up by ORMLite through reflection.
    @JvmStatic
    fun getSingleton(): InstantPersister = instance
  }
}
