/*
 * Exposes a shared component; static initialization builds unstored profile and email scopes.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
   public static final W3.b_2 COMPONENT = new W3.b_2(3);

   static {
      new Scope("profile");
      new Scope("email");
   }
}
