/*
 * Runs the main screen: a navigation drawer and a container whose child fragment shows the current
 * local order, an empty-order screen, or the screen picked from the drawer. Order data flows from
 * the shared LocalOrderViewModel into an observer that swaps the child, unless the last drawer
 * pick was profile or orders. Drawer picks replace the child with a fade. Login prompts are
 * stacked on top and kept on the back stack, so the home button and handleBackPressed remove them
 * first. Views are bound in onViewCreated, and updateHeader must run there before the account
 * observer writes to the header labels.
 */
package com.ralreria.photoapp.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.response.UserAccount
import app.ui.binding.FragmentHomeBinding
import com.ralreria.photoapp.ui.about.AboutUsFragment
import app.ui.account.AccountFragment
import app.ui.account.AccountViewModel
import com.ralreria.photoapp.ui.homeorder.EmptyOrderFragment
import app.order.viewmodel.LocalOrderViewModel
import com.ralreria.photoapp.ui.homeorder.OrderFragment
import com.ralreria.photoapp.ui.login.LoginPopupFragment
import app.orders.list.OrdersFragment
import app.ui.settings.SettingsFragment
import app.ui.settings.SettingsViewModel
import app.ui.terms.TermsFragment
import app.data.convert.Resource
import com.facebook.FacebookSdk
import com.google.android.material.navigation.NavigationView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * Implements OrderFragment.Listener so a child OrderFragment can ask this screen to show a login
 * prompt.
 */
class HomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener, OrderFragment.Listener {

    // UI

    private lateinit var navigationDrawer: NavigationView
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var homeButton: AppCompatImageView

    private lateinit var headerLoginButton: Button
    private lateinit var headerRegistrationButton: Button

    private lateinit var headerAccountNameLabel: TextView
    private lateinit var headerAccountEmailLabel: TextView
    private lateinit var toolbarImage: ImageView

    private lateinit var toolbarPhotoTitle: TextView
    private lateinit var binding: FragmentHomeBinding

    /**
     * Last drawer item id; 0 until a pick is made, so the order observer starts out allowed to
     * swap the child.
     */
    private var selectedMenuItemId: Int = 0


    /**
     * sharedViewModel scopes these to the host activity, so other fragments using the same calls
     * get the same instances.
     */
    private val settingsViewModel: SettingsViewModel by sharedViewModel()
    private val localOrderViewModel: LocalOrderViewModel by sharedViewModel()
    private val accountViewModel: AccountViewModel by sharedViewModel()

