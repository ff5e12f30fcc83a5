// Stand-in for quickpermissions-kotlin (served by no registry here), written for
// this app: asks for the permissions through the Android API and runs the block once all are granted.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runs [callback] at once when every permission is held; otherwise asks for them (a headless child
 * fragment makes the request and takes the answer) and runs it once all are granted.
 */
fun Fragment.runWithPermissions(vararg permissions: String, callback: () -> Unit): Any? {
    val context = context ?: return null
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        return callback()
    }
    val checker = PermissionCheckerFragment()
    checker.permissions = arrayOf(*permissions)
    checker.callback = callback
    childFragmentManager.beginTransaction().add(checker, PermissionCheckerFragment.TAG).commitAllowingStateLoss()
    return null
}

class PermissionCheckerFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var callback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissions(permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        // A denial is dropped silently here; the library by default shows rationale or settings
        // dialogs.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) callback?.invoke()
    }

    companion object {
        const val TAG = "quickpermissions"
        const val REQUEST_CODE = 199
    }
}
