/*
 * Launches a request by looking up the request code stored under its key in the registry and
 * starting it there with the contract and input. Launching before the key has a code throws
 * IllegalStateException, and unregister passes the key to the registry's f method.
 */
package app.result;

import e.l;

import app.result.c_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncher extends c_2 {
   // every variant launches the same way
   public final int variant;
   public final l registry;
   public final String key;
   public final h.a_2 contract;

   public ActivityResultLauncher(l registry, String key, h.a_2 contract, int variant) {
      this.variant = variant;
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   @Override
   public final void a(Object input) {
      LinkedHashMap codeMap = this.registry.b;
      String key = this.key;
      Object codeObject = codeMap.get(key);
      h.a_2 contract = this.contract;
      if (codeObject == null) {
         StringBuilder message = (new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ")).append(contract).append(" and input ").append(input).append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
         throw new IllegalStateException(message.toString().toString());
      } else {
         int requestCode = ((Number)codeObject).intValue();
         l registry = this.registry;
         ArrayList pendingKeys = registry.d;
         // The key is recorded as pending before the launch and taken out again if the launch
         // throws, so a failed launch leaves no pending entry; the exception is then rethrown.
         pendingKeys.add(key);

         try {
            registry.b(requestCode, contract, input);
         } catch (Exception e) {
            pendingKeys.remove(key);
            throw e;
         }
      }
   }

   public void unregister() {
      this.registry.f(this.key);
   }
}
