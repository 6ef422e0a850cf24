package c;

public final class f0_2 extends androidx.activity.OnBackPressedCallback {
    public final kotlin.jvm.functions.Function1 a;

    public f0_2(kotlin.jvm.functions.Function1 onBackPressed) {
        // Passes enabled = true to OnBackPressedCallback; the handler forwards this callback itself to a.
        super(true);
        this.a = onBackPressed;
    }

    @Override
    public final void handleOnBackPressed() {
        this.a.invoke(this);
    }
}
