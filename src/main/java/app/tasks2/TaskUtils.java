/*
 * Static helper that registers one shared listener on two Tasks through a shared executor, then
 * returns a value from the completion source.
 */
package app.tasks2;

import app.core2.TaggedHolder;

import com.google.android.gms.tasks.Task;
import ge.h_2;
import ge.q_2;

import java.util.concurrent.atomic.AtomicBoolean;

import tc.f_2;

public abstract class TaskUtils {
    public static final k7.b_2 direct = new k7.b_2(0);

    public static q_2 firstCompleted(Task task, Task otherTask) {
        TaggedHolder taggedHolder = new TaggedHolder(26);
        h_2 completionSource = new h_2((TaggedHolder) taggedHolder.target);
        // Starts false and is shared, like the completion source, because the same listener object
        // is registered on both tasks.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        f_2 listener = new f_2(2, completionSource, atomicBoolean, taggedHolder);
        k7.b_2 executor = direct;
        task.e(executor, listener);
        otherTask.e(executor, listener);
        return completionSource.a;
    }
}
