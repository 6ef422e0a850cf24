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
        // Two CacheKeys are equal when their keys are equal, whatever their permits.
        return (obj instanceof CacheKey) && java.util.Objects.equals(key, ((CacheKey) obj).key);
    }

    @Override
    public int hashCode() {
        // This hash of the key stays consistent with the equals above.
        return java.util.Objects.hashCode(key);
    }
}
