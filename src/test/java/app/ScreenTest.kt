/*
 * Base for UI tests that run MainActivity under Robolectric against the test server. launch must
 * run first because it sets activity, which the other helpers read. click and settle drive the
 * main looper until the app's HTTP calls have finished, and nav, screen, home and child look up
 * the current navigation state.
 */
package app

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.data.convert.Resource
import app.ui.registration.RegistrationViewModel
import com.ralreria.photoapp.MainActivity
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.LoginBody
import com.ralreria.photoapp.ui.home.HomeFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Screens tried as a user would: MainActivity started as Android starts it, then clicks. */
abstract class ScreenTest : ServerTest() {
    lateinit var activity: MainActivity

    /** Logs in through the app's own view model, so a token the server issued is stored. */
    fun logIn(email: String = "demo@example.com", password: String = "demo1234") {
        val vm = koinGet<RegistrationViewModel>()
        val res = RuntimeEnvironment.getApplication().resources
        // The credentials come from the app's own resources and must be set before login.
        vm.setClientCredentials(res.getInteger(R.integer.client_id), res.getString(R.string.client_secret))
        vm.login(LoginBody(email, password))
        // await drives the looper until a login result is posted; the test then fails unless that
        // result is a success.
        assertTrue(await(vm.getLoginResult()) is Resource.Success)
    }

    /** Starts MainActivity and lets the splash pass. */
    fun launch(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1600)
        return activity
    }

    /** Runs the main looper for the given time, then until the server's answers have arrived. */
    fun settle(millis: Long = 0) {
        // idleFor moves the paused looper's clock forward, running the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // 20 quiet rounds in a row; a call still running on the app's HTTP client restarts the count.
        val calls = koinGet<okhttp3.OkHttpClient>().dispatcher()
        // Gives up after 10 s of real time without failing the test.
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 20 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0
        }
    }

    /** Draws frames while time passes: the drawer's slide advances only while it is drawn. */
    fun drawFrames() {
        // A 1×1 canvas is enough because only the draw pass matters; the pixels are discarded.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        // 30 frames of 20 ms each make 600 ms of looper time.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.window.decorView.draw(canvas)
        }
    }

    val nav: NavController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /**
     * The primary navigation fragment of the NavHostFragment is the current destination; !! throws
     * when there is none.
     */
    val screen: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Throws ClassCastException when the current screen is not home.
     */
    val home: HomeFragment get() = screen as HomeFragment

    /** The fragment shown in home's child container (the topmost one). */
    val child: Fragment get() = home.childFragmentManager.fragments.last()

    fun click(id: Int, root: View = activity.window.decorView) {
        root.findViewById<View>(id).performClick()
        // performClick runs the listener at once; settle then lets navigation and network calls
        // finish.
        settle(400)
    }
}
