/*
 * Abstract m_2 subtype whose toString returns d(). Its annotation names d0_2, and its Companion
 * returns d0_2.a_3.
 */
package bz;

@wy.f_2(with = d0_2.class)
public abstract class c0_2 extends m_2 {
    public static final b0_2 Companion = new b0_2();

    public abstract boolean e();

    public abstract String d();

    @Override
    public String toString() {
        return d();
    }
}
