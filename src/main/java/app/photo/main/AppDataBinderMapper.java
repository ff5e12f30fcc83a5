/*
 * Maps Android layout resource ids to the data binding classes that wrap those layouts. A static
 * table turns each known R.layout id into a private code from 1 to 28. The single-root
 * getDataBinder switches on that code, checks the root view's tag against the one string expected
 * for that layout, and builds the matching binding over the root. Layouts absent from the table
 * yield null, a root without a tag raises RuntimeException, and a tag that doesn't match raises
 * IllegalArgumentException. The multi-root variant only checks the first root's tag and returns
 * null, and collectDependencies returns an empty list.
 */
package app.photo.main;

import app.ui.binding.CropContainerBindingImpl;
import app.ui.binding.CheckoutThankYouBindingImpl;
import app.ui.binding.ChooseProductBindingImpl;
import app.ui.binding.ChooseSourceBindingImpl;
import app.ui.binding.CreateAccountBindingImpl;
import app.ui.binding.CustomerOrdersBinding;
import app.ui.binding.EditAccountBindingImpl;
import app.ui.binding.ForgotPasswordBindingImpl;
import app.ui.binding.ForgotPasswordCodeBindingImpl;
import app.ui.binding.FragmentAboutUsBindingImpl;
import app.ui.binding.FragmentCheckoutBillingBindingImpl;
import app.ui.binding.FragmentCropBindingImpl;
import app.ui.binding.FragmentHomeBindingImpl;
import app.ui.binding.FragmentImagePickerBindingImpl;
import app.ui.binding.FragmentLocalOrderBindingImpl;
import app.ui.binding.FragmentLocalOrderPhotoListBindingImpl;
import app.ui.binding.FragmentLoginBindingImpl;
import app.ui.binding.FragmentSplashBindingImpl;
import app.ui.binding.FragmentTermsBindingImpl;
import app.ui.binding.FullPhotoBindingImpl;
import app.ui.binding.LoginPopupBinding;
import app.ui.binding.OrderDetailsBindingImpl;
import app.ui.binding.OrderHomeBindingImpl;
import app.ui.binding.PhotosFormatListBindingImpl;
import app.ui.binding.SelectCountryBindingImpl;
import app.ui.binding.SettingsBindingImpl;
import app.ui.binding.ShippingAddressBinding;
import app.ui.binding.UserAccountBinding;
import app.util.TextHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so instances answer its getDataBinder and
 * collectDependencies calls.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold, so 0
   * is left to mean the layout is not handled here; each code must stay unique and match a case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCROPPY = 1;

  /**
   * Codes 2 to 28 follow the alphabetical order of the layout names, one per layout; within this
   * class only their uniqueness matters.
   */
  private static final int LAYOUT_ACTIVITYFULLPHOTOVIEWER = 2;

  private static final int LAYOUT_FRAGMENTABOUTUS = 3;

  private static final int LAYOUT_FRAGMENTACCOUNT = 4;

  private static final int LAYOUT_FRAGMENTCHECKOUTBILLING = 5;

  private static final int LAYOUT_FRAGMENTCHECKOUTSHIPPING = 6;

  private static final int LAYOUT_FRAGMENTCHECKOUTTHANKYOU = 7;

  private static final int LAYOUT_FRAGMENTCHOOSEPRODUCT = 8;

  private static final int LAYOUT_FRAGMENTCHOOSESOURCE = 9;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 10;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDWITHCODE = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTIMAGECROP = 15;

  private static final int LAYOUT_FRAGMENTIMAGEPICKER = 16;

  private static final int LAYOUT_FRAGMENTLOCALORDER = 17;

  private static final int LAYOUT_FRAGMENTLOCALORDERPHOTOLIST = 18;

  private static final int LAYOUT_FRAGMENTLOGIN = 19;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 20;

  private static final int LAYOUT_FRAGMENTORDERHOME = 21;

  private static final int LAYOUT_FRAGMENTORDERS = 22;

  private static final int LAYOUT_FRAGMENTPHOTOSFORMATLIST = 23;

  private static final int LAYOUT_FRAGMENTPOPUPLOGIN = 24;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 25;

  private static final int LAYOUT_FRAGMENTSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTSPLASH = 27;

  private static final int LAYOUT_FRAGMENTTERMS = 28;

  /**
   * Keyed by R.layout id with the internal code as value; the initial capacity of 28 equals the
   * number of entries put below. Adding a layout needs a new code, a put here and a case in the
   * switch.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_croppy, LAYOUT_ACTIVITYCROPPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_photo_viewer, LAYOUT_ACTIVITYFULLPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_billing, LAYOUT_FRAGMENTCHECKOUTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_shipping, LAYOUT_FRAGMENTCHECKOUTSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_thank_you, LAYOUT_FRAGMENTCHECKOUTTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_product, LAYOUT_FRAGMENTCHOOSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_source, LAYOUT_FRAGMENTCHOOSESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_with_code, LAYOUT_FRAGMENTFORGOTPASSWORDWITHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_crop, LAYOUT_FRAGMENTIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_picker, LAYOUT_FRAGMENTIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_order, LAYOUT_FRAGMENTLOCALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_order_photo_list, LAYOUT_FRAGMENTLOCALORDERPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_home, LAYOUT_FRAGMENTORDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photos_format_list, LAYOUT_FRAGMENTPHOTOSFORMATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_login, LAYOUT_FRAGMENTPOPUPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country, LAYOUT_FRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
  }

  /**
   * Returns the binding for a layout whose tree has one root view. Example: a root inflated from
   * fragment_home maps to code 14, its tag must equal layout/fragment_home_0, and the result is a
   * new FragmentHomeBindingImpl over that root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent _bindingComponent, View _root, int _layoutId) {
    // A layout id missing from the table reads as 0 here, which skips every check and ends in the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(_layoutId);
    // Only positive codes pass, and the table stores no zero or negative values.
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so any known layout inflated without a tag fails
      // here with RuntimeException rather than with the per-layout message.
      final Object tag = _root.getTag();
      if(tag == null) {
        // This message does not name the layout; the per-case IllegalArgumentException messages
        // do.
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 28 has a case that either returns or throws, so a known layout never
      // falls through to the null return.
      switch(localizedLayoutId) {
        // activity_croppy is bound by CropContainerBindingImpl, a class name that does not follow
        // the layout name.
        case  LAYOUT_ACTIVITYCROPPY: {
          // The expected tag is layout/, then the layout's resource name, then the suffix _0;
          // calling equals on the literal keeps the comparison on the String side whatever type
          // the tag has.
          if ("layout/activity_croppy_0".equals(tag)) {
            return new CropContainerBindingImpl(_bindingComponent, _root);
          }
          // A tag of any other value, for example one naming a different layout, ends here; the
          // received tag is passed to TextHelper.concatWithObject to build the message.
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_croppy is invalid. Received: ", tag));
        }
        // activity_full_photo_viewer is bound by FullPhotoBindingImpl.
        case  LAYOUT_ACTIVITYFULLPHOTOVIEWER: {
          if ("layout/activity_full_photo_viewer_0".equals(tag)) {
            return new FullPhotoBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for activity_full_photo_viewer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_about_us is invalid. Received: ", tag));
        }
        // fragment_account uses UserAccountBinding, which has no Impl suffix, unlike most bindings
        // here.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new UserAccountBinding(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHECKOUTBILLING: {
          if ("layout/fragment_checkout_billing_0".equals(tag)) {
            return new FragmentCheckoutBillingBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_checkout_billing is invalid. Received: ", tag));
        }
        // fragment_checkout_shipping is bound by ShippingAddressBinding.
        case  LAYOUT_FRAGMENTCHECKOUTSHIPPING: {
          if ("layout/fragment_checkout_shipping_0".equals(tag)) {
            return new ShippingAddressBinding(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_checkout_shipping is invalid. Received: ", tag));
        }
        // fragment_checkout_thank_you maps to CheckoutThankYouBindingImpl, whose name drops the
        // Fragment prefix that FragmentCheckoutBillingBindingImpl keeps.
        case  LAYOUT_FRAGMENTCHECKOUTTHANKYOU: {
          if ("layout/fragment_checkout_thank_you_0".equals(tag)) {
            return new CheckoutThankYouBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_checkout_thank_you is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHOOSEPRODUCT: {
          if ("layout/fragment_choose_product_0".equals(tag)) {
            return new ChooseProductBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_choose_product is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHOOSESOURCE: {
          if ("layout/fragment_choose_source_0".equals(tag)) {
            return new ChooseSourceBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_choose_source is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new CreateAccountBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_create_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEDITACCOUNT: {
          if ("layout/fragment_edit_account_0".equals(tag)) {
            return new EditAccountBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_edit_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_forgot_password is invalid. Received: ", tag));
        }
        // The with_code layout gets its own binding, ForgotPasswordCodeBindingImpl, distinct from
        // the one for fragment_forgot_password.
        case  LAYOUT_FRAGMENTFORGOTPASSWORDWITHCODE: {
          if ("layout/fragment_forgot_password_with_code_0".equals(tag)) {
            return new ForgotPasswordCodeBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_forgot_password_with_code is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_home is invalid. Received: ", tag));
        }
        // fragment_image_crop maps to FragmentCropBindingImpl, separate from the
        // CropContainerBindingImpl used for activity_croppy.
        case  LAYOUT_FRAGMENTIMAGECROP: {
          if ("layout/fragment_image_crop_0".equals(tag)) {
            return new FragmentCropBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_image_crop is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTIMAGEPICKER: {
          if ("layout/fragment_image_picker_0".equals(tag)) {
            return new FragmentImagePickerBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_image_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOCALORDER: {
          if ("layout/fragment_local_order_0".equals(tag)) {
            return new FragmentLocalOrderBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_local_order is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOCALORDERPHOTOLIST: {
          if ("layout/fragment_local_order_photo_list_0".equals(tag)) {
            return new FragmentLocalOrderPhotoListBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_local_order_photo_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_login is invalid. Received: ", tag));
        }
        // fragment_order_details is bound by OrderDetailsBindingImpl; a root tagged
        // layout/fragment_order_home_0 that reaches this case throws, since each case accepts only
        // its own tag.
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new OrderDetailsBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_order_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERHOME: {
          if ("layout/fragment_order_home_0".equals(tag)) {
            return new OrderHomeBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_order_home is invalid. Received: ", tag));
        }
        // fragment_orders is bound by CustomerOrdersBinding, while fragment_order_home and
        // fragment_order_details get their own classes.
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new CustomerOrdersBinding(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_orders is invalid. Received: ", tag));
        }
        // fragment_photos_format_list maps to PhotosFormatListBindingImpl.
        case  LAYOUT_FRAGMENTPHOTOSFORMATLIST: {
          if ("layout/fragment_photos_format_list_0".equals(tag)) {
            return new PhotosFormatListBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_photos_format_list is invalid. Received: ", tag));
        }
        // fragment_popup_login uses LoginPopupBinding, separate from the FragmentLoginBindingImpl
        // used for fragment_login.
        case  LAYOUT_FRAGMENTPOPUPLOGIN: {
          if ("layout/fragment_popup_login_0".equals(tag)) {
            return new LoginPopupBinding(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_popup_login is invalid. Received: ", tag));
        }
        // fragment_select_country maps to SelectCountryBindingImpl.
        case  LAYOUT_FRAGMENTSELECTCOUNTRY: {
          if ("layout/fragment_select_country_0".equals(tag)) {
            return new SelectCountryBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_select_country is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_splash is invalid. Received: ", tag));
        }
        // Code 28 is the highest value and matches the table's capacity.
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(_bindingComponent, _root);
          }
          throw new IllegalArgumentException(TextHelper.concatWithObject("The tag for fragment_terms is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in the table.
    return null;
  }

  /**
   * Variant for layouts whose tree has several roots; it never builds a binding and returns null
   * on every path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent _bindingComponent, View[] _roots, int _layoutId) {
    // A null or empty array returns null before the table is read, so _roots[0] below is always in
    // range.
    if(_roots == null || _roots.length == 0) {
      return null;
    }
    // For a known layout only the first root is checked, and a missing tag raises RuntimeException
    // as in the single-root method; the other roots are not inspected.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(_layoutId) > 0) {
      if(_roots[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both reach this null once the tag check passes.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new, empty list is returned on each call; the capacity of 1 only sizes the backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper of databinding-adapters is left out: that library is not available, and no layout here needs it.
    return result;
  }

}
