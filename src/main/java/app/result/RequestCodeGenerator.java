/*
 * Supplier of random request codes, shared through INSTANCE.
 */
package app.result;

import app.callback.ValueSupplier;

import kotlin.jvm.internal.Lambda;

public final class RequestCodeGenerator extends Lambda<Object> implements ValueSupplier {
   public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

   public RequestCodeGenerator(int arity) {
      super(arity);
   }

   // random request code at or above 0x10000
   @Override
   public final Object get() {
      j8.e_2.x.getClass();
      // nextInt(2147418112) gives 0 to 2147418111; adding 0xFFFF + 1 = 65536 shifts that to 65536
      // through 2147483647, so the sum never overflows an int.
      return j8.e_2.y.a().nextInt(2147418112) + '\uffff' + 1;
   }
}
