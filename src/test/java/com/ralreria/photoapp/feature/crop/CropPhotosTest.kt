package com.ralreria.photoapp.feature.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ServerTest
import app.data.contract.CacheContract
import app.data.contract.PhotoAppRepositoryImpl
import app.data.contract.SaveLocalOrderAction
import app.data.convert.Resource
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ralreria.photoapp.data.model.IxteTixItem
import com.ralreria.photoapp.data.model.LocalOrder
import com.ralreria.photoapp.data.model.response.PhotoSize
import com.ralreria.photoapp.feature.crop.main.CropPhotosActivity
import com.ralreria.photoapp.feature.crop.main.CropRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CropPhotosTest : ServerTest() {
    private val size = PhotoSize(1, 10, 15, 0.29f)
    private val repository get() = koinGet<CacheContract>() as PhotoAppRepositoryImpl

    private fun saveDraft(vararg names: String) = runBlocking {
        SaveLocalOrderAction(repository, LocalOrder(0, "EUR", names.map { IxteTixItem(it, "file:///$it", "file:///$it", false, size.id, size) }, size))()
    }

    private fun drafts() = runBlocking { (repository.getLocalOrders() as Resource.Success).data }

    /** The intent CropPhotosActivity started the cropper with. */
    private fun nextCropper(activity: Activity): Intent {
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    private fun Intent.photoUri() = getParcelableExtra<CropRequest.Auto>("cropRequest")!!.uri

    private fun clickDialog(which: WhichButton) {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(which).performClick()
    }

    @Test
    fun backInTheCropperAsksToProceedOrDiscardTheDraft() {
        saveDraft("a.jpg", "b.jpg")
        val activity = Robolectric.buildActivity(CropPhotosActivity::class.java).setup().get()
        var cropper = nextCropper(activity)
        assertEquals(Uri.parse("file:///a.jpg"), cropper.photoUri())

        shadowOf(activity).receiveResult(cropper, Activity.RESULT_CANCELED, null)
        clickDialog(WhichButton.NEGATIVE)
        cropper = nextCropper(activity)
        assertEquals(Uri.parse("file:///a.jpg"), cropper.photoUri())

        shadowOf(activity).receiveResult(cropper, Activity.RESULT_CANCELED, null)
        clickDialog(WhichButton.POSITIVE)
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(emptyList<LocalOrder>(), drafts())
    }
}
