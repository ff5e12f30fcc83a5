/*
 * Gives 528 names to distinct int values, declared as public static final constants so other code
 * can refer to each item by name instead of by number. The class has no mutable state, no methods
 * and no required call order. Each field is a compile-time constant, so javac copies its value
 * into each class that uses it, and reading one does not trigger initialization of this class. The
 * values form one unbroken run from ALT, 2131361792, to wrap_content, 2131362319, rising by one
 * per declaration, with the names laid out in order of character codes.
 */
package app.databinding;

/**
 * Because the values are inlined where they are used, changing a number here does not reach
 * classes compiled earlier: they keep the old number until they are recompiled. Inserting a name
 * in the middle while keeping the run contiguous would shift the value of every name after it. Any
 * such change therefore means rebuilding all users together.
 */
public final class ViewIds {
    /**
     * ALT is the base of the run: every constant equals ALT plus its zero-based position in the
     * class. For example, SYM is at position 5, so it holds 2131361792 + 5 = 2131361797.
     */
    public static final int ALT = 2131361792;

    /**
     * Upper-case letters have lower character codes than lower-case ones, so the six all-capital
     * names (ALT through SYM, 2131361792 to 2131361797) come before any name that starts with a
     * lower-case letter.
     */
    public static final int CTRL = 2131361793;

    public static final int FUNCTION = 2131361794;

    public static final int META = 2131361795;

    public static final int SHIFT = 2131361796;

    public static final int SYM = 2131361797;

    /**
     * aboutUsBackground is the first lower-case name, at position 6, so it holds 2131361798, one
     * past SYM. The four aboutUs names sit together only because they share a prefix, not because
     * anything groups them.
     */
    public static final int aboutUsBackground = 2131361798;

    public static final int aboutUsDescription = 2131361799;

    public static final int aboutUsLogo = 2131361800;

    public static final int aboutUsTitle = 2131361801;

    /**
     * accessibility_action_clickable_span precedes the numbered accessibility_custom_action names
     * because "accessibility_a" sorts before "accessibility_c".
     */
    public static final int accessibility_action_clickable_span = 2131361802;

    /**
     * There are 32 numbered names, from _0 to _31, holding the contiguous values 2131361803 to
     * 2131361834. Their values follow the text order of the names, not the numeric suffix, so the
     * value for suffix n cannot be computed as _0 plus n.
     */
    public static final int accessibility_custom_action_0 = 2131361803;

    public static final int accessibility_custom_action_1 = 2131361804;

    /**
     * _10 comes right after _1 because names are compared character by character and "1" followed
     * by "0" sorts before "2". So _10 holds _0 + 2 = 2131361805, not _0 + 10.
     */
    public static final int accessibility_custom_action_10 = 2131361805;

    public static final int accessibility_custom_action_11 = 2131361806;

    public static final int accessibility_custom_action_12 = 2131361807;

    public static final int accessibility_custom_action_13 = 2131361808;

    public static final int accessibility_custom_action_14 = 2131361809;

    public static final int accessibility_custom_action_15 = 2131361810;

    public static final int accessibility_custom_action_16 = 2131361811;

    public static final int accessibility_custom_action_17 = 2131361812;

    public static final int accessibility_custom_action_18 = 2131361813;

    public static final int accessibility_custom_action_19 = 2131361814;

    /**
     * _2 holds 2131361815, which is _0 + 12, because the eleven names _1 and _10 through _19 sort
     * ahead of it.
     */
    public static final int accessibility_custom_action_2 = 2131361815;

    public static final int accessibility_custom_action_20 = 2131361816;

    public static final int accessibility_custom_action_21 = 2131361817;

    public static final int accessibility_custom_action_22 = 2131361818;

    public static final int accessibility_custom_action_23 = 2131361819;

    public static final int accessibility_custom_action_24 = 2131361820;

    public static final int accessibility_custom_action_25 = 2131361821;

    public static final int accessibility_custom_action_26 = 2131361822;

    public static final int accessibility_custom_action_27 = 2131361823;

    public static final int accessibility_custom_action_28 = 2131361824;

    public static final int accessibility_custom_action_29 = 2131361825;

    public static final int accessibility_custom_action_3 = 2131361826;

    public static final int accessibility_custom_action_30 = 2131361827;

    public static final int accessibility_custom_action_31 = 2131361828;

    public static final int accessibility_custom_action_4 = 2131361829;

    public static final int accessibility_custom_action_5 = 2131361830;

    public static final int accessibility_custom_action_6 = 2131361831;

    public static final int accessibility_custom_action_7 = 2131361832;

    public static final int accessibility_custom_action_8 = 2131361833;

