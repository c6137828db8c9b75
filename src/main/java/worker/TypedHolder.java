/*
 * Wraps one untyped value with an integer type tag and implements many unrelated callback and
 * builder interfaces by casting that value to the kind each method expects. A constructor decides
 * what is stored: some set a fixed tag and build the value themselves, others take both from the
 * caller. Any method works only on a holder whose value is of the matching kind; otherwise the
 * cast throws ClassCastException. Only create reads the tag; the other methods go by value alone.
 * A lazily created shared instance and two static helpers, for colour formatting and ad info
 * loading, sit beside these.
 */
package worker;

import app.background2.SettingsBundle;

import tasks.Promise;
import tasks.ResultCallback;
import com.google.android.gms.tasks.Task;

import transport.Encoder;
import transport.Parameters;

import loader.Fetcher;
import loader.Loader;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ResourceLoader;

import adservice.Service2;

import remote.Listener;

import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.View;

import parcels.ParcelableHolder;
import parcels.RemoteClient;

import com.facebook.I_2;
import com.facebook.r_2;
import com.google.android.gms.internal.ads.C5_2;
import com.google.android.gms.internal.ads.E7_2;
import com.google.android.gms.internal.ads.PE;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.ow;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.measurement.J1_2;

import prefs.AppGlobals;

import app.insets.Compat;
import app.insets.InsetsListener;
import app.insets.Runner;
import compat.WindowInsetsInfo;

import app.base.BaseActivity;

import drawer.DrawerState;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import observe.Observer;

import hosting.HostActivity;
import host.Presenter;

import app.ads.AdController;
import app.ads.InterstitialListener;

import adrequest.Request;

import tracking.Controller;
import measurement.Logger2;
import tracking.Owner;
import tracking.Session;

import provide.Adapter;

import camera.CameraCallback;

import banner.BannerAd;

import assets.AssetFetchTask;
import assets.FetchTask;

import crash.Settings2;
import crash.TaskRunner;

import settings.Settings;

import taskutil.TaskUtils;

import json.JsonWriter;
import json.WriterConfig;

import imageload.ImageContext;

import contentinfo.BuilderWrapper;

import cropper.CropOptions;

import adinfo.AdInfoCallback;

import adclient.FlagStore;

import executors.BackgroundExecutors;

import events.Event;

import runnables.TypedRunnable;

import checks.Checks;

import codec.Parcel2;

import service.ParcelWrapper;
import service.Stub;

import app.push.MultiPurposeHelper;

import core.Dependency;

import analytics.Analytics;

