/*
 * Abstract base whose annotation names o_2 and whose Companion returns o_2.a.
 */
package bz;

@wy.f_2(with = o_2.class)
public abstract class m_2 {
    public static final l_2 Companion = new l_2();
}
