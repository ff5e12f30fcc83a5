/*
 * Drives the account-creation screen: it binds a shared RegistrationViewModel to the inflated
 * layout, lets the user choose between natural and legal person, and checks the form before
 * handing a RegistrationBody to the view model. The view model is the hub: observers registered in
 * onViewCreated react to its registration result, login result and two event streams, showing
 * errors in a Snackbar or navigating to home or login. A navigate-to-home event starts
 * submitRegistration, which reads every field, stops at the first invalid one and only then calls
 * registerAccount. onActivityCreated resets the toggle once onViewCreated has looked up the views.
 */
package com.ralreria.photoapp.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.ralreria.photoapp.R
import app.data.convert.Resource
import com.ralreria.photoapp.data.model.RegistrationBody
import app.ui.binding.FragmentCreateAccountBinding
import app.ui.account.AccountViewModel
import app.ui.registration.RegistrationViewModel
import com.ralreria.photoapp.util.LoadingHelper
import com.ralreria.photoapp.util.parseErrorMessage
import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so it outlives this
     * fragment's view and is the same object any other fragment in that activity asks for.
     */
    private val viewModel: RegistrationViewModel by sharedViewModel()
    /**
     * These lateinit references are set in onCreateView and onViewCreated; reading any of them
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCreateAccountBinding
    lateinit var rootView: ConstraintLayout
    lateinit var legalPersonButton: Button
    lateinit var naturalPersonButton: Button
    lateinit var legalPersonContainer: CardView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        context?.let {
            // Binding to viewLifecycleOwner lets the layout's data-binding expressions follow the
            // view model's LiveData only while this view exists.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel

            // The client id and secret are read from resources on each view creation and are only
            // passed on when the fragment has a context.
            binding.viewModel?.setClientCredentials(
                resources.getInteger(R.integer.client_id),
                resources.getString(R.string.client_secret)
            )
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // clearEvents is called on every stop of the fragment.
        binding.viewModel?.clearEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The found views are kept in fields because the toggle listeners, onActivityCreated and
        // submitRegistration all read them later.
        rootView = view.findViewById(R.id.registrationRootView)
        legalPersonButton = view.findViewById(R.id.legalPersonButton)
        naturalPersonButton = view.findViewById(R.id.naturalPersonButton)
        legalPersonContainer = view.findViewById(R.id.legalPersonFieldsContainer)

        val backButton = view.findViewById<AppCompatImageView>(R.id.toolbarBackButton)
        backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        val titleLabel = view.findViewById<TextView>(R.id.toolbarTitleLabel)
        titleLabel.text = getString(R.string.create_account)

        legalPersonButton.setOnClickListener {
            // Each toggle writes its choice into the view model and also sets the button styles
            // and the container's visibility. submitRegistration checks that visibility, not the
            // view model value, to decide whether the user is a legal person.
            viewModel.getRegistrationInProgress().value = true
            setToggleStyle(legalPersonButton, true)
            setToggleStyle(naturalPersonButton, false)
            legalPersonContainer.visibility = View.VISIBLE
        }

        naturalPersonButton.setOnClickListener {
            viewModel.getRegistrationInProgress().value = false
            setToggleStyle(legalPersonButton, false)
            setToggleStyle(naturalPersonButton, true)
            legalPersonContainer.visibility = View.GONE
        }

        // Only failures are handled here; a successful registration result leads to no action in
        // this observer.
        binding.viewModel?.getRegistrationResult()?.observe(viewLifecycleOwner, Observer {
            if (it is Resource.Failure) {
                LoadingHelper.hide(this)
                val errorMessage = it.error.parseErrorMessage()
                Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        })

        binding.viewModel?.getLoginResult()?.observe(viewLifecycleOwner, Observer {
            if (it is Resource.Success) {
                // This delegate is local to the lambda and resolves the activity-scoped
                // AccountViewModel, so the account load it starts is seen by other fragments that
                // share that instance.
                val accountViewModel: AccountViewModel by sharedViewModel()
                accountViewModel.loadUserAccount()
                LoadingHelper.hide(this)
                // Navigation happens only after a successful login, so the user reaches home
                // already signed in.
                findNavController().navigate(R.id.action_registrationFragment_to_homeFragment, null)
            } else if (it is Resource.Failure) {
                LoadingHelper.hide(this)
                val errorMessage = it.error.parseErrorMessage()
                Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_SHORT).show()
            }
        })

        // Any non-null value starts the form submission, despite the getter's name; the actual
        // navigation to home waits for the login result above.
        binding.viewModel?.getNavigateToHome()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
               submitRegistration()
            }
        })

        // Any non-null value sends the user to the login screen.
        binding.viewModel?.getShowRegistrationEvent()?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                findNavController().navigate(R.id.action_registrationFragment_to_loginFragment, null)
            }
        })
    }

    /**
     * This runs after onViewCreated, so the lateinit views are already set; the screen always
     * starts with natural person selected and the company fields hidden.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToggleStyle(legalPersonButton, false)
        setToggleStyle(naturalPersonButton, true)
        legalPersonContainer.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The active style is a filled red background with white text, the inactive one a red outline
     * with red text. requireContext throws if the fragment is detached, so this is only called
     * while the fragment is attached.
     */
    fun setToggleStyle(button: Button, active: Boolean) {
        button.apply {
            if (active) {
                setBackgroundResource(R.drawable.red_rectangle_full)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            } else {
                setBackgroundResource(R.drawable.red_rectange)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets the error text and
     * focus. For example, with email and city both empty only the email field is flagged.
     * requireView throws if the view is gone, but the observers calling this are tied to the
     * view's lifecycle.
     */
    private fun submitRegistration() {
        val view = requireView()
        val email = view.findViewById<EditText>(R.id.registrationEmailEditText).text.toString()
        val firstName = view.findViewById<EditText>(R.id.registrationFirstNameEditText).text.toString()
        val lastName = view.findViewById<EditText>(R.id.registrationLastNameEditText).text.toString()
        val country = view.findViewById<EditText>(R.id.registrationCountryEditText).text.toString()
        val streetName = view.findViewById<EditText>(R.id.registrationAddressEditText).text.toString()
        val postCode = view.findViewById<EditText>(R.id.registrationPostalCodeEditText).text.toString()
        val city = view.findViewById<EditText>(R.id.registrationCityEditText).text.toString()
        val mobile = view.findViewById<EditText>(R.id.registrationPhoneEditText).text.toString()
        val password = view.findViewById<EditText>(R.id.registrationPasswordEditText).text.toString()
        val password2 = view.findViewById<EditText>(R.id.registrationPasswordConfirmEditText).text.toString()
        val companyName = view.findViewById<EditText>(R.id.registrationCompanyEditText).text.toString()
        val taxIds = view.findViewById<EditText>(R.id.registrationVatEditText).text.toString()
        val streetNumber = view.findViewById<EditText>(R.id.registrationHouseNumberEditText).text.toString()

        // The company and VAT checks apply only when the legal-person container is visible, and
        // they run before the personal fields.
        if (legalPersonContainer.visibility == View.VISIBLE && companyName.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationCompanyEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationCompanyEditText).requestFocus()
            return
        }

        if (legalPersonContainer.visibility == View.VISIBLE && taxIds.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationVatEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationVatEditText).requestFocus()
            return
        }

        if (email.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationEmailEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationEmailEditText).requestFocus()
            return
        }
        if (firstName.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationFirstNameEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationFirstNameEditText).requestFocus()
            return
        }
        if (lastName.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationLastNameEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationLastNameEditText).requestFocus()
            return
        }
        if (country.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationCountryEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationCountryEditText).requestFocus()
            return
        }
        if (streetName.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationAddressEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationAddressEditText).requestFocus()
            return
        }
        if (postCode.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationPostalCodeEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationPostalCodeEditText).requestFocus()
            return
        }
        if (mobile.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationPhoneEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationPhoneEditText).requestFocus()
            return
        }
        if (city.isEmpty()) {
            view.findViewById<EditText>(R.id.registrationCityEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationCityEditText).requestFocus()
            return
        }
        // The match check comes before the length check. For example, "abc" and "abcd" report a
        // mismatch, while "abc" and "abc" report that the password is too short.
        if (!password.contentEquals(password2)) {
            view.findViewById<EditText>(R.id.registrationPasswordEditText).error =
                getString(R.string.pass_not_match)
            view.findViewById<EditText>(R.id.registrationPasswordEditText).requestFocus()
            return
        }

        // Once the match check has passed both strings are equal, so the minimum of six characters
        // is in effect checked on one value.
        if (password.length < 6 || password2.length < 6) {
            view.findViewById<EditText>(R.id.registrationPasswordEditText).error =
                getString(R.string.password_too_short)
            view.findViewById<EditText>(R.id.registrationPasswordEditText).requestFocus()
            return
        }

        // The terms message goes to binding.rootLayout, while the other errors use rootView.
        if (!binding.termsCheckbox.isChecked) {
            Snackbar.make(binding.rootLayout, getString(R.string.accept_terms), Snackbar.LENGTH_SHORT)
                .show()
            return
        }

        // The house number field is split into its digits and its letter suffix
        val streetNumberInt = streetNumber.replace("[^0-9]".toRegex(), "").toIntOrNull() ?: run {
            // A value with no digits, such as "b", or one whose digits exceed Int range, such as
            // "99999999999", leaves toIntOrNull null and is reported as a required field.
            view.findViewById<EditText>(R.id.registrationHouseNumberEditText).error =
                getString(R.string.field_required)
            view.findViewById<EditText>(R.id.registrationHouseNumberEditText).requestFocus()
            return
        }

        // Only ASCII letters remain. For example, "12a" gives 12 and suffix "a", "1-2 B" gives 12
        // and "B", and "7" gives an empty suffix.
        val streetNumberSuffix = streetNumber.replace("[^A-Za-z]".toRegex(), "")
        // Derived from the toggle: company and VAT fields left filled while hidden are not sent.
        val isLegalPerson = if (legalPersonContainer.visibility == View.VISIBLE) 1 else 0
        // The constructor arguments are positional, so their order must match RegistrationBody's
        // parameter list; a swap of two String fields would still compile.
        binding.viewModel?.registerAccount(
            RegistrationBody(
                email,
                firstName,
                lastName,
                password,
                mobile,
                streetName,
                streetNumberInt,
                streetNumberSuffix,
                postCode,
                city,
                country,
                if (isLegalPerson == 1) companyName else "",
                if (isLegalPerson == 1) taxIds else "",
                isLegalPerson
            )
        )
    }
}
