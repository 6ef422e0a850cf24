/*
 * Issues 64-bit ids, each made of the elapsed milliseconds past a fixed offset shifted above a
 * 22-bit counter. nextId reads clock, then either restarts the counter at a random value from
 * randomSource for a new millisecond or advances it within the same one. synchronized keeps
 * lastTimestamp, sequence and lastRandom consistent across threads.
 */
package datamodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.BoundReference;

import java.security.SecureRandom;

public final class DataPointIdGenerator {
    public final Function0 clock;
    public final Function1 randomSource;
    /**
     * Where the counter started in the current millisecond; getting back to it means all 4194304
     * values have been used.
     */
    public int lastRandom;
    public long lastTimestamp;
    public int sequence;

    public DataPointIdGenerator() {
        CurrentTimeMillisReference currentTimeMillisReference = CurrentTimeMillisReference.INSTANCE;
        SecureRandom secureRandom = random;
        BoundReference boundReference = new BoundReference(1, secureRandom, SecureRandom.class, "nextInt", "nextInt(I)I", 0, 20);
        this.clock = currentTimeMillisReference;
        this.randomSource = boundReference;
        // -1 never matches an elapsed time that has passed the range check, so the first call
        // always draws a random start.
        this.lastTimestamp = -1;
        this.lastRandom = -1;
        this.sequence = -1;
    }

    public static final SecureRandom random = new SecureRandom();

    // An id holds the milliseconds since a fixed epoch above a 22-bit sequence number.
    public final synchronized long nextId() {
        Object number = this.clock.invoke();
        long wrapped = ((Number) number).longValue();
        long j = wrapped - 1672840800000L;
        // 2199023255551 is 2^41 - 1, so 41 bits of time and 22 bits of counter fit in 63 bits and
        // the id stays non-negative.
        if (j > 2199023255551L) {
            String msg = "Cannot generate a DataPointId after " + wrapped + ".";
            CharSequence charSeq = msg;
            IllegalStateException e = new IllegalStateException(charSeq.toString());
            throw e;
        } else {
            if (0 <= j) {
                if (j != this.lastTimestamp) {
                    int i3 = 4194304;
                    this.sequence = ((Number) this.randomSource.invoke(Integer.valueOf(i3))).intValue();
                    this.lastRandom = this.sequence;
                } else {
                    int i4 = this.sequence + 1;
                    int max = 4194303;
                    this.sequence = i4;
                    // A start of 4194302 runs 4194303, 0, 1 … within one millisecond.
                    if (this.sequence > max) {
                        int min = 0;
                        this.sequence = min;
                    }
                    int i5 = this.sequence;
                    if (i5 == this.lastRandom) {
                        String str = "Cannot generate more than 4194303 DataPointIds in 1ms. More DataPointIds than that would inevitably lead to a collision. :/";
                        throw new IllegalStateException(str);
                    }
                }
                this.lastTimestamp = j;
                long l = this.lastTimestamp;
                int i6 = 22;
                int i7 = this.sequence;
                // For example, 1 ms elapsed and counter 3 give (1 << 22) | 3 = 4194307.
                return (l << i6) | i7;
            } else {
                String msg1 = "Cannot generate a DataPointId before " + wrapped + ".";
                CharSequence charSeq1 = msg1;
                IllegalStateException e1 = new IllegalStateException(charSeq1.toString());
                throw e1;
            }
        }
    }

}
