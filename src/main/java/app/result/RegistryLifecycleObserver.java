/*
 * Lifecycle observer that ties one registry key's callback to the owner's started state. On
 * ON_START it stores the callback with its contract under the key in e and delivers any result
 * already waiting under that key. ON_STOP removes that entry, and ON_DESTROY passes the key to the
 * registry's f method.
 */
package app.result;

import L2.m_2;

import android.os.Bundle;

import androidx.lifecycle.n_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import e.l;

import app.result.b_2;
import app.result.e_2;

import g8.j_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegistryLifecycleObserver implements r_2 {
   public final l registry;
   public final String key;
   public final b_2 callback;
   public final h.a_2 contract;

   public RegistryLifecycleObserver(l registry, String key, b_2 callback, h.a_2 contract) {
      this.registry = registry;
      this.key = key;
      this.callback = callback;
      this.contract = contract;
   }

   @Override
   public final void d(t_2 source, n_2 event) {
      l registry = this.registry;
      j_2.e(registry, "this$0");
      String key = this.key;
      j_2.e(key, "$key");
      b_2 callback = this.callback;
      h.a_2 contract = this.contract;
      n_2 startEvent = n_2.ON_START;
      Map lifecycleStateMap = registry.e;
      if (startEvent == event) {
         lifecycleStateMap.put(key, new e_2(callback, contract));
         LinkedHashMap pendingResults = registry.f;
         // Two kinds of waiting result are checked: a raw value in f, passed on as it is, and an
         // ActivityResult in bundle g, passed through the contract's m with its code and data.
         // Each is removed before the callback runs, so it is delivered only once.
         if (pendingResults.containsKey(key)) {
            Object pendingResult = pendingResults.get(key);
            pendingResults.remove(key);
            callback.b(pendingResult);
         }

         Bundle pendingActivityResult = registry.g;
         ActivityResult pendingItem = (ActivityResult) m_2.m(key, pendingActivityResult);
         if (pendingItem != null) {
            pendingActivityResult.remove(key);
            callback.b(contract.m(pendingItem.resultCode, pendingItem.data));
         }
      } else if (n_2.ON_STOP == event) {
         lifecycleStateMap.remove(key);
      } else if (n_2.ON_DESTROY == event) {
         registry.f(key);
      }
   }
}
