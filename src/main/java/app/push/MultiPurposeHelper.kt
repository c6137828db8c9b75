/*
 * Bundles many unrelated helpers behind one class whose three untyped slots, payload, holder and
 * extra, are filled differently by each constructor and cast back by each method to the types it
 * needs, with kind recording which constructor ran. The roles include tracking a RecyclerView's
 * children along with a list of views hidden from accessibility, finding or creating view models,
 * building and posting a push notification, and calling socket methods found by reflection. Others
 * measure layout widgets, pool objects, write PDF annotations and images, keep parallel sorted
 * lists and send an HTTPS GET. A method works only on an instance built by the constructor that
 * stores the objects it casts; an instance whose slots hold other types fails at the first cast.
 * The companion object adds helpers for temporary PNG files, app set ID preferences, URL query
 * strings and bitmap scaling.
 */
package app.push

import B7.g_2
import E1.B_2
import E1.t_2
import M6.A_2
import O0.T_2
import S.q_2
import S.s_2
import S6.C0_2
import S6.N0_2
import S6.Y_2
import S6.a0_2
import S6.b0_2
import S6.h1_2
import S6.w1_2
import a9.n_2
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.L_2
import androidx.lifecycle.P_2
import androidx.lifecycle.S_2
import androidx.lifecycle.U_2
import androidx.lifecycle.W_2
import androidx.lifecycle.v_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.LifecycleOwner
import recycler.RecyclerView
import c4.y_2
import com.facebook.internal.F_2
import com.facebook.l
import com.facebook.login.m_2
import com.google.android.gms.internal.ads.O7_2
import com.google.firebase.messaging.FirebaseMessagingService
import d6.p_2
import g8.r_2
import g8.u_2
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance serves one role at a time; the constructor that builds it decides which methods can
 * be called on it, so pair every call with the right constructor.
 */
class MultiPurposeHelper : T3.a_2, Q1.a_2, C4.d_2, n_2, F_2, Cloneable {

    /**
     * Set once by the constructor; clone dispatches on 28 and toString on 13, while the other
     * methods ignore it and rely on the slot types instead.
     */
    val kind: Int
    /**
     * The three slots are public JVM fields with no fixed type, so other code can read or replace
     * them directly; every method re-casts them on each access instead of keeping typed copies.
     */
    @JvmField var payload: Any? = null
    @JvmField var holder: Any? = null
    @JvmField var extra: Any? = null

    /**
     * Sets only kind and leaves all three slots null; clone uses this form with 28 and then fills
     * the slots itself. The Boolean only selects this overload and is never read.
     */
    constructor(token: Int, addAppSetIdLastUsedTimestampToCall: Boolean) {
        kind = token
    }

    /**
     * Stores the three arguments unchanged under kind 7: the first in holder, the context in
     * payload and the Uri in extra.
     */
    constructor(z: O7_2, androidContext: Context, fileDescriptor: Uri) {
        kind = 7
        holder = z
        payload = androidContext
        extra = fileDescriptor
    }

    /**
     * Fills the slots in argument order: first to payload, second to holder, third to extra.
     */
    constructor(writeListener: Any?, kmmWorkerName: Any?, clientId: Any?, token: Int) {
        kind = token
        payload = writeListener
        holder = kmmWorkerName
        extra = clientId
    }

    /**
     * Same parameter types as the constructor above but a rotated order: first to extra, second to
     * payload, third to holder. Only the unused Boolean tells the two apart, so swapping the call
     * silently moves every object to a different slot.
     */
    constructor(writeListener: Any?, kmmWorkerName: Any?, clientId: Any?, token: Int, addAppSetIdLastUsedTimestampToCall: Boolean) {
        kind = token
        extra = writeListener
        payload = kmmWorkerName
        holder = clientId
    }

    /**
     * Kind 17 with all slots left null, unlike the Int constructor with 17, which also creates the
     * payload list that addFloatValue and appendText need.
     */
    constructor(unused: Boolean) {
        kind = 17
    }

