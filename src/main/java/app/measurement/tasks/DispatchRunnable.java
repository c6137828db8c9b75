/*
 * Bundles many small jobs into one Runnable: the final kind field picks a branch of run(), and
 * payload and target hold that branch's two operands, cast to whatever that kind expects. Kinds 0
 * through 28 each have a case, and any other value falls to the branch that sends the current
 * screen to the measurement service. Kind 21 calls initializeSession, which runs startup for a
 * measurement Session on its worker thread. Because every case casts payload and target, whoever
 * builds the runnable must set the objects its kind expects, or run() fails with a
 * ClassCastException or NullPointerException. Case 16 writes back into payload so the same
 * instance can carry the next queued task.
 */
package app.measurement.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;

import work.ConstraintTrackingWorker;

import app.adlog.AdLog;

import adrequest.AdRequestData;
import adrequest.RequestParcels;

import ads.AdLoader;
import ads.AdViewBase;
import request.Request;

import analytics.ActivityTracker;
import analytics.AnalyticsService;
import analytics.AnalyticsSettings;
import analytics.AppIdValue;
import analytics.AppIdentity;
import analytics.AppInfo;
import analytics.ConditionalProperty;
import analytics.ConsentState;
import analytics.ConsentSyncTask;
import analytics.ConsentType;
import analytics.ConsentValue;
import analytics.Controller;
import analytics.ControllerBinder;
import analytics.DataStore;
import analytics.DelayedTask;
import analytics.DmaConsent;
import analytics.FeatureFlags;
import analytics.FeatureGate;
import analytics.InitConfig;
import analytics.Logger;
import analytics.LongPreference;
import analytics.MeasurementServiceBinder;
import analytics.PersistedConfig;
import analytics.PlatformInfo;
import analytics.ResourceHelper;
import analytics.ScheduledComponent;
import analytics.ScreenInfo;
import analytics.ServiceClient;
import analytics.Session;
import analytics.TcfCallback;
import analytics.TcfListener;
import analytics.TriggerTask;
import analytics.TriggerUri;
import analytics.Utils;
import analytics.WorkerThread;

import app.background.CollageImageTask;
import app.background.ImageComposer;
import app.background.PreviewState;
import app.background.ServiceCallTask;
import app.crop.ImageProcessor;
import app.docscanner.ui.ChooserController;
import app.docscanner.ui.DocumentImageTarget;
import app.docscanner.ui.PreviewResizeRunnable;
import app.push.AppSetIdException;
import app.push.MultiPurposeHelper;

import appset.AppSetInfo;

import tasks.Promise;

import callbacks.CallbackWrapper;

import checks.BaseActivity;

import clients.ServiceClients;

import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.Document.IDCardPreviewCollageActivity;
import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import com.example.test.Model.core.LocalStorageManager;
import com.facebook.A_2;
import com.facebook.B_2;
import com.facebook.v_2;
import com.github.irshulx.Components.CustomEditText;
import com.google.android.gms.internal.ads.C5_2;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import compat.ReceiverApi26;
import compat.ReceiverApi33;

import components.ScopedComponent;

import constraints.ConstraintController;

import kotlinx.coroutines.CoroutineDispatcher;

import dispatch.LimitedDispatcher;

import errors.ExceptionHandling;

import fonts.FontCallback;

import futures.PendingFuture;

import prefs.AppGlobals;

import images.DrawableTarget;

import g8.Preconditions;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import logging.LogChannel;

import app.model.DocumentPage;

import monitor.HealthMonitor;

import platform.AppEnvironment;

import prefs.StringPreference;

import richtext.EditorFocusHelper;
import extensions.InputExtensions;

import safety.CrashShield;

import scheduling.WorkScheduler;

import scopes.EmptyContext;

import spec.WorkItem;

import sync.CompletionSignal;

import app.text.StringUtils;

import threads.ThreadChecks;

import trackers.ConstraintTracker;

import work.RetryResult;
import work.WorkLogger;

import worker.TypedHolder;

import wrappers.PackageChecks;

public final class DispatchRunnable implements Runnable {
    /**
     * Set once by every constructor and read only by the switch in run(); values outside 0 to 28
     * reach the default screen-sending branch, not an error.
     */
    public final int kind;
    /**
     * Not final because case 16 swaps in the next queued task before looping or re-dispatching; in
     * all other cases it is only read.
     */
    public Object payload;
    /**
     * Second operand of the chosen kind; whether it is the receiver or the argument differs from
     * case to case, so check the cast in the matching branch before reusing a kind number.
     */
    public Object target;

