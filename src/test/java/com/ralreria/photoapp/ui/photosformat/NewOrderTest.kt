/*
 * Robolectric tests for making a new order. They go from home's New order button through the print
 * formats and the source chooser, taking a photo from the camera or picking from a seeded media
 * store, to a saved draft and the crop activities that follow. Gallery photos are inserted into
 * the media store, with JPEG bytes and read permission, before the app launches. Activities the
 * app starts are found among the recorded start intents and then rebuilt as real activities, so
 * their flow can continue. Each test checks either the saved drafts in the repository or the
 * navigation destination.
 */
package com.ralreria.photoapp.ui.photosformat

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ScreenTest
import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.SaveLocalOrderAction
import app.data.convert.Resource
import app.data.local.prefs.SharedPrefsStore
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.feature.crop.main.CropPhotosActivity
import com.ralreria.photoapp.feature.crop.main.CroppyActivity
import com.ralreria.photoapp.ui.imagepicker.FullPhotoViewerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewOrderTest : ScreenTest() {
    private val size = PhotoSize(1, 10, 15, 0.29f)
    private val repository get() = koinGet<CacheContract>() as PhotoAppRepositoryImpl

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun destination() = nav.currentDestination?.id
    private fun drafts() = runBlocking { (repository.getLocalOrders() as Resource.Success).data }
    /**
     * Returns null while the view is absent, which is why some waits call it with ?.
     */
    private fun grid(id: Int) = activity.findViewById<RecyclerView>(id)
    /** The activity of that class that [from] started last, running. */
    private fun <T : Activity> started(cls: Class<T>, from: Activity = activity): T {
        var intent: Intent? = null
        // Drains every recorded start and keeps the last one for the class, retrying until one
        // appears. Any other starts are consumed along the way.
        waitFor { generateSequence { shadowOf(from).nextStartedActivity }.lastOrNull { it.component?.className == cls.name }?.also { intent = it } != null }
        // Builds a real activity from that intent and brings it up to the resumed state.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** Photos in the device's media store, and the permission to read them. */
    private fun galleryImages(vararg names: String) = names.forEach { name ->
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // Each name gets its own media store row, and the row's stream comes from a fresh reader
        // over the same JPEG bytes on every open.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, name) })!!
        val bytes = jpeg()
        shadowOf(resolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
    }.also { shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) }

    /** Logged in, the app started, home's New order: the print formats. */
    private fun openNewOrder() {
        logIn()
        koinGet<SharedPrefsStore>().setCountryId(1)
        launch()
        click(R.id.createOrderButton)
        // The format list is loaded from the server, so the test waits until all four formats are
        // shown.
        waitFor { grid(R.id.photoSizeRecyclerView)?.childCount == 4 }
    }

    private fun chooseSize(position: Int) {
        grid(R.id.photoSizeRecyclerView).getChildAt(position).performClick()
        // Runs the main looper so that the source chooser appears before the next click.
        idle()
    }

    /** From the chooser to the picker, which shows the gallery. */
    private fun openGallery(count: Int) {
        click(R.id.chooseSourceSdCardButton)
        assertEquals(R.id.galleryImageListFragment, destination())
        waitFor { grid(R.id.imagePickerRecyclerView).childCount == count }
    }

    /** The border's visibility once the row is bound again. */
    private fun tapPhoto(position: Int, long: Boolean = false): Int {
        val photo = grid(R.id.imagePickerRecyclerView).getChildAt(position)
        if (long) photo.performLongClick() else photo.performClick()
        // A second of looper time lets the row be bound again before its border is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return grid(R.id.imagePickerRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.selectImageBorder).visibility
    }

    private fun pickFromGallery() {
        // Three photos are offered, and the first and third are picked. Done saves them as a draft
        // and goes back home.
        galleryImages("a.jpg", "b.jpg", "c.jpg")
        openNewOrder()
        chooseSize(0)
        openGallery(3)
        tapPhoto(0)
        tapPhoto(2)
        click(R.id.doneButton)
        waitFor { destination() == R.id.homeFragment }
    }

    @Test
    fun printFormatsInTheCountrysCurrencyOpenTheSourceChooser() {
        openNewOrder()
        val first = grid(R.id.photoSizeRecyclerView).getChildAt(0)
        assertEquals("10 x 15", first.findViewById<TextView>(R.id.sizeLabelTextView).text.toString())
        // The price is shown in the country's currency.
        assertEquals("0.29 EUR", first.findViewById<TextView>(R.id.priceLabelTextView).text.toString())
        chooseSize(0)
        click(R.id.chooseSourceCancelButton)
        // Cancelling closes the chooser and stays on the format list.
        assertNull(activity.findViewById(R.id.chooseSourceCancelButton))
        assertEquals(R.id.photosFormatListFragment, destination())
    }

    @Test
    fun aCameraPhotoBecomesANewDraftThenCropped() {
        openNewOrder()
        chooseSize(1)
        click(R.id.chooseSourceCameraButton)
        // The camera is asked to write to a URI the app chooses. The test puts a JPEG at the file
        // behind that URI, named by its last path segment.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(File(activity.filesDir, "camera"), output.lastPathSegment!!).writeBytes(jpeg())
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        waitFor { drafts().isNotEmpty() }
        assertEquals(listOf(output.lastPathSegment), drafts().single().photoItems.map { it.title })
        // The second format was chosen, and the draft has size id 2.
        assertEquals(2, drafts().single().photoSize.id)
        started(CropPhotosActivity::class.java)
    }

    @Test
    fun photosPickedFromTheGalleryBecomeANewDraft() {
        pickFromGallery()
        val draft = drafts().single()
        assertEquals(setOf("a.jpg", "c.jpg"), draft.photoItems.map { it.title }.toSet())
        // The draft uses the first format, 10 x 15, in EUR.
        assertEquals(listOf("EUR", "10x15"), listOf(draft.currency, "${draft.photoSize.width}x${draft.photoSize.height}"))
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Crop requests from the gallery flow use request code 898.
        assertEquals(898, shadowOf(activity).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun aLongTapShowsThePhotoFullSize() {
        galleryImages("a.jpg")
        openNewOrder()
        chooseSize(0)
        openGallery(1)
        tapPhoto(0, long = true)
        assertFalse(started(FullPhotoViewerActivity::class.java).isFinishing)
        // Started with the app's intent, the viewer stays open. Built without an intent, it
        // finishes at once.
        assertTrue(Robolectric.buildActivity(FullPhotoViewerActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun eachPickedPhotoIsCroppedInTurn() {
        pickFromGallery()
        val cropPhotos = started(CropPhotosActivity::class.java)
        // Two photos were picked, so the cropper runs twice. Each cropper's result is passed back
        // by hand to the crop activity.
        repeat(2) {
            val cropper = started(CroppyActivity::class.java, cropPhotos)
            cropper.findViewById<View>(R.id.cropButton).performClick()
            shadowOf(cropPhotos).receiveResult(cropper.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        }
        waitFor { cropPhotos.isFinishing }
        // After the last crop, the activity finishes with RESULT_OK. Every photo is marked
        // cropped, and its new URI points to a file that exists.
        assertEquals(Activity.RESULT_OK, shadowOf(cropPhotos).resultCode)
        val photos = drafts().single().photoItems
        assertTrue(photos.all { it.isCropped && File(Uri.parse(it.uriString).path!!).exists() })
    }

    @Test
    fun tappingAPhotoAgainDeselectsItAndDoneNeedsASelection() {
        galleryImages("a.jpg", "b.jpg")
        openNewOrder()
        chooseSize(0)
        openGallery(2)
        assertEquals(View.VISIBLE, tapPhoto(0))
        // A second tap deselects the photo and hides its border.
        assertEquals(View.GONE, tapPhoto(0))
        // With nothing selected, Done stays on the picker and saves no draft.
        click(R.id.doneButton)
        assertEquals(R.id.galleryImageListFragment, destination())
        assertEquals(emptyList<LocalOrder>(), drafts())
    }

    @Test
    fun photosAddedToAnExistingDraftComeFirst() {
        galleryImages("new.jpg")
        // The existing draft holds one cropped photo, old.jpg.
        runBlocking { SaveLocalOrderAction(repository, LocalOrder(0, "EUR", listOf(OrderPhotoItem("old.jpg", "file:///old.jpg", "file:///old.jpg", true, size.id, size)), size))() }
        logIn()
        launch()
        child.view!!.findViewById<ViewGroup>(R.id.orderItemsContainer).getChildAt(0).performClick()
        settle(400)
        click(R.id.localOrderPhotosAddButton)
        waitFor { grid(R.id.imagePickerRecyclerView)?.childCount == 1 }
        tapPhoto(0)
        click(R.id.doneButton)
        waitFor { destination() == R.id.localOrderPhotoListFragment }
        // The new photo is placed before the old one.
        assertEquals(listOf("new.jpg", "old.jpg"), drafts().single().photoItems.map { it.title })
    }
}
