/*
 * Shows the empty home layout and sends its button's click to the add-photos screen through the
 * navigation controller.
 */
package com.ralreria.photoapp.ui.homeorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.OrderHomeBinding
import com.ralreria.photoapp.R

/** Home with no draft: its button starts a new order with the print formats. */
class EmptyOrderFragment : Fragment() {

    companion object {
        fun newInstance() = EmptyOrderFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OrderHomeBinding.inflate(inflater, container, false)
        // Found by id on the root, so the layout must contain createOrderButton.
        binding.root.findViewById<View>(R.id.createOrderButton).setOnClickListener {
            // findNavController reaches the host above home; navigate throws
            // IllegalArgumentException for an action the current destination lacks.
            findNavController().navigate(R.id.action_homeFragment_to_addPhotosFragment)
        }
        return binding.root
    }
}
