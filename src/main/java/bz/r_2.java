/*
 * Subclass of c_2 built the same way as b_2, forwarding a j and a dz.d_2 to the superclass
 * constructor.
 */
package bz;

public final class r_2 extends c_2 {
    public r_2(j config, dz.d_2 module) {
        super(config, module);
    }
}
