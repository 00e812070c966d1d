package com.rallalor.business.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.bcommon.R
import com.rallalor.business.bcommon.entity.AvailableRolesResponse
import com.rallalor.business.bcommon.user.UserInfoManager
import com.rallalor.business.bcommon.user.UserRoleManager
import com.rallalor.business.user.login.ui.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import server.BackendServer
import server.StandIn
import java.time.Duration

/**
 * Jobs run from the program's start, as the README's start runs it: the backend stand-in saved as the
 * app's debug_base_url, MainActivity from the launcher intent, the privacy agreement accepted, an
 * SMS-code login through the login screen, then links opened through DeepLinkDispatcherActivity and
 * each activity they start built in turn. Journeys have a Robolectric sandbox of their own (native
 * graphics), since the app's shared HTTP client keeps the base URL it is first built with.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class Journey {

    companion object {
        val server: BackendServer by lazy { StandIn.start() }

        /** Where the clock stood when the last journey ended: a device's clock never goes back, the test runner's does. */
        private var clock = 0L
    }

    protected val app get() = RuntimeEnvironment.getApplication()

    /** The activities built so far, newest last. */
    protected val screens = mutableListOf<Activity>()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun pointAtStandIn() {
        Start.saveBaseUrl("http://127.0.0.1:${server.port()}/")
        drainStarted()
        val behind = clock - SystemClock.uptimeMillis()
        if (behind > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind + 1000))
    }

    /** Closes the screens, as leaving the app does: an answer that comes after the journey then finds no window to draw in. */
    @After
    fun logOut() {
        controllers.asReversed().filter { !it.get().isDestroyed }.forEach { it.close() }
        idle()
        clock = SystemClock.uptimeMillis()
        UserInfoManager.clearUserTokenInfo()
        // the next journey is a new start of the app, which knows no roles yet: an answer with nothing in it reads as none
        UserRoleManager.updateUnlockRole(AvailableRolesResponse(null, null, null))
    }

    /** The launcher activity, with the privacy agreement of a first start accepted. */
    fun start(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = build(launch) as MainActivity
        main.window.decorView.findViewById<View>(R.id.btnAgree)?.let { click(it) }
        idle()
        return main
    }

    /**
     * Starts the app and logs in with an SMS code (sent by [codes]) on the login screen, choosing the view named
     * [identity] in the identity dialog of an account with several; returns the screen shown after it.
     */
    fun login(mobile: String = "13800000001", codes: BackendServer = server, identity: String? = null): Activity {
        start()
        val login = follow() as? LoginActivity ?: open("rallalor://business/login") as LoginActivity
        val root = login.window.decorView
        fun <T : View> view(name: String): T = root.findViewById(idOf(name))
        view<TextView>("etPhone").text = mobile
        click(view("btnSendCode"))
        // The login screen clears the code field when the send's answer arrives (its countdown starts): type it after.
        val code = waitFor(shown = { shownText(login) }) { StandIn.smsCode(codes, mobile)?.takeIf { !view<View>("btnSendCode").isEnabled } }
        view<TextView>("etCode").text = code
        view<android.widget.CompoundButton>("cbAgreement").isChecked = true
        click(view("btnLogin"))
        // the dialog opens 300 ms after the answer, once the keyboard is closed
        if (identity != null) click(waitFor(shown = { shownText(login) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            root.findViewById<View>(idOf(identity))
        })
        waitFor(shown = { shownText(login) }) { UserInfoManager.isLogin().takeIf { it } }
        return follow() ?: login
    }

    /** Opens a link as the system would hand it to the app; returns the last activity it opened. */
    fun open(link: String): Activity {
        build(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName))
        return follow() ?: screens.last()
    }

    /** Builds each activity started since the last look, in order; returns the last one still open. */
    fun follow(): Activity? {
        var shown: Activity? = null
        for (intent in drainStarted()) {
            val activity = build(intent)
            if (!activity.isFinishing) shown = activity
        }
        return shown?.let { follow() ?: it }
    }

    private fun drainStarted(): List<Intent> {
        val list = mutableListOf<Intent>()
        while (true) {
            list += shadowOf(app).nextStartedActivity ?: return list.reversed()
        }
    }

    /** Builds the activity [intent] names (or resolves to) through its whole start, as the system does. */
    fun build(intent: Intent): Activity {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            .let { ComponentName(it.packageName, it.name) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent.setComponent(component)).setup().also { controllers += it }.get()
        idle()
        screens += activity
        return activity
    }

    /** Taps [view] only as a finger can: it is shown, has a size, and lies in its window once scrolled to (as a user scrolls). */
    fun click(view: View) {
        assertTrue("$view is shown", view.isShown)
        frame()
        assertTrue("$view has a size", view.width > 0 && view.height > 0)
        val seen = Rect()
        fun inWindow() = view.getGlobalVisibleRect(seen) && seen.intersect(0, 0, view.rootView.width, view.rootView.height)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        frame()
        // A late answer can lay the page out again after the scroll, so the finger scrolls once more.
        if (!inWindow()) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            frame()
        }
        assertTrue("$view lies in the window", inWindow())
        assertTrue("$view is enabled", view.isEnabled)
        view.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets one frame pass, so a layout that a late answer asked for is done, as it is before a finger lands. */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /** Runs the main looper until [value] gives non-null (the app's network calls run on other threads). */
    fun <T> waitFor(seconds: Int = 30, shown: () -> String = { "" }, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idle()
            value()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting; shown: ${shown()}")
            Thread.sleep(20)
        }
    }

    /** Waits until [activity] shows [text] in a visible TextView. */
    fun waitForText(activity: Activity, text: String): TextView =
        waitFor(shown = { shownText(activity) }) { textViews(activity.window.decorView).firstOrNull { it.isShown && it.text.contains(text) } }

    /** The text of every visible TextView of [activity]'s window, for asserts and failure messages. */
    fun shownText(activity: Activity): String =
        textViews(activity.window.decorView).filter { it.isShown && it.text.isNotBlank() }.joinToString(" | ") { it.text }

    fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun idOf(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName)
}
