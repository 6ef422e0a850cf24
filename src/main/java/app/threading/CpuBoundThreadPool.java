/*
 * A ThreadPoolExecutor with a bounded task queue of 100, a default pool size computed once from
 * the CPU count, and a close that shuts down and waits. The static block counts the entries named
 * cpu plus digits under /sys/devices/system/cpu/. It falls back to availableProcessors when that
 * count is zero or the listing is denied. It then uses twice the count plus one. When the queue is
 * full and maximumPoolSize threads are busy, submissions are rejected by the executor's default
 * policy.
 */
package app.threading;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class CpuBoundThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    public static final int defaultPoolSize;
    public final ReentrantLock lock;

    static {
        Pattern pattern = Pattern.compile("cpu[0-9]+");
        int count = 0;
        try {
            File[] cpuFiles = new File("/sys/devices/system/cpu/").listFiles(new PatternFileFilter(pattern));
            if (cpuFiles != null) {
                count = cpuFiles.length;
            }
        } catch (SecurityException unused) {
        }
        // Zero covers both a missing or unreadable directory, where listFiles returns null, and a
        // caught SecurityException.
        if (count <= 0) {
            count = Runtime.getRuntime().availableProcessors();
        }
        if (count > 0) {
            // For example, 4 CPUs give 9; the Math.max call keeps the result at least 1 if both
            // sources report nothing.
            count = (count * 2) + 1;
        }
        defaultPoolSize = Math.max(1, count);
    }

    public CpuBoundThreadPool(int corePoolSize, int maximumPoolSize) {
        // The keep-alive of 0 ms applies to threads created above corePoolSize.
        super(corePoolSize, maximumPoolSize, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(100));
        this.lock = new ReentrantLock();
        this.lock.newCondition();
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        // The lock is public, so any caller holding it makes each worker wait here before its task
        // starts.
        this.lock.lock();
        this.lock.unlock();
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        if ((java.util.concurrent.ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // Waits in one-day slices until termination. The first interrupt triggers
                        // shutdownNow, and later interrupts are ignored while waiting continues.
                        // The interrupt status is restored once the loop ends.
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
