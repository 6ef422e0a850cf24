/*
 * A SyncTask value holding a TaskInfo and the list of completables from the tasks that came before
 * it. Equality is structural over both fields, with the list compared element by element in order.
 * The hash is the list hash times 31 plus the TaskInfo hash.
 */
package sync;

import java.util.ArrayList;

public final class SyncExecute implements SyncTask {

    public final TaskInfo taskInfo;

    public final ArrayList previousTasksCompletables;

    public SyncExecute(ArrayList previousTasksCompletables, TaskInfo taskInfo) {
        this.previousTasksCompletables = previousTasksCompletables;
        this.taskInfo = taskInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SyncExecute) && this.previousTasksCompletables.equals(((SyncExecute) obj).previousTasksCompletables) && this.taskInfo.equals(((SyncExecute) obj).taskInfo);
    }

    @Override
    public final int hashCode() {
        return this.taskInfo.hashCode() + (this.previousTasksCompletables.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text prefix is "Execute(", not the class name.
        return "Execute(previousTasksCompletables=" + this.previousTasksCompletables + ", taskInfo=" + this.taskInfo + ")";
    }
}