    /**
     * _9 is the last of the numbered group at 2131361834. A range test from _0 to _9 therefore
     * covers exactly the 32 numbered names, even though they are not in suffix order.
     */
    public static final int accessibility_custom_action_9 = 2131361834;

    /**
     * action0 sorts before action_bar because the digit 0 (code 48) comes before the underscore
     * (code 95). It holds 2131361835, and action_bar holds 2131361836.
     */
    public static final int action0 = 2131361835;

    public static final int action_bar = 2131361836;

    public static final int action_bar_activity_content = 2131361837;

    public static final int action_bar_container = 2131361838;

    public static final int action_bar_root = 2131361839;

    public static final int action_bar_spinner = 2131361840;

    public static final int action_bar_subtitle = 2131361841;

    public static final int action_bar_title = 2131361842;

    /**
     * The action_X_to_Y names are plain ints like every other field here. The compiler will not
     * object if thankyouFragment (2131362284) is passed where
     * action_billingFragment_to_thankyouFragment (2131361843) is meant, so mixing them up shows
     * only at run time.
     */
    public static final int action_billingFragment_to_thankyouFragment = 2131361843;

    public static final int action_container = 2131361844;

    public static final int action_context_bar = 2131361845;

    public static final int action_divider = 2131361846;

    /**
     * action_forgotPasswordFragment_to_forgotPasswordWithCodeFragment holds 2131361847. The two
     * names inside it have their own constants, 2131361996 and 2131362000, and none of the three
     * values can be derived from the others.
     */
    public static final int action_forgotPasswordFragment_to_forgotPasswordWithCodeFragment = 2131361847;

    public static final int action_forgotPasswordWithCodeFragment_to_loginFragment = 2131361848;

    public static final int action_galleryImageListFragment_to_homeFragment = 2131361849;

    public static final int action_homeFragment_to_addPhotosFragment = 2131361850;

    public static final int action_homeFragment_to_editAccount = 2131361851;

    public static final int action_homeFragment_to_localOrderPhotoListFragment = 2131361852;

    public static final int action_homeFragment_to_loginFragment = 2131361853;

    public static final int action_homeFragment_to_orderDetails = 2131361854;

    public static final int action_homeFragment_to_registrationFragment = 2131361855;

    public static final int action_homeFragment_to_shippingFragment = 2131361856;

    /**
     * Name order splits the action_X_to_Y names into several runs. For example, action_image
     * (2131361857) falls between action_homeFragment_to_shippingFragment (2131361856) and
     * action_localOrderPhotoListFragment_to_galleryImageListFragment (2131361858), so a range over
     * the action_ names would also pick up unrelated ones.
     */
    public static final int action_image = 2131361857;

    public static final int action_localOrderPhotoListFragment_to_galleryImageListFragment = 2131361858;

    public static final int action_loginFragment_to_forgotPasswordFragment = 2131361859;

    public static final int action_loginFragment_to_registrationFragment = 2131361860;

    public static final int action_menu_divider = 2131361861;

    public static final int action_menu_presenter = 2131361862;

    public static final int action_mode_bar = 2131361863;

    public static final int action_mode_bar_stub = 2131361864;

    public static final int action_mode_close_button = 2131361865;

    public static final int action_photosFormatListFragment_to_galleryImageListFragment = 2131361866;

    public static final int action_registrationFragment_to_homeFragment = 2131361867;

    public static final int action_registrationFragment_to_loginFragment = 2131361868;

    public static final int action_selectCountryFragment_to_homeFragment = 2131361869;

    public static final int action_shippingFragment_to_billingFragment = 2131361870;

    /**
     * The two actions that start at splashFragment hold 2131361871 and 2131361872. An off-by-one
     * mistake would silently pick the other destination rather than fail.
     */
    public static final int action_splashFragment_to_homeFragment = 2131361871;

    public static final int action_splashFragment_to_selectCountryFragment = 2131361872;

    public static final int action_text = 2131361873;

    public static final int action_thankyouFragment_to_homeFragment = 2131361874;

    public static final int actions = 2131361875;

    public static final int activity_chooser_view_content = 2131361876;

    /**
     * Short common-word names such as add, all and always can be hidden by a local variable or
     * parameter of the same name when they are brought in by static import. In that scope, write
     * them as ViewIds.add and so on.
     */
    public static final int add = 2131361877;

    public static final int addOrderItemButton = 2131361878;

    public static final int alertTitle = 2131361879;

    public static final int all = 2131361880;

    /**
     * always (2131361881) and display_always (2131361964) are unrelated values despite the shared
     * word. Only the full name identifies a constant.
     */
    public static final int always = 2131361881;

    public static final int async = 2131361882;