public final class TypedHolder implements ResultCallback, Adapter, Loader, Fetcher,
  ow, Runner, Listener, InsetsListener, CameraCallback,
  Observer, InterstitialListener, Owner {

  /**
   * Not final, because initialize assigns it after construction.
   */
  public Object value;
  public final int type;

  public TypedHolder(Object value, int type) {
    this.type = type;
    this.value = value;
  }

  /**
   * The unused boolean only tells this overload apart from the one-argument constructor; value
   * stays null.
   */
  public TypedHolder(int type, boolean ignored) {
    this.type = type;
  }

  /**
   * Tag 4 gets an empty ArrayDeque; every other tag gets an AppGlobals built with 1.
   */
  public TypedHolder(int type) {
    this.type = type;

    switch (type) {
      case 4:
        value = new ArrayDeque<>();
        break;
      default:
        value = new AppGlobals(1);
        break;
    }
  }

  public TypedHolder(Context context) {
    this.type = 15;
    value = new com.facebook.appevents.m_2(context, null);
  }

  public TypedHolder(HostActivity activity, String appId) {
    this.type = 15;
    value = new com.facebook.appevents.m_2(activity, appId);
  }

  /**
   * The string is ignored; the settings object becomes the value under tag 2.
   */
  public TypedHolder(Settings2 settings, String ignored) {
    this.type = 2;
    value = settings;
  }

  // Default crop options; the uri itself is not kept.
  public TypedHolder(Uri uri) {
    this.type = 24;
    CropOptions options = new CropOptions();
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    options.cropShape = 1;
    // Unit 1 is density-independent pixels, so 3 scales by display density: on a density of 2.0 it
    // becomes 6 px.
    options.snapRadius = TypedValue.applyDimension(1, 3.0F, displayMetrics);
    options.touchRadius = TypedValue.applyDimension(1, 24.0F, displayMetrics);
    options.guidelines = 2;
    options.scaleType = 1;
    options.showCropOverlay = true;
    options.showProgressBar = true;
    options.autoZoomEnabled = true;
    options.multiTouchEnabled = false;
    options.maxZoom = 4;
    options.initialCropWindowPaddingRatio = 0.1F;
    options.fixAspectRatio = false;
    options.aspectRatioX = 1;
    options.aspectRatioY = 1;
    options.borderLineThickness = TypedValue.applyDimension(1, 3.0F, displayMetrics);
    // Alpha 170 of 255 gives a semi-transparent white; the background below uses alpha 119 over
    // black.
    options.borderLineColor = Color.argb(170, 255, 255, 255);
    options.borderCornerThickness = TypedValue.applyDimension(1, 2.0F, displayMetrics);
    options.borderCornerOffset = TypedValue.applyDimension(1, 5.0F, displayMetrics);
    options.borderCornerLength = TypedValue.applyDimension(1, 14.0F, displayMetrics);
    // -1 is all bits set, that is opaque white.
    options.borderCornerColor = -1;
    options.guidelinesThickness = TypedValue.applyDimension(1, 1.0F, displayMetrics);
    options.guidelinesColor = Color.argb(170, 255, 255, 255);
    options.backgroundColor = Color.argb(119, 0, 0, 0);
    // The cast truncates: 42 dp at density 2.625 is 110.25 px, stored as 110.
    options.minCropWindowWidth = (int) TypedValue.applyDimension(1, 42.0F, displayMetrics);
    options.minCropWindowHeight = (int) TypedValue.applyDimension(1, 42.0F, displayMetrics);
    options.minCropResultWidth = 40;
    options.minCropResultHeight = 40;
    options.maxCropResultWidth = 99999;
    options.maxCropResultHeight = 99999;
    options.activityTitle = "";
    options.activityMenuIconColor = 0;
    options.outputUri = Uri.EMPTY;
    options.outputCompressFormat = Bitmap.CompressFormat.JPEG;
    options.outputCompressQuality = 90;
    options.outputRequestWidth = 0;
    options.outputRequestHeight = 0;
    options.outputRequestSizeOptions = 1;
    options.noOutputImage = false;
    options.initialCropWindowRectangle = null;
    options.initialRotation = -1;
    options.allowRotation = true;
    options.allowFlipping = true;
    options.allowCounterRotation = false;
    options.rotationDegrees = 90;
    options.flipHorizontally = false;
    options.flipVertically = false;
    options.cropMenuCropButtonTitle = null;
    options.cropMenuCropButtonIcon = 0;
    value = options;
  }

  /**
   * Tag 16 stores whatever PE.m builds from the clip and flags.
   */
  public TypedHolder(ClipData data, int flags) {
    this.type = 16;
    value = PE.m(data, flags);
  }

  public static volatile TypedHolder instance;

  /**
   * Double-checked locking: the volatile field lets readers skip the lock once set, and the second
   * null check inside the lock keeps two threads from both creating an instance. The instance has
   * tag 0 and a null value.
   */
  public static TypedHolder getInstance() {
    if (null == instance) {
      synchronized (TypedHolder.class) {
        if (instance == null) {
          instance = new TypedHolder(0, false);
        }
      }
    }
    return instance;
  }

  public static String argbToHex(final int argb) {
    int alpha = Color.alpha(argb);
    int red = Color.red(argb);
    int green = Color.green(argb);
    int blue = Color.blue(argb);

    // Each channel becomes two uppercase hex digits, alpha first; Color.argb(170, 255, 255, 255)
    // gives "0xAAFFFFFF".
    return String.format(Locale.getDefault (), "0x%02X%02X%02X%02X", alpha, red, green, blue);
  }

  public static void loadAdInfo(Context context, Request request, AdInfoCallback callback) {
    E7_2.a(context);
    // When the flag is on, the work is handed to the background executor.
    if ((Boolean) d8.h.p()) {
      // Both flags must be true to go to the background pool; the runnable gets the same context,
      // request and callback with code 7.
      z7_2 flag = E7_2.La;
      if ((Boolean) FlagStore.current.reader.read(flag)) {
        BackgroundExecutors.pool.execute(new TypedRunnable(context, request, callback, 7, false));
        return;
      }
    }
    // With either flag off, the request runs on the calling thread using the request's data.
    new Qb(context, 0, request.data).q(callback);
  }

  @Override
  public BannerAd a() {
    // Requires a Service2 value; the request uses its own config, ad kind "BANNER" and a fresh
    // empty Bundle.
    Service2 service2 = (Service2) value;
    return (BannerAd) service2.newRequest(service2.config, null, "BANNER", null, null, 0, null, new Bundle(), null).holder.obtain();
  }

  @Override
  public void onEvent(String appId, String event, Bundle parameters) {
    // With no app id the event is never posted: a warning goes to the current session's logger,
    // and with no session it is dropped silently.
    if (TextUtils.isEmpty(appId)) {
      Controller controller = (Controller) value;
      Session session = controller.currentSession;
      if (session != null) {
        Logger2 logger = session.logger;
        Session.ensureReady(logger);
        logger.warnings.report(event, "AppId not known when logging event");
        return;
      }
    } else {
      Controller controller = (Controller) value;
      // A known app id posts the event to the controller's scheduler, carrying this holder so the
      // work runs later.
      controller.scheduler().post(new Event(this, appId, event, parameters));
    }
  }

  @Override
  public Compat build() {
    // The value must be a ContentInfo.Builder; the setters below change that same builder before
    // build is called.
    final ContentInfo.Builder builder = (ContentInfo.Builder) value;
    return new Compat(new BuilderWrapper(builder.build()));
  }

  @Override
  public void setExtras(Bundle extras) {
    ContentInfo.Builder builder = (ContentInfo.Builder) value;
    PE.w(builder, extras);
  }

  @Override
  public FetchTask buildFetcher(final AssetManager assets, final String folderPath) {
    return new AssetFetchTask (assets, folderPath, 1);
  }

  @Override
  public void setLinkUri(final Uri linkUri) {
    ContentInfo.Builder builder = (ContentInfo.Builder) value;
    PE.v(builder, linkUri);
  }

  @Override
  public void onInterstitialFailed() {
    // A failed interstitial still logs an impression event and then lets the screen go on, so the
    // user is not blocked.
    final AdController controller = (AdController) value;

    Analytics.logEvent(controller.activity, "ad_impression_admob_rewarded");

    final BaseActivity screen = controller.screen;
    if (screen != null) {
      screen.proceed();
    }
  }

  @Override
  public void onInterstitialLoaded() {
    final AdController controller = (AdController) value;

    // Loading only logs; the screen moves on from the failed or closed callbacks.
    Analytics.logEvent(controller.activity, "ad_loaded_admob_rewarded");
  }

  @Override
  public void setFlags(int flags) {
    ContentInfo.Builder builder = (ContentInfo.Builder) value;
    PE.u(builder, flags);
  }

  @Override
  public WindowInsetsInfo onApplyInsets(View v, WindowInsetsInfo insets) {
    DrawerState drawerState = (DrawerState) value;

    // Top inset is not copied; applyInsets runs after all three fields are set so it sees
    // consistent values.
    drawerState.bottomInset = insets.getBottom();
    drawerState.leftInset = insets.getLeft();
    drawerState.rightInset = insets.getRight();

    drawerState.applyInsets();

    // The same insets object is passed back to the caller.
    return insets;
  }

  @Override
  public Object get() {
    SettingsBundle bundle = (SettingsBundle) value;

    // Each field of the bundle is cast to the type its Parameters slot needs.
    return new Parameters(
      (Dependency) bundle.first,
      (Dependency) bundle.second,
      (Dependency) bundle.third,
      (Dependency) bundle.fourth,
      (Encoder) bundle.encoder,
      (MultiPurposeHelper) bundle.helper
    );
  }

  @Override
  public void accept(Object remoteClient, Object completion) {
    try {
      final RemoteClient client = (ParcelWrapper) remoteClient;
      final Promise promise = (Promise) completion;
      final C5_2 service = (Stub) client.getRemote();
      // The parcel is obtained before the try so the finally below can always recycle it, even
      // when transact throws.
      final Parcel data = Parcel.obtain();

      data.writeInterfaceToken(service.z);
      int parcelFlags = Parcel2.flags;
      ParcelableHolder holder = (ParcelableHolder) value;
      // A leading 0 or 1 tells the reader whether a holder follows, so a null value is sent as
      // just the marker.
      if (holder == null) {
        data.writeInt(0);
      } else {
        data.writeInt(1);
        holder.writeToParcel(data, 0);
      }
      try {
        // Transaction code 1 is sent one way with no reply parcel, so the call does not wait for
        // the remote side's result.
        service.y.transact(1, data, null, 1/*IBinder.FLAG_ONEWAY*/);
      } finally {
        data.recycle();
      }

      // The promise resolves only after transact returns; any throwable skips this and is rethrown
      // unchecked.
      promise.resolve(null);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public String toXmlString(Object object) {
    StringWriter stringWriter = new StringWriter();

    // The value must be a WriterConfig, which supplies the encoders and the null-skipping setting.
    WriterConfig writerConfig = (WriterConfig) value;

    try {
      JsonWriter jsonWriter = new JsonWriter(
        stringWriter,
        writerConfig.objectEncoders,
        writerConfig.valueEncoders,
        writerConfig.fallbackEncoder,
        writerConfig.ignoreNullValues);

      jsonWriter.add(object);
      jsonWriter.close();
      // An IOException is swallowed, so the result holds whatever was written before the failure.
      jsonWriter.output.flush();
    } catch (IOException e) {}

    return stringWriter.toString();
  }

  @Override
  public void onInterstitialClosed() {
    final BaseActivity screen = ((AdController) value).screen;
    if (screen != null) {
      // The screen is checked before proceeding; the failed path above proceeds without this
      // check.
      Checks.check(screen);
      screen.proceed();
    }
  }

  @Override
  public ModelLoader create(final LoaderRegistry registry) {
    switch (this.type) {
      // Tag 5 builds a loader over an AssetManager and passes this holder along with it.
      case 5: {
        AssetManager assets = (AssetManager) value;
        return new ResourceLoader (assets, 0, this);
      }
      default: {
        // Any other tag expects Resources and wraps the registry's Uri-to-InputStream loader.
        final ModelLoader uriLoader = registry.build(Uri.class, InputStream.class);
        Resources resources = (Resources) value;
        return new ResourceLoader(resources, uriLoader);
      }
    }
  }

  @Override
  public void handle(final J1_2 message) {
    ((CameraCallback) value).handle(message);
  }

  /**
   * Synchronized so two threads cannot both see a null value and both store their activity; only
   * the first call stores its context.
   */
  public synchronized void initialize(final BaseActivity context) {
    if (null == (BaseActivity) value) {
      Collections.synchronizedMap(new HashMap<>());
      new WeakHashMap<>();

      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);

      Executors.newCachedThreadPool(
        new NamedThreadFactory(5, "uil-pool-d-"));

      value = context;
    } else {
      // Later calls leave the stored context in place and only log the message at level 5.
      ImageContext.print(
        5, null, "Try to initialize ImageLoader which had already been initialized before. " +
          "To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
    }
  }

  @Override
  public Task then(Object result) {
    if (null != (Settings) result) {
      // With settings present, two tasks run together: logging pending work and sending reports on
      // the worker's executor, and the result completes when both finish.
      final Task[] taskArray = new Task[2];
      Settings2 s = (Settings2) value;
      taskArray[0] = TaskRunner.logPending(s.runner);
      final TaskRunner taskRunner = s.runner;
      taskArray[1] = taskRunner.reporter.send(null, taskRunner.worker.executor);

      return TaskUtils.whenAll((List) Arrays.asList(taskArray));
    } else {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
      // A null result skips sending and returns an already completed task holding null.
      return TaskUtils.completed(null);
    }
  }

  public void logEvent(String eventName, Bundle parameters) {
    // Reading the field makes sure the SDK class is initialized.
    HashSet behaviors = r_2.a;
    // Events are forwarded to the stored logger only while I_2.c() is true; otherwise they are
    // dropped.
    if (I_2.c()) {
      ((com.facebook.appevents.m_2) value).f(eventName, parameters);
    }
  }

  public void flushSession() {
    ((Presenter) value).session.flush();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
    // throwable passes through unchanged; callers write throw rethrow(...) so the compiler sees
    // the branch end.
    throw (T) thrown;
  }
}
