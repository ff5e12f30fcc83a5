/*
 * Lets the user edit account details and pick between the natural-person and legal-person forms.
 * The toggle buttons and the view model's company flag both switch which buttons look selected and
 * whether the company fields show. When logoutEventLiveData emits a non-null value, the form is
 * checked field by field and, if it passes, handed to updateAccount. The observers are tied to the
 * view lifecycle. initEditAccount runs once the activity exists, and resetEvents runs on every
 * stop.
 */
package com.ralreria.photoapp.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.ViewIds
import app.data.convert.Resource
import app.data.convert.Wrapper
import app.ui.binding.FragmentEditAccountBinding
import app.ui.account.AccountViewModel
import app.photo.core.util.isValidEmail
import com.ralreria.photoapp.R
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditAccountFragment : Fragment() {

    /**
     * Set in onCreateView. Reading it earlier, for example from a ClickListener before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: FragmentEditAccountBinding

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * see the same AccountViewModel and its LiveData.
     */
    private val viewModel by sharedViewModel<AccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentEditAccountBinding.inflate(inflater, container, false)

        // With no context attached, the root is returned without the lifecycle owner or view model
        // bound, so layout binding expressions stay inert.
        context ?: return viewDataBinding.root

        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.viewModel = viewModel

        return viewDataBinding.root
    }

    /**
     * Maps an action code to a click. 0 pops the back stack, 1 selects legal person, 2 selects
     * natural person, and any other code does nothing. target must be an EditAccountFragment, or
     * the cast throws when clicked.
     */
    class ClickListener(private val action: Int, private val target: Any) : View.OnClickListener{

        override fun onClick(v: View?) {
            when(action){
                0 -> (target as EditAccountFragment).findNavController().popBackStack()
                1 -> {
                    with(target as EditAccountFragment) {
                        // Options 1 and 2 repeat the same three steps as the
                        // isCompanyResultLiveData observer. Keep them in step when changing the
                        // look of the toggle.
                        styleButton(viewDataBinding.legalPersonButton, true)
                        styleButton(viewDataBinding.naturalPersonButton, false)

                        viewDataBinding.editLegalPersonFieldsContainer.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    with(target as EditAccountFragment) {
                        styleButton(viewDataBinding.legalPersonButton, false)
                        styleButton(viewDataBinding.naturalPersonButton, true)

                        viewDataBinding.editLegalPersonFieldsContainer.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar views come from the inflated layout, looked up by id, so requireView()
        // relies on onCreateView having returned a view.
        requireView().findViewById<AppCompatImageView>(ViewIds.toolbarBackButton).setOnClickListener(
            EditAccountFragment.ClickListener(
                0, this
            )
        )

        requireView().findViewById<TextView>(ViewIds.toolbarTitleLabel).apply {
            text = getString(R.string.edit_profile)
        }

        viewDataBinding.legalPersonButton.setOnClickListener(EditAccountFragment.ClickListener(1, this))
        viewDataBinding.naturalPersonButton.setOnClickListener(EditAccountFragment.ClickListener(2, this))

        viewModel.isCompanyResultLiveData.observe(viewLifecycleOwner, Observer {

            // Any positive value selects the legal-person form. Zero or a negative value selects
            // natural person and hides the company fields.
            if (it > 0){
                styleButton(viewDataBinding.legalPersonButton, true)
                styleButton(viewDataBinding.naturalPersonButton, false)

                viewDataBinding.editLegalPersonFieldsContainer.visibility = View.VISIBLE
            }
            else{
                styleButton(viewDataBinding.legalPersonButton, false)
                styleButton(viewDataBinding.naturalPersonButton, true)

                viewDataBinding.editLegalPersonFieldsContainer.visibility = View.GONE
            }
        })

        viewModel.updateResultLiveData.observe(viewLifecycleOwner, Observer {

            // Only success gives feedback here. Every other Resource state is ignored by this
            // fragment.
            when(it){
                is Resource.Success -> {
                    Snackbar
                        .make(viewDataBinding.rootLayout, getString(R.string.acc_updated),Snackbar.LENGTH_SHORT)
                        .show()
                }
                else -> Unit
            }
        })

        viewModel.logoutEventLiveData.observe(viewLifecycleOwner, Observer { directions: Wrapper<Unit>? ->
            directions ?: return@Observer

            val email = viewDataBinding.registrationEmailEditText.text.toString()
            val name = viewDataBinding.registrationFirstNameEditText.text.toString()
            val lastname = viewDataBinding.registrationLastNameEditText.text.toString()
            val country = viewDataBinding.registrationCountryEditText.text.toString()
            val street = viewDataBinding.registrationAddressEditText.text.toString()
            val zipCode = viewDataBinding.registrationPostalCodeEditText.text.toString()
            val cityTown = viewDataBinding.registrationCityEditText.text.toString()
            val phoneNumber = viewDataBinding.registrationPhoneEditText.text.toString()
            val company = viewDataBinding.registrationCompanyEditText.text.toString()
            val vatNumber = viewDataBinding.registrationVatEditText.text.toString()
            val password = viewDataBinding.registrationPasswordEditText.text.toString()
            val passwordVerify = viewDataBinding.registrationPasswordConfirmEditText.text.toString()
            val buildingNumberWithSuffix = viewDataBinding.registrationHouseNumberEditText.text.toString()

            // Company and VAT are checked only while the company container is visible. So the
            // toggle state, not the view model flag, decides whether they are required.
            var errorEditText: EditText? = when {

                //if company info visible
                viewDataBinding.editLegalPersonFieldsContainer.visibility == View.VISIBLE -> {
                    when {
                        company.isEmpty() -> {
                            viewDataBinding.registrationCompanyEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationCompanyEditText
                        }
                        vatNumber.isEmpty() -> {
                            viewDataBinding.registrationVatEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationVatEditText
                        }
                        else -> null
                    }
                }
                else -> null
            }

            // The elvis keeps the first error found. If company or VAT already failed, none of the
            // fields below are checked, so at most one field gets an error per pass.
            errorEditText = errorEditText ?: when {
                email.isEmpty() -> {
                    viewDataBinding.registrationEmailEditText.error = getString(R.string.field_required)
                    viewDataBinding.registrationEmailEditText
                }

                //if email valid
                (email.isValidEmail()) -> {
                    when {
                        name.isEmpty() -> {
                            viewDataBinding.registrationFirstNameEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationFirstNameEditText
                        }
                        lastname.isEmpty() -> {
                            viewDataBinding.registrationLastNameEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationLastNameEditText
                        }

                        country.isEmpty() -> {
                            viewDataBinding.registrationCountryEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationCountryEditText
                        }
                        street.isEmpty() -> {
                            viewDataBinding.registrationAddressEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationAddressEditText
                        }

                        zipCode.isEmpty() -> {
                            viewDataBinding.registrationPostalCodeEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationPostalCodeEditText
                        }

                        phoneNumber.isEmpty() -> {
                            viewDataBinding.registrationPhoneEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationPhoneEditText
                        }

                        cityTown.isEmpty() -> {
                            viewDataBinding.registrationCityEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationCityEditText
                        }

                        //if either password field not empty
                        (password.isNotEmpty() || passwordVerify.isNotEmpty()) -> {
                            when {
                                (!password.contentEquals(passwordVerify)) -> {
                                    viewDataBinding.registrationPasswordEditText.error = getString(R.string.pass_not_match)
                                    viewDataBinding.registrationPasswordEditText
                                }
                                (password.length >= 6 && passwordVerify.length >= 6) -> null
                                else -> {
                                    viewDataBinding.registrationPasswordEditText.error = getString(R.string.password_too_short)
                                    viewDataBinding.registrationPasswordEditText
                                }
                            }
                        }
                        else -> null
                    }
                }
                else -> {
                    viewDataBinding.registrationEmailEditText.error = getString(R.string.email_not_valid)
                    viewDataBinding.registrationEmailEditText
                }
            }

            // Focus goes to the one field that failed, so the user lands on the first problem in
            // check order.
            when (errorEditText) {
                null -> {
                    // Non-digits are stripped before parsing. "12B" gives 12, "1-2a" gives 12, and
                    // "B" gives an empty string that fails to parse. A digit run too large for Int
                    // also parses to null and is reported as field_required.
                    val buildingNumber = buildingNumberWithSuffix.replace("[^0-9]".toRegex(), "").toIntOrNull()
                        ?: run {
                            viewDataBinding.registrationHouseNumberEditText.error = getString(R.string.field_required)
                            viewDataBinding.registrationHouseNumberEditText.requestFocus()

                            // Returning from the observer lambda stops this pass only, so
                            // updateAccount is not called and the observer stays registered.
                            return@Observer
                        }

                    // Keeps only ASCII letters. "12B" gives "B", and a plain "12" gives an empty
                    // suffix.
                    val buildingNumberSuffix = buildingNumberWithSuffix.replace("[^A-Za-z]".toRegex(), "")

                    // The argument order must match updateAccount's parameters. Several are
                    // Strings, so swapped values would still compile.
                    viewModel.updateAccount(
                        name,
                        lastname,
                        password,
                        country,
                        street,
                        buildingNumber,
                        buildingNumberSuffix,
                        cityTown,
                        zipCode,
                        phoneNumber,
                        company,
                        vatNumber
                    )
                }
                else -> errorEditText.requestFocus()
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after the view is created and observed, so values the view model emits from
        // initEditAccount reach the observers above.
        viewModel.initEditAccount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()

        // Runs on every stop, including going to the background, so pending events such as the
        // update result are not replayed when the view is observed again.
        viewModel.resetEvents()
    }

    /**
     * Selected means a filled red background with white text, and unselected means an outlined
     * background with red text. requireContext() throws if the fragment is detached.
     */
    fun styleButton(button: Button, isSelected: Boolean) {
        if (isSelected) {
            button.setBackgroundResource(R.drawable.red_rectangle_full)
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }
        else {
            button.setBackgroundResource(R.drawable.red_rectange)
            button.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
        }
    }

}
