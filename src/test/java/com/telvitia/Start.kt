/*
 * The start command's device stand-in (README "Start"). It starts stubs/server on a free localhost
 * port, points the app at it, and launches the app in Robolectric as a device would: the manifest's
 * Application, then its launcher activity. Then it is the screen and the finger, and the phone's
 * system, nothing more: it launches the activities the app starts (in the order it started them) and
 * destroys those it finishes, starts the services it starts, shows the system's permission dialog
 * when the app asks for permissions, has Health Connect (HealthConnectDevice), prints the screen on top after each step (the activity or
 * dialog, and each visible view with its id name, kind and text, disabled views marked), and takes
 * commands from the file named by `-Dstart=<file>`, else from standard input (run in Maven's own
 * JVM, `-DforkCount=0`, which has it; see the README):
 *   tap <id, text or link text>[#<n>] | type <id> <text> | swipe <id or text> left|right|up|down | back | wait <ms>
 *   shot <file.png> | open <activity> [key=value …] | allow | deny | grant <permission>
 *   location <lat> <lng> | sensor heart-rate <bpm> | wearable <name> | wearable-hr <bpm>
 *   notifications | tap notification [<action or notification title>] | push [key=value …]
 *   health heart-rate <bpm> | health hrv <ms> | health sleep <start> <end> | quit
 * `#<n>` picks the n-th visible view of that id or text; a value with spaces is quoted (key="a b").
 * A row of a list (a spinner's open drop-down among them) and a link in a text are touched, as a
 * finger would; other views are clicked.
 * With no commands it shows the first screens and ends.
 */
package com.telvitia

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import java.time.LocalTime
import java.util.UUID
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Start.TaskShadow::class, HealthConnectDevice::class])
class Start {
    @get:Rule
    val backend = TestBackend()
    private val app = RuntimeEnvironment.getApplication()

