/*
 * Forwards session queries to a delegate held in delegateRef and gives fixed answers while it is
 * null. The constructor registers an IdCardCallback wrapping this instance with the analytics
 * connector. While no delegate is set, getSession returns the shared NO_OP session and
 * hasSessionSupport and isSessionEnabled return false. openSession does not open anything
 * directly: it logs at verbose level and passes an OpenSessionRequest to the connector.
 */
package crashlytics;

import app.callbacks.IdCardCallback;

import app.session.OpenSessionRequest;

import app.text.StringUtils;

import F5.l0_2;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import w5.m_2;

public final class NativeSessionManager {

   public static final NoOpSession NO_OP = new NoOpSession();
   public final m_2 analyticsConnector;
   public final AtomicReference delegateRef;


   public NativeSessionManager(m_2 analyticsConnector) {
      // The reference starts empty. Each method reads it once into a local, so the null check and
      // the forwarded call use the same delegate.
      this.delegateRef = new AtomicReference(null);
      this.analyticsConnector = analyticsConnector;
      analyticsConnector.a(new IdCardCallback(this, 26));
   }

   public final NoOpSession getSession(String sessionId) {
      Object o = this.delegateRef.get();
      NoOpSession session;
      if (o == null) {
         session = NO_OP;
      } else {
         session = ((NativeSessionManager)o).getSession(sessionId);
      }
      return session;
   }

   public final boolean hasSessionSupport() {
      Object o = this.delegateRef.get();
      boolean result;
      if (o != null && ((NativeSessionManager)o).hasSessionSupport()) {
         result = true;
      } else {
         result = false;
      }
      return result;
   }

   public final boolean isSessionEnabled(String sessionId) {
      Object o = this.delegateRef.get();
      boolean result;
      if (o != null && ((NativeSessionManager)o).isSessionEnabled(sessionId)) {
         result = true;
      } else {
         result = false;
      }
      return result;
   }

   public final void openSession(String sessionId, long timestamp, l0_2 sessionData) {
      String message = StringUtils.concat("Deferring native open session: ", sessionId);
      // Level 2 is Log.VERBOSE, so the message is built even when it is not logged.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", message, null);
      }

      OpenSessionRequest request = new OpenSessionRequest(sessionId, timestamp, sessionData);
      this.analyticsConnector.a(request);
   }
}
