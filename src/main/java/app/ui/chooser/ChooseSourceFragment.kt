/*
 * Shows three buttons and reports each click to whatever Listener the host has set: the gallery
 * button goes to the first callback, cancel to the second and the camera to the third.
 */
package app.ui.chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ChooseSourceBinding

/** Where the photos come from: the gallery, the camera, or neither (cancel). */
class ChooseSourceFragment : Fragment() {

    /**
     * Set by the host after newInstance; while it is null, clicks do nothing.
     */
    var listener: Listener? = null

    interface Listener {
        /** The gallery. */
        fun onFirstOptionSelected()

        /** Cancel. */
        fun onSecondOptionSelected()

        /** The camera. */
        fun onThirdOptionSelected()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChooseSourceBinding.inflate(inflater, container, false)
        binding.sdCardButton.setOnClickListener { listener?.onFirstOptionSelected() }
        binding.cancelButton.setOnClickListener { listener?.onSecondOptionSelected() }
        binding.cameraButton.setOnClickListener { listener?.onThirdOptionSelected() }
        return binding.root
    }

    companion object {
        /**
         * Takes no arguments; the listener must be set on the returned instance.
         */
        fun newInstance() = ChooseSourceFragment()
    }
}
