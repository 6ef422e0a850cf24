/*
 * Holds the context, optional name, callback and two flags as one immutable value passed on as a
 * group.
 */
package app.database.config

import android.content.Context
import androidx.room.f0_2

class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: f0_2,
    val useNoBackupDirectory: Boolean,
    val allowDataLoss: Boolean
)
