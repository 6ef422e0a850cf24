/*
 * Backs each a_2 member with ThreadLocalRandom.current(). It is looked up on every call, so each
 * thread draws from its own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import ev.a_2

class ThreadLocalRandomProvider : a_2() {

  override fun h(): Random = ThreadLocalRandom.current()

  /**
   * Upper bounds are exclusive, and from must be below until or nextInt throws.
   */
  override fun d(from: Int, until: Int): Int = ThreadLocalRandom.current()
                                                   .nextInt(from, until)

  override fun f(from: Long, until: Long): Long = ThreadLocalRandom.current()
                                                    .nextLong(from, until)

  override fun g(): Long {
    val bound = 50_000L
    return ThreadLocalRandom.current().nextLong(bound)
  }
}