    // NAVIGATION BAR METHODS
    fun updateHeader() {
        // Header views are looked up again on each call, so this can be rerun after the login
        // state changes.
        val header = navigationDrawer.getHeaderView(0)
        headerLoginButton = header.findViewById(R.id.headerLoginButton)
        headerRegistrationButton = header.findViewById(R.id.headerRegisterButton)
        headerAccountNameLabel = header.findViewById(R.id.headerAccountNameLabel)
        headerAccountEmailLabel = header.findViewById(R.id.headerAccountEmailLabel)
        val headerLogoImage = header.findViewById<ImageView>(R.id.headerLogoImage)

        // When logged in, the name and email labels show, and their text comes from the account
        // observer in onViewCreated.
        if (settingsViewModel.isLoggedIn) {
            headerLoginButton.visibility = View.GONE
            headerRegistrationButton.visibility = View.GONE
            headerAccountNameLabel.visibility = View.VISIBLE
            headerAccountEmailLabel.visibility = View.VISIBLE

        } else {
            headerLoginButton.visibility = View.VISIBLE
            headerRegistrationButton.visibility = View.VISIBLE
            headerAccountNameLabel.visibility = View.GONE
            headerAccountEmailLabel.visibility = View.GONE

            headerLoginButton.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_loginFragment)
            }
            headerRegistrationButton.setOnClickListener {
                findNavController().navigate(R.id.action_homeFragment_to_registrationFragment)
            }
        }

        headerLogoImage.setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // init order list with data om UI
        localOrderViewModel.loadLocalOrderItems()

        FacebookSdk.setAutoInitEnabled(true)
        // enable the user setting, record when it changed and store it once initialized
        FacebookSdk.setAutoLogAppEventsEnabled(true)
    }

    /**
     * Hooks every attached OrderFragment to this fragment, so its login request reaches
     * onLoginRequested.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is OrderFragment) {
            childFragment.listener = this
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Both branches return the same root. The lifecycle owner and settingsViewModel are set only
        // when a context is present.
        context?.let {

            binding.lifecycleOwner = viewLifecycleOwner
            binding.settingsViewModel = settingsViewModel

            return binding.root
        } ?: run {
            return binding.root
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarImage = view.findViewById(R.id.toolbarLogoImage)
        toolbarPhotoTitle = view.findViewById(R.id.toolbarTitleLabel)
        homeButton = view.findViewById(R.id.navigationDrawerMenuButton)
        drawerLayout = view.findViewById(R.id.drawer_layout)
        navigationDrawer = view.findViewById(R.id.navigationView)

        navigationDrawer.setNavigationItemSelectedListener(this)

        homeButton.setOnClickListener {

            // A count above one means a pushed fragment sits over the base child, so one entry is
            // popped before the drawer is toggled.
            if (childFragmentManager.fragments.size > 1) {
                childFragmentManager.popBackStack()
            }
            if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        // Must run before the account observer below, because that observer writes to the lateinit
        // header labels this sets.
        updateHeader()

        accountViewModel.accountResultLiveData.observe(viewLifecycleOwner, Observer { result ->

            if (result is Resource.Success) {
                val account: UserAccount = result.data
                headerAccountNameLabel.text = "${account.first_name} ${account.last_name}"
                headerAccountEmailLabel.text = account.email
            }

        })

        val firstLivedata = localOrderViewModel.localOrderListLive
        firstLivedata.observe(viewLifecycleOwner, Observer { result ->

            // load UI with new order list
            if (selectedMenuItemId != R.id.navMenuProfile && selectedMenuItemId != R.id.navMenuOrders) {
                Timber.d(result.toString())
                val fragment = when (result) {
                    is Resource.Success -> {
                        // Copies the result into an ArrayList before the emptiness check and
                        // handing it to OrderFragment.
                        val list = ArrayList(result.data)
                        if (list.isNotEmpty()) {
                            OrderFragment.newInstance(list)
                        } else {
                            EmptyOrderFragment.newInstance()
                        }
                    }
                    is Resource.Failure -> {
                        EmptyOrderFragment.newInstance()
                    }
                    else -> {
                        // Any state other than Success or Failure leaves the current child in
                        // place.
                        return@Observer
                    }
                }
                // Shown without the fade, unlike drawer picks.
                showChildFragment(fragment, false)
            }
        })
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

        // Stored first, so the order observer knows which screen is active before any branch runs.
        selectedMenuItemId = menuItem.itemId

        when (menuItem.itemId) {

            R.id.navMenuSettings -> {
                toolbarImage.visibility = View.GONE
                toolbarPhotoTitle.visibility = View.VISIBLE
                toolbarPhotoTitle.setText(R.string.settings)

                val fragment =
                    SettingsFragment.newInstance()
                showChildFragment(fragment, true)
            }
            R.id.navMenuProfile -> {
                // If not logged in, a login popup is pushed on top, and selectedMenuItemId still
                // holds this item, which keeps order updates from replacing the child.
                if (binding.settingsViewModel?.isLoggedIn == true) {
                    toolbarImage.visibility = View.GONE
                    toolbarPhotoTitle.visibility = View.VISIBLE
                    toolbarPhotoTitle.setText(R.string.profile)
                    showChildFragment(AccountFragment.newInstance(), true)
                } else {
                    pushChildFragment(LoginPopupFragment.newInstance(3))
                }
            }
            R.id.navMenuOrders -> {
                if (binding.settingsViewModel?.isLoggedIn == true) {
                    toolbarImage.visibility = View.GONE
                    toolbarPhotoTitle.visibility = View.VISIBLE
                    toolbarPhotoTitle.setText(R.string.my_orders)
                    showChildFragment(OrdersFragment.newInstance(), true)
                } else {
                    pushChildFragment(LoginPopupFragment.newInstance(2))
                }
            }
            R.id.navMenuNewOrder -> {
                toolbarImage.visibility = View.VISIBLE
                toolbarPhotoTitle.visibility = View.GONE

                // No fragment is shown here: reloading the local orders makes the observer pick
                // OrderFragment or EmptyOrderFragment.
                localOrderViewModel.loadLocalOrderItems()
            }
            R.id.navMenuTerms -> {
                toolbarImage.visibility = View.GONE
                toolbarPhotoTitle.visibility = View.VISIBLE
                toolbarPhotoTitle.setText(R.string.terms_and_conditions)
                showChildFragment(TermsFragment.newInstance(), true)
            }
            R.id.navMenuAboutUs -> {
                toolbarImage.visibility = View.GONE
                toolbarPhotoTitle.visibility = View.VISIBLE
                toolbarPhotoTitle.setText(R.string.about_us)
                showChildFragment(AboutUsFragment.newInstance(), true)
            }
            else -> return false
        }

        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Stacks a fragment over the current child. At most one such fragment is kept, because any
     * earlier one is popped first.
     */
    fun pushChildFragment(fragment: Fragment) {

        if (childFragmentManager.fragments.size > 1) {

            childFragmentManager.popBackStack()

        }

        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.translate_down_in,
                R.anim.translate_down_out,
                R.anim.translate_down_in,
                R.anim.translate_down_out
            )
            // add rather than replace, so the base child stays underneath, and addToBackStack lets
            // popBackStack remove just this layer.
            add(R.id.childFragmentContainer, fragment)
            addToBackStack(null)
        }.commit()
    }

    /**
     * Replaces the base child without adding to the back stack, so back does not return to the
     * earlier screen.
     */
    fun showChildFragment(fragment: Fragment, animate: Boolean = true) {

        if (animate) {
            childFragmentManager.beginTransaction().apply {

                // Only enter and exit animations are given, since this transaction is never
                // popped.
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                replace(R.id.childFragmentContainer, fragment)
            }.commit()
        } else {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.childFragmentContainer, fragment)
            }.commit()
        }
    }

    override fun onLoginRequested() {
        // Reached from OrderFragment through the listener set in onAttachFragment.
        pushChildFragment(LoginPopupFragment.newInstance(1))
    }

    /**
     * Same toolbar switch the drawer branches use: hides the logo and shows a text title.
     */
    fun setToolbarTitle(resId: Int) {
        toolbarImage.visibility = View.GONE
        toolbarPhotoTitle.visibility = View.VISIBLE
        toolbarPhotoTitle.setText(resId)
    }

    /**
     * Asks the shared LocalOrderViewModel to remove the stored order items.
     */
    fun clearOrder() {
        localOrderViewModel.deleteOrderItems()
    }

    fun startOrder() {
        // Reloads the local orders, which the observer turns into the order screen when no profile
        // or orders item is selected.
        localOrderViewModel.loadLocalOrderItems()
    }

    /**
     * Back handling in order of priority: close the drawer, else pop a stacked child. Returns
     * false when neither applies, so the caller can handle back itself.
     */
    fun handleBackPressed(): Boolean {

        val isDrawerOpened = drawerLayout.isDrawerVisible(GravityCompat.START)
        val isChildFragmentOpen = childFragmentManager.fragments.size > 1

        if (isDrawerOpened) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else if (isChildFragmentOpen) {
            // pop backstack
            childFragmentManager.popBackStack()
        } else {
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Resets the shared order view model each time this fragment stops.
        localOrderViewModel.reset()
    }
}
