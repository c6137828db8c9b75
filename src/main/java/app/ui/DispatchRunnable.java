/*
 * Bundles many unrelated deferred jobs into one Runnable: a constructor stores an untyped target
 * and a mode, and run casts the target to the type that mode expects. A mode and target that don't
 * match therefore throw ClassCastException when run. The modes cover dialog dismissal, a storage
 * permission check, a constraint-tracking worker's start logic, fragment commits, measurement
 * startup and backgrounding, and trigger registration. Any mode outside 0 to 9 treats the target
 * as a ScheduledDispatch.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import workers.ConstraintTrackingWorker;

import callback.TaskCallback;

import checks.Checks;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.google.android.gms.internal.ads.l1_2;

import com.google.common.util.concurrent.ListenableFuture;

import constraints.ConstraintChecker;

import textutils.StringConcat;

import app.base.BaseFragment;
import fragments.DialogDismissListener;
import fragments.FragmentStack;

import prefs.AppGlobals;

import java.util.Collections;

import keys.DialogBinding;

import layout.LayoutUtils;

import measurement.AppConfig;
import measurement.BackgroundEvent;
import measurement.Config;
import measurement.ConfigFlag;
import measurement.Controller;
import measurement.CountStore;
import measurement.EventDatabase;
import measurement.EventJob;
import measurement.GlideTarget;
import measurement.Initializer;
import measurement.Logger2;
import measurement.MeasurementHost;
import measurement.MeasurementWrapper;
import measurement.NoOpClickListener;
import measurement.ReceiverSetup;
import measurement.RouteHelper;
import measurement.Session;
import measurement.TimestampCounter;
import measurement.UploadBatch;
import measurement.UploadHelper;
import measurement.UploadScheduler;
import measurement.UploadTask;
import measurement.WorkerSetup;
import measurement.WorkerTask;

import permissions.PermissionHelper;

import scheduling.ScheduledDispatch;

import tasks.TaskRunnable;

import app.text.StringUtils;

import utils.IoUtils;

import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;

import workimpl.WorkManagers;

// Runs one of several deferred tasks on the target, selected by mode.
public final class DispatchRunnable implements Runnable {
    public final int mode;
    /**
     * The one-argument constructor leaves this null, so it has to be assigned before run, since
     * every mode dereferences it.
     */
    public Object target;

    public DispatchRunnable(int mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        switch (this.mode) {
            case 0:
                // Nothing happens unless a dismiss is pending. A visible dialog is hidden;
                // otherwise the flag is written true again and stays set.
                if (((BaseDialogFragment) this.target).dismissPending) {
                    BaseDialogFragment baseDialogFragment = (BaseDialogFragment) this.target;
                    if (baseDialogFragment.isDialogVisible()) {
                        baseDialogFragment.hideDialog(false, false);
                        break;
                    } else {
                        baseDialogFragment.dismissPending = true;
                        break;
                    }
                }
                break;
            case 1:
                DocCreatorActivity docCreatorActivity = (DocCreatorActivity) this.target;
                // Only dialogState 1 triggers the check; any other state does nothing.
                if (docCreatorActivity.dialogState == 1) {
                    // Since API 33 image access is requested through READ_MEDIA_IMAGES; earlier
                    // releases use WRITE_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= 33) {
                        str = "android.permission.READ_MEDIA_IMAGES";
                    } else {
                        str = "android.permission.WRITE_EXTERNAL_STORAGE";
                    }
                    // 0 is PackageManager.PERMISSION_GRANTED, so any other result means not
                    // granted. A notice dialog is shown when a rationale is advised; otherwise the
                    // permission is requested directly, and the result comes back with request
                    // code 2.
                    if (PermissionHelper.checkSelfPermission(docCreatorActivity, str) != 0) {
                        if (IoUtils.shouldShowRationale(new String[]{str})) {
                            docCreatorActivity.showNoticeDialog();
                        } else {
                            IoUtils.requestPermissions(docCreatorActivity, new String[]{str}, 2);
                        }
                    }
                    break;
                }
                break;
            case 2:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // The delegate class name comes from the worker's input data. An empty or missing
                // value goes to the else branch, and the work fails at once.
                String string = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (!TextUtils.isEmpty(string)) {
                    // The factory builds the delegate with this worker's parameters C and stores
                    // it in G; null means that class could not be created.
                    constraintTrackingWorker.G = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), string, constraintTrackingWorker.C);
                    if (constraintTrackingWorker.G == null) {
                        WorkLogger.getInstance().warn(ConstraintTrackingWorker.H, "No worker to delegate to.");
                        FailureResult failureResult = new FailureResult();
                        // F.j completes this worker's result. Each path here calls it exactly once
                        // with a failure or a retry, except when the delegate starts without
                        // throwing.
                        constraintTrackingWorker.F.j(failureResult);
                        break;
                    } else {
                        // The work spec is looked up by this worker's own id; without it the
                        // constraints cannot be checked, so the work fails.
                        DialogBinding workSpecById = WorkManagers.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpecById(constraintTrackingWorker.getId().toString());
                        if (workSpecById == null) {
                            FailureResult failureResult2 = new FailureResult();
                            constraintTrackingWorker.F.j(failureResult2);
                            break;
                        } else {
                            ConstraintChecker constraintChecker = new ConstraintChecker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                            // The checker is given only this one spec, so areConstraintsMet
                            // answers for this worker's id alone.
                            constraintChecker.replace(Collections.singletonList(workSpecById));
                            if (constraintChecker.areConstraintsMet(constraintTrackingWorker.getId().toString())) {
                                WorkLogger.getInstance().warn(ConstraintTrackingWorker.H, StringUtils.concat("Constraints met for delegate ", string));
                                try {
                                    ListenableFuture future = constraintTrackingWorker.G.startWork();
                                    // The listener runs on the background executor when the
                                    // delegate's future completes, so this branch returns without
                                    // waiting for the delegate.
                                    future.addListener(new TaskRunnable(constraintTrackingWorker, future, 14, false), constraintTrackingWorker.getBackgroundExecutor());
                                } catch (Throwable th) {
                                    WorkLogger logger = WorkLogger.getInstance();
                                    String tag = ConstraintTrackingWorker.H;
                                    logger.warn(tag, StringConcat.format("Delegated worker ", string, " threw exception in startWork."), new Throwable[]{th});
                                    Object object = constraintTrackingWorker.D;
                                    // E is read while holding lock D. True means the constraints
                                    // became unmet, so a throw leads to a retry; false leads to a
                                    // failure.
                                    synchronized (object) {
                                        if (constraintTrackingWorker.E) {
                                            WorkLogger.getInstance().warn(tag, "Constraints were unmet, Retrying.");
                                            RetryResult retryResult = new RetryResult();
                                            constraintTrackingWorker.F.j(retryResult);
                                        } else {
                                            FailureResult failureResult3 = new FailureResult();
                                            constraintTrackingWorker.F.j(failureResult3);
                                        }
                                    }
                                }
                                break;
                            } else {
                                // Unmet constraints produce a retry rather than a failure, so the
                                // delegate is not run now.
                                WorkLogger.getInstance().warn(ConstraintTrackingWorker.H, StringConcat.format("Constraints not met for delegate ", string, ". Requesting retry."));
                                RetryResult retryResult2 = new RetryResult();
                                constraintTrackingWorker.F.j(retryResult2);
                                break;
                            }
                        }
                    }
                } else {
                    WorkLogger.getInstance().debug(ConstraintTrackingWorker.H, "No worker to delegate to.");
                    FailureResult failureResult4 = new FailureResult();
                    constraintTrackingWorker.F.j(failureResult4);
                    break;
                }
            case 3:
                DialogDismissListener dialogDismissListener = (DialogDismissListener) this.target;
                // Passes the fragment's dialog to its registered dismiss listener, which must be
                // non-null here.
                dialogDismissListener.dismissListener.onDismiss(dialogDismissListener.dialog);
                break;
            case 4:
                BaseFragment baseFragment = (BaseFragment) this.target;
                // The getClass result is discarded; the call only throws NullPointerException when
                // getActivity() returns null while the view exists.
                if (baseFragment.fragmentView != null) {
                    baseFragment.getActivity().getClass();
                    break;
                }
                break;
            case 5:
                ((FragmentStack) this.target).commitPending(true);
                break;
            case 6:
                ((Initializer) this.target).controller.finishInit();
                break;
            case 7:
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                MeasurementWrapper measurementWrapper = backgroundEvent.measurement;
                ((MeasurementHost) measurementWrapper.host).checkThread();
                MeasurementHost host = (MeasurementHost) measurementWrapper.host;
                host.getLogger().infoLogger.log("Application going to the background");
                // The background state is recorded both in the settings flag and in the host's
                // isAppBackground field.
                host.getSettings().backgroundFlag.set(true);
                host.checkThread();
                host.isAppBackground = true;
                Session session = (Session) host.session;
                // A disabled config skips only the upload step; the backgrounded-time log and the
                // batch upload check below still run.
                if (!session.appConfig.isDisabled()) {
                    boolean delayedUpload = session.appConfig.isEnabled(null, Config.DELAYED_UPLOAD);
                    long time = backgroundEvent.time;
                    l1_2 uploader = host.uploader;
                    // The flag decides whether the upload is triggered before or after the scheduler is cancelled.
                    if (delayedUpload) {
                        uploader.a(time, false, false);
                        ((UploadScheduler) uploader.z).cancel();
                    } else {
                        ((UploadScheduler) uploader.z).cancel();
                        uploader.a(time, false, false);
                    }
                }
                Logger2 logger2 = host.getLogger();
                Long timeMillis = backgroundEvent.timeMillis;
                logger2.infoLog.log(timeMillis, "Application backgrounded at: timestamp_millis");
                AppConfig appConfig = session.appConfig;
                ConfigFlag batchFlag = Config.BACKGROUND_BATCH;
                if (appConfig.isEnabled(null, batchFlag)) {
                    RouteHelper routeHelper = host.getRouteHelper();
                    routeHelper.checkThread();
                    routeHelper.checkInitialized();
                    Session routeSession = (Session) routeHelper.session;
                    // The batch flag is checked again against the route helper's own session
                    // before any batch is built.
                    if (routeSession.appConfig.isEnabled(null, batchFlag)) {
                        UploadHelper helper = LayoutUtils.getHelper(routeSession);
                        // The batch runs when the helper is not ready, or when its client version
                        // is 242600 or higher. For example, a ready helper whose client reports
                        // 242599 skips the batch, while one reporting 242600 runs it.
                        if (!helper.isReady() || helper.getClient().getVersion() >= 242600) {
                            UploadHelper helper2 = LayoutUtils.getHelper(routeSession);
                            UploadBatch batch = helper2.createBatch(true);
                            helper2.execute(new UploadTask(helper2, batch, 2));
                        }
                    }
                }
                break;
            case 8:
                Controller controller = (Controller) this.target;
                controller.getTaskExecutor().checkThread();
                // Each component is built, initialized and only then stored on the controller, so
                // when a component initializes, the fields of the ones built before it are already
                // set and those after it are not.
                AppGlobals appGlobals = new AppGlobals();
                appGlobals.appId = controller.appId;
                controller.appGlobals = appGlobals;
                EventDatabase eventDatabase = new EventDatabase(controller);
                eventDatabase.initialize();
                controller.eventDatabase = eventDatabase;
                AppConfig controllerConfig = controller.getAppConfig();
                GlideTarget glideTarget = controller.glideTarget;
                // glideTarget is checked for null before it is copied into the app config.
                Checks.checkNotNull(glideTarget);
                controllerConfig.glideTarget = glideTarget;
                EventJob eventJob = new EventJob(controller);
                eventJob.initialize();
                controller.eventJob = eventJob;
                WorkerSetup workerSetup = new WorkerSetup(controller);
                workerSetup.initialize();
                controller.workerSetup = workerSetup;
                NoOpClickListener clickListener = new NoOpClickListener(controller, 1);
                clickListener.initialize();
                controller.clickListener = clickListener;
                ReceiverSetup receiverSetup = new ReceiverSetup(controller);
                receiverSetup.initialize();
                controller.receiverSetup = receiverSetup;
                controller.initializer = new Initializer(controller);
                // A mismatch between the expected and initialized component counts is only logged;
                // startup continues and initialized is still set to true.
                if (controller.expectedComponents != controller.initializedComponents) {
                    controller.getLogger().warn.log(controller.expectedComponents, controller.initializedComponents, "Not all upload components initialized");
                }
                // Set before the event database is started, so work done from start already sees
                // the controller as initialized.
                controller.initialized = true;
                controller.getTaskExecutor().checkThread();
                EventDatabase eventDatabase1 = controller.eventDatabase;
                Controller.checkNotNull(eventDatabase1);
                eventDatabase1.start();
                EventDatabase eventDatabase2 = controller.eventDatabase;
                Controller.checkNotNull(eventDatabase2);
                eventDatabase2.checkThread();
                eventDatabase2.checkInitialized();
                if (eventDatabase2.hasTriggerUris()) {
                    ConfigFlag configFlag = Config.TRIGGER_STALE_MS;
                    // A TRIGGER_STALE_MS of 0 turns the pruning off. Otherwise rows whose
                    // timestamp_millis is further from now than that many ms, in either direction,
                    // are deleted. With 60000 and now = 200000, a row at 100000 is 100000 away and
                    // is deleted, while one at 150000 is 50000 away and is kept.
                    if (((Long) configFlag.get(null)).longValue() != 0) {
                        SQLiteDatabase writableDatabase = eventDatabase2.getWritableDatabase();
                        ((Session) eventDatabase2.session).triggerStats.getClass();
                        // The flag is read again here, and its value is bound as the second
                        // argument and cast to integer in SQL.
                        int rowsDeleted = writableDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(configFlag.get(null))});
                        if (rowsDeleted > 0) {
                            Logger2 databaseLogger = eventDatabase2.getLogger();
                            Integer numValueOf = Integer.valueOf(rowsDeleted);
                            databaseLogger.deleted.log(numValueOf, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A counter still at 0 is seeded with the current wall-clock time; a nonzero value
                // is left unchanged.
                if (controller.eventJob.counter.get() == 0) {
                    TimestampCounter counter = controller.eventJob.counter;
                    controller.getClock().getClass();
                    counter.set(System.currentTimeMillis());
                }
                // finishInit comes last, after the database has started, stale triggers are pruned
                // and the counter is seeded.
                controller.finishInit();
                break;
            case 9:
                Session triggerSession = (Session) this.target;
                CountStore countStore = triggerSession.countStore;
                Session.checkStore(countStore);
                countStore.checkThread();
                // A first count of exactly 1 lets registration go ahead. WorkerTask mode 3 then
                // runs with the route helper on a new thread, so this call does not block; any
                // other count only logs a warning.
                if (countStore.getFirstCount() == 1) {
                    RouteHelper triggerRoute = triggerSession.routeHelper;
                    Session.checkHelper(triggerRoute);
                    WorkerTask workerTask = new WorkerTask(3);
                    workerTask.helper = triggerRoute;
                    new Thread(workerTask).start();
                    break;
                } else {
                    Logger2 sessionLogger = triggerSession.logger;
                    Session.checkLogger(sessionLogger);
                    sessionLogger.warnLog.log("registerTrigger called but app not eligible");
                    break;
                }
            default:
                // The target passes itself to its own handler for processing.
                ScheduledDispatch scheduledDispatch = (ScheduledDispatch) this.target;
                scheduledDispatch.handler.process(scheduledDispatch);
                break;
        }
    }

    public DispatchRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Always uses mode 6 with an Initializer target.
     */
    public DispatchRunnable(Initializer initializer, boolean flag) {
        this.mode = 6;
        this.target = initializer;
    }

    /**
     * Always uses mode 8 with a Controller target.
     */
    public DispatchRunnable(Controller controller, TaskCallback taskCallback) {
        this.mode = 8;
        this.target = controller;
    }
}
