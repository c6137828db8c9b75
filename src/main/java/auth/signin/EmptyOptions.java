/*
 * Gives value equality to a stateless b_2 implementation, with EMPTY as the shared instance. Two
 * EmptyOptions objects are compared by one fixed set of checks.
 */
package auth.signin;

import Z3.b_2;

import c4.y_2;

import java.util.Arrays;

public final class EmptyOptions implements b_2 {
   public static final EmptyOptions EMPTY = new EmptyOptions();

   @Override
   public final int hashCode() {
      // The array is constant, so every instance gets the same hash.
      return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         // A null or non-EmptyOptions argument gives false.
         return !(o instanceof EmptyOptions)
            ? false
            : y_2.m(null, null)
               && y_2.m(null, null)
               && y_2.m(null, null)
               && y_2.m(null, null)
               && y_2.m(null, null);
      }
   }
}