    public static final int auto = 2131361883;

    public static final int automatic = 2131361884;

    public static final int barrier = 2131361885;

    public static final int beginning = 2131361886;

    /**
     * Since every value is distinct and each field is a constant expression, any mix of these
     * names can be used together as case labels in one switch without a duplicate-label compile
     * error.
     */
    public static final int billingCashOnDeliveryCheckbox = 2131361887;

    public static final int billingFragment = 2131361888;

    public static final int billingPaymentSlipCheckbox = 2131361889;

    public static final int blocking = 2131361890;

    public static final int bottom = 2131361891;

    public static final int box_count = 2131361892;

    public static final int browser_actions_header_text = 2131361893;

    public static final int browser_actions_menu_item_icon = 2131361894;

    public static final int browser_actions_menu_item_text = 2131361895;

    public static final int browser_actions_menu_items = 2131361896;

    public static final int browser_actions_menu_view = 2131361897;

    /**
     * A name that is a prefix of another sorts first, and capitals come before lower case. So
     * button (2131361898), buttonCancel (2131361899) and buttonPanel (2131361900) appear in that
     * order, because C (67) precedes P (80).
     */
    public static final int button = 2131361898;

    public static final int buttonCancel = 2131361899;

    public static final int buttonPanel = 2131361900;

    public static final int cancel_action = 2131361901;

    public static final int cancel_button = 2131361902;

    public static final int center = 2131361903;

    public static final int center_horizontal = 2131361904;

    public static final int center_vertical = 2131361905;

    public static final int chains = 2131361906;

    public static final int checkbox = 2131361907;

    public static final int checked = 2131361908;

    public static final int checkoutShippingRootView = 2131361909;

    public static final int childFragmentContainer = 2131361910;

    public static final int chooseProductAlbumsButton = 2131361911;

    public static final int chooseProductCancelButton = 2131361912;

    public static final int chooseProductFramesButton = 2131361913;

    public static final int chooseProductPhotosButton = 2131361914;

    public static final int chooseSizeLabel = 2131361915;

    public static final int chooseSourceCameraButton = 2131361916;

    public static final int chooseSourceCancelButton = 2131361917;

    public static final int chooseSourceSdCardButton = 2131361918;

    public static final int chronometer = 2131361919;

    public static final int clip_horizontal = 2131361920;

    public static final int clip_vertical = 2131361921;

    public static final int collapseActionView = 2131361922;

    /**
     * The ten com_ names hold 2131361923 to 2131361932. They are contiguous only because they
     * share a prefix that no other name here has.
     */
    public static final int com_facebook_body_frame = 2131361923;

    public static final int com_facebook_button_xout = 2131361924;

    public static final int com_facebook_device_auth_instructions = 2131361925;

    public static final int com_facebook_fragment_container = 2131361926;

    public static final int com_facebook_login_fragment_progress_bar = 2131361927;

    public static final int com_facebook_smart_instructions_0 = 2131361928;

    public static final int com_facebook_smart_instructions_or = 2131361929;

    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361930;

    public static final int com_facebook_tooltip_bubble_view_text_body = 2131361931;

    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361932;

    public static final int confirmOrderButton = 2131361933;

    public static final int confirmation_code = 2131361934;

    public static final int container = 2131361935;

    /**
     * container (2131361935) and containerCroppy (2131361936) differ by one, following the
     * prefix-first rule.
     */
    public static final int containerCroppy = 2131361936;

    public static final int content = 2131361937;

    public static final int contentPanel = 2131361938;

    public static final int contentWebView = 2131361939;

    public static final int continueCheckoutButton = 2131361940;

    public static final int coordinator = 2131361941;

    public static final int createAccountButtonsContainer = 2131361942;

    public static final int createOrderButton = 2131361943;

    public static final int cropButton = 2131361944;

    public static final int cropPhotoLabel = 2131361945;

    public static final int cropPhotoLoadingView = 2131361946;

    public static final int cropView = 2131361947;

    public static final int custom = 2131361948;

    public static final int customPanel = 2131361949;

    public static final int customerOrdersEmptyLabel = 2131361950;

    public static final int customerOrdersRecyclerView = 2131361951;

    /**
     * Java names are case-sensitive, so the field dataBinding is separate from the package segment
     * databinding. Each can be referred to without clashing with the other.
     */
    public static final int dataBinding = 2131361952;

    public static final int decor_content_parent = 2131361953;

    public static final int default_activity_button = 2131361954;

    public static final int design_bottom_sheet = 2131361955;

    public static final int design_menu_item_action_area = 2131361956;

    public static final int design_menu_item_action_area_stub = 2131361957;

