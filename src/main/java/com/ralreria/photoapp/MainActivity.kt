/*
 * Hosts the navigation graph and connects upload events, back presses and returned activity
 * results to the fragments and the checkout view model. The upload receiver is created once in
 * onCreate, registered in onResume and unregistered in onPause, so its callbacks arrive only
 * between those two calls. Of the upload callbacks, only onCompleted does anything: it asks the
 * view model to confirm the order again. Back presses and activity results are routed by searching
 * the NavHostFragment's child fragments for a fragment of the needed type.
 */
package com.ralreria.photoapp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.ralreria.photoapp.data.model.OrderPhotoItem
import com.ralreria.photoapp.ui.home.HomeFragment
import com.ralreria.photoapp.ui.orderphotolist.LocalOrderPhotoListFragment
import app.ui.checkout.CheckoutViewModel
import com.facebook.appevents.AppEventsLogger
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadServiceSingleBroadcastReceiver
import net.gotev.uploadservice.UploadStatusDelegate
import timber.log.Timber
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : AppCompatActivity(), UploadStatusDelegate {
    /**
     * Nullable because it is created only in onCreate, and exposed through getUploadReceiver.
     */
    private var uploadReceiver: UploadServiceSingleBroadcastReceiver? = null
    fun getUploadReceiver() = uploadReceiver
    /**
     * Lazy, so the view model is fetched from Koin on first use rather than while the activity is
     * being constructed.
     */
    private val checkoutViewModel: CheckoutViewModel by lazy { getViewModel<CheckoutViewModel>() }
    val facebookEventLogger: AppEventsLogger by lazy { get<AppEventsLogger>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Passing this makes the activity the delegate, so the receiver forwards each upload
        // status to the callbacks below.
        uploadReceiver = UploadServiceSingleBroadcastReceiver(this)

        val navController = findNavController(R.id.nav_host_fragment)

        val appBarConfiguration = AppBarConfiguration(setOf(R.id.splashFragment))

        // A pending order is confirmed at startup and again after every completed upload.
        checkoutViewModel.confirmOrder()
    }


    override fun onCompleted(
        context: Context,
        uploadInfo: UploadInfo,
        serverResponse: ServerResponse?
    ) {
        Timber.d("onCompleted")
        checkoutViewModel.confirmOrder()
    }

    override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment)

        // Get the current destination
        val currentDestination = navController.currentDestination
        var didHandleBackPressed = false

        // Check if the user is on the homeFragment
        if (currentDestination?.id == R.id.homeFragment) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            if (navHostFragment != null) {
                didHandleBackPressed =
                    navHostFragment.childFragmentManager.fragments.any { it is HomeFragment && it.handleBackPressed() }
            }
        }
        if (didHandleBackPressed) return
        // Call the super implementation
        super.onBackPressed()
    }

    override fun onPause() {
        // Pairs with the registration in onResume; the receiver stays non-null across pauses so
        // the same instance can be registered again.
        uploadReceiver?.let { unregisterReceiver(it) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        uploadReceiver?.let {
            val intentFilter = IntentFilter()
            intentFilter.addAction(UploadService.getActionBroadcast())
            registerReceiver(it, intentFilter)
        }
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
    }

    override fun onCancelled(context: Context, uploadInfo: UploadInfo) {
    }

    override fun onError(
        context: Context,
        uploadInfo: UploadInfo,
        serverResponse: ServerResponse?,
        exception: Exception?
    ) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request 333 with RESULT_OK, the item from the "photoItem" extra and the URI in the
        // intent's data go to a LocalOrderPhotoListFragment found among the host's children. If
        // that fragment, the extra or the URI is missing, nothing happens.
        if (requestCode == 333 && resultCode == RESULT_OK) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            if (navHostFragment != null) {
                val localOrderPhotoListFragment =
                    navHostFragment.childFragmentManager.fragments.find { it is LocalOrderPhotoListFragment } as? LocalOrderPhotoListFragment

                localOrderPhotoListFragment?.let {
                    data?.getParcelableExtra<OrderPhotoItem>("photoItem")?.let { photoItem ->
                    data.data?.let { takenPhotoURI ->
                        it.addPhoto(photoItem, takenPhotoURI)
                        }
                    }
                }
            }
        }

        // For request 898, the order is started only when the returned activity was cancelled, and
        // only if a HomeFragment is among the host's children.
        if (requestCode == 898 && resultCode == RESULT_CANCELED) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            if (navHostFragment != null) {
                val homeFragment =
                    navHostFragment.childFragmentManager.fragments.find { it is HomeFragment } as? HomeFragment
                homeFragment?.startOrder()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // Returns false when there is no destination to go up to.
        return navController.navigateUp()
    }
}
