/*
 * Reads an email and password from the login form, checks that neither is empty, and passes them
 * to the binding's view model as a LoginBody. onCreateView builds the binding, gives it the shared
 * registration view model and passes client credentials into it. onViewCreated then registers two
 * observers. A show-login event runs submitLogin. A login result either reloads the account and
 * navigates up, or shows an error snackbar.
 */
package com.ralreria.photoapp.ui.login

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
import app.data.convert.Resource
import app.ui.account.AccountViewModel
import app.ui.binding.FragmentLoginBinding
import app.ui.registration.RegistrationViewModel
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.LoginBody
import com.ralreria.photoapp.util.LoadingHelper
import com.ralreria.photoapp.util.parseErrorMessage
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginFragment : Fragment() {
  /**
   * Koin's sharedViewModel scopes this instance to the hosting activity, so other fragments that
   * request RegistrationViewModel get the same object.
   */
  private val viewModel by sharedViewModel<RegistrationViewModel>()
  private lateinit var viewDataBinding: FragmentLoginBinding

  private lateinit var rootView: ConstraintLayout

  companion object {
    /**
     * Checks the email before the password, so only the first empty field gets the required-field
     * error and focus; if both are empty, only the email field is marked. When both are filled it
     * calls login and returns early, skipping the focus step.
     */
    private fun LoginFragment.submitLogin() {
      val email = requireView().findViewById<EditText>(R.id.loginEmailEditText).text.toString()
      val password = requireView().findViewById<EditText>(R.id.loginPasswordEditText).text.toString()
      // The 0 default never reaches findViewById, because each branch that falls through to the
      // focus call assigns a real view id.
      var errorField = 0

      when {
        email.isEmpty() -> {
          errorField = R.id.loginEmailEditText
          requireView().findViewById<EditText>(R.id.loginEmailEditText).error = getString(R.string.field_required)
        }
        password.isEmpty() -> {
          errorField = R.id.loginPasswordEditText
          requireView().findViewById<EditText>(R.id.loginPasswordEditText).error = getString(R.string.field_required)
        }
        else -> {
          viewDataBinding.mViewModel?.login(LoginBody(email, password))
          return
        }
      }

      requireView().findViewById<EditText>(errorField).requestFocus()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment framework attaches the returned view to the
    // container itself.
    viewDataBinding = FragmentLoginBinding.inflate(inflater, container, false)
    if (context != null) {
      viewDataBinding.run {
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@LoginFragment.viewModel

        // The client id and secret come from app resources and are given to the view model before
        // onViewCreated registers the observers that can start a login.
        mViewModel?.setClientCredentials(resources.getInteger(R.integer.client_id), resources.getString(R.string.client_secret))
      }
      return viewDataBinding.root
    }
    return viewDataBinding.root
  }

  override fun onStop() {
    super.onStop()

    viewDataBinding.mViewModel?.clearEvents()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    rootView = view.findViewById(R.id.loginRootView)
    requireView().findViewById<AppCompatImageView>(R.id.toolbarBackButton).setOnClickListener { findNavController().navigateUp() }
    requireView().findViewById<TextView>(R.id.toolbarTitleLabel).text = getString(R.string.login)

    // Bound to viewLifecycleOwner, so the observer is removed with the view; a null event value
    // does nothing.
    viewDataBinding.mViewModel?.getShowLoginEvent()?.observe(viewLifecycleOwner, Observer {
      it?.let { submitLogin() }
    })

    // Any result other than Success or Failure is ignored here.
    viewDataBinding.mViewModel?.getLoginResult()?.observe(viewLifecycleOwner, Observer { result ->
      when (result) {
        is Resource.Success -> {
          // Resolved from the same activity scope, so the reloaded account is visible to every
          // fragment sharing AccountViewModel.
          val accountViewModel by sharedViewModel<AccountViewModel>()
          accountViewModel.loadUserAccount()
          LoadingHelper.hide(this)
          findNavController().navigateUp()
        }
        is Resource.Failure -> {
          LoadingHelper.hide(this)
          val errorMessage = result.error.parseErrorMessage()
          // rootView is assigned earlier in onViewCreated, before this observer exists, so it is
          // ready as the snackbar anchor.
          Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_SHORT).show()
        }
        else -> {}
      }
    })

    requireView().findViewById<TextView>(R.id.forgotPasswordButton).setOnClickListener { findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment) }
    requireView().findViewById<TextView>(R.id.notRegisteredYetButton).setOnClickListener { findNavController().navigate(R.id.action_loginFragment_to_registrationFragment) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
