/*
 * Lets the user choose the account's address or a typed one for checkout, and on Next hands the
 * chosen address to the CheckoutViewModel, which lives as long as the activity, before moving on
 * to billing. onCreate refreshes that view model from the account and keeps the result in
 * myAddress. onViewCreated wires two checkboxes that act as a pair of radio buttons, each showing
 * its own container. The Next handler reads whichever side is checked and tests it with isValid.
 * It then either stores the address and navigates, or shows a Snackbar.
 */
package app.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.ViewIds
import app.ui.binding.FragmentCheckoutShippingBinding
import com.google.android.material.snackbar.Snackbar
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.ShippingAddress
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The shipping address: the account's, or another one typed in. The binding's field names are not
 * those of its views (see ShippingAddressBinding): mSaveAddress* is "my address", mBillingSame* is
 * "other address", and the inputs are name mAddressInput, street mPhoneInput, house number
 * mCityInput, city mFirstNameInput, postal code mZipCodeInput, country mLastNameInput, phone
 * mHouseNumberInput.
 */
class ShippingFragment : Fragment() {

    private lateinit var binding: FragmentCheckoutShippingBinding
    private val viewModel: CheckoutViewModel by sharedViewModel()
    /**
     * Read once in onCreate, before any view exists, so the checkbox listeners and the Next
     * handler can always use it.
     */
    private lateinit var myAddress: ShippingAddress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model lives as long as the activity: the user may have logged in since.
        viewModel.setShippingFromMyAccount()
        // Read after the refresh above, so myAddress holds whatever that refresh put into the view
        // model.
        myAddress = viewModel.getShippingAddress()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCheckoutShippingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(ViewIds.toolbarBackButton).setOnClickListener {
            findNavController().navigateUp()
        }
        view.findViewById<TextView>(ViewIds.toolbarTitleLabel).text = getString(R.string.shipping)

        with(binding) {
            // The two listeners keep exactly one box checked. Ticking one unticks the other, and
            // that box's listener then sets the first to the value it already has. A
            // CompoundButton calls no listener for an unchanged state, so the bounce stops there.
            mSaveAddressCheckBox.setOnCheckedChangeListener { _, checked ->
                mBillingSameCheckBox.isChecked = !checked
                mSaveAddressContainer.visibility = if (checked) View.VISIBLE else View.GONE
            }
            mBillingSameCheckBox.setOnCheckedChangeListener { _, checked ->
                mSaveAddressCheckBox.isChecked = !checked
                mBillingSameContainer.visibility = if (checked) View.VISIBLE else View.GONE
                // The other address starts as the account's, to be changed where it differs.
                if (checked && mAddressInput.text.isEmpty()) {
                    // Only an empty name field is filled, so switching away and back keeps what
                    // the user typed.
                    mAddressInput.setText(myAddress.name)
                    mPhoneInput.setText(myAddress.address)
                    // A house number of 0 shows as an empty field; on Next, an empty or
                    // non-numeric field turns back into 0.
                    mCityInput.setText(if (myAddress.house_number != 0) myAddress.house_number.toString() else "")
                    mFirstNameInput.setText(myAddress.city)
                    mZipCodeInput.setText(myAddress.postalCode)
                    mLastNameInput.setText(myAddress.country)
                    mHouseNumberInput.setText(myAddress.phone)
                }
            }
            // Hidden here because setting the first box below changes nothing, and runs no
            // listener, if the layout already has it checked.
            mBillingSameContainer.visibility = View.GONE
            mSaveAddressCheckBox.isChecked = true

            mNextButton.setOnClickListener {
                // With the account's box checked, the inputs are ignored and myAddress is sent as
                // it is. Otherwise every field is trimmed, and a house number such as "12a" fails
                // toIntOrNull and becomes 0.
                val address = if (mSaveAddressCheckBox.isChecked) myAddress else ShippingAddress(
                    name = mAddressInput.text.toString().trim(),
                    address = mPhoneInput.text.toString().trim(),
                    house_number = mCityInput.text.toString().trim().toIntOrNull() ?: 0,
                    city = mFirstNameInput.text.toString().trim(),
                    postalCode = mZipCodeInput.text.toString().trim(),
                    country = mLastNameInput.text.toString().trim(),
                    phone = mHouseNumberInput.text.toString().trim()
                )
                // Only a valid address is stored and followed by navigation; otherwise the user
                // stays here with the Snackbar.
                if (address.isValid()) {
                    viewModel.setShippingAddress(address)
                    findNavController().navigate(R.id.action_shippingFragment_to_billingFragment)
                } else {
                    Snackbar.make(mRootLayout, getString(R.string.shipping_address_not_valid), Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }
}