    public static final int design_menu_item_text = 2131361958;

    public static final int design_navigation_view = 2131361959;

    public static final int dialog_button = 2131361960;

    public static final int dimensions = 2131361961;

    public static final int direct = 2131361962;

    public static final int disableHome = 2131361963;

    public static final int display_always = 2131361964;

    public static final int doneButton = 2131361965;

    public static final int drawer_layout = 2131361966;

    /**
     * editAccount (2131361967) and editAccountButton (2131361968) are separate values. A lookup
     * keyed on one will not find an item registered under the other.
     */
    public static final int editAccount = 2131361967;

    public static final int editAccountButton = 2131361968;

    public static final int editIcon = 2131361969;

    public static final int editLegalPersonFieldsContainer = 2131361970;

    public static final int edit_query = 2131361971;

    public static final int enableNotificationsButton = 2131361972;

    public static final int enableNotificationsSwitch = 2131361973;

    public static final int end = 2131361974;

    public static final int end_padder = 2131361975;

    public static final int enterAlways = 2131361976;

    public static final int enterAlwaysCollapsed = 2131361977;

    public static final int exitUntilCollapsed = 2131361978;

    public static final int expand_activities_button = 2131361979;

    public static final int expanded_menu = 2131361980;

    public static final int fill = 2131361981;

    public static final int fill_horizontal = 2131361982;

    public static final int fill_vertical = 2131361983;

    public static final int filled = 2131361984;

    public static final int fixed = 2131361985;

    public static final int forever = 2131361986;

    public static final int forgotPasswordButton = 2131361987;

    /**
     * The six forgotPasswordCode names (2131361988 to 2131361993) come ahead of
     * forgotPasswordEmailContainer because C sorts before E. Within the group,
     * forgotPasswordCodeCodeEditText is first because the second C beats E, F, L and P.
     */
    public static final int forgotPasswordCodeCodeEditText = 2131361988;

    public static final int forgotPasswordCodeEmailEditText = 2131361989;

    public static final int forgotPasswordCodeFieldsContainer = 2131361990;

    public static final int forgotPasswordCodeLabel = 2131361991;

    public static final int forgotPasswordCodePasswordConfirmEditText = 2131361992;

    public static final int forgotPasswordCodePasswordEditText = 2131361993;

    public static final int forgotPasswordEmailContainer = 2131361994;

    public static final int forgotPasswordEmailEditText = 2131361995;

    public static final int forgotPasswordFragment = 2131361996;

    public static final int forgotPasswordLabel = 2131361997;

    public static final int forgotPasswordRootView = 2131361998;

    public static final int forgotPasswordSendButton = 2131361999;

    /**
     * forgotPasswordWithCodeFragment holds 2131362000 and sits after forgotPasswordSendButton,
     * because W sorts after S in the character table.
     */
    public static final int forgotPasswordWithCodeFragment = 2131362000;

    public static final int forgotPasswordWithCodeRootView = 2131362001;

    public static final int fullPhotoImageView = 2131362002;

    public static final int galleryImageListFragment = 2131362003;

    public static final int galleryItemImageView = 2131362004;

    public static final int ghost_view = 2131362005;

    public static final int glide_custom_view_target_tag = 2131362006;

    public static final int gone = 2131362007;

    public static final int group_divider = 2131362008;

    public static final int groups = 2131362009;

    /**
     * The header names run from 2131362010 to 2131362015. headerAccountEmailLabel precedes
     * headerAccountNameLabel because E sorts before N.
     */
    public static final int headerAccountEmailLabel = 2131362010;

    public static final int headerAccountNameLabel = 2131362011;

    public static final int headerImage = 2131362012;

    public static final int headerLoginButton = 2131362013;

    public static final int headerLogoImage = 2131362014;

    public static final int headerRegisterButton = 2131362015;

    public static final int home = 2131362016;

    public static final int homeAsUp = 2131362017;

    /**
     * homeFragment holds 2131362018, position 226 in the run. The action names that begin at it
     * sit far earlier, between 2131361850 and 2131361856.
     */
    public static final int homeFragment = 2131362018;

    public static final int icon = 2131362019;

    public static final int icon_group = 2131362020;

    public static final int ifRoom = 2131362021;

    public static final int image = 2131362022;

    public static final int imagePickerRecyclerView = 2131362023;

    public static final int info = 2131362024;

    public static final int inline = 2131362025;

    public static final int invisible = 2131362026;

    public static final int italic = 2131362027;

    public static final int item_touch_helper_previous_elevation = 2131362028;

    public static final int labeled = 2131362029;

    public static final int landscapeButton = 2131362030;

    public static final int large = 2131362031;