    constructor(token: Int) {
        kind = token
        // Each branch prepares the slots for a different set of methods: 17 gives the payload list
        // for addFloatValue and appendText, with holder and extra null so no text or number run is
        // open yet; 19 adds the animator listener in extra that addAnimator registers; any other
        // value gives three empty lists, the shape insertSorted and addElement expect.
        when (token) {
            17 -> {
                payload = ArrayList<Any?>()
            }
            19 -> {
                payload = ArrayList<Any?>()
                holder = null
                // The listener is built with this instance, so it is created only after payload is
                // set.
                extra = F3.n_2(this, 5)
            }
            else -> {
                payload = ArrayList<Any?>()
                holder = ArrayList<Any?>()
                extra = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 0 owns two single-thread executors: the scheduler in holder, which drives the periodic
     * task, and the plain executor in extra, which d() uses for clean-up work.
     */
    constructor(androidContext: Context) {
        kind = 0
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        holder = scheduler
        extra = Executors.newSingleThreadExecutor()
        payload = androidContext
        // Runs once right away and then once a day
        scheduler.scheduleAtFixedRate(c3.a_2(this, 26), 0L, 86400L, TimeUnit.SECONDS)
    }

    /**
     * Kind 14 keeps the context, its package name, and the x value taken from the options.
     */
    constructor(androidContext: Context, options: H3.a_2) {
        kind = 14
        payload = androidContext
        holder = androidContext.packageName
        extra = options.x
    }

    /**
     * Kind 24; the Handler is built with no Looper argument, so it binds to the creating thread's
     * looper and throws if that thread has none. postFrameUpdate posts to it and keeps the pending
     * update in extra.
     */
    constructor(owner: LifecycleOwner) {
        kind = 24
        payload = v_2(owner)
        holder = Handler()
    }

    /**
     * Kind 1 holds the store, factory and base extras that getViewModel reads.
     */
    constructor(viewModelStore: W_2, factory: U_2, extra: CreationExtras) {
        kind = 1
        payload = viewModelStore
        holder = factory
        this.extra = extra
    }

    /**
     * Kind 8 for fetchGetResponse: the host string is the base URL and the map named cancel
     * becomes the query parameters. extra starts as an empty map and is read as request headers,
     * so none are sent until entries are put into it.
     */
    constructor(cancel: HashMap<String, String>, host: String) {
        kind = 8
        payload = host
        holder = cancel
        extra = HashMap<String, Any>()
    }

    /**
     * Kind 13 is the RecyclerView child helper: payload holds the callback whose y_3 is the
     * RecyclerView, holder a C3.d_2 built with 1, and extra the list of views hidden from
     * accessibility that toString reports.
     */
    constructor(callback: f6.c_2) {
        kind = 13
        payload = callback
        holder = C3.d_2(1)
        extra = ArrayList<View>()
    }

    constructor(writeListener: Z4.b_2, view: View) {
        kind = 21
        val sdkInt = Build.VERSION.SDK_INT
        // The object in payload depends on the device: Z4.g_2 on SDK 34 and up, Z4.e_2 on 33, and
        // null on anything older, so code reading payload here must handle null.
        if (sdkInt >= 34) {
            payload = Z4.g_2()
        } else if (sdkInt >= 33) {
            payload = Z4.e_2()
        } else {
            payload = null
        }
        holder = writeListener
        extra = view
    }

    /**
     * Kind 11 for layout: extra is the root widget used by layoutElement, holder the one M.b_2
     * reused by every measureChild call, and payload the list filled by collectWrapChildren.
     */
    constructor(item: L.e_2) {
        kind = 11
        payload = ArrayList<Any?>()
        holder = M.b_2()
        extra = item
    }

    /**
     * Kind 5 stores the pool in extra, the transcoder in holder and the parameters in payload.
     */
    constructor(pool: E1.p_2, transcoder: U1.f_2, parameters: t_2) {
        kind = 5
        extra = pool
        holder = transcoder
        payload = parameters
    }


    /**
     * Maps a position that skips some children to a raw RecyclerView child index. Starting at
     * viewIndex, it subtracts holder.g(index) from index and jumps ahead by the shortfall until
     * the result equals viewIndex, then steps past positions where holder.m is true. Example:
     * viewIndex 5 with g(5) = 2 gives diff 2, so index becomes 7; if g(7) is also 2 the match
     * holds and 7 is returned unless m(7) is true. It returns -1 for a negative index or when the
     * search reaches the child count.
     */
    fun getOffsetChildIndex(viewIndex: Int): Int {
        if (viewIndex < 0) {
            return -1
        }
        // Requires the kind 13 slot layout: payload must be an f6.c_2 whose y_3 is the
        // RecyclerView.
        val recyclerView = (payload as f6.c_2).y_3 as RecyclerView
        val limit = recyclerView.childCount
        var index = viewIndex
        while (index < limit) {
            val removedOffset = (holder as C3.d_2).g(index)
            val diff = viewIndex - (index - removedOffset)
            if (diff == 0) {
                while ((holder as C3.d_2).m(index)) {
                    index++
                }
                return index
            } else {
                index += diff
            }
        }
        return -1
    }


    /**
     * Takes a raw child index, unlike getChildViewByIndex, which maps the index first.
     */
    fun getChildViewAt(offsetChildIndex: Int): View? {
        return ((payload as f6.c_2).y_3 as RecyclerView).getChildAt(offsetChildIndex)
    }

    /**
     * Counts every child including hidden ones; getVisibleChildCount subtracts the hidden list.
     */
    fun getChildCount2(): Int {
        return ((payload as f6.c_2).y_3 as RecyclerView).childCount
    }


    /**
     * Returns the view model stored under [key] when it has the requested class,
     * else creates one with the factory and stores it in place of the old one.
     */
    fun getViewModel(viewModelClass: g8.e_2, key: String): S_2 {
        // The store's map is used directly, so a new model put here replaces the old entry under
        // the same key.
        val viewModels = (payload as W_2).a as LinkedHashMap<String, S_2>
        val viewModel = viewModels[key]
        val jClass = viewModelClass.a
        // When the class has an entry in g8.e_2.b, the instance test is made by u_2.c with that
        // stored integer; otherwise plain Class.isInstance is used, with a primitive class first
        // turned into another class by a3.b_2.i. A missing model is null, which fails the test and
        // leads to creation.
        val arity = (g8.e_2.b as Map<Any?, Any?>)[jClass] as Int?
        val isInstance = if (arity != null) {
            u_2.c(arity, viewModel)
        } else {
            (if (jClass.isPrimitive) a3.b_2.i(r_2.a(jClass)) else jClass).isInstance(viewModel)
        }
        val factory = holder as U_2
        // A reused model is returned as it is, except that a P_2 factory with a non-null d first
        // gets L_2.a called with the model, its e and that d.
        if (isInstance) {
            if (factory is P_2) {
                val lifecycle = factory.d
                if (lifecycle != null) {
                    L_2.a(viewModel!!, factory.e!!, lifecycle)
                }
            }
            return viewModel as S_2
        }
        // Else, we create a new ViewModel
        val creationExtras = A0.c_2(extra as CreationExtras)
        (creationExtras.x as LinkedHashMap<Any?, Any?>).put(B0.b_2.a, key)
        // Tries the factory's c first, then b, then a, moving on only when the factory has no
        // implementation for the call; any other error from c or b propagates.
        val created: S_2 = try {
            factory.c(viewModelClass, creationExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.b(a3.b_2.h(viewModelClass), creationExtras)
            } catch (e2: AbstractMethodError) {
                factory.a(a3.b_2.h(viewModelClass))
            }
        }
        // put returns the entry it replaced, which exists only when the stored model had the wrong
        // class; a() is called on that one.
        viewModels.put(key, created)?.a()
        return created
    }

    /**
     * Returns true when the message is handled here, either because the noui flag is set (nothing
     * is posted) or because a notification was posted. Returns false without posting when the app
     * process is in the foreground and the screen is not locked. Needs payload to be the messaging
     * service, holder the message parameters and extra an executor for the image download.
     */
    fun showNotification(): Boolean {
        if ((holder as f6.c_2).v("gcm.n.noui")) {
            return true
        }

        // Nothing is shown while the app is in the foreground and the screen is not locked.
        val keyguardManager = (payload as FirebaseMessagingService).getSystemService("keyguard") as KeyguardManager

        // Foreground is checked only when the keyguard is not restricting input. The loop looks
        // for this process's pid, stops at the first match, and treats importance 100 as
        // foreground; a null process list leaves the flag false.
        var isForeground = false
        if (!keyguardManager.inKeyguardRestrictedInputMode()) {
            val pid = android.os.Process.myPid()
            val processes = (payload as FirebaseMessagingService).getSystemService("activity") as ActivityManager
            val runningAppProcesses = processes.runningAppProcesses
            if (runningAppProcesses != null) {
                for (process in runningAppProcesses) {
                    if (process.pid == pid) {
                        if (process.importance == 100) {
                            isForeground = true
                        }
                        break
                    }
                }
            }
        }
        if (isForeground) {
            return false
        }

        // Start downloading the image, if there is one.
        var message: p_2? = null
        // A missing or empty image URL skips the download; a malformed one is logged and the
        // notification is built without an image.
        val imageUrlStr = (holder as f6.c_2).z("gcm.n.image")
        if (!TextUtils.isEmpty(imageUrlStr)) {
            try {
                message = p_2(URL(imageUrlStr))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrlStr")
            }
        }
        // The download is submitted before the rest of the notification is built so it runs in
        // parallel; message.y keeps the Future and message.z the task of the C4.i_2 handed to the
        // runnable, which is waited on near the end.
        if (message != null) {
            val executor = extra as ExecutorService
            val completion = C4.i_2()
            message.y = executor.submit(B2.g_2(message, 8, completion))
            message.z = completion.a
        }

        val context = payload as FirebaseMessagingService
        val params = holder as f6.c_2
        val packageManager = context.packageManager
        val packageName = context.packageName
        var metaData: Bundle? = null
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 128)
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
        }
        // Falling back to Bundle.EMPTY lets every later manifest lookup return its default instead
        // of failing on a missing metadata bundle.
        val appMetaData: Bundle = metaData ?: Bundle.EMPTY

        // Pick the notification channel: the requested one, the manifest default or the fallback.
        var channelId: String? = params.z("gcm.n.android_channel_id")
        var targetsChannels = false
        // Channels are used only when both the device and the app's target SDK are 26 or higher;
        // otherwise channelId is set to null before the builder is made.
        if (Build.VERSION.SDK_INT >= 26) {
            targetsChannels = try {
                context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion >= 26
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        if (!targetsChannels) {
            channelId = null
        } else {
            val notificationManager = context.getSystemService(NotificationManager::class.java)!!
            var channelFound = false
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId) != null) {
                    channelFound = true
                } else {
                    Log.w(
                        "FirebaseMessaging",
                        "Notification Channel requested (" + channelId
                                + ") has not been created by the app. Manifest configuration, or default, value will be used."
                    )
                }
            }
            // Order of choice: the requested channel if it exists, then the manifest default if it
            // exists, then the fallback. Example: a message asking for a channel that was never
            // created, with no manifest default, ends up on fcm_fallback_notification_channel.
            if (!channelFound) {
                channelId = appMetaData.getString("com.google.firebase.messaging.default_notification_channel_id")
                if (!TextUtils.isEmpty(channelId)) {
                    if (notificationManager.getNotificationChannel(channelId) != null) {
                        channelFound = true
                    } else {
                        Log.w(
                            "FirebaseMessaging",
                            "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used."
                        )
                    }
                } else {
                    Log.w(
                        "FirebaseMessaging",
                        "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used."
                    )
                }
            }
            if (!channelFound) {
                // The fallback channel is created only when b_2.c returns null for the manager,
                // with the label from the fcm_fallback_notification_channel_label string or "Misc"
                // when that resource is absent; the fallback id is assigned either way.
                if (com.facebook.ads.internal.dynamicloading.b_2.c(notificationManager) == null) {
                    val labelId = context.resources
                        .getIdentifier("fcm_fallback_notification_channel_label", "string", context.packageName)
                    val label: String
                    if (labelId == 0) {
                        Log.e(
                            "FirebaseMessaging",
                            "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name."
                        )
                        label = "Misc"
                    } else {
                        label = context.getString(labelId)
                    }
                    notificationManager.createNotificationChannel(com.facebook.ads.internal.dynamicloading.b_2.e(label))
                }
                channelId = "fcm_fallback_notification_channel"
            }
        }

        val packageName1 = context.packageName
        val resources = context.resources
        val packageManager1 = context.packageManager
        val builder = s_2(context, channelId)
        // Title and body are looked up through y with the app's resources and package name and are
        // set only when non-empty; the body is also put in the q_2 style as its y text.
        val title = params.y(resources, packageName1, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.e = s_2.b(title)
        }
        val body = params.y(resources, packageName1, "gcm.n.body")
        if (!TextUtils.isEmpty(body)) {
            builder.f = s_2.b(body)
            val style = q_2()
            style.y = s_2.b(body)
            builder.e(style)
        }

        // Icon: the requested drawable or mipmap, else the manifest default, else the app icon.
        val iconName = params.z("gcm.n.icon")
        // Candidates are tried in order: drawable named in the message, mipmap with that name,
        // manifest default icon, app icon, then the system default icon. Each one must be non-zero
        // and pass d6.d_2.a before it is kept.
        var iconId = 0
        var iconFound = false
        if (!TextUtils.isEmpty(iconName)) {
            iconId = resources.getIdentifier(iconName, "drawable", packageName1)
            if (iconId != 0 && d6.d_2.a(resources, iconId)) {
                iconFound = true
            } else {
                iconId = resources.getIdentifier(iconName, "mipmap", packageName1)
                if (iconId != 0 && d6.d_2.a(resources, iconId)) {
                    iconFound = true
                } else {
                    Log.w("FirebaseMessaging", "Icon resource $iconName not found. Notification will use default icon.")
                }
            }
        }
        if (!iconFound) {
            iconId = appMetaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (iconId == 0 || !d6.d_2.a(resources, iconId)) {
                try {
                    iconId = packageManager1.getApplicationInfo(packageName1, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
                }
            }
            if (iconId == 0 || !d6.d_2.a(resources, iconId)) {
                iconId = android.R.drawable.sym_def_app_icon
            }
        }
        builder.s.icon = iconId

        var soundName = params.z("gcm.n.sound2")
        if (TextUtils.isEmpty(soundName)) {
            soundName = params.z("gcm.n.sound")
        }
        val soundUri: Uri? = if (TextUtils.isEmpty(soundName)) {
            null
        } else if ("default" != soundName && resources.getIdentifier(soundName, "raw", packageName1) != 0) {
            Uri.parse("android.resource://$packageName1/raw/$soundName")
        } else {
            RingtoneManager.getDefaultUri(2)
        }
        if (soundUri != null) {
            val notification = builder.s
            notification.sound = soundUri
            // Stream type -1 and the audio attributes from S.r_2 are set together with the sound;
            // without a sound none of the three is touched.
            notification.audioStreamType = -1
            notification.audioAttributes = S.r_2.a(S.r_2.e(S.r_2.c(S.r_2.b(), 4), 5))
        }

        // Create intent to open the app when user clicks the notification.
        val clickAction = params.z("gcm.n.click_action")
        var intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction)
            intent.setPackage(packageName1)
            intent.setFlags(268435456)
        } else {
            var link = params.z("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.z("gcm.n.link")
            }
            val linkUri: Uri? = if (!TextUtils.isEmpty(link)) Uri.parse(link) else null
            if (linkUri != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(packageName1)
                intent.setData(linkUri)
            } else {
                intent = packageManager1.getLaunchIntentForPackage(packageName1)
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        val requestCodes = d6.d_2.a
        val contentIntent: PendingIntent?
        if (intent == null) {
            contentIntent = null
        } else {
            // The intent carries the original message data minus every key starting with
            // google.c., gcm.n. or gcm.notification.; analytics data is added back under
            // gcm.n.analytics_data only when google.c.a.e is set.
            intent.addFlags(67108864)
            val data = params.y_3 as Bundle
            val extras = Bundle(data)
            for (key in data.keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    extras.remove(key)
                }
            }
            intent.putExtras(extras)
            if (params.v("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.C())
            }
            // Each PendingIntent takes a new request code from the shared counter d6.d_2.a, so
            // intents from separate notifications do not collapse into one PendingIntent.
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, 1140850688)
        }
        builder.g = contentIntent

        val deleteIntent: PendingIntent?
        if (!params.v("google.c.a.e")) {
            deleteIntent = null
        } else {
            val dismissIntent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.C())
            deleteIntent = PendingIntent.getBroadcast(
                context, requestCodes.incrementAndGet(),
                Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
                    .putExtra("wrapped_intent", dismissIntent), 1140850688
            )
        }
        if (deleteIntent != null) {
            builder.s.deleteIntent = deleteIntent
        }

