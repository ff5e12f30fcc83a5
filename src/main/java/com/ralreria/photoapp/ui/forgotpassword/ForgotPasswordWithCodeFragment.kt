/*
 * Completes the reset: it reads the email, the received code, a new password and its confirmation,
 * checks them in a fixed order and submits them through the same activity-shared view model used
 * by the email screen. Submit events come from resetSubmitEvents(), and only input that passes
 * every check reaches resetPassword(). The outcome comes back on resetResult(). Success navigates
 * to the login screen, and failure shows a snackbar anchored to the binding's rootLayout. The
 * presenter is cleared when the fragment stops and again before the observers attach, matching the
 * first screen.
 */
package com.ralreria.photoapp.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.util.TextHelper
import app.databinding.ViewIds
import app.ui.binding.ForgotPasswordCodeBinding
import app.data.convert.Resource
import app.ui.forgotpassword.ForgotPasswordViewModel
import com.ralreria.photoapp.util.LoadingHelper
import app.photo.core.util.isValidEmail
import com.ralreria.photoapp.util.parseErrorMessage
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.ResetPasswordBody
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ForgotPasswordWithCodeFragment: Fragment(){
    lateinit var viewDataBinding: ForgotPasswordCodeBinding

    private val viewModel: ForgotPasswordViewModel by lazy { getSharedViewModel(clazz = ForgotPasswordViewModel::class) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = ForgotPasswordCodeBinding.inflate(inflater, container, false)
        // With no context, the binding gets neither a lifecycle owner nor a presenter, so
        // onViewCreated registers no observers.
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
        requireView().findViewById<AppCompatImageView>(ViewIds.toolbarBackButton).setOnClickListener {
            findNavController().popBackStack()
        }

        requireView().findViewById<TextView>(ViewIds.toolbarTitleLabel).text = getString(R.string.reset_password)

        viewDataBinding.presenter?.clear()
        viewDataBinding.presenter?.run {
            // All four fields are read before any check runs, each by its ViewIds id through
            // TextHelper. A null event is dropped before any field is read.
            resetSubmitEvents()?.observe(viewLifecycleOwner, Observer {
                if (it == null) return@Observer

                //Validate email
                val email = requireView().findViewById<EditText>(ViewIds.forgotPasswordCodeEmailEditText).let{ textView ->
                    TextHelper.getEditTextValue( textView,  "forgotPasswordCodeEmailEditText") }

                //Validate code
                val code = requireView().findViewById<EditText>(ViewIds.forgotPasswordCodeCodeEditText).let{ textView ->
                    TextHelper.getEditTextValue( textView,  "forgotPasswordCodeCodeEditText") }

                //Validate Password
                val password = requireView().findViewById<EditText>(ViewIds.forgotPasswordCodePasswordEditText).let{ textView ->
                    TextHelper.getEditTextValue( textView,  "forgotPasswordCodePasswordEditText") }
                //Validate password confirm
                val passwordConfirm = requireView().findViewById<EditText>(ViewIds.forgotPasswordCodePasswordConfirmEditText).let{ textView ->
                    TextHelper.getEditTextValue( textView,  "forgotPasswordCodePasswordConfirmEditText") }

                when {
                    // The branches are tested top to bottom and stop at the first failure, so each
                    // submit marks at most one field. For example, email valid, code "1234",
                    // password "abc", confirm "abcdef" reaches the mismatch branch before the
                    // length check.
                    !email.isValidEmail() -> viewDataBinding.emailEditText.apply {
                        this.error = getString(R.string.email_not_valid)
                    }.requestFocus()
                    code.isEmpty() -> viewDataBinding.codeEditText.apply {
                        error = getString(R.string.field_required)
                    }.requestFocus()
                    //Password is empty
                    password.isEmpty() -> {
                        viewDataBinding.passwordEditText.apply {
                            error = getString(R.string.field_required)
                        }.requestFocus()
                    }
                    //Password confirm is empty
                    passwordConfirm.isEmpty() -> {
                        viewDataBinding.passwordConfirmEditText.apply {
                            error = getString(R.string.field_required)
                        }.requestFocus()
                    }
                    //Password and password confirm doesn't match
                    !password.contentEquals(passwordConfirm) -> {
                        viewDataBinding.passwordEditText.apply {
                            error = getString(R.string.pass_not_match)
                        }.requestFocus()
                    }
                    // Password or password confirm is too short
                    password.length < 6 || passwordConfirm.length < 6 -> {
                        viewDataBinding.passwordEditText.apply {
                            error = getString(R.string.password_too_short)
                        }.requestFocus()
                    }
                    else -> {
                        // The request carries email, code and password; the confirmation is used
                        // only for the local check.
                        viewDataBinding.presenter?.resetPassword(ResetPasswordBody(email, code, password))
                    }
                }
            })

            resetResult()?.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Success -> {
                        LoadingHelper.hide(this@ForgotPasswordWithCodeFragment)
                        // On success the user is sent to the login screen through the navigation
                        // action.
                        findNavController().navigate(R.id.action_forgotPasswordWithCodeFragment_to_loginFragment)
                    }
                    is Resource.Failure -> {
                        LoadingHelper.hide(this@ForgotPasswordWithCodeFragment)
                        val message = it.error.parseErrorMessage()
                        // The failure message is shown to the user but, unlike on the email
                        // screen, it is not logged.
                        Snackbar.make(viewDataBinding.rootLayout, message, Snackbar.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            })
        }
    }

    /**
     * Only the superclass is called; the lateinit binding keeps its reference after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
