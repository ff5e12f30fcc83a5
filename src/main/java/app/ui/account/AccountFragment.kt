/*
 * Builds the account screen from a data-binding layout backed by a view model shared with the
 * hosting activity, and turns that model's LiveData streams into UI actions. onCreateView inflates
 * the binding and attaches the lifecycle owner and the view model to it. onViewCreated then reads
 * the view model back through the binding to register one observer per stream: account data,
 * logout and delete confirmations, navigation to the edit screen, export requests, and delete and
 * export results. If the binding never received the view model, every safe call there is skipped
 * and nothing is observed.
 */
package app.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.data.convert.Resource
import app.ui.binding.FragmentAccountBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.ralreria.photoapp.R
import com.ralreria.photoapp.ui.home.HomeFragment
import com.ralreria.photoapp.ui.homeorder.OrderFragment
import common.navigation.findNavControllerOrNull
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountFragment : Fragment() {
    /**
     * Set in onCreateView; reading it earlier, including through getBinding, throws because it is
     * lateinit.
     */
    private lateinit var viewDataBinding: app.ui.binding.FragmentAccountBinding

    // Shared with the hosting activity
    private val viewModel: AccountViewModel by sharedViewModel()


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Binding the views with its corresponding elements in fragment_account XML.
        viewDataBinding = FragmentAccountBinding.inflate(inflater, container, false)

        // Linking the binding to the view's lifecycle and to the view model
        if (context != null) {
            viewDataBinding.lifecycleOwner = viewLifecycleOwner
            // Set only when a context exists; onViewCreated reads every stream through this
            // property, so without it no observers are registered.
            viewDataBinding.accountViewState = viewModel
        }
        return viewDataBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Event state is reset here and again in onViewCreated, so it is cleared at both ends of
        // the period the view is shown.
        viewModel.resetEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.accountViewState?.resetEvents()

        // Only a Success result updates the bound account; any other state keeps the last value
        // shown. executePendingBindings applies the new value at once instead of on the next
        // frame.
        viewDataBinding.accountViewState?.accountResultLiveData?.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                viewDataBinding.userAccount = it.data
                viewDataBinding.executePendingBindings()
            }
        }


        (parentFragment as? HomeFragment)?.setToolbarTitle(R.string.profile)

        // A non-null back event asks for logout confirmation. The back event is reset right after
        // the dialog opens, so the same value does not open a second dialog.
        viewDataBinding.accountViewState?.backEventLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                MaterialDialog(requireContext()).show {
                    message(R.string.logout_sure)
                    positiveButton(R.string.ok, click = DismissAndRefreshAction(this, this@AccountFragment))
                    negativeButton(R.string.cancel, click = DismissDialogAction(this))
                }

                viewDataBinding.accountViewState?.resetBackEvent()
            }
        }

        viewDataBinding.accountViewState?.homeEventLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                // This fragment sits inside the home fragment, so navigation uses the parent's
                // controller; with no parent or no controller, nothing happens.
                parentFragment?.let { parentFragment -> (parentFragment as Fragment).findNavControllerOrNull()?.navigate(R.id.action_homeFragment_to_editAccount) }
            }
        }

        viewDataBinding.accountViewState?.settingsEventLiveData?.observe(viewLifecycleOwner) {
            // The export result arrives later on exportResultLiveData, which is observed below.
            if (it != null) viewDataBinding.accountViewState?.exportData()
        }

        viewDataBinding.accountViewState?.deleteEventLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                MaterialDialog(requireContext()).show {
                    message(R.string.delete_sure)
                    positiveButton(R.string.ok, click = DismissAndHideAction(this, this@AccountFragment))
                    negativeButton(R.string.cancel, click = DismissDialogOnlyAction(this))
                }
            }
        }

        // A successful delete logs the user out and resets the home screen to the order view, but
        // only when the parent is a HomeFragment. A Failure shows an error dialog, and any other
        // state is ignored.
        viewDataBinding.accountViewState?.deleteResultLiveData?.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    viewDataBinding.accountViewState?.logOut()
                    (parentFragment as? HomeFragment)?.run {
                        updateHeader()
                        clearOrder()
                        showChildFragment(OrderFragment.newInstance())
                    }
                }
                is Resource.Failure -> {
                    MaterialDialog(requireContext()).show {
                        message(R.string.something_went_wrong)
                        positiveButton(R.string.ok, click = DismissDialogSimpleAction(this))
                    }
                }
                else -> {}
            }
        }
        viewDataBinding.accountViewState?.exportResultLiveData?.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    MaterialDialog(requireContext()).show {
                        message(R.string.export_data_message)
                        positiveButton(R.string.ok, click = DismissDialogSimpleAction(this))
                    }
                }
                is Resource.Failure -> {
                    MaterialDialog(requireContext()).show {
                        message(R.string.something_went_wrong)
                        positiveButton(R.string.ok, click = DismissDialogSimpleAction(this))
                    }
                }
                else -> {}
            }
        })
    }

    companion object {
        fun newInstance() = AccountFragment()

        /**
         * Lets Java callers use AccountFragment.getBinding(fragment) without going through the
         * Companion instance.
         */
        @JvmStatic
        fun getBinding(fragment: AccountFragment) = fragment.viewDataBinding
    }
}