    /** An activity of the task, with the one that started it for a result. */
    private class Entry(val controller: ActivityController<out Activity>, val caller: Activity?, val intent: Intent) {
        val activity: Activity get() = controller.get()
        var stopped = false
    }
    private val task = mutableListOf<Entry>()
    /** The permission requests waiting for an answer; each shows while its activity is on top. */
    private val requests = mutableListOf<PermissionRequest>()
    /** The app's services the system has created, by class name. */
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0
    private val sensors = app.getSystemService(SensorManager::class.java)
    private val heartRate = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE)
    private val wearables = mutableListOf<BluetoothDevice>()
    private var shown = ""
    /** The ids of the app's own views (R.java), the ones printed. */
    private val appIds = R.id::class.java.fields.associate { it.getInt(null) to it.name }

    @Test
    fun start() {
        println("stubs/server at ${backend.server.url}; application ${app.javaClass.name}")
        shadowOf(sensors).addSensor(heartRate)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, null)
        print(force = true)
        run(3000)
        val file = System.getProperty("start").orEmpty()
        val commands = if (file.isNotEmpty()) File(file).bufferedReader() else System.`in`.bufferedReader()
        commands.useLines { lines -> lines.map { it.trim() }.takeWhile { step(it) }.count() }
    }

    /** Runs one command, then prints the screen; false on `quit`. */
    private fun step(command: String): Boolean {
        if (command.isEmpty() || command.startsWith("#")) return true
        println("> $command")
        val (name, rest) = (command.split(Regex("\\s+"), limit = 2) + "").let { it[0] to it[1] }
        val printed = shown
        when (name) {
            "tap" -> if (rest == "notification" || rest.startsWith("notification ")) tapNotification(rest.removePrefix("notification").trim())
                else find(rest).let { found -> when (val view = found?.let { generateSequence(it) { it.parent as? View }.firstOrNull { it.isClickable } }) {
                    null -> link(rest)?.let { (text, at) -> drag(text.rootView, at, at) } ?: println("(nothing to tap: $rest)")
                    is AdapterView<*> -> center(found!!).let { drag(found.rootView, it, it) }
                    else -> if (view.isEnabled) view.performClick() else println("(disabled, not tapped: $rest)")
                } }
            "type" -> (find(rest.substringBefore(' ')) as? EditText)?.setText(rest.substringAfter(' ', ""))
                ?: println("(no text field: ${rest.substringBefore(' ')})")
            "swipe" -> find(rest.substringBeforeLast(' '))?.let { swipe(it, rest.substringAfterLast(' ')) } ?: println("(nothing to swipe: $rest)")
            "back" -> request()?.let { answer(it, false) } ?: window()?.let { popup(it) }
                ?.let { popup -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { popup.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
                ?: dialog()?.onBackPressed() ?: (task.lastOrNull()?.activity as? ComponentActivity)
                ?.onBackPressedDispatcher?.onBackPressed() ?: task.lastOrNull()?.activity?.finish()
            "wait" -> run(rest.toLongOrNull() ?: 1000)
            "shot" -> shot(File(rest))
            "open" -> open(words(rest))
            "allow", "deny" -> request()?.let { answer(it, name == "allow") } ?: println("(no permission dialog)")
            "grant" -> shadowOf(app).grantPermissions(if ('.' in rest) rest else "android.permission.$rest")
            "location" -> rest.split(' ').mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 }?.let { (lat, lng) ->
                shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
                    .apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
            } ?: println("(location <lat> <lng>)")
            "sensor" -> rest.takeIf { it.startsWith("heart-rate ") }?.substringAfter(' ')?.toFloatOrNull()?.let { bpm ->
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(heartRate).setValues(floatArrayOf(bpm))
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build())
            } ?: println("(sensor heart-rate <bpm>)")
            "wearable" -> wearable(rest)
            "wearable-hr" -> rest.toIntOrNull()?.takeIf { it in 0..255 }?.let { wearableHeartRate(it) } ?: println("(wearable-hr <bpm>)")
            "notifications" -> posted().also { if (it.isEmpty()) println("(no notifications)") }.forEach { printNotification(it) }
            "push" -> push(words(rest))
            "health" -> health(words(rest))
            "quit" -> return false
            else -> println("(unknown command: $name)")
        }
        run(300)
        if (shown == printed) print(force = true)
        return true
    }

    /** Lets [ms] pass on the device: the main looper, the server and background work all run. */
    private fun run(ms: Long) {
        var passed = 0L
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            passed += 20
            manageTask()
            print(force = false)
        } while (passed < ms)
    }

    /**
     * What the system does between steps: starts the activities and services asked for, destroys the
     * finished activities (dropping the permission requests they left).
     */
    private fun manageTask() {
        startActivities(task.lastOrNull()?.activity)
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            service(intent)?.withIntent(intent)?.startCommand(0, ++startId)
        }
        val top = task.lastOrNull()
        // finishAffinity() finishes the activity and every one below it.
        val cut = task.indexOfLast { it.activity in TaskShadow.affinityFinished }
        for ((index, entry) in task.withIndex().reversed()) {
            val activity = entry.activity
            if (index > cut && !activity.isFinishing) continue
            if (!activity.isFinishing) activity.finish()
            if (!entry.stopped) entry.controller.pause().stop()
            entry.controller.destroy()
            entry.caller?.takeIf { caller -> task.any { it.activity == caller } }?.let { caller ->
                runCatching { shadowOf(caller).receiveResult(entry.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
            }
        }
        task.removeAll { it.activity.isDestroyed }
        requests.removeAll { it.caller.isDestroyed }
        task.lastOrNull()?.takeIf { it != top && it.stopped }?.let {
            it.controller.restart().resume().topActivityResumed(true)
            it.stopped = false
        }
    }

    /** Launches the activities [caller] started, oldest first (Robolectric hands back the newest first). */
    private fun startActivities(caller: Activity?) =
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach { launch(it, caller) }

    private fun launch(intent: Intent, caller: Activity?) {
        if (caller != null) permissionRequest(intent, caller)?.let { requests += it; return }
        val cls = appClass(intent, Activity::class.java) ?: return println("(leaves the app: $intent)")
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) task.forEach { it.activity.finish() }
        task.lastOrNull()?.takeIf { !it.activity.isFinishing && !it.stopped }?.let {
            it.controller.pause().stop()
            it.stopped = true
        }
        @Suppress("UNCHECKED_CAST")
        task += Entry(Robolectric.buildActivity(cls as Class<Activity>, intent).setup(), caller, intent)
        startActivities(task.last().activity)
    }

    /** The app's class of [type] that [intent] names, else null (another app's). */
    private fun appClass(intent: Intent, type: Class<*>): Class<*>? = intent.component?.className
        ?.let { runCatching { Class.forName(it) }.getOrNull() }?.takeIf { type.isAssignableFrom(it) }

    /** The app's service [intent] names, created by the system on first use. */
    @Suppress("UNCHECKED_CAST")
    private fun service(intent: Intent): ServiceController<out Service>? = appClass(intent, Service::class.java)?.let { cls ->
        services.getOrPut(cls.name) { Robolectric.buildService(cls as Class<Service>, intent).create() }
    }

    /**
     * The system's permission dialog for a request [caller] started for a result, else null. The
     * platform's runtime permissions: allowed, they are granted (Health Connect's, on Android 14 and
     * later runtime permissions too, also by the device's Health Connect), and the result names each
     * with whether it is held, as Android hands it to `onRequestPermissionsResult`.
     */
    private fun permissionRequest(intent: Intent, caller: Activity): PermissionRequest? = when (intent.action) {
        PackageManager.ACTION_REQUEST_PERMISSIONS -> intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty().let { names ->
            PermissionRequest(caller, intent, names.toList()) { allowed ->
                if (allowed) shadowOf(app).grantPermissions(*names)
                if (allowed && isHealthConnectRequest(names)) allowHealthConnect(names)
                Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { app.checkSelfPermission(names[it]) })
            }
        }
        else -> null
    }

    /** The permission request on screen: the newest of the activity on top. */
    private fun request(): PermissionRequest? = requests.lastOrNull { it.caller == task.lastOrNull()?.activity }

    /** `allow` or `deny`: the dialog closes and its result goes back to the activity that asked. */
    private fun answer(request: PermissionRequest, allowed: Boolean) {
        requests -= request
        shadowOf(request.caller).receiveResult(request.intent, Activity.RESULT_OK, request.answer(allowed))
    }

    /** `open <activity> [key=value …]`: an activity of the manifest, by class name or simple name. */
    private fun open(words: List<String>) {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        val target = words.firstOrNull().orEmpty()
        val name = activities.map { it.name }.firstOrNull { it == target || it.endsWith(".$target") }
            ?: return println("(no such activity in the manifest: $target)")
        val intent = Intent().setClassName(app, name)
        words.drop(1).forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=', "")) }
        launch(intent, null)
    }

    /** The words of [text]; a quoted part ("two words") stays in its word, without the quotes. */
    private fun words(text: String) = Regex("(?:[^\\s\"]|\"[^\"]*\")+").findAll(text).map { it.value.replace("\"", "") }.toList()

    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /**
     * What the finger reaches: the dialog, else the activity on top, or a drop-down open over it;
     * nothing while the permission dialog shows.
     */
    private fun root(): View? = if (request() != null) null else window()?.let { window -> popup(window) ?: window }

    /** The dialog's window, else the activity's on top. */
    private fun window(): View? = dialog()?.window?.decorView ?: task.lastOrNull()?.activity?.window?.decorView

    /** The drop-down (a popup window) open over [window], if any. */
    private fun popup(window: View): View? = WindowManagerGlobal.getInstance().windowViews.lastOrNull { view ->
        view.isShown && (view.layoutParams as? WindowManager.LayoutParams)?.token.let { it != null && it == window.applicationWindowToken && view != window }
    }

    /** The visible view with this id name, else the one showing this text; `key#n`, the n-th of them. */
    private fun find(key: String): View? {
        val (name, n) = Regex("(.+)#(\\d+)").matchEntire(key)?.destructured?.let { (name, n) -> name to n.toInt() } ?: (key to 1)
        val views = root()?.let { visible(it) }.orEmpty()
        return views.filter { idName(it) == name }.getOrNull(n - 1)
            ?: views.filter { (it as? TextView)?.text?.toString().equals(name, ignoreCase = true) }.getOrNull(n - 1)
    }

    /**
     * A finger drawn through [view]: to the left or the right across the screen, over four fifths of
     * its width; up or down along the scrolling view that holds it, over three fifths of its shown
     * height, held still before lifting, so the content moves that far and no further.
     */
    private fun swipe(view: View, direction: String) {
        val window = view.rootView
        val y = center(view).y
        val scroller = generateSequence(view) { it.parent as? View }.firstOrNull { it.canScrollVertically(1) || it.canScrollVertically(-1) } ?: view
        val box = Rect().also { scroller.getGlobalVisibleRect(it) }
        val (from, to) = when (direction) {
            "left" -> PointF(window.width * 0.9f, y) to PointF(window.width * 0.1f, y)
            "right" -> PointF(window.width * 0.1f, y) to PointF(window.width * 0.9f, y)
            "up" -> PointF(box.exactCenterX(), box.top + box.height() * 0.8f) to PointF(box.exactCenterX(), box.top + box.height() * 0.2f)
            "down" -> PointF(box.exactCenterX(), box.top + box.height() * 0.2f) to PointF(box.exactCenterX(), box.top + box.height() * 0.8f)
            else -> return println("(swipe <id or text> left|right|up|down)")
        }
        drag(window, from, to, hold = direction == "up" || direction == "down")
    }

    /** A finger put down on [window] at [from], drawn to [to] in ten moves (and [hold] there) and lifted; at one point, a tap. */
    private fun drag(window: View, from: PointF, to: PointF, hold: Boolean = false) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, share: Float) = window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            from.x + (to.x - from.x) * share, from.y + (to.y - from.y) * share, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        if (from != to) for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            touch(MotionEvent.ACTION_MOVE, step / 10f)
        }
        if (hold) for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            touch(MotionEvent.ACTION_MOVE, 1f)
        }
        touch(MotionEvent.ACTION_UP, 1f)
    }

    /** The middle of [view] in its window. */
    private fun center(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { (x, y) -> PointF(x + view.width / 2f, y + view.height / 2f) }

    /** The visible text view with a link (a clickable span) reading [label], brackets aside, and the link's middle in its window. */
    private fun link(label: String): Pair<TextView, PointF>? = root()?.let { visible(it) }.orEmpty().filterIsInstance<TextView>().firstNotNullOfOrNull { view ->
        val text = view.text as? Spanned ?: return@firstNotNullOfOrNull null
        val layout = view.layout ?: return@firstNotNullOfOrNull null
        text.getSpans(0, text.length, ClickableSpan::class.java).map { text.getSpanStart(it) to text.getSpanEnd(it) }
            .firstOrNull { (start, end) -> text.substring(start, end).trim('[', ']', ' ').equals(label, ignoreCase = true) }?.let { (start, end) ->
                val line = layout.getLineForOffset(start)
                val x = (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(maxOf(start, minOf(end, layout.getLineEnd(line)) - 1))) / 2
                val corner = IntArray(2).also { view.getLocationInWindow(it) }
                view to PointF(corner[0] + view.totalPaddingLeft - view.scrollX + x,
                    corner[1] + view.totalPaddingTop - view.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f)
            }
    }

    private fun visible(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visible(group.getChildAt(it)) } }.orEmpty())

    /** A view's id name; ids made at run time (View.generateViewId, below 0x01000000) name no resource. */
    private fun idName(view: View): String? = view.id.takeIf { it != View.NO_ID && it ushr 24 != 0 }
        ?.let { runCatching { view.resources.getResourceEntryName(it) }.getOrNull() }

    /** Prints the screen on top when it changed since last printed, or always when [force]. */
    private fun print(force: Boolean) {
        val activity = task.lastOrNull()?.activity
        val dialog = dialog()
        val screen = buildString {
            append("== ").append(activity?.javaClass?.name ?: "(no activity: the app is closed)")
            activity?.title?.let { append("  \"").append(it).append('"') }
            dialog?.let { append("\n== dialog ").append(it.javaClass.simpleName) }
            request()?.let { request -> append("\n== permission dialog (allow | deny)").append(request.permissions.joinToString("") { "\n  $it" }) }
            for (view in root()?.let { visible(it) }.orEmpty()) {
                val id = idName(view)?.takeIf { appIds[view.id] == it }
                val text = (view as? TextView)?.let { tv -> tv.text?.toString()?.takeIf { it.isNotBlank() }
                    ?: tv.hint?.let { "hint: $it" } }
                if (id == null && text == null) continue
                append("\n  ").append(id ?: "-").append("  ").append(view.javaClass.simpleName)
                if (view is CompoundButton) append(if (view.isChecked) " [on]" else " [off]")
                if (!view.isEnabled) append(" [disabled]")
                text?.let { append("  \"").append(it.replace("\n", "\\n")).append('"') }
            }
            ShadowToast.getTextOfLatestToast()?.let { append("\n  toast: \"").append(it).append('"') }
        }
        if (force || screen != shown) println(screen)
        shown = screen
    }

    /**
     * The screen as a PNG: the activity's window, with the dialog's drawn over its middle, an open
     * drop-down at its place, and the permission dialog as a plain white card naming the permissions
     * over a dimmed screen.
     */
    private fun shot(file: File) {
        val window = task.lastOrNull()?.activity?.window?.decorView ?: return println("(no screen)")
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        window.draw(canvas)
        dialog()?.window?.decorView?.let {
            canvas.translate((window.width - it.width) / 2f, (window.height - it.height) / 2f)
            it.draw(canvas)
        }
        popup(this.window()!!)?.let {
            val at = it.layoutParams as WindowManager.LayoutParams
            canvas.setMatrix(null)
            canvas.translate(at.x.toFloat(), at.y.toFloat())
            it.draw(canvas)
        }
        request()?.let { request ->
            val paint = Paint().apply { textSize = 28f; isAntiAlias = true }
            val top = window.height / 3f
            canvas.drawColor(0x99000000.toInt())
            canvas.drawRect(40f, top, window.width - 40f, top + 120f + 40f * request.permissions.size, paint.apply { color = Color.WHITE })
            paint.color = Color.BLACK
            request.permissions.forEachIndexed { i, name -> canvas.drawText(name.substringAfterLast('.'), 70f, top + 60f + 40f * i, paint) }
            canvas.drawText("DENY        ALLOW", window.width - 320f, top + 90f + 40f * request.permissions.size, paint)
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(screen saved to $file)")
    }

    /** The app's notifications on the phone: none shows while POST_NOTIFICATIONS is not granted (Android 13 and later). */
    private fun posted(): List<StatusBarNotification> =
        if (app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) emptyList()
        else shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.sortedBy { it.postTime }

    private fun titleOf(posted: StatusBarNotification) = posted.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    private fun printNotification(posted: StatusBarNotification) = println("  notification  \"${titleOf(posted)}\"  " +
        "\"${posted.notification.extras.getCharSequence(Notification.EXTRA_TEXT)}\"" + posted.notification.actions.orEmpty().joinToString("") { "  [${it.title}]" })

    /**
     * `tap notification [<action or notification title>]`: sends the newest notification's content
     * intent, the intent of the newest action of that title, or the content intent of the newest
     * notification of that title, as the platform does; a broadcast to the app's receiver is
     * delivered to a new instance of it, as to a manifest receiver.
     */
    private fun tapNotification(title: String) {
        val all = posted()
        val action = all.flatMap { posted -> posted.notification.actions.orEmpty().map { posted to it } }
            .lastOrNull { it.second.title.toString().equals(title, true) }
        val posted = action?.first ?: all.lastOrNull { title.isEmpty() || titleOf(it).equals(title, true) } ?: return println("(no such notification)")
        val pending = action?.second?.actionIntent ?: posted.notification.contentIntent ?: return println("(it opens nothing)")
        val intent = shadowOf(pending).savedIntent
        val receiver = appClass(intent, BroadcastReceiver::class.java)
        if (shadowOf(pending).isBroadcast && receiver != null) (receiver.getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        else pending.send()
        if (action == null && posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) {
            app.getSystemService(NotificationManager::class.java).cancel(posted.tag, posted.id)
        }
    }

    /** `push key=value …`: a Firebase message with that data, delivered to the app's messaging service; prints what it posts. */
    private fun push(data: List<String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo?.name ?: return println("(no messaging service)")
        val before = posted().map { it.key }
        (service(intent.setClassName(app, name))!!.get() as FirebaseMessagingService).onMessageReceived(
            RemoteMessage.Builder("${app.packageName}@fcm.googleapis.com").setData(data.associate { it.substringBefore('=') to it.substringAfter('=', "") }).build())
        posted().filter { it.key !in before }.forEach { printNotification(it) }
    }

    /** `health heart-rate <bpm>` | `health hrv <ms>` | `health sleep <start> <end>`: a wearable's app writes to Health Connect. */
    private fun health(words: List<String>) {
        val (what, a, b) = words + listOf("", "", "")
        when {
            what == "heart-rate" && a.toLongOrNull() != null -> writeHeartRate(a.toLong())
            what == "hrv" && a.toDoubleOrNull() != null -> writeHrv(a.toDouble())
            what == "sleep" && runCatching { LocalTime.parse(a); LocalTime.parse(b) }.isSuccess -> writeSleep(LocalTime.parse(a), LocalTime.parse(b))
            else -> println("(health heart-rate <bpm> | health hrv <ms> | health sleep <hh:mm> <hh:mm>)")
        }
    }

    /** `wearable <name>`: a heart-rate band bonded and connected; a GATT link to it offers the Heart Rate service. */
    private fun wearable(name: String) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice("00:11:22:33:44:%02X".format(wearables.size))
        shadowOf(device).setName(name)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(device).setConnected(true)
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val measurement = BluetoothGattCharacteristic(ble("2a37"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
            measurement.addDescriptor(BluetoothGattDescriptor(ble("2902"), BluetoothGattDescriptor.PERMISSION_WRITE))
            shadowOf(gatt).addDiscoverableService(BluetoothGattService(ble("180d"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
                .apply { addCharacteristic(measurement) })
        }
        wearables += device
        shadowOf(adapter).setBondedDevices(wearables.toSet())
    }

    /** `wearable-hr <bpm>`: each wearable notifies the links subscribed to its Heart Rate Measurement (8-bit rate). */
    @Suppress("DEPRECATION")
    private fun wearableHeartRate(bpm: Int) {
        val links = wearables.flatMap { shadowOf(it).bluetoothGatts }
        val subscribed = links.mapNotNull { gatt -> gatt.getService(ble("180d"))?.getCharacteristic(ble("2a37"))?.let { gatt to it } }
            .filter { (_, measurement) -> measurement.getDescriptor(ble("2902")).value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) }
        if (subscribed.isEmpty()) println("(no app subscribed to a wearable's heart rate)")
        for ((gatt, measurement) in subscribed) {
            val value = byteArrayOf(0, bpm.toByte())
            measurement.value = value
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, measurement, value)
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, measurement)
        }
    }

    /** A Bluetooth SIG number (the Heart Rate service 180d, its measurement 2a37, the notification switch 2902) as a UUID. */
    private fun ble(number: String): UUID = UUID.fromString("0000$number-0000-1000-8000-00805f9b34fb")

    /** Activity's shadow, noting `finishAffinity()`: the activities below in the task finish too. */
    @Implements(Activity::class)
    class TaskShadow : ShadowActivity() {
        @RealObject
        private lateinit var activity: Activity

        @Implementation
        override fun finishAffinity() {
            affinityFinished += activity
            super.finishAffinity()
        }

        companion object {
            val affinityFinished = mutableSetOf<Activity>()
        }
    }
}

/**
 * A request the app started for a result that the system answers on its permission dialog: the
 * [permissions] it names; [answer] grants them or not, where the system keeps them, and gives the
 * result handed back to [caller] for [intent] (`allow` true, `deny` or back false).
 */
class PermissionRequest(val caller: Activity, val intent: Intent, val permissions: List<String>, val answer: (allowed: Boolean) -> Intent)
