/*
 * Drives the app from launch to a chosen screen, then captures that screen as an image and as
 * text. Native graphics mode makes drawing produce real pixels.
 */
package app

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralreria.photoapp.R
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start: the replacement server, then the app as Android starts it (App, then
 * MainActivity); the splash passes, the views named in -Dclicks (ids, comma-separated) are
 * tapped, then target/screenshot.png is saved and the texts on screen are printed.
 * Run: mvn -B -ntp test -Dtest=StartApp [-Dclicks=selectCountryButton]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : ScreenTest() {
    @Test
    fun start() {
        launch()
        // Each tap goes to the showing dialog's view if it has that id, otherwise to the
        // activity's view.
        for (name in System.getProperty("clicks", "").split(',').filter { it.isNotBlank() }) {
            // Looks the name up as a field of R.id; an unknown name throws NoSuchFieldException.
            val id = R.id::class.java.getField(name.trim()).getInt(null)
            (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id)
                ?: activity.findViewById(id)).performClick()
            settle(300)
        }
        // The activity window comes first and a showing dialog's window second, so the dialog is
        // drawn on top.
        val windows = listOfNotNull(activity.window.decorView,
            ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView)
        val root = windows[0]
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        for (window in windows) {
            // save and restore keep one window's shift from carrying over to the next.
            canvas.save()
            // Centers a smaller window: a 900-wide dialog on a 1080-wide screen shifts 90 px
            // right.
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        File("target/screenshot.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png\nTexts on screen:")
        windows.forEach { printTexts(it) }
    }

    private fun printTexts(view: View) {
        // Skips hidden views along with their whole subtrees.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