    /**
     * Leaves payload and target null, so the caller has to assign both before run() for any kind
     * whose branch reads them.
     */
    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Builds and wires the Session's platform info, identity, data store and service client, then
     * initializes Utils, the persisted config and the identity in that order, each bumping
     * initializedComponents. After that it logs startup hints, registers the trigger receiver,
     * settles storage and DMA consent, registers the TCF listener, records first open and handles
     * app id changes before marking init complete. Each component's initialized flag makes a
     * second run on the same Session throw.
     */
    private final void initializeSession() {
        Session session = (Session) this.target;
        WorkerThread workerThread = session.worker;
        // The whole sequence touches worker-owned state, so it checks that the worker is ready and
        // that this is the worker thread before creating anything.
        Session.ensureReady(workerThread);
        workerThread.checkOnWorkerThread();
        PlatformInfo platformInfo = new PlatformInfo(session);
        platformInfo.initialize();
        session.platformInfo = platformInfo;
        InitConfig config = (InitConfig) this.payload;
        long configVersion = config.configVersion;
        AppIdentity newIdentity = new AppIdentity(session);
        // A fresh identity begins with no tracked id and a zero change time. Its config version
        // comes from the InitConfig payload, so this kind needs the Session as target and the
        // InitConfig as payload.
        newIdentity.idChangeTime = 0L;
        newIdentity.trackedId = null;
        newIdentity.configVersion = configVersion;
        newIdentity.initialize();
        session.identity = newIdentity;
        DataStore dataStore = new DataStore(session);
        dataStore.initialize();
        session.dataStore = dataStore;
        ServiceClient serviceClient = new ServiceClient(session);
        serviceClient.initialize();
        session.serviceClient = serviceClient;
        Utils utils = session.utils;
        // Utils is the first component finished here; its flag guards against a second
        // initializeSession on the same Session.
        if (utils.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkOnWorkerThread();
        // A zero seed gets one retry. If the second draw is also zero, only a warning is logged
        // and zero is stored anyway; for example, two zero draws leave randomSeed at 0 with one
        // warning line.
        Random secureRandom = new SecureRandom();
        long nextLong = secureRandom.nextLong();
        if (nextLong == 0L) {
            nextLong = secureRandom.nextLong();
            if (nextLong == 0L) {
                utils.log().warning.log("Utils falling back to Random for random id");
            }
        }
        utils.randomSeed.set(nextLong);
        ((Session) utils.host).initializedComponents.incrementAndGet();
        utils.initialized = true;

        PersistedConfig persisted = session.persistedConfig;
        if (persisted.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Mode 0 opens the measurement preferences file privately; every later read of
        // persisted.getPreferences() in this method goes through this file.
        persisted.preferences = ((Session) persisted.host).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // The flag is read before it is written, so hasBeenOpened is false only on the first run;
        // that run then stores true for later ones.
        persisted.hasBeenOpened = persisted.preferences.getBoolean("has_been_opened", false);
        if (!persisted.hasBeenOpened) {
            SharedPreferences.Editor edit3 = persisted.preferences.edit();
            edit3.putBoolean("has_been_opened", true);
            edit3.apply();
        }
        // Negative flag values are clamped to 0, but checkArgument then requires a value above
        // zero, so a flag of 0 or -5 both fail here rather than producing a monitor with no age
        // limit.
        long max = Math.max(0L, ((Long) FeatureFlags.monitorSampleInterval.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        healthMonitor.store = persisted;
        BaseActivity.checkNotEmpty("health_monitor");
        BaseActivity.checkArgument(max > 0L);
        // The start, count and value keys share the health_monitor prefix, and maxAge carries the
        // sampled interval into the monitor.
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.maxAge = max;
        persisted.healthMonitor = healthMonitor;
        ((Session) persisted.host).initializedComponents.incrementAndGet();
        persisted.initialized = true;

        AppIdentity identity = session.identity;
        if (identity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        Session identityHost = (Session) identity.host;
        Context hostContext = identityHost.context;
        String resourcePackage = identityHost.resourcePackageName;
        String packageName = hostContext.getPackageName();
        Context appContext = identityHost.context;
        PackageManager packageManager = appContext.getPackageManager();
        // Fallbacks that stay in place when the PackageManager is missing or a lookup fails:
        // installer "unknown", version name "Unknown" and version code Integer.MIN_VALUE.
        String emptyAppId = "";
        String installer = "unknown";
        String versionName = "Unknown";
        int versionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            Logger identityLogger = identity.log();
            AppIdValue appId = Logger.wrapAppId(packageName);
            identityLogger.error.logWithArg(appId, "PackageManager is null, app identity information might be inaccurate. appId");
        } else {
            try {
                // If this throws IllegalArgumentException, installer keeps "unknown" and only an
                // error is logged.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException unused) {
                Logger identityLogger = identity.log();
                AppIdValue appId = Logger.wrapAppId(packageName);
                identityLogger.error.logWithArg(appId, "Error retrieving app installer package name. appId");
            }
            // A null installer means a side-loaded app and is recorded as "manual_install", while
            // the com.android.vending installer is stored as an empty string; any other package
            // name is kept as is.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            String appName = "Unknown";
            try {
                // Version fields are overwritten only when package info is found; appName is
                // computed here but only reaches the error log if the lookup fails.
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException unused2) {
                Logger identityLogger = identity.log();
                AppIdValue appId = Logger.wrapAppId(packageName);
                identityLogger.error.logWithArgs(appId, appName, "Error retrieving package info. appId, appName");
            }
        }
        identity.packageName = packageName;
        identity.installerPackage = installer;
        identity.versionName = versionName;
        identity.versionCode = versionCode;
        // Install time is always recorded as 0 at this step.
        identity.installTime = 0L;
        String customAppId = identityHost.customAppId;
        // The custom app id counts only when it is non-empty and the host origin is exactly "am";
        // otherwise it is ignored when seeding admobAppId below.
        boolean useCustomAppId = !TextUtils.isEmpty(customAppId) && "am".equals(identityHost.origin);
        // State 0 is the only one treated as enabled; 1 to 8 each log their own reason, and any
        // other value logs a generic disabled message plus an internal error.
        int collectionState = identityHost.collectionState();
        switch (collectionState) {
            case 0:
                identity.log().verbose.log("App measurement collection enabled");
                break;
            case 1:
                identity.log().info.log("App measurement deactivated via the manifest");
                break;
            case 2:
                identity.log().verbose.log("App measurement deactivated via the init parameters");
                break;
            case 3:
                identity.log().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                identity.log().info.log("App measurement disabled via the manifest");
                break;
            case 5:
                identity.log().verbose.log("App measurement disabled via the init parameters");
                break;
            case 6:
                identity.log().alert.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                identity.log().info.log("App measurement disabled via the global data collection setting");
                break;
            case 8:
                identity.log().info.log("App measurement disabled due to denied storage consent");
                break;
            default:
                identity.log().info.log("App measurement disabled");
                identity.log().internalError.log("Invalid scion state in identity");
                break;
        }
        boolean collectionEnabled = collectionState == 0;
        // Both ids are reset before the resource lookup, and admobAppId starts from the custom id
        // when one applies; the lookup below can replace it.
        identity.googleAppId = "";
        identity.admobAppId = "";
        if (useCustomAppId) {
            identity.admobAppId = customAppId;
        }

        try {
            Resources resources = appContext.getResources();
            // Resources are searched in resourcePackage when it is set, otherwise in the package
            // from ResourceHelper.packageFor; an identifier of 0 means no such string exists.
            int identifier = resources.getIdentifier("google_app_id", "string", !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourceHelper.packageFor(appContext));
            String googleAppId;
            if (identifier != 0) {
                try {
                    googleAppId = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    googleAppId = null;
                }
            } else {
                googleAppId = null;
            }
            // A missing google_app_id is stored as the empty string, never as null, so later
            // TextUtils.isEmpty checks treat both cases alike.
            identity.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : emptyAppId;
            // admob_app_id is read only when a google_app_id was found, and then replaces
            // admobAppId even with null. For example, a custom id "x" plus a google id but no
            // admob resource ends with admobAppId null.
            if (!TextUtils.isEmpty(googleAppId)) {
                Resources resources2 = appContext.getResources();
                int identifier2 = resources2.getIdentifier("admob_app_id", "string", TextUtils.isEmpty(resourcePackage) ? ResourceHelper.packageFor(appContext) : resourcePackage);
                String admobAppId;
                if (identifier2 != 0) {
                    try {
                        admobAppId = resources2.getString(identifier2);
                    } catch (Resources.NotFoundException e) {
                        admobAppId = null;
                    }
                } else {
                    admobAppId = null;
                }
                identity.admobAppId = admobAppId;
            }
            if (collectionEnabled) {
                // The log line shows the admob id only when the google id is empty.
                identity.log().verbose.logWithArgs(identity.packageName, TextUtils.isEmpty(identity.googleAppId) ? identity.admobAppId : identity.googleAppId, "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException e) {
            Logger identityLogger = identity.log();
            AppIdValue appId = Logger.wrapAppId(packageName);
            identityLogger.error.logWithArgs(appId, e, "Fetching Google App Id failed with exception. appId");
        }
        // Safelisted events come from a metadata int naming a string-array resource; a missing
        // bundle, a missing key or a missing resource all leave the list null.
        identity.safelistedEvents = null;
        AnalyticsSettings settings = identityHost.settings;
        settings.getClass();
        BaseActivity.checkNotEmpty("analytics.safelisted_events");
        BaseBundle metadata = settings.metadata();
        Integer resourceId;
        if (metadata == null) {
            settings.log().error.log("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = metadata.getInt("analytics.safelisted_events");
        } else {
            resourceId = null;
        }
        List list;
        if (resourceId != null) {
            try {
                String[] stringArray = ((Session) settings.host).context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                } else {
                    list = null;
                }
            } catch (Resources.NotFoundException e) {
                settings.log().error.logWithArg(e, "Failed to load string array from metadata: resource not found");
                list = null;
            }
        } else {
            list = null;
        }
        // A null list stays null. An empty list only logs an alert, so the field keeps the null
        // set just above.
        if (list == null) {
            identity.safelistedEvents = list;
        } else if (list.isEmpty()) {
            identity.log().alert.log("Safelisted event list is empty. Ignoring");
        } else {
            // The list is only kept when every entry is a valid event name
            boolean allValid = true;
            for (Object event : list) {
                if (!identity.utils().isValidName("safelisted event", (String) event)) {
                    allValid = false;
                    break;
                }
            }
            if (allValid) {
                identity.safelistedEvents = list;
            }
        }
        // Without a PackageManager the instant-app flag is forced to 0 rather than probed.
        if (packageManager != null) {
            identity.instantAppFlag = AppEnvironment.isInstantApp(appContext) ? 1 : 0;
        } else {
            identity.instantAppFlag = 0;
        }
        identityHost.initializedComponents.incrementAndGet();
        identity.initialized = true;

        Logger logger = session.logger;
        Session.ensureReady(logger);
        // The reported version is a fixed value logged once per initialization together with the
        // adb hint for verbose logging.
        Long version = 106000L;
        LogChannel info = logger.info;
        info.logWithArg(version, "App measurement initialized, version");
        Session.ensureReady(logger);
        info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugAppId = newIdentity.debugAppId();
        boolean isEmpty = TextUtils.isEmpty(session.customAppId);
        AnalyticsSettings sessionSettings = session.settings;
        // The faster-debug hint is shown only when no custom app id is set. It tells how to turn
        // the mode off when this app is already the debug app, and otherwise how to turn it on
        // using this app's debug id.
        if (isEmpty) {
            if (utils.isDebugApp(debugAppId, sessionSettings.debugAppSetting)) {
                Session.ensureReady(logger);
                info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                Session.ensureReady(logger);
                info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugAppId);
            }
        }
        Session.ensureReady(logger);
        logger.debug.log("Debug-level message logging enabled");
        int expectedComponents = session.expectedComponents;
        AtomicInteger initializedComponents = session.initializedComponents;
        // A component count mismatch is only logged; started is set to true whether or not all
        // components reported in.
        if (expectedComponents != initializedComponents.get()) {
            Session.ensureReady(logger);
            Integer expectedCount = session.expectedComponents;
            Integer initializedCount = initializedComponents.get();
            logger.error.logWithArgs(expectedCount, initializedCount, "Not all components initialized");
        }
        session.started = true;
        b0_2 initParams = config.initParams;

        WorkerThread workerThread2 = session.worker;
        Session.ensureReady(workerThread2);
        workerThread2.checkOnWorkerThread();
        a4_2.a();
        // Trigger support needs both the feature flag and a trigger support level of exactly 1.
        // The receiver is registered through the API 33 or API 26 helper by SDK level, and below
        // 26 through the four-argument Context call that takes no flags.
        if (sessionSettings.isEnabled(null, FeatureFlags.triggerUris)) {
            Session.ensureStoreReady(utils);
            utils.checkOnWorkerThread();
            if (utils.triggerSupportLevel() == 1L) {
                utils.checkOnWorkerThread();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                Session utilsHost = (Session) utils.host;
                com.facebook.internal.d_2 receiver = new com.facebook.internal.d_2(utilsHost);
                Context receiverContext = utilsHost.context;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ReceiverApi33.registerReceiver(receiverContext, receiver, intentFilter, null, null, 2);
                } else if (sdkInt >= 26) {
                    ReceiverApi26.registerReceiver(receiverContext, receiver, intentFilter, null, null, 2);
                } else {
                    receiverContext.registerReceiver(receiver, intentFilter, null, null);
                }
                utils.log().debug.log("Registered app receiver");
            }
        }

        Session.ensureStoreReady(persisted);
        // consent starts as the stored state and is replaced below only when a default from the
        // manifest or the init bundle wins the precedence check.
        ConsentState consent = persisted.consentState();
        ConsentValue adStorage = sessionSettings.consentDefault("google_analytics_default_allow_ad_storage", false);
        ConsentValue analyticsStorage = sessionSettings.consentDefault("google_analytics_default_allow_analytics_storage", false);
        ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
        ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
        long startTime = session.startTime;
        AnalyticsService service = session.service;
        ConsentState defaultConsent;
        // Manifest defaults apply when either storage default is set and source -10 may override
        // the stored consent_source, which reads as 100 when absent; both values go into one
        // ConsentState with source -10.
        if ((adStorage != uninitialized || analyticsStorage != uninitialized) && ConsentState.canOverride(-10, persisted.getPreferences().getInt("consent_source", 100))) {
            EnumMap enumMap = new EnumMap<>(ConsentType.class);
            enumMap.put(ConsentType.AD_STORAGE, adStorage);
            enumMap.put(analyticsType, analyticsStorage);
            defaultConsent = new ConsentState(enumMap, -10);
        } else {
            defaultConsent = null;
            // Without manifest defaults, fall back to the consent passed in the init bundle
            resolveConsent: {
                // With a GMP app id and a stored source from the listed set, a fresh state with
                // source -10 is applied with the false flag and the block is left, so
                // defaultConsent stays null and the stored consent is kept.
                if (!TextUtils.isEmpty(session.getIdentity().gmpAppId())) {
                    int source = consent.source;
                    if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                        Session.ensureServiceReady(service);
                        service.applyConsent(new ConsentState(-10), startTime, false);
                        break resolveConsent;
                    }
                }
                // Without a GMP app id, consent from the init bundle is tried at source 30, but
                // only if it may override the stored source and holds at least one value other
                // than UNINITIALIZED.
                if (TextUtils.isEmpty(session.getIdentity().gmpAppId()) && initParams != null) {
                    Bundle bundle = initParams.D;
                    if (bundle != null && ConsentState.canOverride(30, persisted.getPreferences().getInt("consent_source", 100))) {
                        ConsentState fromBundle = ConsentState.fromBundle(30, bundle);
                        for (Object value : fromBundle.values.values()) {
                            if ((ConsentValue) value != uninitialized) {
                                defaultConsent = fromBundle;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // A chosen default is applied with the true flag and also replaces consent, so setConsent
        // below receives the default rather than the stored state.
        if (defaultConsent != null) {
            Session.ensureServiceReady(service);
            service.applyConsent(defaultConsent, startTime, true);
            consent = defaultConsent;
        }
        Session.ensureServiceReady(service);
        service.setConsent(consent);

        persisted.checkOnWorkerThread();
        // The stored DMA source gates the ad-user-data defaults below the same way consent_source
        // gates storage consent.
        int dmaSource = DmaConsent.parse(persisted.getPreferences().getString("dma_consent_settings", null)).source;
        ConsentValue adPersonalization = sessionSettings.consentDefault("google_analytics_default_allow_ad_personalization_signals", true);
        // The ad personalization manifest default is only logged here; it is not applied in this
        // method.
        if (adPersonalization != uninitialized) {
            Session.ensureReady(logger);
            logger.verbose.logWithArg(adPersonalization, "Default ad personalization consent from Manifest");
        }
        ConsentValue adUserData = sessionSettings.consentDefault("google_analytics_default_allow_ad_user_data", true);
        Session serviceHost = (Session) service.host;
        // Order of DMA choices: first a manifest ad-user-data default at source -10, then an empty
        // DmaConsent when a GMP app id exists and the stored source is 0 or 30, and only then the
        // init bundle.
        if (adUserData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
            Session.ensureServiceReady(service);
            EnumMap enumMap2 = new EnumMap<>(ConsentType.class);
            enumMap2.put(ConsentType.AD_USER_DATA, adUserData);
            service.applyDmaConsent(new DmaConsent(enumMap2, -10, null, null), true);
        } else if (!TextUtils.isEmpty(session.getIdentity().gmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
            Session.ensureServiceReady(service);
            service.applyDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
        } else {
            if (TextUtils.isEmpty(session.getIdentity().gmpAppId()) && initParams != null) {
                Bundle bundle = initParams.D;
                if (bundle != null && ConsentState.canOverride(30, dmaSource)) {
                    DmaConsent fromBundle = DmaConsent.fromBundle(30, bundle);
                    for (Object value : fromBundle.values.values()) {
                        if ((ConsentValue) value != uninitialized) {
                            Session.ensureServiceReady(service);
                            service.applyDmaConsent(fromBundle, true);
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(session.getIdentity().gmpAppId()) && initParams != null) {
                Bundle bundle = initParams.D;
                // allow_personalized_ads is written from the bundle only when no personalization
                // value is already stored, timestamped with the current wall clock.
                if (bundle != null && persisted.adPersonalization.get() == null) {
                    Boolean allowAds = DmaConsent.readAdPersonalization(bundle);
                    if (allowAds != null) {
                        Session.ensureServiceReady(service);
                        String value = allowAds.toString();
                        // getClass() acts as a null check on the clock before the time is read
                        // directly from System.currentTimeMillis.
                        serviceHost.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        service.setUserProperty(initParams.B, "allow_personalized_ads", value, false, currentTimeMillis);
                    }
                }
            }
        }

        Boolean tcfEnabled = sessionSettings.metadataFlag("google_analytics_tcf_data_enabled");
        // TCF handling is on by default: it is skipped only when the metadata flag is present and
        // false.
        if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
            Session.ensureReady(logger);
            logger.debug.log("TCF client enabled.");
            Session.ensureServiceReady(service);
            service.checkOnWorkerThread();
            service.log().debug.log("Register tcfPrefChangeListener.");
            // The callback and listener are created once per service and reused; registering the
            // same listener again on later runs leaves one registration in place.
            if (service.tcfListener == null) {
                service.tcfCallback = new TcfCallback(service, serviceHost, 1);
                TcfListener listener = new TcfListener();
                listener.service = service;
                service.tcfListener = listener;
            }
            service.prefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(service.tcfListener);
            Session.ensureServiceReady(service);
            service.applyTcfData();
        }

        LongPreference firstOpenTime = persisted.firstOpenTime;
        // First open is stored only while it is still 0, so later starts keep the original time
        // unless an app id change resets it.
        if (firstOpenTime.get() == 0L) {
            Session.ensureReady(logger);
            Long openTime = startTime;
            logger.verbose.logWithArg(openTime, "Persisting first open");
            firstOpenTime.set(startTime);
        }
        Session.ensureServiceReady(service);
        FeatureGate featureGate = service.featureGate;
        // Pending features are cleared only when the gate is both ready and active.
        if (featureGate.isReady() && featureGate.isActive()) {
            PersistedConfig gateConfig = ((Session) featureGate.host).persistedConfig;
            Session.ensureStoreReady(gateConfig);
            gateConfig.pendingFeatures.set(null);
        }

        // When uploading is not possible, the branch only logs diagnostics, and only if
        // measurement is enabled; no ids or preferences are written on this path.
        if (!session.isUploadPossible()) {
            if (session.isMeasurementEnabled()) {
                Session.ensureStoreReady(utils);
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    Session.ensureReady(logger);
                    logger.error.log("App is missing INTERNET permission");
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    Session.ensureReady(logger);
                    logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context sessionContext = session.context;
                // Receiver and service registration are checked only for non-instant apps on the
                // client side, since instant apps and service-side setups skip those components.
                if (!PackageChecks.from(sessionContext).isCallerInstantApp() && !sessionSettings.isServiceSide()) {
                    if (!Utils.isReceiverEnabled(sessionContext)) {
                        Session.ensureReady(logger);
                        logger.error.log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!Utils.isServiceEnabled(sessionContext)) {
                        Session.ensureReady(logger);
                        logger.error.log("AppMeasurementService not registered/enabled");
                    }
                }
                Session.ensureReady(logger);
                logger.error.log("Uploading is not possible. App measurement disabled");
            }
        } else {
            boolean noGmpAppId = TextUtils.isEmpty(session.getIdentity().gmpAppId());
            StringPreference appInstanceId = persisted.appInstanceId;
            boolean hasAppId = true;
            // An app counts as identified when it has a GMP app id or, failing that, a non-empty
            // admob app id.
            if (noGmpAppId) {
                AppIdentity current = session.getIdentity();
                current.checkInitialized();
                hasAppId = !TextUtils.isEmpty(current.admobAppId);
            }
            if (hasAppId) {
                session.getPersistedConfig();
                String gmpAppId = session.getIdentity().gmpAppId();
                persisted.checkOnWorkerThread();
                String storedGmpAppId = persisted.getPreferences().getString("gmp_app_id", null);
                AppIdentity current = session.getIdentity();
                current.checkInitialized();
                String admobAppId = current.admobAppId;
                persisted.checkOnWorkerThread();
                // On an id change every preference is cleared except measurement_enabled, which is
                // read first and written back. For example, a stored false survives the clear
                // while first open time and the instance id are reset.
                if (Utils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, persisted.getPreferences().getString("admob_app_id", null))) {
                    Session.ensureReady(logger);
                    logger.info.log("Rechecking which service to use due to a GMP App Id change");
                    persisted.checkOnWorkerThread();
                    persisted.checkOnWorkerThread();
                    Boolean measurementEnabled;
                    if (persisted.getPreferences().contains("measurement_enabled")) {
                        measurementEnabled = persisted.getPreferences().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabled = null;
                    }
                    SharedPreferences.Editor edit4 = persisted.getPreferences().edit();
                    edit4.clear();
                    edit4.apply();
                    if (measurementEnabled != null) {
                        persisted.checkOnWorkerThread();
                        SharedPreferences.Editor edit5 = persisted.getPreferences().edit();
                        edit5.putBoolean("measurement_enabled", measurementEnabled);
                        edit5.apply();
                    }
                    // Stored data and the service client's stored data are reset and the client
                    // reconnects, so nothing from the old app id carries over.
                    session.getDataStore().resetData();
                    session.serviceClient.resetStoredData();
                    session.serviceClient.reconnect();
                    firstOpenTime.set(startTime);
                    appInstanceId.set(null);
                }
                // Both current ids are written on every identified start, changed or not, so the
                // next start compares against this run's values.
                String newGmpAppId = session.getIdentity().gmpAppId();
                persisted.checkOnWorkerThread();
                SharedPreferences.Editor edit6 = persisted.getPreferences().edit();
                edit6.putString("gmp_app_id", newGmpAppId);
                edit6.apply();
                AppIdentity updated = session.getIdentity();
                updated.checkInitialized();
                String newAdmobAppId = updated.admobAppId;
                persisted.checkOnWorkerThread();
                SharedPreferences.Editor edit7 = persisted.getPreferences().edit();
                edit7.putString("admob_app_id", newAdmobAppId);
                edit7.apply();
            }
            // Without analytics storage consent the instance id is cleared before it is handed to
            // the service.
            if (!persisted.consentState().isGranted(analyticsType)) {
                appInstanceId.set(null);
            }
            Session.ensureServiceReady(service);
            service.setAppInstanceId(appInstanceId.get());
            Session.ensureStoreReady(utils);
            boolean hasRemoteConfig = false;
            try {
                ((Session) utils.host).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                hasRemoteConfig = true;
            } catch (ClassNotFoundException unused3) {
                // Remote Config is not part of the app
            }
            // Stored feature rollouts are dropped with a warning when the Remote Config class
            // cannot be loaded from the app's class loader.
            if (!hasRemoteConfig) {
                StringPreference featureRollouts = persisted.featureRollouts;
                if (!TextUtils.isEmpty(featureRollouts.get())) {
                    Session.ensureReady(logger);
                    logger.warning.log("Remote config removed with active feature rollouts");
                    featureRollouts.set(null);
                }
            }
            boolean canContinue = true;
            if (TextUtils.isEmpty(session.getIdentity().gmpAppId())) {
                AppIdentity current = session.getIdentity();
                current.checkInitialized();
                canContinue = !TextUtils.isEmpty(current.admobAppId);
            }
            if (canContinue) {
                boolean measurementEnabled = session.isMeasurementEnabled();
                SharedPreferences sharedPreferences = persisted.preferences;
                // deferred_analytics_collection is written only when it was never stored (or the
                // preferences are missing) and collection is not deactivated in metadata; it
                // stores the opposite of measurement enabled.
                if (sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) {
                    Boolean deactivated = sessionSettings.metadataFlag("firebase_analytics_collection_deactivated");
                    if (!(deactivated != null && deactivated.booleanValue())) {
                        persisted.setDeferredCollection(!measurementEnabled);
                    }
                }
                if (measurementEnabled) {
                    Session.ensureServiceReady(service);
                    service.onCollectionEnabled();
                }
                ActivityTracker activityTracker = session.activityTracker;
                Session.ensureServiceReady(activityTracker);
                activityTracker.sessionTimer.start();
                // After the session timer starts, the instance id fetch and a ServiceCallTask of
                // kind 25 carrying the app info and stored default parameters are queued on the
                // service client.
                session.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                ServiceClient client = session.getServiceClient();
                Bundle defaults = persisted.defaultParams.read();
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppInfo appInfo = client.buildAppInfo(false);
                client.runOnService(new ServiceCallTask(client, appInfo, defaults, 25));
            }
        }

        a4_2.a();
        // A TriggerTask gets its own thread, so trigger fetching runs off the worker once the rest
        // of startup is done.
        if (sessionSettings.isEnabled(null, FeatureFlags.triggerUris)) {
            Session.ensureStoreReady(utils);
            utils.checkOnWorkerThread();
            if (utils.triggerSupportLevel() == 1L) {
                Session.ensureServiceReady(service);
                TriggerTask triggerTask = new TriggerTask(0);
                triggerTask.service = service;
                new Thread(triggerTask).start();
            }
        }
        // initCompleted is set last, so it becomes true only after every step above has run
        // without throwing.
        persisted.initCompleted.set(true);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The holder's value may be null, in which case the retrieved Typeface is dropped
                // silently.
                FontCallback onFontRetrievalListener = (FontCallback) ((TypedHolder) this.payload).value;
                if (onFontRetrievalListener != null) {
                    onFontRetrievalListener.onFontRetrieved((Typeface) this.target);
                }
                return;
            }
            case 1: {
                ((DocumentViewHolder) this.payload).accept(this.target);
                return;
            }
            case 2: {
                A_2 batch = (A_2) this.target;
                // Does nothing once CrashShield has flagged this object; any throwable from the
                // loops goes to handleThrowable instead of leaving run().
                if (!CrashShield.isObjectCrashing(this)) {
                    try {
                        // Each pair's first element is called with its second element, and only
                        // after all pairs does the target's own list get walked.
                        for (Pair pair : (ArrayList<Pair>) this.payload) {
                            v_2 callback = (v_2) pair.first;
                            Object obj = pair.second;
                            Preconditions.checkNotNullValue(obj, "pair.second");
                            callback.a((B_2) obj);
                        }
                        for (com.facebook.d_2 callback : (ArrayList<com.facebook.d_2>) batch.A) {
                            callback.a(batch);
                        }
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(this, th);
                    }
                }
                return;
            }
            case 3: {
                // Payload carries the freshly produced pages, and target is the preview activity
                // whose session state is updated.
                PreviewState nv = ((IDCardPreviewCollageActivity) this.target).documentSession;
                int md = nv.mode;
                Handler h = nv.handler;
                List pages = (ArrayList) this.payload;
                if (md == 1) {
                    DocumentPage combined = (DocumentPage) pages.get(0);
                    DocumentPage stacked = (DocumentPage) pages.get(1);
                    // Mode 1 expects two pages, combined at index 0 and stacked at index 1, and
                    // rebuilds only when either pendingId differs from the current page.
                    if (combined.pendingId != nv.combinedPage.pendingId || stacked.pendingId != nv.firstPage.pendingId) {
                        nv.combinedPage = combined;
                        nv.firstPage = stacked;
                        // The composed page's image is read back from local storage and posted to
                        // the session handler as a CollageImageTask with 0; mode 2 below posts 1.
                        nv.secondPage = ImageComposer.combinePages(combined, stacked);
                        Bitmap bitmap = LocalStorageManager.get().readImage(nv.secondPage.imagePath);
                        if (nv.bitmap != null) {
                            bitmap = ImageProcessor.instance.addWatermark("", bitmap);
                            nv.bitmap = bitmap;
                        }
                        h.post(new CollageImageTask(nv, bitmap, 0));
                    }
                }

                if (nv.mode == 2) {
                    DocumentPage combined = (DocumentPage) pages.get(0);
                    // Mode 2 uses a single page and pads it instead of combining two.
                    if (combined.pendingId != nv.combinedPage.pendingId) {
                        nv.combinedPage = combined;
                        nv.secondPage = ImageComposer.padPage(combined);
                        Bitmap bitmap = LocalStorageManager.get().readImage(nv.secondPage.imagePath);
                        if (nv.bitmap != null) {
                            bitmap = ImageProcessor.instance.addWatermark("", bitmap);
                            nv.bitmap = bitmap;
                        }
                        h.post(new CollageImageTask(nv, bitmap, 1));
                    }
                }
                return;
            }
            case 4: {
                ViewDocumentsActivity viewDocumentsActivity = ((DocumentImageTarget) this.target).activity;
                Bitmap bitmap2 = (Bitmap) this.payload;
                // Sizes are read here and the resize is posted to the preview container, so it
                // runs on that view's message queue rather than inside this call.
                int width = bitmap2.getWidth();
                int height = bitmap2.getHeight();
                viewDocumentsActivity.editorBinding.previewContainer.post(new PreviewResizeRunnable(viewDocumentsActivity, width, height));
                return;
            }
            case 5: {
                ((SinglePageRegionAdjustmentActivity) this.target).cropView.setImageBitmap((Bitmap) this.payload);
                return;
            }
            case 6: {
                SinglePageRegionAdjustmentActivity singlePageRegionAdjustment = (SinglePageRegionAdjustmentActivity) this.target;
                // The adjusted page and the PDF-to-image flag go to the filter screen, and the
                // activity finishes after starting it so going back skips the crop screen.
                Intent intent = new Intent(singlePageRegionAdjustment, FilterImagesActivity.class);
                intent.putExtra("PICTURE_TAKEN_KEY", (DocumentPage) this.payload);
                intent.putExtra("isPDFtoImg", singlePageRegionAdjustment.pdfToImageMode);

                // "Document" is passed on only when the incoming intent says so; every other scan
                // type becomes "Other_Single_Image".
                if(singlePageRegionAdjustment.getIntent().getStringExtra("scan_type").equals("Document")){
                    intent.putExtra("scan_type", "Document");
                }else{
                    intent.putExtra("scan_type", "Other_Single_Image");
                }

                singlePageRegionAdjustment.startActivity(intent);
                singlePageRegionAdjustment.finish();
                return;
            }
            case 7: {
                ((InputExtensions) this.target).focusEditText((CustomEditText) this.payload);
                return;
            }
            case 8: {
                // Focus is requested before the keyboard is shown, and the cursor is then moved to
                // the end of the existing text.
                CustomEditText customEditText = (CustomEditText) this.payload;
                customEditText.requestFocus();
                InputMethodManager inputMethodmanage = (InputMethodManager) ((EditorFocusHelper) this.target).fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodmanage.showSoftInput(customEditText, 1);
                customEditText.setSelection(customEditText.getText().length());
                return;
            }
            case 9: {
                WorkLogger logger = WorkLogger.get();
                String tag = WorkScheduler.TAG;
                // The scheduler takes an array, so the single work item is wrapped in a
                // one-element array after its id is logged.
                WorkItem[] workItems = new WorkItem[1];
                WorkItem workItem = (WorkItem) this.payload;
                String id = workItem.id;
                workItems[0] = workItem;
                logger.debug(tag, StringUtils.concat("Scheduling work ", id));
                ((WorkScheduler) this.target).workManager.schedule(workItems);
                return;
            }
            case 10: {
                MultiPurposeHelper multiPurposeHelper = (MultiPurposeHelper) this.payload;
                Context context = (Context) multiPurposeHelper.payload;
                String string = MultiPurposeHelper.Companion.getAppSetIdPreferences(context).getString("app_set_id", null);
                // A missing last-used time reads as -1 and keeps the expiry at -1, so any stored
                // id with no last-used time is regenerated. Otherwise the expiry is lastUsed +
                // 33696000000; for example, 1000 gives 33696001000.
                long lastUsedTime = MultiPurposeHelper.Companion.getAppSetIdPreferences((Context) multiPurposeHelper.payload).getLong("app_set_id_last_used_time", -1L);
                long expiryTime = lastUsedTime != -1L ? 33696000000L + lastUsedTime : -1L;
                Promise promise = (Promise) this.target;
                // A stored id that has not expired is reused and its last-used time refreshed; a
                // failure there fails the promise and returns without completing it.
                if (string != null && System.currentTimeMillis() <= expiryTime) {
                    try {
                        MultiPurposeHelper.Companion.storeAppSetIdLastUsedTime(context);
                    } catch (AppSetIdException e) {
                        promise.fail(e);
                        return;
                    }
                } else {
                    // A new UUID is written with commit(), so the boolean reports whether the
                    // write succeeded; on failure the promise fails before any result is sent.
                    string = UUID.randomUUID().toString();
                    try {
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", string).commit()) {
                            String valueOf = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf.length() != 0 ? "Failed to store app set ID generated for App ".concat(valueOf)
                                    : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // Last-used time is stored before the creation time, and either write
                        // failing stops the flow through the catch below.
                        MultiPurposeHelper.Companion.storeAppSetIdLastUsedTime(context);
                        SharedPreferences storage = context.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!storage.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String valueOf2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", valueOf2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(valueOf2)
                                    : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException e) {
                        promise.fail(e);
                        return;
                    }
                }
                // Reached only when no failure returned early; the id is delivered together with
                // the value 1.
                promise.complete(new AppSetInfo(string, 1));
                return;
            }
            case 11: {
                for (ConstraintController controller : (ArrayList<ConstraintController>) this.payload) {
                    // Each controller is given the tracker's current state as its cached value
                    // before its callback is updated with that same state.
                    Object state = controller.currentValue = ((ConstraintTracker) this.target).currentState;
                    controller.updateCallback(controller.callback, state);
                }
                return;
            }
            case 12: {
                ((CallbackWrapper) this.target).callback.onResult((Bundle) this.payload);
                return;
            }
            case 13: {
                CompletionSignal completion = (CompletionSignal) this.payload;
                try {
                    ((Runnable) this.target).run();
                } finally {
                    // Signaling in finally releases whoever waits on the completion even when the
                    // target throws.
                    completion.signal();
                }
                return;
            }
            case 14: {
                // The constraint flag and the future are touched under the worker's lock, so the
                // check and the set happen as one step.
                synchronized (((ConstraintTrackingWorker) this.target).mLock) {
                    if (((ConstraintTrackingWorker) this.target).mAreConstraintsUnmet) {
                        // Unmet constraints resolve the future with a RetryResult; otherwise the
                        // future follows the pending future passed in payload.
                        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                        RetryResult retryResult = new RetryResult();
                        constraintTrackingWorker.mFuture.set(retryResult);
                    } else {
                        ((ConstraintTrackingWorker) this.target).mFuture.setFuture((PendingFuture) this.payload);
                    }
                }
                return;
            }
            case 15: {
                ((DrawableTarget) this.target).setDrawable((Drawable) this.payload);
                return;
            }
            case 16: {
                // Runs up to 16 queued tasks, then hands this worker back to the dispatcher
                int count = 0;
                LimitedDispatcher limitedDispatcher;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // A task failure is handed to the exception handler with an empty context,
                        // so the loop goes on to the next queued task.
                        ExceptionHandling.handleException(EmptyContext.INSTANCE, th);
                    }
                    limitedDispatcher = (LimitedDispatcher) this.target;
                    // A null next task ends the loop and returns without re-dispatching.
                    Runnable next = limitedDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    // This instance is reused for the next task, so no new runnable is allocated
                    // per task.
                    this.payload = next;
                } while (++count < 16);
                CoroutineDispatcher dispatcher = limitedDispatcher.dispatcher;
                // getClass() throws if the dispatcher is null before dispatch is called.
                dispatcher.getClass();
                dispatcher.dispatch(limitedDispatcher, this);
                return;
            }
            case 17: {
                AdRequestData requestData = (AdRequestData) this.target;
                AdLoader adLoader = (AdLoader) this.payload;
                adLoader.getClass();
                try {
                    // Builds the request parcel from the loader's context and the request data in
                    // target; a RemoteException from the delegate is logged, not thrown.
                    adLoader.delegate.load(RequestParcels.create(adLoader.context, requestData));
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
                return;
            }
            case 18: {
                AdViewBase adView = (AdViewBase) this.payload;
                Request request = (Request) this.target;
                try {
                    // An IllegalStateException from the client is reported with the
                    // BaseAdView.loadAd label instead of propagating.
                    adView.client.loadAd(request.requestData);
                } catch (IllegalStateException e) {
                    Vb.a(adView.getContext()).b("BaseAdView.loadAd", e);
                }
                return;
            }
            case 19: {
                ((ScheduledComponent) this.payload).prepare();
                // On the main thread this same runnable is posted to the component's handler, so
                // prepare() runs again when it is picked up there.
                if (ThreadChecks.isMainThread()) {
                    ((ScheduledComponent) this.payload).handler().post(this);
                } else {
                    // A nonzero scheduledAt marks a pending run; it is cleared before execute so
                    // one scheduling executes at most once.
                    boolean wasScheduled = ((DelayedTask) this.target).scheduledAt != 0L;
                    ((DelayedTask) this.target).scheduledAt = 0L;
                    if (wasScheduled) {
                        ((DelayedTask) this.target).execute();
                    }
                }
                return;
            }
            case 20: {
                com.facebook.internal.b_2 referrerRequest = (com.facebook.internal.b_2) this.target;
                AppGlobals appGlobals = (AppGlobals) referrerRequest.z;
                Session session = (Session) appGlobals.host;
                WorkerThread workerThread = session.worker;
                Session.ensureReady(workerThread);
                workerThread.checkOnWorkerThread();
                I_2 referrerService = (I_2) this.payload;
                Logger logger = session.logger;
                Bundle bundle = new Bundle();
                // The request bundle carries only this app's package name.
                bundle.putString("package_name", (String) referrerRequest.y);
                try {
                    C5_2 binder = (K_2) referrerService;
                    Parcel request = binder.g1();
                    F_2.c(request, bundle);
                    Parcel reply = binder.H1(request, 1);
                    Bundle bundle2 = (Bundle) F_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (bundle2 == null) {
                        Session.ensureReady(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e2) {
                    Session.ensureReady(logger);
                    String message = e2.getMessage();
                    logger.error.logWithArg(message, "Exception occurred while retrieving the Install Referrer");
                }
                WorkerThread workerThread2 = ((Session) appGlobals.host).worker;
                Session.ensureReady(workerThread2);
                workerThread2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 21: {
                // Target must be the Session and payload the InitConfig.
                initializeSession();
                return;
            }
            case 22: {
                ControllerBinder controllerBinder = (ControllerBinder) this.target;
                controllerBinder.controller.checkOnWorkerThread();
                ConditionalProperty property = (ConditionalProperty) this.payload;
                Object value = property.userProperty.value();
                Controller controller = controllerBinder.controller;
                // A null property value means removal, anything else means set. Both paths need a
                // non-null app id and do nothing when no AppInfo exists for it.
                if (value == null) {
                    controller.getClass();
                    String appId = property.appId;
                    BaseActivity.checkNotNull(appId);
                    AppInfo appInfo = controller.findAppInfo(appId);
                    if (appInfo != null) {
                        controller.removeProperty(property, appInfo);
                    }
                } else {
                    controller.getClass();
                    String appId = property.appId;
                    BaseActivity.checkNotNull(appId);
                    AppInfo appInfo = controller.findAppInfo(appId);
                    if (appInfo != null) {
                        controller.setProperty(property, appInfo);
                    }
                }
                return;
            }
            case 23: {
                AnalyticsService service = (AnalyticsService) this.payload;
                service.checkOnWorkerThread();
                // Trigger URIs are handled only on API 30 and above; on older versions nothing is
                // queued or flushed.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = service.prefs().getTriggerTimestamps();
                    for (TriggerUri triggerUri : (List<TriggerUri>) this.target) {
                        // A trigger is skipped when its source already has a stored timestamp at
                        // or after its own. For example, stored 500 skips a trigger at 500 but
                        // queues one at 501.
                        if (timestamps.contains(triggerUri.source) && (Long) timestamps.get(triggerUri.source) >= triggerUri.timestamp) {
                            continue;
                        }
                        service.pendingTriggers().add(triggerUri);
                    }
                    // Flush runs after the loop even when nothing new was queued.
                    service.flushTriggers();
                }
                return;
            }
            case 24: {
                Session session = (Session) ((AnalyticsService) this.payload).host;
                AppIdentity identity = session.getIdentity();
                String previousId = identity.trackedId;
                String newId = (String) this.target;
                // A reset happens only when an earlier id existed and differs; a first assignment
                // from null never resets the identity.
                boolean changed = previousId != null && !previousId.equals(newId);
                identity.trackedId = newId;
                if (changed) {
                    session.getIdentity().resetIdentity();
                }
                return;
            }
            case 25: {
                AnalyticsService service = (AnalyticsService) this.target;
                ScopedComponent tracker = service.sessionTracker();
                Long sessionId;
                // A session id is returned only with analytics storage consent, an unexpired
                // session and a nonzero stored id; every other case sends null.
                if (!tracker.prefs().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    tracker.log().alert.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    PersistedConfig config = tracker.prefs();
                    ((Session) tracker.host).clock.getClass();
                    if (!config.isSessionExpired(System.currentTimeMillis()) && tracker.prefs().sessionId.get() != 0L) {
                        sessionId = tracker.prefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                Session session = (Session) service.host;
                U_2 receiver = (U_2) this.payload;
                if (sessionId != null) {
                    Utils utils = session.utils;
                    Session.ensureStoreReady(utils);
                    // Utils delivers the id to the receiver; the null path calls the receiver
                    // directly and logs a RemoteException.
                    utils.sendSessionId(receiver, sessionId);
                } else {
                    try {
                        receiver.Z(null);
                    } catch (RemoteException e2) {
                        Logger logger = session.logger;
                        Session.ensureReady(logger);
                        logger.error.logWithArg(e2, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 26: {
                ((AnalyticsService) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            }
            case 27: {
                ScopedComponent component = (AnalyticsService) this.target;
                PersistedConfig config = component.prefs();
                config.checkOnWorkerThread();
                config.checkOnWorkerThread();
                DmaConsent stored = DmaConsent.parse(config.getPreferences().getString("dma_consent_settings", null));
                DmaConsent proposed = (DmaConsent) this.payload;
                int storedSource = stored.source;
                int proposedSource = proposed.source;
                // The proposed DMA consent is stored only if its source may override the stored
                // one; otherwise the proposal is dropped and its source logged.
                if (ConsentState.canOverride(proposedSource, storedSource)) {
                    SharedPreferences.Editor edit = config.getPreferences().edit();
                    edit.putString("dma_consent_settings", proposed.serialized);
                    edit.apply();
                    component.log().verbose.logWithArg(proposed, "Setting DMA consent(FE)");
                    Session session = (Session) component.host;
                    ServiceClient client = ServiceClients.of(session);
                    // A local client, or a remote one at client version 241200 or above, gets a
                    // ConsentSyncTask; older remote services are sent the consent settings
                    // directly with false.
                    if (!client.usesRemoteService() || client.utils().clientVersion() >= 241200) {
                        ServiceClient client2 = ServiceClients.of(session);
                        ConsentSyncTask syncTask = new ConsentSyncTask(1);
                        syncTask.client = client2;
                        client2.runOnService(syncTask);
                    } else {
                        session.getServiceClient().sendConsentSettings(false);
                    }
                } else {
                    Logger logger = component.log();
                    Integer source = proposedSource;
                    logger.info.logWithArg(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 28: {
                AnalyticsService service = ((AppMeasurementDynamiteService) this.target).x.service;
                Session.ensureServiceReady(service);
                ChooserController interceptor = (ChooserController) this.payload;
                service.checkOnWorkerThread();
                service.checkInitialized();
                ChooserController current = service.interceptor;
                // Passing the same interceptor again is allowed; a different one is passed to
                // checkState with the condition that none is set yet.
                if (interceptor != current) {
                    BaseActivity.checkState("EventInterceptor already set.", current == null);
                }
                service.interceptor = interceptor;
                return;
            }
            default: {
                ServiceClient client = (ServiceClient) this.target;
                MeasurementServiceBinder binder = client.service;
                // With no bound service the screen is only logged as failed and not queued for
                // later.
                if (binder == null) {
                    client.log().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.payload;
                        // A null screen is sent as id 0 with null name and class, and the package
                        // name is sent either way.
                        if (screen == null) {
                            binder.setCurrentScreen(0L, null, null, ((Session) client.host).context.getPackageName());
                        } else {
                            binder.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((Session) client.host).context.getPackageName());
                        }
                        // Runs only after the binder call returns normally.
                        client.onRequestSent();
                    } catch (RemoteException e2) {
                        client.log().error.logWithArg(e2, "Failed to send current screen to the service");
                    }
                }
                return;
            }
        }
    }

    /**
     * Arguments come in payload, kind, target order; the four-argument overload below takes target
     * first.
     */
    public DispatchRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same fields as above in target, payload, kind order; the boolean is not stored.
     */
    public DispatchRunnable(Object target, Object payload, int kind, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind to 20, so run() takes the install-referrer branch with target and referrerService
     * as its operands.
     */
    public DispatchRunnable(com.facebook.internal.b_2 target, I_2 referrerService,
            com.facebook.internal.b_2 owner) {
        this.kind = 20;
        this.payload = referrerService;
        this.target = target;
    }
}
