package com.rallalor.business.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.rallalor.business.app.Journey
import com.rallalor.business.app.main.MainActivity
import com.rallalor.business.bcommon.view.bottomnav.BottomNavView
import com.rallalor.business.user.login.ui.LoginActivity
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the account journeys share: the login screen, an SMS login, the Mine tab, toasts and dialog buttons. */
abstract class AccountJourney : Journey() {

    /** CustomToast drops a toast within 500 ms of the last one it showed, and keeps that time across tests. */
    @Before
    fun letTheLastTestsToastPass() = Thread.sleep(600)

    fun <T : View> Activity.v(name: String): T =
        window.decorView.findViewById(idOf(name)) ?: throw AssertionError("no view $name; shown: ${shownText(this)}")

    /** The launcher, then the login screen it opens for a logged-out user. */
    fun loginScreen(): LoginActivity {
        start()
        return follow() as? LoginActivity ?: open("rallalor://business/login") as LoginActivity
    }
    /** Logs in and opens the Mine tab by its bottom-bar button, once its answers are in (as a user waits for a page to settle). */
    fun mineTab(mobile: String): MainActivity {
        val main = login(mobile) as MainActivity
        click(main.findViewById<BottomNavView>(idOf("bottom_nav")).getMineView())
        waitFor(shown = { shownText(main) }) { main.v<TextView>("tvPoint").text.takeIf { it.contains('.') } }
        return main
    }

    /** Mine tab, then its settings menu row. */
    fun settings(mobile: String): Activity = settings(mineTab(mobile))

    fun settings(main: MainActivity): Activity {
        click(main.v("menuSetting"))
        return follow()!!
    }

    /**
     * A user's pause of a second between taps, on the wall clock and the main looper's: the app drops a second tap
     * on a row within 800 ms and a toast within 500 ms of the last, and debounces searches by a second.
     */
    fun pause() {
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    /** Clicks the shown view with exactly this text (a dialog button, a row's title), on the newest screen that has one. */
    fun clickText(text: String) {
        val view = waitFor(shown = { screens.joinToString(" || ") { shownText(it) } }) {
            screens.asReversed().firstNotNullOfOrNull { s -> textViews(s.window.decorView).firstOrNull { it.isShown && it.text.toString() == text } }
        }
        click(generateSequence<View>(view) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    /** The shown view with this id on the newest screen that has one (dialogs live in their screen's window). */
    fun shownView(name: String): View = waitFor(shown = { screens.joinToString(" || ") { shownText(it) } }) {
        screens.asReversed().firstNotNullOfOrNull { s -> s.window.decorView.findViewById<View>(idOf(name))?.takeIf { it.isShown } }
    }

    fun toasts(): List<String> = shadowOf(app).shownToasts.flatMap { t -> t.view?.let { v -> textViews(v).map { it.text.toString() } }.orEmpty() }

    fun waitForToast(text: String): String = waitFor(shown = { "toasts: " + toasts() }) { toasts().firstOrNull { it.contains(text) } }
}