        // A colour string that fails to parse falls through to the manifest colour resource; a
        // missing resource or a zero id leaves the builder's colour unchanged.
        val colorName = params.z("gcm.n.color")
        var color: Int? = null
        var colorParsed = false
        if (!TextUtils.isEmpty(colorName)) {
            try {
                color = Color.parseColor(colorName)
                colorParsed = true
            } catch (e: IllegalArgumentException) {
                Log.w("FirebaseMessaging", "Color is invalid: $colorName. Notification will use default color.")
            }
        }
        if (!colorParsed) {
            val colorRes = appMetaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorRes != 0) {
                try {
                    color = T.b_2.a(context, colorRes)
                } catch (e: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    color = null
                }
            } else {
                color = null
            }
        }
        if (color != null) {
            builder.o = color
        }
        // c receives the negated sticky flag, and m is set straight from local_only; a ticker is
        // set only when the key is present.
        builder.c(!params.v("gcm.n.sticky"))
        builder.m = params.v("gcm.n.local_only")
        val ticker = params.z("gcm.n.ticker")
        if (ticker != null) {
            builder.s.tickerText = s_2.b(ticker)
        }

        // Priority must be between -2 and 2, visibility between -1 and 1, and count not negative;
        // a value out of range is logged and left unset, while a missing one is not logged.
        var priority: Int? = params.w("gcm.n.notification_priority")
        if (priority != null && (priority < -2 || priority > 2)) {
            Log.w(
                "FirebaseMessaging",
                "notificationPriority is invalid $priority. Skipping setting notificationPriority."
            )
            priority = null
        }
        if (priority != null) {
            builder.j = priority
        }

        var visibility: Int? = params.w("gcm.n.visibility")
        if (visibility != null && (visibility < -1 || visibility > 1)) {
            Log.w("NotificationParams", "visibility is invalid: $visibility. Skipping setting visibility.")
            visibility = null
        }
        if (visibility != null) {
            builder.p_3 = visibility
        }

        var count: Int? = params.w("gcm.n.notification_count")
        if (count != null && count < 0) {
            Log.w("FirebaseMessaging", "notificationCount is invalid: $count. Skipping setting notificationCount.")
            count = null
        }
        if (count != null) {
            builder.i = count
        }

        // Event time is read as a long; when it parses, k_2 is set to true and the value becomes
        // the notification's when. A non-numeric value is logged and ignored.
        val eventTime = params.z("gcm.n.event_time")
        var eventTimeMillis: Long? = null
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                eventTimeMillis = java.lang.Long.parseLong(eventTime)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + f6.c_2.H("gcm.n.event_time") + "(" + eventTime + ") into a long"
                )
                eventTimeMillis = null
            }
        }
        if (eventTimeMillis != null) {
            builder.k_2 = true
            builder.s.`when` = eventTimeMillis
        }

        val vibrateArray = params.x("gcm.n.vibrate_timings")
        var vibrate: LongArray? = null
        if (vibrateArray != null) {
            try {
                // Fewer than two entries are rejected, so [0, 300] is accepted but [300] is not.
                // Either failure leaves the default vibration untouched.
                if (vibrateArray.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                val length = vibrateArray.length()
                val timings = LongArray(length)
                for (i in 0 until length) {
                    timings[i] = vibrateArray.optLong(i)
                }
                vibrate = timings
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $vibrateArray. Skipping setting vibrateTimings."
                )
                vibrate = null
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $vibrateArray. Skipping setting vibrateTimings."
                )
                vibrate = null
            }
        }
        if (vibrate != null) {
            builder.s.vibrate = vibrate
        }

        // Exactly three entries are required: a colour string, on time and off time. Example
        // ["#00FF00", 500, 1000] sets the LED colour and both times; a parse failure of the colour
        // is caught as IllegalArgumentException and logged.
        val lightArray = params.x("gcm.n.light_settings")
        var lights: IntArray? = null
        if (lightArray != null) {
            val settings = IntArray(3)
            try {
                if (lightArray.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                val parseColor = Color.parseColor(lightArray.optString(0))
                if (parseColor == -16777216) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                settings[0] = parseColor
                settings[1] = lightArray.optInt(1)
                settings[2] = lightArray.optInt(2)
                lights = settings
            } catch (e: JSONException) {
                Log.w("NotificationParams", "LightSettings is invalid: $lightArray. Skipping setting LightSettings")
                lights = null
            } catch (e: IllegalArgumentException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: " + lightArray + ". " + e.message + ". Skipping setting LightSettings"
                )
                lights = null
            }
        }
        if (lights != null) {
            val argb = lights[0]
            val onMs = lights[1]
            val offMs = lights[2]
            val notification = builder.s
            notification.ledARGB = argb
            notification.ledOnMS = onMs
            notification.ledOffMS = offMs
            // The lowest flag bit is set only when both times are non-zero and cleared otherwise,
            // while all other flag bits are kept.
            notification.flags = (if (onMs != 0 && offMs != 0) 1 else 0) or (notification.flags and 1.inv())
        }

        // Defaults form a bit mask: sound adds 1, vibration 2, lights 4. Example: default sound
        // plus default lights gives 5, and because bit 4 is set the lowest flag bit is set too.
        var defaults = if (params.v("gcm.n.default_sound")) 1 else 0
        if (params.v("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        if (params.v("gcm.n.default_light_settings")) {
            defaults = defaults or 4
        }
        val notification = builder.s
        notification.defaults = defaults
        if ((defaults and 4) != 0) {
            notification.flags = notification.flags or 1
        }

        val tag = params.z("gcm.n.tag")
        // Without a tag the uptime is appended, so separate untagged messages get separate tags;
        // since the id passed to notify is 0, two messages with the same tag replace each other.
        val notificationTag = if (TextUtils.isEmpty(tag)) "FCM-Notification:" + SystemClock.uptimeMillis() else tag

        // Wait up to five seconds for the image.
        if (message != null) {
            // Waits at most five seconds for the download. On success the bitmap is passed to
            // builder.d and shown in a picture style; a failed download is only logged, while a
            // timeout or interrupt also closes the download, and an interrupt restores the
            // thread's interrupt flag. In every case the notification is still posted.
            try {
                val imageTask = message.z
                y_2.i(imageTask)
                val bitmap = Q6.k.c(imageTask, 5L, TimeUnit.SECONDS) as Bitmap?
                builder.d(bitmap)
                val pictureStyle = S.p_2()
                val icon: IconCompat?
                if (bitmap == null) {
                    icon = null
                } else {
                    icon = IconCompat.createWithBitmap(bitmap)
                }
                pictureStyle.y = icon
                pictureStyle.z = null
                pictureStyle.A = true
                builder.e(pictureStyle)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                message.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                message.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((payload as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(notificationTag, 0, builder.a())
        return true
    }

    /**
     * The view is added to the hidden list before anything else, even when it has no view holder.
     * Its importance at this moment is saved in vh.p, taken from a pending vh.q if one is set (not
     * -1), else from the view. Hiding the same view twice adds a second entry and saves the
     * already lowered value, so unhiding once then restores 4.
     */
    fun hideViewForAccessibility(view: View) {
        (extra as ArrayList<View>).add(view)
        val callback = payload as f6.c_2
        val vh = RecyclerView.K(view)
        if (vh != null) {
            val pendingImportance = vh.q
            val itemView = vh.a
            if (pendingImportance != -1) {
                vh.p = pendingImportance
            } else {
                vh.p = itemView.importantForAccessibility
            }
            val recyclerView = callback.y_3 as RecyclerView
            // While O() is true the new value 4 is only recorded in vh.q and the holder queued in
            // P0; otherwise the view is changed at once.
            if (recyclerView.O()) {
                vh.q = 4
                recyclerView.P0.add(vh)
            } else {
                itemView.importantForAccessibility = 4
            }
        }
    }

    /**
     * Calls the looked-up method on the socket; fails when the socket has no such method.
     */
    fun invokeSocketMethod(
        sslSocket: SSLSocket,
        vararg args: Any?
    ): Any? {
        // A null lookup, meaning no such method, a non-public one, or a wrong return type, becomes
        // an AssertionError naming the method in holder. An InvocationTargetException from invoke
        // is not caught and reaches the caller.
        val method = findCompatibleMethod(sslSocket.javaClass) ?: throw AssertionError(
            "Method ${holder as String} not supported for object $sslSocket"
        )
        return try {
            method.invoke(
                sslSocket,
                *args
            )
        } catch (e: IllegalAccessException) {
            val afe = AssertionError("Unexpectedly could not call: $method")
            afe.initCause(e)
            throw afe
        }
    }

    /**
     * Does nothing when the socket has no matching method and ignores access failures. If the
     * method itself throws, a RuntimeException is rethrown unchanged and anything else is wrapped
     * in an AssertionError.
     */
    fun invokeOptionalSocketMethod(sslSocket: SSLSocket, vararg args: Any?) {
        try {
            val method = findCompatibleMethod(sslSocket.javaClass)
            if (method != null) {
                try {
                    method.invoke(
                        sslSocket,
                        *args
                    )
                } catch (e: IllegalAccessException) {
                    // ignored, the method is optional
                }
            }
        } catch (e: InvocationTargetException) {
            val target = e.targetException
            if (target is RuntimeException) throw target else {
                val afe = AssertionError("Unexpected exception")
                afe.initCause(target)
                throw afe
            }
        }
    }


    /**
     * Measures the widget with the given measurer and applies the measured size,
     * baseline and baseline flag to it.
     *
     * @return whether the measurer asked for another pass
     */
    fun measureChild(measureStrategy: Int, constraintWidget: L.d_2, measurer: O.f_2): Boolean {
        // The widget's two behaviours are copied into the shared measure object in holder; i is
        // cleared so the return value reflects only this pass.
        val horizontalBehavior = constraintWidget.p0[0]
        val verticalBehavior = constraintWidget.p0[1]
        val measure = holder as M.b_2
        measure.a = horizontalBehavior
        measure.b = verticalBehavior
        measure.c = constraintWidget.q()
        measure.d = constraintWidget.k()
        measure.i = false
        measure.j = measureStrategy

        val horizontalUseRatio = measure.a == 3
        val verticalUseRatio = measure.b == 3
        val horizontalDimension = constraintWidget.W > 0.0f
        val verticalDimension = constraintWidget.W > 0.0f

        val horizontalResolved = (horizontalUseRatio
                && horizontalDimension)
        val verticalResolved = (verticalUseRatio
                && verticalDimension)

        // A side set to 3 with W above zero and a t entry of 4 is passed to the measurer as 1
        // instead.
        if (horizontalResolved
            && constraintWidget.t[0] == 4
        ) {
            measure.a = 1
        }
        if (verticalResolved
            && constraintWidget.t[1] == 4
        ) {
            measure.b = 1
        }

        // The measurer writes its results into the same object; e goes to O, f to L, h to E and g
        // to I. j is then reset to 0 so the strategy does not carry into the next call.
        measurer.b(constraintWidget, measure)

        constraintWidget.O(measure.e)
        constraintWidget.L(measure.f)
        constraintWidget.E = measure.h
        constraintWidget.I(measure.g)
        measure.j = 0
        return measure.i
    }

    /**
     * An update still held in extra is run synchronously before it is replaced, and the new one is
     * posted at the front of the Handler's queue, ahead of any messages already waiting.
     */
    fun postFrameUpdate(databaseId: androidx.lifecycle.n_2) {
        val oldFrameUpdate = extra as J4.b_2?
        oldFrameUpdate?.run()
        val frameUpdate = J4.b_2(payload as v_2, databaseId)
        extra = frameUpdate
        (holder as Handler).postAtFrontOfQueue(frameUpdate)
    }

    /**
     * Returns an object to the pool after resetting it.
     *
     * @param item A previously used object.
     * @return True if the object was actually added to the pool.
     */
    fun releaseObject(item: Any?): Boolean {
        // Sets the flag in b() to true before the object reaches holder's h and the pool;
        // acquireObject clears the same flag on the way out. The return value comes only from the
        // pool's c.
        if (item is Z1.b_2) {
            item.b().a = true
        }
        (holder as Z1.c_2).h(item)
        return (extra as d0.b_2).c(item)
    }

    /**
     * Writes the annotations whose level the writer supports, fitting their rectangles
     * to the page rotation; the other annotations are collected in [extra].
     */
    fun drawSections(writer: w1_2, cropBox: A_2): b0_2 {
        val result = b0_2()
        // Kotlin's % keeps the sign, so a rotation of -90 stays -90, matches none of the cases
        // below, and leaves the rectangle unturned.
        val rotationAngle = cropBox.B % 360
        val deviceScale: Int = writer.G

        for (i in 0 until (holder as ArrayList<*>).size) {
            val annotation = (holder as ArrayList<*>)[i] as a0_2
            // An annotation whose J is above the writer's G is moved to extra and skipped
            // entirely, so it is neither added to the result nor written.
            if (annotation.J > deviceScale) {
                (extra as ArrayList<Any?>).add(annotation)
                continue
            }

            if (annotation.G) {
                if (!annotation.I && annotation.F != null) {
                    (payload as Y_2).E.addAll(annotation.F as MutableCollection<Any?>)
                }
                (payload as Y_2).F.H((annotation as C0_2).T())
            }
            if (annotation.H) {
                result.H(annotation.T())

                if (!annotation.I) {
                    val rect =
                        annotation.I(N0_2.l4)

                    val rectangle: h1_2
                    // A four-number array gives a full rectangle; any other size uses only the
                    // first two numbers.
                    if (rect.z.size == 4) {
                        rectangle = h1_2(
                            rect.L(0).z.toFloat(),
                            rect.L(1).z.toFloat(),
                            rect.L(2).z.toFloat(),
                            rect.L(3).z.toFloat(),
                            0
                        )
                    } else {
                        rectangle = h1_2(
                            rect.L(0).z.toFloat(),
                            rect.L(1).z.toFloat()
                        )
                    }

                    // Turn the rectangle with the page rotation
                    when (rotationAngle) {
                        // Example for 90 with cropBox.A of 800 and rectangle A=100, B=50, C=300,
                        // D=150: the new arguments are 750, 100, 650, 300. The 180 and 270 cases
                        // mirror the same values against z and A.
                        90 -> {
                            annotation.R(
                                N0_2.l4,
                                h1_2(
                                    cropBox.A - rectangle.B,
                                    rectangle.A,
                                    cropBox.A - rectangle.D,
                                    rectangle.C,
                                    0
                                )
                            )
                        }
                        180 -> {
                            annotation.R(
                                N0_2.l4,
                                h1_2(
                                    cropBox.z - rectangle.A,
                                    cropBox.A - rectangle.B,
                                    cropBox.z - rectangle.C,
                                    cropBox.A - rectangle.D,
                                    0
                                )
                            )
                        }
                        270 -> {
                            annotation.R(
                                N0_2.l4,
                                h1_2(
                                    rectangle.B,
                                    cropBox.z - rectangle.A,
                                    rectangle.D,
                                    cropBox.z - rectangle.C,
                                    0
                                )
                            )
                        }
                    }
                }
            }
            if (!annotation.I) {
                annotation.U()
                try {
                    writer.r(annotation, annotation.T())
                } catch (ex: IOException) {
                    throw M6.j_2(ex)
                }
            }
        }

        return result
    }

    /**
     * b0 and c0 are zeroed while O and L apply the size and restored afterwards clamped to zero or
     * more, so a stored -5 comes back as 0. The root in extra then gets the orientation and U() is
     * called on it.
     */
    fun layoutElement(constraintWidget: L.e_2, orientation: Int, w: Int, h: Int) {
        val originalHorizontalWrap = constraintWidget.b0
        val originalVerticalWrap = constraintWidget.c0

        // Clear the wrap values while the size is set
        constraintWidget.b0 = 0
        constraintWidget.c0 = 0

        constraintWidget.O(w)
        constraintWidget.L(h)

        // Restore the wrap values, never below 0
        constraintWidget.b0 = if (originalHorizontalWrap < 0) 0 else originalHorizontalWrap
        constraintWidget.c0 = if (originalVerticalWrap < 0) 0 else originalVerticalWrap
        (extra as L.e_2).t0 = orientation
        (extra as L.e_2).U()
    }

    fun unhideViewForAccessibility(view: View) {
        // Acts only when the view was actually in the hidden list; remove takes out one entry, so
        // a view hidden twice must be unhidden twice to leave the list.
        val isRemoved = (extra as ArrayList<View>).remove(view)
        if (isRemoved) {
            val callback = payload as f6.c_2
            val vh = RecyclerView.K(view)
            if (vh != null) {
                val savedImportance = vh.p
                val recyclerView = callback.y_3 as RecyclerView
                // Mirrors hideViewForAccessibility: the saved value is queued through vh.q and P0
                // while O() is true, else applied at once; vh.p is reset to 0 either way.
                if (recyclerView.O()) {
                    vh.q = savedImportance
                    recyclerView.P0.add(vh)
                } else {
                    vh.a.importantForAccessibility = savedImportance
                }
                vh.p = 0
            }
        }
    }

    /**
     * The list is rebuilt from scratch on each call, holding children whose horizontal or vertical
     * behaviour is 3; the root's s0.a flag is set afterwards.
     */
    fun collectWrapChildren(root: L.e_2) {
        (payload as ArrayList<Any?>).clear()
        val widgets = root.q0
        val wcount = widgets.size
        for (i in 0 until wcount) {
            val widget = root.q0[i] as L.d_2
            val horizontalBehaviour = widget.p0[0]
            val verticalBehaviour = widget.p0[1]
            if (horizontalBehaviour == 3 || verticalBehaviour == 3) {
                (payload as ArrayList<Any?>).add(widget)
            }
        }
        root.s0.a = true
    }

    /**
     * Inserts the name so that the lists stay sorted by height, then by width.
     *
     * @param psFontName the name to insert
     * @param height the first sort value
     * @param width the second sort value
     */
    fun insertSorted(psFontName: String, height: Double, width: Double) {
        var i = 0
        // Stops at the first entry with a greater height, or an equal height and a greater width,
        // so a new item goes after existing equal entries. Example: heights [10, 12] and widths
        // [5, 3]; adding (12, 2) lands at index 1, adding (12, 4) at the end. All three lists must
        // stay the same length.
        while (i < (payload as ArrayList<String>).size &&
            !(height < (extra as ArrayList<Double>)[i]
                    || (extra as ArrayList<Double>)[i] == height && width < (holder as ArrayList<Double>)[i])
        ) {
            i++
        }
        (payload as ArrayList<String>).add(i, psFontName)
        (extra as ArrayList<Double>).add(i, height)
        (holder as ArrayList<Double>).add(i, width)
    }

    /**
     * Reports the failure to the j_2 in extra, built from its y.D_3, the text "Caught exception"
     * and the error message.
     */
    override fun a(error: l) {
        (extra as com.facebook.login.j_2).y.c(
            com.facebook.login.n_2.b(
                (extra as com.facebook.login.j_2).y.D_3, "Caught exception",
                error.message, null
            )
        )
    }

    /**
     * Reuses a pooled object when the pool's a() has one and creates one with payload's k()
     * otherwise, logging the class only at verbose level.
     */
    fun acquireObject(): Any? {
        var result = (extra as d0.b_2).a()
        if (result == null) {
            result = (payload as Z1.a_2).k()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + result!!.javaClass)
            }
        }
        if (result is Z1.b_2) {
            result.b().a = false
        }
        return result
    }

    /**
     * Copies the JSON id into the bundle as the user id and passes it with holder to m; a missing
     * id throws JSONException, which is reported the same way as in a().
     */
    override fun c(jsonObject: JSONObject) {
        val loginHandler = extra as com.facebook.login.j_2
        val bundle = payload as Bundle
        try {
            bundle.putString("com.facebook.platform.extra.USER_ID", jsonObject.getString("id"))
            loginHandler.m(holder as m_2, bundle)
        } catch (ex: JSONException) {
            loginHandler.y.c(
                com.facebook.login.n_2.b(
                    loginHandler.y.D_3, "Caught exception",
                    ex.message, null
                )
            )
        }
    }


    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // Kind 28 gets a deep copy whose event list holds a clone of every event; any other kind
        // uses Object.clone, which copies the slot references so both instances share the same
        // objects.
        when (kind) {
            28 -> {
                val model = (payload as com.google.android.gms.internal.measurement.c_2).clone() as com.google.android.gms.internal.measurement.c_2
                val clone = MultiPurposeHelper(28, false)
                clone.payload = model
                clone.holder = model.clone() as com.google.android.gms.internal.measurement.c_2
                clone.extra = ArrayList<Any?>()
                for (event in (extra as ArrayList<com.google.android.gms.internal.measurement.c_2>)) {
                    (clone.extra as ArrayList<Any?>).add(event.clone() as com.google.android.gms.internal.measurement.c_2)
                }
                return clone
            }
            else -> {
                return super.clone()
            }
        }
    }

    /**
     * Returns at once with the task of the C4.i_2, which is handed to the runnable run on the
     * executor in extra.
     */
    override fun d(): C4.s_2 {
        val cleanUpTask = C4.i_2()
        (extra as ExecutorService).execute(b0.a_2(this, 10, cleanUpTask))
        return cleanUpTask.a
    }


    override fun e(node: Y8.q_2, depth: Int) {
    }

    /**
     * Only Y8.l nodes are checked: those for which extra's a returns true against the node in
     * payload are added to holder. e does nothing, so depth plays no part in matching.
     */
    override fun k(node: Y8.q_2, depth: Int) {
        if (node is Y8.l) {
            if ((extra as a9.m_2).a(
                    payload as Y8.l,
                    node
                )
            ) {
                (holder as M6.s_2).add(node)
            }
        }
    }

    /**
     * Keeps a run of numbers as one list entry: extra holds the running total of the last entry.
     * Example: adding 2 then 3 leaves 5 as the last entry; a zero value is ignored. Clearing
     * holder ends any open text run so the next string starts a new entry.
     */
    fun addFloatValue(value: Float) {
        if (value != 0f) {
            if (extra != null) {
                extra = (extra as Float + value)
                if ((extra as Float) != 0f) {
                    (this.payload as ArrayList<Any?>)[(this.payload as ArrayList<Any?>).size - 1] = extra
                } else {
                    (this.payload as ArrayList<Any?>).removeAt((this.payload as ArrayList<Any?>).size - 1)
                }
            } else {
                extra = value
                (this.payload as ArrayList<Any?>).add(extra)
            }
            holder = null
        }
    }

    /**
     * Counterpart for strings: consecutive calls with "ab" and "cd" leave one last entry "abcd",
     * an empty string is ignored, and clearing extra ends any open number run.
     */
    fun appendText(text: String) {
        if (text.isNotEmpty()) {
            if (holder != null) {
                holder = holder as String + text
                (this.payload as ArrayList<Any?>)[(this.payload as ArrayList<Any?>).size - 1] = holder
            } else {
                holder = text
                (this.payload as ArrayList<Any?>).add(text)
            }
            extra = null
        }
    }

    fun addElement(element: C0_2) {
        (holder as ArrayList<Any?>).add(element)
    }

    /**
     * A negative index appends at the end; otherwise the index is mapped with getOffsetChildIndex.
     * holder's n is told about the new slot before the view is added. Listeners in a0_3 are called
     * from the last to the first.
     */
    fun addViewAt(child: View, index: Int, preventRequestLayout: Boolean) {
        val recyclerView = (payload as f6.c_2).y_3 as RecyclerView
        val offset = if (index < 0) recyclerView.childCount else getOffsetChildIndex(index)
        (holder as C3.d_2).n(offset, preventRequestLayout)
        if (preventRequestLayout) {
            hideViewForAccessibility(child)
        }
        recyclerView.addView(child, offset)
        val vh = RecyclerView.K(child)
        val itemAnimator = recyclerView.I
        if (itemAnimator != null && vh != null) {
            itemAnimator.k(vh)
        }
        val listeners = recyclerView.a0_3
        if (listeners != null) {
            for (i in listeners.size - 1 downTo 0) {
                (recyclerView.a0_3[i] as T_2).a(child)
            }
        }
    }

    override fun h(
        toTranscode: B_2,
        options: B1.i_2
    ): B_2? {
        // A BitmapDrawable is converted to bytes with the pool in payload and handed to holder's
        // transcoder; a P1.c_2 goes unchanged to extra's transcoder; any other drawable yields
        // null.
        val drawable = toTranscode.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val drawableBytes = L1.c_2.b((payload as F1.a_2), bitmap)
            return (holder as E1.j_2).h(drawableBytes, options)
        } else if (drawable is P1.c_2) {
            return (extra as Q1.c_2).h(toTranscode, options)
        }
        return null
    }

    /**
     * Needs the constructor with 19: extra must be the listener it created and payload the entry
     * list.
     */
    fun addAnimator(states: IntArray, animation: ValueAnimator) {
        val mEntry = W6.a_2(states, animation)
        animation.addListener(extra as F3.n_2)
        (payload as ArrayList<Any?>).add(mEntry)
    }

    /**
     * Removes the key from the scheduler's map while holding that map's lock, then cancels the
     * future without interrupting a run already in progress.
     */
    override fun i(task: C4.s_2) {
        val scheduler = (payload as X3.b_2).a
        val key = holder as String
        val future: Future<*> = extra as ScheduledFuture<*>
        synchronized(scheduler) {
            scheduler.remove(key)
        }
        future.cancel(false)
    }

    @Throws(IOException::class)
    fun drawBitmapsToPdf(
        document: A7.a_2,
        cropBox: A7.c_2,
        originalBitmap: Bitmap,
        watermark_bitmap: Bitmap?
    ) {
        // The drawer is closed in finally even when drawing fails.
        var pdfDrawer = A7.d_2(document, cropBox, false);
        try {
        // updateBounds runs first and rewrites the crop box and its appearance dictionary, so the
        // bounds read below come after that change.
        updateBounds(cropBox)
        //Get Pdf attributes
        val x = cropBox.a().b()
        val y = cropBox.a().c()
        val right = cropBox.a().e()
        val top = cropBox.a().f()
        val width = cropBox.a().g()
        val height = cropBox.a().a()

        if (watermark_bitmap != null) {
            // The watermark spans the page width at its own aspect ratio. Example: a 400 by 100
            // watermark on a page 600 wide is 150 high; with margins b = c = 20, d = a = 30 and
            // page height 800, the image area is 560 by 590.
            val con_ratio = watermark_bitmap.width.toFloat() * 1.0f / watermark_bitmap.height
            val watermark_height = cropBox.a().g() / con_ratio
            val final_width = width - (payload as E2.b_2).b - (payload as E2.b_2).c
            val final_height = height - (payload as E2.b_2).d - (payload as E2.b_2).a - watermark_height

            val watermark_temp = MultiPurposeHelper.scaleBitmap(
                watermark_bitmap,
                final_width,
                watermark_height
            )

            val bitmap_temp = MultiPurposeHelper.scaleBitmap(
                originalBitmap,
                final_width,
                final_height
            )

            val imageX = E7.b_2.b(
                MultiPurposeHelper.saveTempBitmap("temp1", watermark_temp).absolutePath,
                extra as A7.a_2
            )
            // Both temporary files are named temp1, so saving the second one overwrites the first;
            // imageX is created from the file before that happens, and this order must be kept.
            val imageY = E7.b_2.b(
                MultiPurposeHelper.saveTempBitmap("temp1", bitmap_temp).absolutePath,
                extra as A7.a_2
            )

            // The main image is centred in the reduced area and lifted by the watermark height,
            // leaving the band at y = 0 for the watermark.
            pdfDrawer.a(
                imageY,
                final_width / 2 - imageY.e() / 2,
                final_height / 2 - imageY.c() / 2 + watermark_height,
                imageY.e(),
                imageY.c()
            );

            pdfDrawer.a(
                imageX,
                0f,
                0f,
                imageX.e(),
                imageX.c()
            );
        } else { //No watermark, scale final bitmap to the width and height of the page
            // Without a watermark the whole area inside the margins is available, and the image is
            // centred on the page box read after updateBounds.
            val final_width = width - (payload as E2.b_2).b - (payload as E2.b_2).c
            val final_height = height - (payload as E2.b_2).d - (payload as E2.b_2).a
            val bitmap_temp = scaleBitmap(
                originalBitmap,
                final_width,
                final_height
            )
            val imageX = E7.b_2.b(
                MultiPurposeHelper.saveTempBitmap("temp2", bitmap_temp).absolutePath,
                extra as A7.a_2
            )
            //Center Bitmap on X, Y axis
            pdfDrawer.a(
                imageX,
                (x + right) / 2 - imageX.e() / 2,
                (y + top) / 2 - imageX.c() / 2,
                imageX.e(),
                imageX.c()
            )
        }
        } finally {
            pdfDrawer.close();
        }
    }

    @Throws(IOException::class)
    fun drawImageToPdf(
        document: A7.a_2,
        cropBox: A7.c_2,
        bitmap: Bitmap
    ) {
        //Get Pdf attributes
        val x = cropBox.a().b()
        // Unlike drawBitmapsToPdf, the bounds are read before updateBounds changes the crop box,
        // and the bitmap is placed unscaled.
        val y = cropBox.a().c()
        val right = cropBox.a().e()
        val top = cropBox.a().f()

        var pdfDrawer = A7.d_2(document, cropBox, true);
        try {
        updateBounds(cropBox)
        val finalBitmap = saveTempBitmap("temp3", bitmap)
        val imageX = E7.b_2.b(finalBitmap.absolutePath, extra as A7.a_2)
        //Center Bitmap on X, Y axis
        pdfDrawer.a(imageX, (x + right) / 2 - imageX.e() / 2, (y + top) / 2 - imageX.c() / 2, imageX.e(), imageX.c())
        } finally {
            pdfDrawer.close();
        }
    }

    fun updateBounds(cropBox: A7.c_2) {
        // The appearance dictionary entry under d0 decides the box: a w7.a_2 rectangle is clipped
        // to the crop box, anything else falls back to the crop box itself.
        val COSBaseAppearance = w7.i_2.d0
        val appearanceDict = cropBox.x
        val bbox = A7.e_2.b(
            COSBaseAppearance, appearanceDict
        )
        val shapeBox: g_2
        if (bbox is w7.a_2) {

            // Clipping keeps the larger lower-left and the smaller upper-right corner. Example:
            // crop box (0, 0, 600, 800) and entry (-10, 20, 700, 780) give (0, 20, 600, 780).
            val rectbox = g_2(bbox)
            val cropbox = cropBox.a()
            shapeBox = g_2(0F, 0F, 0F, 0F)

            // Clip the box to the page box
            shapeBox.x.C(
                0,
                w7.f_2(
                    Math.max(
                        cropbox.b(),
                        rectbox.b()
                    )
                )
            )
            shapeBox.x.C(
                1,
                w7.f_2(
                    Math.max(
                        cropbox.c(),
                        rectbox.c()
                    )
                )
            )
            shapeBox.x.C(
                2,
                w7.f_2(
                    Math.min(
                        cropbox.e(),
                        rectbox.e()
                    )
                )
            )
            shapeBox.x.C(
                3,
                w7.f_2(
                    Math.min(
                        cropbox.f(),
                        rectbox.f()
                    )
                )
            )
        }
        else {
            shapeBox = cropBox.a()
        }

        val bbox_area = RectF();

        val x_temp = shapeBox.b()
        val y_temp = shapeBox.c()
        val right_temp = shapeBox.e()
        val top_temp = shapeBox.f()

        var pathBox = Path();
        pathBox.moveTo(x_temp, y_temp);
        pathBox.lineTo(right_temp, y_temp);
        pathBox.lineTo(right_temp, top_temp);
        pathBox.lineTo(x_temp, top_temp);
        pathBox.close();

        // compute bounding box
        pathBox.computeBounds(bbox_area, true);

        // grow the box by the margins
        val marginBox = g_2(
            bbox_area.left - (payload as E2.b_2).b,
            bbox_area.top - (payload as E2.b_2).d,
            bbox_area.width() + (payload as E2.b_2).b + (payload as E2.b_2).c,
            bbox_area.height() + (payload as E2.b_2).d + (payload as E2.b_2).a
        )

        // The grown box is written in three places: under d0 in the dictionary, as the crop box's
        // z, and under Q0.
        appearanceDict.O(COSBaseAppearance, marginBox.x)

        cropBox.z = marginBox
        appearanceDict.N(
            w7.i_2.Q0,
            marginBox
        )

    }


    companion object {
        /**
         * A plain static slot; the explicit getter and setter add no behaviour.
         */
        var sharedInstance: MultiPurposeHelper? = null
            get() {
                return field
            }
            set(value) {
                field = value
            }


        /**
         * Writes a full-quality PNG named newName.png under /pdfAPP/temp/ in external storage,
         * creating the folder first. A write failure is only printed, so the returned File may be
         * missing or incomplete.
         */
        fun saveTempBitmap(newName: String, draw_bitmap: Bitmap): File {
            var file_name = newName
            var extr: String = Environment.getExternalStorageDirectory().absolutePath + "/pdfAPP/temp/"
            var myPath = File(Environment.getExternalStorageDirectory(), "/pdfAPP/temp/");
            if (!myPath.exists()) {
                myPath.mkdirs();
            }
            var fname = "${file_name}.png"
            val file = File(extr + "/", fname)
            try {
                FileOutputStream(file).use { out ->
                draw_bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return file
        }
        private const val PREFERENCE_APP_SET_ID_FILE_NAME = "app_set_id_storage"
        private const val PREFERENCE_APP_SET_ID_LAST_ACCESSED_TIMESTAMP_KEY = "app_set_id_last_used_time"

        fun getAppSetIdPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                PREFERENCE_APP_SET_ID_FILE_NAME, Context.MODE_PRIVATE)
        }

        @Throws(o4.d_2::class)
        fun storeAppSetIdLastUsedTime(
            context: Context,
        ) {
            // commit writes synchronously and returns false on failure, which is logged and turned
            // into o4.d_2 for the caller.
            val preferences = getAppSetIdPreferences(context)
            if (!preferences
                    .edit()
                    .putLong(
                        PREFERENCE_APP_SET_ID_LAST_ACCESSED_TIMESTAMP_KEY,
                        System.currentTimeMillis()
                    )
                    .commit()
            ) {
                val s = context.packageName.toString()
                Log.e(
                    "AppSet",
                    if (s.isNotEmpty()) {
                        "Failed to store app set ID last used time for App $s"
                    } else "Failed to store app set ID last used time for App "
                )
                throw o4.d_2("Failed to store the app set ID last used time.")
            }
        }

        fun computeTargetSize(watermark: E2.b_2, drawBitmap: Bitmap): g_2 {
            val drawBitmapRatio = drawBitmap.width.toFloat() * 1.0f / drawBitmap.height

            // Alignment 1 is resolved by shape: a bitmap wider than tall becomes 2, a square or
            // tall one 3. The first value is the rectangle's a only for 2 and b otherwise; the
            // second is b in every case.
            var alignHorizontal = watermark.e
            if (alignHorizontal == 1) {
                alignHorizontal =
                    if (drawBitmapRatio > 1.0f) 2 else 3
            }
            val watermarkRectangle = watermark.f as E2.a_2
            return g_2(
                if (alignHorizontal == 2) {
                        watermarkRectangle.a
                    } else {
                        watermarkRectangle.b
                    },
                watermarkRectangle.b
            )
        }

    @Throws(UnsupportedEncodingException::class)
    fun buildUrlWithParams(params: HashMap<String, String>, url: String): String {
        // params must hold at least one entry, since the first next() throws on an empty map.
        // Values are URL-encoded as UTF-8, keys are appended as they are, and a null value becomes
        // empty. The order is the HashMap's iteration order.
        val postParamsBuffer = StringBuilder()
        val it = params.entries.iterator()
        var entry = it.next()
        postParamsBuffer.append(entry.key)
        postParamsBuffer.append("=")
        postParamsBuffer.append(if (entry.value != null) URLEncoder.encode(
            entry.value,
            "UTF-8"
        ) else "")

        while (it.hasNext()) {
            entry = it.next()
            postParamsBuffer.append("&")
            postParamsBuffer.append(entry.key)
            postParamsBuffer.append("=")
            postParamsBuffer.append(if (entry.value != null) URLEncoder.encode(
                entry.value,
                "UTF-8"
            ) else "")
        }

        val finalUrl: String

        val bufferData = postParamsBuffer.toString()

        if (bufferData.isEmpty()) {
            finalUrl = url
        } else if (url.contains("?")) {
            finalUrl = if (url.endsWith("&")) {
                url + bufferData
            } else {
                "$url&$bufferData"
            }
        } else {
            finalUrl = "$url?$bufferData"
        }
        return finalUrl
    }

    /**
     * Fits the bitmap inside the box while keeping its shape, truncating target sizes to whole
     * pixels. Example: 1000 by 500 into 560 by 590 scales by 0.56 to 560 by 280; 500 by 1000 into
     * the same box scales to width 295 (590 times 0.5), giving 295 by 590.
     */
    fun scaleBitmap(originalBitmap: Bitmap, new_width: Float, new_height: Float): Bitmap {
        val original_ratio = originalBitmap.width.toFloat() * 1.0f / originalBitmap.height
        var scale_ratio = new_width.toInt() * 1.0f / originalBitmap.width
        if (original_ratio <= new_width * 1.0f / new_height) {
            scale_ratio = (new_height.toInt() * original_ratio).toInt() * 1.0f / originalBitmap.width
        }
        val matrix = Matrix()

        // Resize the bit map:
        matrix.postScale(scale_ratio, scale_ratio)

        // Create the scaled bitmap:
        return Bitmap.createBitmap(
            originalBitmap,
            0,
            0,
            originalBitmap.width,
            originalBitmap.height,
            matrix,
            true
        )
    }
    }

    @Throws(IOException::class)
    fun encodePayload(t: Any, os: ByteArrayOutputStream) {
        // The encoder map in payload is looked up by the exact runtime class, so a subclass
        // without its own entry throws P5.b_2 even if its parent has one.
        val objectEncoder = S5.f_2(
            os,
            payload as HashMap<Any?, Any?>,
            holder as HashMap<Any?, Any?>,
            extra as R5.a_2
        )
        val encoder = (payload as HashMap<Any?, Any?>)[t.javaClass] as P5.d_2?
        if (encoder != null) {
            encoder.a(t, objectEncoder)
        } else {
            throw P5.b_2("No encoder for " + t.javaClass)
        }
    }

    @Throws(IOException::class)
    fun fetchGetResponse(): H5.a_2 {
        // D5.d_2.b() is called before any request work starts.
        D5.d_2.b();
        var connection: HttpsURLConnection? = null;
        var inputStream: InputStream? = null;
        try {
            var finalUrl = buildUrlWithParams(
                holder as HashMap<String, String>,
                payload as String
            )
            val message = "GET Request URL: $finalUrl"
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(finalUrl).openConnection() as HttpsURLConnection
            // Both timeouts are ten seconds; the headers come from extra and are added before
            // connect.
            connection.readTimeout = 10_000
            connection.connectTimeout = 10_000
            connection.requestMethod = "GET"

            // add headers to the request
            val headers: HashMap<String, String> = extra as HashMap<String, String>
            for ((key, value) in headers.entries) {
                connection.addRequestProperty(key, value)
            }
            connection.connect()

            val responseCode = connection.responseCode
            // For a status of 400 or above, HttpsURLConnection throws here instead of returning a
            // stream, so error responses leave the method as IOException rather than as an H5.a_2.
            inputStream = connection.inputStream
            var responseBody: String? = null;
            if(inputStream != null) {
                val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val bufferCapacity = 1024 * 8
                val buffer = CharArray(bufferCapacity)
                val out = StringBuilder()
                var rsz: Int

                // Reads the body as UTF-8 in 8192-character chunks until end of stream.
                while (reader.read(buffer).also { rsz = it } != -1) {
                    out.append(buffer, 0, rsz)
                }

                responseBody = out.toString()
            }
            return H5.a_2(responseCode, responseBody)
        } finally {
            // The stream is closed and the connection released whether the request succeeded or
            // threw.
            if (inputStream != null) {
                inputStream.close()
            }
            if(connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Uses the same index mapping and hiding as addViewAt, but requires a view holder for which
     * l() or q() is true; otherwise it throws. The mask -257 clears the 256 bit of vh.j, e.g.
     * 0x1FF becomes 0xFF.
     */
    fun attachView(view: View, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean) {
        val recyclerView = (payload as f6.c_2).y_3 as RecyclerView
        val offset = if (index < 0) recyclerView.childCount else getOffsetChildIndex(index)
        (holder as C3.d_2).n(offset, preventRequestLayout)
        if (preventRequestLayout) {
            hideViewForAccessibility(view)
        }
        val vh = RecyclerView.K(view)
        if (vh != null) {
            if (!vh.l() && !vh.q()) {
                throw IllegalArgumentException(
                    "Called attach on a child which is not detached: " + vh
                            + recyclerView.z()
                )
            }
            vh.j = vh.j and -257
        }
        RecyclerView.a(recyclerView, view, offset, params)
    }

    /**
     * Rejects a holder where l() is true and q() false, then passes 256 to vh.a, the same value
     * attachView masks out of vh.j. holder's o is called before the view is looked up.
     */
    fun detachViewAt(index: Int) {
        val offset = getOffsetChildIndex(index)
        (holder as C3.d_2).o(offset)
        val recyclerView = (payload as f6.c_2).y_3 as RecyclerView
        val view = recyclerView.getChildAt(offset)
        if (view != null) {
            val vh = RecyclerView.K(view)
            if (vh != null) {
                if (vh.l() && !vh.q()) {
                    throw IllegalArgumentException(
                        "called detach on an already detached child "
                                + vh + recyclerView.z()
                    )
                }
                vh.a(256)
            }
        }
        RecyclerView.c(recyclerView, offset)
    }

    fun getChildViewByIndex(index: Int): View? {
        // An index that maps to -1 makes getChildAt return null, since ViewGroup returns null for
        // an index out of range.
        val offset = getOffsetChildIndex(index)
        val recyclerView = (payload as f6.c_2).y_3 as RecyclerView
        return recyclerView.getChildAt(offset)
    }

    fun getVisibleChildCount(): Int {
        // A view hidden twice is counted twice in the list and so is subtracted twice.
        val wm = ((payload as f6.c_2).y_3 as RecyclerView).childCount - ((extra as ArrayList<View>).size)
        return wm
    }

    /**
     * holder is the method name, extra the parameter types and payload the expected return type,
     * where null accepts any. getMethod also finds inherited public methods. A primitive return
     * type does not match its wrapper class, so expecting Boolean rejects a method returning
     * boolean.
     */
    fun findCompatibleMethod(c: Class<*>): Method? {
        val methodName = holder as String?
        val paramTypes = extra as Array<Class<*>?>
        try {
            val rkClass = c.getMethod(methodName, *paramTypes)
            // Only public methods are used
            if ((rkClass.modifiers and 1) == 0) return null
            val rk = (payload as Class<*>?)
            if (rk == null) return rkClass else if (rk.isAssignableFrom(rkClass.returnType)) // Method must be compatible with expected return type
                return rkClass

            // Method isn't compatible with the expected return type
            return null
        } catch (e: NoSuchMethodException) {
            // Fall through
        }
        return null
    }

    override fun toString(): String {
        // Only the kind 13 child helper gets a custom text: holder's text plus the number of
        // hidden views.
        when (kind) {
            13 -> {
                return (holder as C3.d_2).toString() + ", hidden list:" + (extra as ArrayList<View>).size
            }
            else -> {
                return super.toString()
            }
        }
    }
}
