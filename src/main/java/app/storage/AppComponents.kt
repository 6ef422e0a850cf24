package app.storage

import app.storage.a_2
import app.storage.g_2
import app.storage.j
import app.storage.k
import android.content.Context
import e9.c_2

/**
 * Holds the caller's [context] and four instances built from its application context
 * and the shared [c_2] executor.
 */
class AppComponents(val context: Context, taskExecutor: c_2) {

  val firstCache: g_2 = a_2(context.applicationContext, taskExecutor, 0)
  val secondCache: a_2 = a_2(context.applicationContext, taskExecutor, 1)

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so k.a is read after
   * the first two caches exist and before keyValueStore and thirdCache are built.
   */
  init {
    // Static read of k.a before the next instance is created.
    k.a
  }

  val keyValueStore: g_2 = j(context.applicationContext, taskExecutor)
  val thirdCache: g_2 = a_2(context.applicationContext, taskExecutor, 2)
}
