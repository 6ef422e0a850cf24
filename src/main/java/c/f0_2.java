package c;

public final class f0_2 extends y_2 {
    public final cv.l_2 a;

    public f0_2(cv.l_2 onBackPressed) {
        // Passes true to y_2; the handler forwards this callback itself to a.
        super(true);
        this.a = onBackPressed;
    }

    @Override
    public final void handleOnBackPressed() {
        this.a.invoke(this);
    }
}
