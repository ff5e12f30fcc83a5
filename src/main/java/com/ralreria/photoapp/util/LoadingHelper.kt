/*
 * One hook that fragments call when a request finishes; its body is empty.
 */
package com.ralreria.photoapp.util

import androidx.fragment.app.Fragment

/** The screens call hide when a request ends; none of them shows a loading view, so there is nothing to take down. */
object LoadingHelper {
    fun hide(fragment: Fragment) {
    }
}
