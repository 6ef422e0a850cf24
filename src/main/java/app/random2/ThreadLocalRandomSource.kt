/*
 * Serves every request from the calling thread's ThreadLocalRandom, so threads never share a
 * generator; each lower bound is inclusive and each upper bound exclusive.
 */
package app.random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomSource : gv.a_2() {

    override fun d(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun f(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    /**
     * Returns a value from 0 up to 49999.
     */
    override fun g(): Long = ThreadLocalRandom.current().nextLong(50000L)

    override fun h(): Random = ThreadLocalRandom.current()
}
