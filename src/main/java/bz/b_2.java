/*
 * Subclass of c_2 that only forwards a j and a dz.d_2 to the superclass constructor.
 */
package bz;

public final class b_2 extends c_2 {
    public b_2(j config, dz.d_2 module) {
        super(config, module);
    }
}
