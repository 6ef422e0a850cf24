package androidx.fragment.app;

/**
 * Reaches the fragment's package-private saved state, which only code in this package can do.
 */
public final class FragmentSavedStateHelper {

    private FragmentSavedStateHelper() {
    }

    /**
     * Drops the state the fragment was restored with, so neither it nor its child fragment manager is restored
     * from it.
     */
    public static void clearSavedState(Fragment fragment) {
        fragment.mSavedFragmentState = null;
    }
}