    public static final int largeLabel = 2131362032;

    public static final int left = 2131362033;

    /**
     * legalPersonButton (2131362034) and naturalPersonButton (2131362096) are 62 apart because the
     * names between them sort there. The numbers imply no pairing.
     */
    public static final int legalPersonButton = 2131362034;

    public static final int legalPersonFieldsContainer = 2131362035;

    /**
     * line1 and line3 hold the consecutive values 2131362036 and 2131362037. The value follows
     * position in the class, not the digit in the name.
     */
    public static final int line1 = 2131362036;

    public static final int line3 = 2131362037;

    public static final int listMode = 2131362038;

    public static final int list_item = 2131362039;

    public static final int literal = 2131362040;

    /**
     * The eighteen localOrder names hold 2131362041 to 2131362058. localOrderImage sorts before
     * localOrderItemCropButton because m precedes t.
     */
    public static final int localOrderButtonsContainer = 2131362041;

    public static final int localOrderCancelButton = 2131362042;

    public static final int localOrderDoneButton = 2131362043;

    public static final int localOrderEditButton = 2131362044;

    public static final int localOrderImage = 2131362045;

    public static final int localOrderItemCropButton = 2131362046;

    public static final int localOrderItemDeleteButton = 2131362047;

    public static final int localOrderItemQuantityButton = 2131362048;

    public static final int localOrderItemQuantityLabel = 2131362049;

    public static final int localOrderLabel = 2131362050;

    public static final int localOrderOrderButton = 2131362051;

    public static final int localOrderPhotoListFragment = 2131362052;

    public static final int localOrderPhotoListItemImageContainer = 2131362053;

    public static final int localOrderPhotoListItemImageView = 2131362054;

    public static final int localOrderPhotoPrice = 2131362055;

    /**
     * localOrderPhotoTypeButton (2131362056) precedes localOrderPhotosAddButton (2131362057)
     * because T (84) is lower than s (115).
     */
    public static final int localOrderPhotoTypeButton = 2131362056;

    public static final int localOrderPhotosAddButton = 2131362057;

    public static final int localOrderQuantityButton = 2131362058;

    public static final int loginContainer = 2131362059;

    public static final int loginEmailContainer = 2131362060;

    public static final int loginEmailEditText = 2131362061;

    public static final int loginEmailIcon = 2131362062;

    public static final int loginFragment = 2131362063;

    public static final int loginLogo = 2131362064;

    public static final int loginPasswordContainer = 2131362065;

    public static final int loginPasswordEditText = 2131362066;

    public static final int loginPasswordIcon = 2131362067;

    public static final int loginPopupMessage = 2131362068;

    public static final int loginRootView = 2131362069;

    /**
     * main_nav_graph holds 2131362070, position 278, which is ALT plus 278.
     */
    public static final int main_nav_graph = 2131362070;

    public static final int masked = 2131362071;

    /**
     * The sixteen md_ names form one contiguous block, 2131362072 to 2131362087. md_content_layout
     * precedes md_control because e sorts before r at the first difference.
     */
    public static final int md_button_layout = 2131362072;

    public static final int md_button_negative = 2131362073;

    public static final int md_button_neutral = 2131362074;

    public static final int md_button_positive = 2131362075;

    public static final int md_checkbox_prompt = 2131362076;

    public static final int md_content_layout = 2131362077;

    public static final int md_control = 2131362078;

    public static final int md_icon_title = 2131362079;

    public static final int md_recyclerview_content = 2131362080;

    public static final int md_root = 2131362081;

    public static final int md_scrollview_content = 2131362082;

    public static final int md_scrollview_frame_content = 2131362083;

    public static final int md_text_message = 2131362084;

    public static final int md_text_title = 2131362085;

    public static final int md_title = 2131362086;

    public static final int md_title_layout = 2131362087;

    public static final int media_actions = 2131362088;

    public static final int message = 2131362089;

    public static final int messenger_send_button = 2131362090;

    public static final int middle = 2131362091;

    public static final int mini = 2131362092;

    public static final int mtrl_child_content_container = 2131362093;

    public static final int mtrl_internal_children_alpha_tag = 2131362094;

    public static final int multiply = 2131362095;

    public static final int naturalPersonButton = 2131362096;

    /**
     * The six navMenu names run from 2131362097 to 2131362102. They precede
     * nav_controller_view_tag because M comes before the underscore.
     */
    public static final int navMenuAboutUs = 2131362097;

    public static final int navMenuNewOrder = 2131362098;

    public static final int navMenuOrders = 2131362099;

    public static final int navMenuProfile = 2131362100;

    public static final int navMenuSettings = 2131362101;

    public static final int navMenuTerms = 2131362102;

