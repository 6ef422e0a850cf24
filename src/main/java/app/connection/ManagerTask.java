/*
 * Base for work tied to one ClientManager, which subclasses carry out in execute.
 */
package app.connection;

public abstract class ManagerTask {
    public final ClientManager manager;

    public ManagerTask(ClientManager manager) {
        this.manager = manager;
    }

    public abstract void execute();
}
