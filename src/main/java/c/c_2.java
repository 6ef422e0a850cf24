/*
 * Runnable bound to a q_2: kind 0 calls invalidateMenu on it, and any other kind passes it to the
 * static q_2.b.
 */
package c;

public final class c_2 implements Runnable {
    public final int a;
    public final q_2 b;

    public c_2(q_2 activity, int kind) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void run() {
        int kind = this.a;
        q_2 activity = this.b;
        switch (kind) {
            case 0:
                activity.invalidateMenu();
                return;
            default:
                q_2.b(activity);
                return;
        }
    }
}
