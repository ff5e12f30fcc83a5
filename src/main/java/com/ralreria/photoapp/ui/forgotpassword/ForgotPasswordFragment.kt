/*
 * Lets the user request a password-reset code by email: it reads the typed address, checks its
 * format and asks the view model to send a code. It then navigates to the code-entry screen on
 * success or shows a snackbar on failure. The binding's presenter is the view model, and the
 * fragment reacts to two of its streams: submitEvents() starts validation and sendCode(), and
 * sendCodeResult() carries the outcome. The presenter's clear() runs whenever the fragment stops
 * and again before the observers are attached.
 */
package com.ralreria.photoapp.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.util.TextHelper
import app.databinding.ViewIds
import app.ui.binding.ForgotPasswordBinding
import app.data.convert.Resource
import app.ui.forgotpassword.ForgotPasswordViewModel
import com.ralreria.photoapp.util.LoadingHelper
import app.photo.core.util.isValidEmail
import com.ralreria.photoapp.util.parseErrorMessage
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.SendCodeBody
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import timber.log.Timber

class ForgotPasswordFragment: Fragment(){
    lateinit var viewDataBinding: ForgotPasswordBinding
    lateinit var rootView: ConstraintLayout

    /**
     * Resolved lazily on first use in onCreateView. Koin's getSharedViewModel returns the instance
     * scoped to the host activity, which is the same one ForgotPasswordWithCodeFragment obtains.
     */
    private val viewModel: ForgotPasswordViewModel by lazy { getSharedViewModel(clazz = ForgotPasswordViewModel::class) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = ForgotPasswordBinding.inflate(inflater, container, false)
        // When there is no context, the root is returned without a lifecycle owner or presenter.
        // In that case every presenter?. call below does nothing and no observers are registered.
        return if (context==null){
            viewDataBinding.getRoot()
        }else{
            viewDataBinding.run {
                lifecycleOwner = viewLifecycleOwner
                presenter = viewModel
            }
            viewDataBinding.getRoot()
        }
    }

    override fun onStop() {
        super.onStop()
        viewDataBinding.presenter?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept as the anchor for the failure snackbar. It is lateinit, so it must be assigned
        // here, before the result observer can fire.
        rootView = view.findViewById(R.id.forgotPasswordRootView)

        requireView().findViewById<AppCompatImageView>(ViewIds.toolbarBackButton).setOnClickListener {
            findNavController().popBackStack()
        }

        requireView().findViewById<TextView>(ViewIds.toolbarTitleLabel).text = getString(R.string.forgot_your_passwordd)

        viewDataBinding.presenter?.clear()
        viewDataBinding.presenter?.run {
            submitEvents()?.observe(viewLifecycleOwner, Observer {
                // Null submit events are ignored, so nothing is validated or sent.
                if (it == null) return@Observer

                //Validate email
                val email = requireView().findViewById<EditText>(ViewIds.forgotPasswordEmailEditText).let{ textView ->
                    TextHelper.getEditTextValue( textView,  "forgotPasswordEmailEditText") }

                // The email is read through the ViewIds id, but the error goes on the binding's
                // emailEditText. An invalid address stops here and sendCode is never called.
                if (!email.isValidEmail()) {
                    viewDataBinding.emailEditText.run {
                        error = getString(R.string.email_not_valid)
                        requestFocus()
                    }
                    return@Observer
                }
                viewDataBinding.presenter?.sendCode(SendCodeBody(email))
            })

            sendCodeResult()?.observe(viewLifecycleOwner, Observer {
                // Only Success and Failure are handled; any other Resource state is ignored. Both
                // handled branches hide the loading indicator before acting.
                when (it) {
                    is Resource.Success -> {
                        LoadingHelper.hide(this@ForgotPasswordFragment)
                        findNavController().navigate(R.id.action_forgotPasswordFragment_to_forgotPasswordWithCodeFragment)
                    }
                    is Resource.Failure -> {
                        LoadingHelper.hide(this@ForgotPasswordFragment)
                        val message = it.error.parseErrorMessage()
                        Snackbar.make(
                            rootView,
                            message,
                            Snackbar.LENGTH_SHORT
                        ).show()
                        // The same parsed message shown to the user is also logged at debug level.
                        Timber.d(message)
                    }
                    else -> {}
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