    public static final int nav_controller_view_tag = 2131362103;

    public static final int nav_host_fragment = 2131362104;

    public static final int navigationDrawerMenuButton = 2131362105;

    public static final int navigationView = 2131362106;

    public static final int navigation_header_container = 2131362107;

    public static final int never = 2131362108;

    public static final int never_display = 2131362109;

    public static final int none = 2131362110;

    public static final int normal = 2131362111;

    public static final int notRegisteredYetButton = 2131362112;

    public static final int notification_background = 2131362113;

    public static final int notification_main_column = 2131362114;

    public static final int notification_main_column_container = 2131362115;

    /**
     * off (2131362116) and on (2131362117) are adjacent. Adding one to off yields on, so
     * arithmetic on these values changes meaning without any error.
     */
    public static final int off = 2131362116;

    public static final int on = 2131362117;

    public static final int onAttachStateChangeListener = 2131362118;

    public static final int onDateChanged = 2131362119;

    public static final int open_graph = 2131362120;

    /**
     * orderDetails (2131362121) and orderDetailsRootView (2131362122) are separate constants even
     * though one name extends the other.
     */
    public static final int orderDetails = 2131362121;

    public static final int orderDetailsRootView = 2131362122;

    public static final int orderDetailsStatus = 2131362123;

    public static final int orderDetailsStatusHistoryContainer = 2131362124;

    public static final int orderDetailsSummary = 2131362125;

    public static final int orderDetailsTime = 2131362126;

    public static final int orderDetailsTitle = 2131362127;

    public static final int orderItemDateLabel = 2131362128;

    public static final int orderItemNameLabel = 2131362129;

    public static final int orderItemStatusLabel = 2131362130;

    public static final int orderItemsContainer = 2131362131;

    public static final int orderSummaryContainer = 2131362132;

    public static final int orderSummaryView = 2131362133;

    /**
     * The other- names sort as otherAddress, then otherHouse, then otherStreet, holding 2131362134
     * to 2131362140 in that order.
     */
    public static final int otherAddressCityEditText = 2131362134;

    public static final int otherAddressCountryEditText = 2131362135;

    public static final int otherAddressNameEditText = 2131362136;

    public static final int otherAddressPhoneEditText = 2131362137;

    public static final int otherAddressPostalCodeEditText = 2131362138;

    public static final int otherHouseNumberEditText = 2131362139;

    public static final int otherStreetAddressEditText = 2131362140;

    public static final int outline = 2131362141;

    public static final int packed = 2131362142;

    public static final int page = 2131362143;

    public static final int parallax = 2131362144;

    public static final int parent = 2131362145;

    public static final int parentPanel = 2131362146;

    public static final int parent_matrix = 2131362147;

    public static final int paymentOrderSummary = 2131362148;

    public static final int percent = 2131362149;

    public static final int photoListButtonsContainer = 2131362150;

    public static final int photoListRecyclerView = 2131362151;

    public static final int photoSizeRecyclerView = 2131362152;

    public static final int photoToolbar = 2131362153;

    /**
     * photoToolbar (2131362153) precedes photoappToolbar (2131362154) because capital T (84) has a
     * lower code than lower-case a (97).
     */
    public static final int photoappToolbar = 2131362154;

    public static final int photosFormatListFragment = 2131362155;

    public static final int pin = 2131362156;

    public static final int popupLoginButton = 2131362157;

    public static final int popupLoginFragment = 2131362158;

    public static final int popupRegisterButton = 2131362159;

    public static final int portraitButton = 2131362160;

    public static final int prepareOrderLoadingView = 2131362161;

    public static final int priceLabelTextView = 2131362162;

    public static final int progress_bar = 2131362163;

    public static final int progress_circular = 2131362164;

    public static final int progress_horizontal = 2131362165;

    public static final int radio = 2131362166;

    /**
     * The fifteen registration names hold 2131362167 to 2131362181. registrationRootView and
     * registrationVatEditText close the block because R and V sort after the other field initials.
     */
    public static final int registrationAddressEditText = 2131362167;

    public static final int registrationCityEditText = 2131362168;

    public static final int registrationCompanyEditText = 2131362169;

    public static final int registrationCountryEditText = 2131362170;

    public static final int registrationEmailEditText = 2131362171;

    public static final int registrationFirstNameEditText = 2131362172;

    public static final int registrationFragment = 2131362173;

    public static final int registrationHouseNumberEditText = 2131362174;

    public static final int registrationLastNameEditText = 2131362175;

    public static final int registrationPasswordConfirmEditText = 2131362176;

    public static final int registrationPasswordEditText = 2131362177;

