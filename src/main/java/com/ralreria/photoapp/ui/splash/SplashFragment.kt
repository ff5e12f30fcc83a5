/*
 * Shows the splash layout bound to the activity-shared view model, then after a 1.5 second delay
 * sends the user to the home screen if that model reports an authenticated user, or to country
 * selection otherwise. The binding's only data variable is set in onCreateView, and the delayed
 * callback set up in onViewCreated reads it back from the binding.
 */
package com.ralreria.photoapp.ui.splash

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralreria.photoapp.R
import app.ui.binding.FragmentSplashBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Fragment containing some [View]s to represent splash screen
 */
class SplashFragment : Fragment() {

    // Shared with the hosting activity
    private val viewModel: SplashViewModel by sharedViewModel()

    private lateinit var viewDataBinding: FragmentSplashBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentSplashBinding.inflate(inflater, container, false)
        if (context != null) {
            viewDataBinding.apply {
                lifecycleOwner = viewLifecycleOwner
                // The binding variable named photoRepository holds the view model, and the delayed
                // check reads the authentication flag from it.
                photoRepository = viewModel
            }
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Handler().postDelayed(work@{
            // The fragment may have been detached during the delay, and navigating then would
            // fail, so the callback does nothing in that case.
            if (context == null) return@work
            // If the binding variable was never assigned and is still null, the user is treated as
            // not authenticated.
            if (viewDataBinding.photoRepository != null && viewDataBinding.photoRepository!!.isAuthenticated) {
                findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
            } else {
                findNavController().navigate(R.id.action_splashFragment_to_selectCountryFragment)
            }
        }, 1500L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
