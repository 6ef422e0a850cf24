/*
 * Status bits with a critical mark. Each mask except VALID's 0 is a single power of two, so flags
 * combine with OR; for example 528 is 512 | 16, two critical flags.
 */
package ralnenex.model;

public enum StatusFlag {
    VALID(0, false),
    ST_WARNING_EOL(1, false),
    ST_SENSOR_ERR(2, false),
    ST_INTERRUPTED_DOSE(4, false),
    ST_RECOVERABLE_ERR(8, false),
    ST_UNRECOVERABLE_ERR(16, true),
    ST_BIG_DOSE(32, false),
    ST_CRC_CORRUPTED(256, false),
    ST_EXP_END_OF_LIFE(512, true),
    ST_DOSE_IN_PROGRESS(1024, true);

    /**
     * No constant uses the bits for 64 or 128; VALID's mask of 0 sets no bit.
     */
    public final int bitmask;
    public final boolean critical;

    StatusFlag(int bitmask, boolean critical) {
        this.bitmask = bitmask;
        this.critical = critical;
    }
}
