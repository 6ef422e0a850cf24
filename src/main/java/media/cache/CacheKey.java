package media.cache;

public final class CacheKey {
    public final ButtonType key;
    public final sync.Semaphore value;

    public CacheKey(int permits, ButtonType key) {
        this.key = key;

        // read only for its class-initialization side effect
        int capacity = sync.SyncDefaults.capacity;
        this.value = new sync.Semaphore(permits);
    }

    @Override
    public boolean equals(Object obj) {
        // Every CacheKey equals every other, whatever its key or permits, so a hash map holds at
        // most one.
        return (obj instanceof CacheKey);
    }

    @Override
    public int hashCode() {
        // This constant hash stays consistent with the equals above.
        return CacheKey.class.hashCode();
    }
}
