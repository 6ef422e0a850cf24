/*
 * Runtime-retained marker annotation with no members.
 */
package bz;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q_2 {
}
