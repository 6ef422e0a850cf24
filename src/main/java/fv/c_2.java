/*
 * Extends b_2 with a matching setter that takes the owner, the z_2 argument and a value.
 */
package fv;

import app.ui.icons.z_2;

public interface c_2 extends b_2 {
    void setValue(Object owner, z_2 property, Object value);
}
