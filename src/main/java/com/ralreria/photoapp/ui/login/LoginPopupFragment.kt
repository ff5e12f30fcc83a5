/*
 * A dialog that tells the user they must log in and offers to log in, register or cancel. The
 * message shown depends on an integer type passed through newInstance and read back in onCreate.
 * The login and register buttons navigate with the parent fragment's nav controller and then pop
 * the parent's child back stack. Cancel only pops.
 */
package com.ralreria.photoapp.ui.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentPopupLoginBinding
import com.ralreria.photoapp.R

class LoginPopupFragment : DialogFragment() {
  private lateinit var viewDataBinding: FragmentPopupLoginBinding

  /**
   * Stays -1 until onCreate runs. Missing arguments give 0, and 0 or any value outside 1 to 3
   * leaves the layout's default message text.
   */
  private var popupType = -1

  companion object {
    /**
     * Putting the type in the arguments Bundle lets the framework restore it when the dialog is
     * recreated, which a constructor parameter would not survive.
     */
    fun newInstance(popupType: Int): LoginPopupFragment {
      val bundle = Bundle()
      bundle.putInt("type", popupType)
      val argsFragment = LoginPopupFragment()
      argsFragment.arguments = bundle
      return argsFragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    popupType = arguments?.getInt("type") ?: 0

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // A transparent window background means only the inflated layout is drawn, without the default
    // dialog frame.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    viewDataBinding = FragmentPopupLoginBinding.inflate(inflater, container, false)

    if (context != null) {
      viewDataBinding.run {
        lifecycleOwner = viewLifecycleOwner
      }
      return viewDataBinding.root
    }
    return viewDataBinding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val popupMessage = view.findViewById<TextView>(R.id.loginPopupMessage)

    when (popupType) {
      1 -> popupMessage.setText(R.string.you_must_be_logged_in_to_make_an_order)
      2 -> popupMessage.setText(R.string.you_must_be_logged_in_to_view_orders)
      3 -> popupMessage.setText(R.string.you_must_be_logged_in_to_view_your_profile)
    }
    requireView().findViewById<Button>(R.id.popupLoginButton).setOnClickListener {
      // If there is no parent fragment, both the navigation and the pop are skipped and the click
      // does nothing.
      parentFragment?.findNavController()?.navigate(R.id.action_homeFragment_to_loginFragment)
      parentFragment?.childFragmentManager?.popBackStack()
    }

    requireView().findViewById<Button>(R.id.popupRegisterButton).setOnClickListener {
      parentFragment?.findNavController()?.navigate(R.id.action_homeFragment_to_registrationFragment)
      parentFragment?.childFragmentManager?.popBackStack()
    }

    // Cancel navigates nowhere; it only pops the parent's child back stack.
    requireView().findViewById<CardView>(R.id.buttonCancel).setOnClickListener {
      parentFragment?.childFragmentManager?.popBackStack()
    }
  }



  override fun onDestroyView() {
    super.onDestroyView()
  }
}
