/*
 * Runs the payment step of checkout. It shows the local order items with shipping and tax rates,
 * keeps the cash and card checkboxes mutually exclusive, and passes the choice to
 * CheckoutViewModel through setCountryId. orderResultView drives the loading card and the failure
 * snackbar. zipFileView delivers the zipped photos, which starts the upload under a fresh id and
 * moves on to the thank-you screen.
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
import app.data.convert.Resource
import app.databinding.ViewIds
import app.order.viewmodel.LocalOrderViewModel
import app.ui.binding.FragmentCheckoutBillingBinding
import com.google.android.material.snackbar.Snackbar
import com.ralreria.photoapp.MainActivity
import com.ralreria.photoapp.R
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The order summary and the payment options the country allows; Order places the order, and
 * once its photos are zipped the upload starts and the thank-you screen follows. The binding's
 * mSameAsShippingCheckBox is the cash option, mBillingCheckBox the card option.
 */
class BillingFragment : Fragment() {

    private lateinit var binding: FragmentCheckoutBillingBinding
    /**
     * sharedViewModel scopes this instance to the activity, so the payment choice and the order
     * results outlive this fragment and reach other fragments that share it.
     */
    private val viewModel: CheckoutViewModel by sharedViewModel()
    /**
     * Scoped to this fragment, so each new fragment instance loads the local items again.
     */
    private val localOrderViewModel: LocalOrderViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The country's settings may have arrived after the view model was made.
        viewModel.parsePaymentMethods()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so any use before this line throws.
        binding = FragmentCheckoutBillingBinding.inflate(inflater, container, false)
        // Makes the layout's bound LiveData follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(ViewIds.toolbarBackButton).setOnClickListener {
            findNavController().navigateUp()
        }
        view.findViewById<TextView>(ViewIds.toolbarTitleLabel).text = getString(R.string.payment)

        localOrderViewModel.localOrderListLive.observe(viewLifecycleOwner) {
            // Only Success updates the summary; Loading and Failure leave it as it was.
            if (it is Resource.Success) {
                binding.mOrderSummary.setOrderItems(it.data, localOrderViewModel.getShippingRate(), localOrderViewModel.getTaxRate())
            }
        }
        localOrderViewModel.loadLocalOrderItems()

        with(binding) {
            val cash = mSameAsShippingCheckBox
            val card = mBillingCheckBox
            // Checking one box unchecks the other, whose listener then ignores the unchecked
            // state. At most one box is ever checked, but unchecking the checked box directly
            // leaves none checked.
            cash.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    card.isChecked = false
                    // Cash passes 0 and card passes 1.
                    viewModel.setCountryId(0)
                }
            }
            card.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    cash.isChecked = false
                    viewModel.setCountryId(1)
                }
            }
            // The first option the country allows is chosen to begin with.
            if (viewModel.getCountryId().get()) cash.isChecked = true else card.isChecked = viewModel.getCardPaymentEnabled().get()

            mNextButton.setOnClickListener {
                // With neither box checked, the tap does nothing.
                if (cash.isChecked || card.isChecked) viewModel.newOrder()
            }
        }

        viewModel.orderResultView.observe(viewLifecycleOwner) {
            // The card container is visible only while Loading; Success and Failure both hide it.
            binding.mCardContainer.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
            if (it is Resource.Failure) {
                viewModel.clearOrderResult()
                Snackbar.make(view, getString(R.string.order_not_placed), Snackbar.LENGTH_SHORT).show()
            }
        }
        viewModel.zipFileView.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                viewModel.clearZipFile()
                viewModel.clearOrderResult()
                // A fresh random id for each upload. It is handed to the receiver before uploadZip
                // starts, so the receiver already holds it when the upload reports. If there is no
                // receiver, the upload still starts.
                val uploadId = UUID.randomUUID().toString()
                // MainActivity's receiver reports only this upload's completion, which confirms the order.
                (activity as MainActivity).getUploadReceiver()?.setUploadID(uploadId)
                viewModel.uploadZip(it.data, uploadId)
                // Navigation happens right after the upload starts, without waiting for it to
                // finish.
                findNavController().navigate(R.id.action_billingFragment_to_thankyouFragment)
            }
        }
    }
}
