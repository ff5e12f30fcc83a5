/*
 * Robolectric tests for cropping photos. One drives the cropper directly on a real 300 x 200 JPEG
 * and checks the frame's pixel bounds and the size of the output; the other checks what
 * CropPhotosActivity does when the user backs out of the cropper. The drafts are saved through the
 * repository before the activity starts, and the started cropper intents are consumed one at a
 * time.
 */
package com.ralreria.photoapp.feature.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import app.ServerTest
import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.SaveLocalOrderAction
import app.data.convert.Resource
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.feature.crop.main.CropPhotosActivity
import com.ralreria.photoapp.feature.crop.cropview.CropView
import com.ralreria.photoapp.feature.crop.main.CropRequest
import com.ralreria.photoapp.feature.crop.main.CroppyActivity
import com.ralreria.photoapp.feature.crop.util.PhotoSizes
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Native graphics, so that bitmaps are really encoded, decoded and measured.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropPhotosTest : ServerTest() {
    private val size = PhotoSize(1, 10, 15, 0.29f)
    private val repository get() = koinGet<CacheContract>() as PhotoAppRepositoryImpl

    private fun saveDraft(vararg names: String) = runBlocking {
        SaveLocalOrderAction(repository, LocalOrder(0, "EUR", names.map { OrderPhotoItem(it, "file:///$it", "file:///$it", false, size.id, size) }, size))()
    }

    private fun drafts() = runBlocking { (repository.getLocalOrders() as Resource.Success).data }

    /** The intent CropPhotosActivity started the cropper with. */
    private fun nextCropper(activity: Activity): Intent {
        // The cropper may be started after setup returns, so the test waits for it. Reading the
        // next started intent removes it, so the next call sees the next start.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    /**
     * The photo the cropper was asked to crop, taken from its CropRequest.Auto extra.
     */
    private fun Intent.photoUri() = getParcelableExtra<CropRequest.Auto>("cropRequest")!!.uri

    private fun clickDialog(which: WhichButton) {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(which).performClick()
    }

    /** A 300 x 200 photo on the device. */
    private fun photo(name: String): String {
        // The file goes into the app's cache directory, so the cropper can open it through a file
        // URI.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file).toString()
    }

    @Test
    fun portraitAndLandscapeTurnTheFrameOfThePrintsAspect() {
        val request = CropRequest.Auto(Uri.parse(photo("p.jpg")), 333, PhotoSizes.getAspect(size.id), size, null)
        val cropper = Robolectric.buildActivity(CroppyActivity::class.java, CroppyActivity.newIntent(RuntimeEnvironment.getApplication(), request)).setup().get()
        val crop = cropper.findViewById<CropView>(R.id.cropView)
        fun frame() = crop.cropRect.run { listOf(left, top, right, bottom).map { it.roundToInt() } }
        // The portrait frame for 10 x 15 fills the height of 200, which gives a width of 200 × 10
        // / 15 ≈ 133. Centred, that spans 83 to 217.
        assertEquals(listOf(83, 0, 217, 200), frame())
        cropper.findViewById<View>(R.id.landscapeButton).performClick()
        // The landscape frame would be 300 wide and 200 high, which is exactly the photo.
        assertEquals(listOf(0, 0, 300, 200), frame())
        assertEquals(listOf(true, false), listOf(R.id.landscapeButton, R.id.portraitButton).map { cropper.findViewById<View>(it).isSelected })
        cropper.findViewById<View>(R.id.portraitButton).performClick()
        // Dragged far to the right, the frame stops at the photo's edge.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 2000f))
            // Two touch events, a press at x 10 and a move to x 2000, drag the frame to the right.
            crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        // The frame is clamped so that it ends at 300: 300 − 133 ≈ 167.
        assertEquals(listOf(167, 0, 300, 200), frame())
        cropper.findViewById<View>(R.id.cropButton).performClick()
        val cropped = File(shadowOf(cropper).resultIntent.data!!.path!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved crop has the frame's size, 133 × 200.
        assertEquals(listOf(133, 200), listOf(cropped.width, cropped.height))
    }

    @Test
    fun backInTheCropperAsksToProceedOrDiscardTheDraft() {
        saveDraft("a.jpg", "b.jpg")
        val activity = Robolectric.buildActivity(CropPhotosActivity::class.java).setup().get()
        var cropper = nextCropper(activity)
        assertEquals(Uri.parse("file:///a.jpg"), cropper.photoUri())

        // Cancelling the cropper brings up a dialog. Its negative button restarts the cropper on
        // the same first photo.
        shadowOf(activity).receiveResult(cropper, Activity.RESULT_CANCELED, null)
        clickDialog(WhichButton.NEGATIVE)
        cropper = nextCropper(activity)
        assertEquals(Uri.parse("file:///a.jpg"), cropper.photoUri())

        shadowOf(activity).receiveResult(cropper, Activity.RESULT_CANCELED, null)
        // The positive button discards the draft: the activity finishes with RESULT_CANCELED, and
        // no drafts remain.
        clickDialog(WhichButton.POSITIVE)
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(emptyList<LocalOrder>(), drafts())
    }
}
