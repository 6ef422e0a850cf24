/*
 * A single-method interface that reads a value given an owner and a z_2 argument.
 */
package fv;

import app.ui.icons.z_2;

public interface b_2 {
    Object getValue(Object owner, z_2 property);
}
