/*
 * Runtime-retained annotation carrying one required discriminator string.
 */
package bz;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface i_2 {
    String discriminator();
}
