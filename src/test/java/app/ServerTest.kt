/*
 * Gives each Robolectric test a fresh server and waits on LiveData by pumping the main looper
 * while calls run on other threads.
 */
package app

import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.PhotoServer

/** Runs the app (App starts Koin as it does on a device) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var server: PhotoServer

    @Before
    fun startServer() {
        server = startOnAppPorts()
    }

    @After
    fun stopAll() {
        // Stopping Koin lets the next test's App start it again, since a second startKoin would
        // throw.
        stopKoin()
        server.stop()
    }

    /**
     * Resolves from the Koin instance that the App started globally.
     */
    inline fun <reified T : Any> koinGet(): T = GlobalContext.get().get()

    /** Runs the main looper until the condition holds (the calls go to the server). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // After 10 s of real time, check throws IllegalStateException "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun <T> await(live: LiveData<T>, until: (T?) -> Boolean = { it != null }): T {
        // The default condition is a non-null value; the cast is unchecked.
        waitFor { until(live.value) }
        return live.value as T
    }
}

/** The server on the ports the app's settings name; waits while another run on this machine holds them. */
fun startOnAppPorts(): PhotoServer {
    // Retries every 500 ms for up to 3 minutes, then rethrows the last failure.
    val end = System.currentTimeMillis() + 180_000
    while (true) {
        try {
            return PhotoServer.start(8089, 2121)
        } catch (e: Exception) { // BindException, or the FTP side's wrapper of it
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(500)
        }
    }
}
