/*
 * Mutable holder of six flags, two strings, an a_2 and a dz.d_2, all starting at Java defaults.
 */
package bz;

public final class h_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public String e;
    public String f;
    public a_2 g;
    public boolean h;
    public boolean i;
    public dz.d_2 j;
}
