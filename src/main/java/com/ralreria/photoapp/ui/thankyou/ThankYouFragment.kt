/*
 * Shows the thank-you screen whose OK button returns to the home destination. That navigation
 * clears the back stack down to and including the earlier home entry.
 */
package com.ralreria.photoapp.ui.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.ralreria.photoapp.R
import app.ui.binding.CheckoutThankYouBinding

/**
 * Fragment containing some [View]s to represent the thank-you screen
 */
class ThankYouFragment : Fragment() {

    private lateinit var viewDataBinding: CheckoutThankYouBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = CheckoutThankYouBinding.inflate(inflater, container, false)
        if (context != null) {
            viewDataBinding.apply {
                lifecycleOwner = viewLifecycleOwner
            }
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.thankYouOkButton.setOnClickListener {
            findNavController().navigate(R.id.action_thankyouFragment_to_homeFragment, null,
                navOptions {
                    // Pops every entry above the existing home entry, and with inclusive also that
                    // entry itself, so a fresh home is created on top and Back cannot reach this
                    // screen or the steps before it.
                    popUpTo(R.id.homeFragment) { inclusive = true }
                })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
