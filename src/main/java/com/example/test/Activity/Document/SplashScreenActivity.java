/*
 * Shows the splash layout, then on each resume starts two asynchronous jobs: a
 * remote-configuration fetch followed by an activate step, and a messaging-token request. The
 * fetch chain's completion listener is built from this activity and is also registered weakly with
 * a per-activity lifecycle fragment. Both tasks report completion on the same main-thread
 * executor. openGalleryActivity leaves the splash by starting the gallery screen and finishing
 * this one.
 */
package com.example.test.Activity.Document;

import C4.m_2;
import C4.q_2;
import C4.r_2;
import C4.s_2;

import ads.AdConfig;

import analytics.Analytics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import app.background.BackgroundTask;

import com.example.test.MyApplication;
import com.google.firebase.messaging.FirebaseMessaging;

import g6.b_2;
import g6.i_2;

import app.bridge.k;

import h6.d_2;

import handlers.ColorResolver;
import handlers.Transformer;

import j.g_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import app.callbacks.IdCardCallback;

import p5.f_2;

import w0.K_2;

@SuppressLint("CustomSplashScreen")
public final class SplashScreenActivity extends g_2 {
    public static final int INITIAL_STATE = 0;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void openGalleryActivity() {
        startActivity(new Intent(this, GalleryActivity.class));
        // Calling finish() after startActivity removes the splash from the back stack, so Back
        // from the gallery does not return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null result throws at once rather than failing later inside setContentView.
        View rootView = getLayoutInflater().inflate(2131558646, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((RelativeLayout) rootView);
        Analytics.logScreenView(this, "splash_screen");
        MyApplication.showAdsOnStart = false;
    }

    @Override
    public final void onDestroy() {
        // Asks for a garbage collection before the superclass teardown; the runtime is free to
        // ignore the request.
        System.gc();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set on every resume, not only the first one.
        AdConfig.splashVisited = true;

        // Fetch and activate the remote configuration
        b_2 remoteConfig = ((i_2) f_2.c().b(i_2.class)).a();
        h6.g_2 fetchHandler = remoteConfig.e;
        h6.j_2 metadataClient = fetchHandler.g;
        long defaultFetchInterval = h6.g_2.i;
        // The stored minimum interval replaces the class default only when the preferences hold a
        // value under this key.
        long localFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        // Copied so that adding the fetch-type header leaves the handler's own map unchanged.
        HashMap prevFetchMetadata = new HashMap<>(fetchHandler.h);
        prevFetchMetadata.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        s_2 cachedTask = fetchHandler.e.b();
        d_2 fetchCallable = new d_2(fetchHandler, localFetchInterval, prevFetchMetadata);
        // The fetch callable runs only after the cached task completes, and its result is then
        // transformed; activation is chained after this, so it always follows a finished fetch.
        s_2 fetchTask = cachedTask.f(fetchHandler.c, fetchCallable).k(x5.i_2.INSTANCE, new Transformer(9));
        g6.a_2 activateStep = new g6.a_2(remoteConfig);
        s_2 fetchAndActivateTask = fetchTask.k(remoteConfig.b, activateStep);
        IdCardCallback completeCallback = new IdCardCallback(this, 10);
        q_2 mainExecutor;
        // The executor is kept in a local so the token listener below reports on the same one.
        m_2 completionListener = new m_2(mainExecutor = C4.j_2.a, completeCallback);
        fetchAndActivateTask.b.j(completionListener);

        // Tie the listener to this activity's lifecycle fragment so it is dropped on stop
        WeakHashMap fragmentsByActivity = a4.D_2.x0;
        Reference reference = (WeakReference) fragmentsByActivity.get(this);
        a4.D_2 lifecycleFragment;
        // A cached weak reference is reused only while its fragment is still reachable. Otherwise
        // the fragment manager is searched by tag, and a new fragment is added when none exists or
        // the found one has its J flag set.
        if (reference == null || (lifecycleFragment = (a4.D_2) reference.get()) == null) {
            try {
                lifecycleFragment = (a4.D_2) D().B("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                // A fragment under this tag but of another type is reported as an error rather
                // than replaced.
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            if (lifecycleFragment == null || lifecycleFragment.J) {
                lifecycleFragment = new a4.D_2();
                K_2 fragmentManager = D();
                w0.a_2 transaction = new w0.a_2(fragmentManager);
                transaction.g(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.d(true);
            }
            // Keyed weakly by the activity, so later resumes skip the search without the map
            // keeping the activity alive.
            fragmentsByActivity.put(this, new WeakReference<>(lifecycleFragment));
        }
        r_2 stopCallback;
        // Locking on the fragment keeps lookup and creation of the stop callback consistent when
        // several threads use the same fragment.
        synchronized (lifecycleFragment) {
            stopCallback = r_2.class.cast(lifecycleFragment.u0.get("TaskOnStopCallback"));
            if (stopCallback == null) {
                stopCallback = new r_2(lifecycleFragment);
            }
        }
        synchronized (stopCallback.y) {
            // Held only weakly, so this registration alone does not keep the listener alive.
            stopCallback.y.add(new WeakReference(completionListener));
        }
        fetchAndActivateTask.q();

        // Request the messaging token
        k messagingTransport = FirebaseMessaging.k_2;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            // Fetched under the class lock, matching how the messaging instance is read elsewhere
            // through this class.
            messaging = FirebaseMessaging.getInstance(f_2.c());
        }
        C4.i_2 tokenSource = new C4.i_2();
        BackgroundTask tokenFetch = new BackgroundTask(messaging, 7, tokenSource);
        // The token request runs on the messaging instance's executor and fills tokenSource, whose
        // task is then read.
        messaging.f.execute(tokenFetch);
        s_2 tokenTask = tokenSource.a;
        ColorResolver tokenListener = new ColorResolver(8);
        m_2 tokenCompletion = new m_2((Executor) mainExecutor, (C4.d_2) tokenListener);
        // The listener is attached before q() is called, the same order used for the fetch chain.
        tokenTask.b.j(tokenCompletion);
        tokenTask.q();
    }
}