    public static final int registrationPhoneEditText = 2131362178;

    public static final int registrationPostalCodeEditText = 2131362179;

    public static final int registrationRootView = 2131362180;

    public static final int registrationVatEditText = 2131362181;

    public static final int right = 2131362182;

    public static final int right_icon = 2131362183;

    public static final int right_side = 2131362184;

    public static final int saveAccountButton = 2131362185;

    public static final int save_image_matrix = 2131362186;

    public static final int save_non_transition_alpha = 2131362187;

    public static final int save_scale_type = 2131362188;

    public static final int screen = 2131362189;

    public static final int scroll = 2131362190;

    public static final int scrollIndicatorDown = 2131362191;

    public static final int scrollIndicatorUp = 2131362192;

    public static final int scrollView = 2131362193;

    /**
     * scrollView2 (2131362194) follows scrollView (2131362193) by the prefix-first rule. The
     * trailing 2 is part of the name and has no link to the value.
     */
    public static final int scrollView2 = 2131362194;

    public static final int scrollable = 2131362195;

    public static final int search_badge = 2131362196;

    public static final int search_bar = 2131362197;

    public static final int search_button = 2131362198;

    public static final int search_close_btn = 2131362199;

    public static final int search_edit_frame = 2131362200;

    public static final int search_go_btn = 2131362201;

    public static final int search_mag_icon = 2131362202;

    public static final int search_plate = 2131362203;

    public static final int search_src_text = 2131362204;

    public static final int search_voice_btn = 2131362205;

    public static final int selectCountryButton = 2131362206;

    public static final int selectCountryDropIcon = 2131362207;

    public static final int selectCountryFragment = 2131362208;

    public static final int selectCountryInfoLabel = 2131362209;

    public static final int selectCountryLogo = 2131362210;

    public static final int selectCountrySettingsButton = 2131362211;

    public static final int selectCountrySettingsLabel = 2131362212;

    public static final int selectCountryTitle = 2131362213;

    public static final int selectImageBorder = 2131362214;

    /**
     * select_dialog_listview (2131362215) follows selectImageBorder (2131362214) because I (73) is
     * lower than the underscore (95).
     */
    public static final int select_dialog_listview = 2131362215;

    public static final int selected = 2131362216;

    /**
     * The ten shipping names run from 2131362217 to 2131362226. shippingFragment falls inside this
     * block, so the destination and its labels share one range.
     */
    public static final int shippingCityLabel = 2131362217;

    public static final int shippingCountryLabel = 2131362218;

    public static final int shippingFragment = 2131362219;

    public static final int shippingMyAddressCheckbox = 2131362220;

    public static final int shippingMyAddressContainer = 2131362221;

    public static final int shippingNameLabel = 2131362222;

    public static final int shippingOtherAddressCheckbox = 2131362223;

    public static final int shippingOtherAddressContainer = 2131362224;

    public static final int shippingPhoneLabel = 2131362225;

    public static final int shippingStreetLabel = 2131362226;

    public static final int shortcut = 2131362227;

    public static final int showCustom = 2131362228;

    public static final int showHome = 2131362229;

    public static final int showTitle = 2131362230;

    public static final int sizeLabelTextView = 2131362231;

    public static final int small = 2131362232;

    public static final int smallLabel = 2131362233;

    public static final int snackbar_action = 2131362234;

    public static final int snackbar_text = 2131362235;

    public static final int snap = 2131362236;

    public static final int snapMargins = 2131362237;

    public static final int sourceContainer = 2131362238;

    public static final int spacer = 2131362239;

    public static final int splashBackground = 2131362240;

    public static final int splashFragment = 2131362241;

    public static final int splashLogo = 2131362242;

    public static final int split_action_bar = 2131362243;

    public static final int spread = 2131362244;

    public static final int spread_inside = 2131362245;

    public static final int src_atop = 2131362246;

    public static final int src_in = 2131362247;

    public static final int src_over = 2131362248;

    public static final int standard = 2131362249;

    public static final int start = 2131362250;

    /**
     * statusDate (2131362251) and statusTitle (2131362252) come before
     * status_bar_latest_event_content (2131362253) because D and T are lower than the underscore.
     */
    public static final int statusDate = 2131362251;

    public static final int statusTitle = 2131362252;

    public static final int status_bar_latest_event_content = 2131362253;

    public static final int stretch = 2131362254;

    public static final int submenuarrow = 2131362255;

    public static final int submit_area = 2131362256;

    /**
     * summaryItemsContainer (2131362261) follows summaryItemUnitPriceLabel because U (85) is lower
     * than s (115). summaryTotalCostLabel ends the block at 2131362262.
     */
    public static final int summaryItemLabel = 2131362257;

