/*
 * Inflates the about page's layout through view binding and returns its root; it keeps no state
 * and wires no listeners.
 */
package com.ralreria.photoapp.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentAboutUsBinding

/** A static page about the company. */
class AboutUsFragment : Fragment() {

    companion object {
        fun newInstance() = AboutUsFragment()
    }

    /**
     * attachToParent is false because the FragmentManager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAboutUsBinding.inflate(inflater, container, false).root
}
