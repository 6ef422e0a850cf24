/*
 * Wraps one deferred call as a no-argument Kotlin function. An integer kind, set at construction,
 * picks which static helper invoke runs and how its two untyped operands are cast. A long value is
 * passed through unchanged to the chosen helper. Each constructor must place operands of the types
 * that kind's branch casts to, or invoke throws ClassCastException.
 */
package braze.tasks;

import com.braze.Braze;
import com.braze.models.response.d_2;
import com.braze.requests.framework.e_2;
import com.braze.requests.framework.g_2;
import com.braze.requests.framework.h_2;
import com.braze.requests.framework.i_2;
import com.braze.requests.framework.queue.c_2;

import kotlin.jvm.functions.Function0;

public final class BrazeDeferredTask implements Function0 {
    /**
     * Selects the branch in invoke. Kinds 0 to 3 are matched explicitly, and any other value
     * reaches the Braze branch, which casts first to Braze and second to String.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final long timeout;

    public BrazeDeferredTask(int kind, long timeout, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.timeout = timeout;
    }

    /**
     * Always yields kind 1 and stores the arguments crosswise, the g_2 in second and the h_2 in
     * first, to match the casts in branch 1.
     */
    public BrazeDeferredTask(g_2 framework, h_2 httpClient, long timeout) {
        this.kind = 1;
        this.second = framework;
        this.first = httpClient;
        this.timeout = timeout;
    }

    /**
     * The caller picks the kind, but first always holds an h_2. That fits branches 0, 2 and 3, not
     * the default branch, which casts first to Braze.
     */
    public BrazeDeferredTask(h_2 httpClient, long timeout, Object second, int kind) {
        this.kind = kind;
        this.first = httpClient;
        this.timeout = timeout;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                h_2 httpClient = (h_2) this.first;
                d_2 response = (d_2) this.second;
                yield e_2.a(httpClient, this.timeout, response);
            }
            case 1 -> {
                g_2 framework = (g_2) this.second;
                h_2 httpClient = (h_2) this.first;
                yield e_2.a(framework, httpClient, this.timeout);
            }
            case 2 -> {
                h_2 httpClient = (h_2) this.first;
                i_2 request = (i_2) this.second;
                yield h_2.a(httpClient, request, this.timeout);
            }
            case 3 -> {
                h_2 httpClient = (h_2) this.first;
                h_2 httpClient2 = (h_2) this.second;
                yield c_2.a(httpClient, this.timeout, httpClient2);
            }
            // Reached by any kind other than 0 to 3, including negatives.
            default -> Braze.c((Braze) this.first, (String) this.second, this.timeout);
        };
    }
}