    public static final int summaryItemPriceLabel = 2131362258;

    public static final int summaryItemQuantityLabel = 2131362259;

    public static final int summaryItemUnitPriceLabel = 2131362260;

    public static final int summaryItemsContainer = 2131362261;

    public static final int summaryTotalCostLabel = 2131362262;

    public static final int tabMode = 2131362263;

    /**
     * The eight tag_ names occupy 2131362264 to 2131362271, one contiguous block made by their
     * shared prefix.
     */
    public static final int tag_accessibility_actions = 2131362264;

    public static final int tag_accessibility_clickable_spans = 2131362265;

    public static final int tag_accessibility_heading = 2131362266;

    public static final int tag_accessibility_pane_title = 2131362267;

    public static final int tag_screen_reader_focusable = 2131362268;

    public static final int tag_transition_group = 2131362269;

    public static final int tag_unhandled_key_event_manager = 2131362270;

    public static final int tag_unhandled_key_listeners = 2131362271;

    public static final int termsCheckbox = 2131362272;

    /**
     * text (2131362273), text2 (2131362274) and textSpacerNoButtons (2131362275) follow each other
     * because the digit 2 (50) sorts before S (83).
     */
    public static final int text = 2131362273;

    public static final int text2 = 2131362274;

    public static final int textSpacerNoButtons = 2131362275;

    public static final int textSpacerNoTitle = 2131362276;

    public static final int textStart = 2131362277;

    public static final int textWatcher = 2131362278;

    /**
     * text_input_password_toggle (2131362279) comes before textinput_counter (2131362280) because
     * the underscore (95) is lower than i (105).
     */
    public static final int text_input_password_toggle = 2131362279;

    public static final int textinput_counter = 2131362280;

    public static final int textinput_error = 2131362281;

    public static final int textinput_helper_text = 2131362282;

    /**
     * thankYouOkButton (2131362283) and thankyouFragment (2131362284) differ only in the case of
     * Y, and upper-case Y sorts first. Java treats the two as unrelated names.
     */
    public static final int thankYouOkButton = 2131362283;

    public static final int thankyouFragment = 2131362284;

    public static final int time = 2131362285;

    public static final int title = 2131362286;

    public static final int titleDividerNoCustom = 2131362287;

    public static final int title_template = 2131362288;

    public static final int toolbarBackButton = 2131362289;

    public static final int toolbarLogoImage = 2131362290;

    public static final int toolbarTitleLabel = 2131362291;

    public static final int top = 2131362292;

    public static final int topPanel = 2131362293;

    public static final int touch_outside = 2131362294;

    public static final int transition_current_scene = 2131362295;

    public static final int transition_layout_save = 2131362296;

    public static final int transition_position = 2131362297;

    public static final int transition_scene_layoutid_cache = 2131362298;

    public static final int transition_transform = 2131362299;

    public static final int unchecked = 2131362300;

    public static final int uniform = 2131362301;

    public static final int unknown = 2131362302;

    public static final int unlabeled = 2131362303;

    /**
     * up (2131362304) and upper (2131362305) are adjacent by the prefix-first rule.
     */
    public static final int up = 2131362304;

    public static final int upper = 2131362305;

    public static final int useLogo = 2131362306;

    /**
     * useOnlyWifiButton (2131362307) and useOnlyWifiSwitch (2131362308) are separate constants.
     * Code that handles one does not cover the other.
     */
    public static final int useOnlyWifiButton = 2131362307;

    public static final int useOnlyWifiSwitch = 2131362308;

    /**
     * The six userAccount names hold 2131362309 to 2131362314. They follow useOnlyWifiSwitch
     * because the r of user sorts after the O of useOnly.
     */
    public static final int userAccountAddressCityText = 2131362309;

    public static final int userAccountAddressCountryText = 2131362310;

    public static final int userAccountAddressPhoneText = 2131362311;

    public static final int userAccountAddressStreetText = 2131362312;

    public static final int userAccountEmailText = 2131362313;

    public static final int userAccountNameText = 2131362314;

    public static final int view_offset_helper = 2131362315;

    public static final int visible = 2131362316;

    public static final int withText = 2131362317;

    /**
     * wrap (2131362318) precedes wrap_content by the prefix-first rule and is the second-to-last
     * value in the run.
     */
    public static final int wrap = 2131362318;

    /**
     * wrap_content closes the run at 2131362319, which is ALT + 527 for 528 constants. It is
     * 16121328 below Integer.MAX_VALUE, so every value here is a positive int, and the test ALT <=
     * id && id <= wrap_content matches exactly these names' values.
     */
    public static final int wrap_content = 2131362319;
}
