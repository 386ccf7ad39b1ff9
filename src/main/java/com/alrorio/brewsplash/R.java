package com.alrorio.brewsplash;

public final class R {
    private R() {}

    public static final class anim {
        public static int fab_close = 2130772002;
        public static int fab_open = 2130772003;
        public static int fab_rotate_anticlock = 2130772004;
        public static int fab_rotate_clock = 2130772005;
        public static int item_animation_from_left = 2130772007;
        public static int layout_item_from_left = 2130772008;

        private anim() {}
    }

    public static final class array {
        public static int Spinner_Items = 2130903040;

        private array() {}
    }

    public static final class color {
        public static int background = 2131099677;
        public static int black = 2131099683;
        public static int border_background_color = 2131099686;
        public static int button_color = 2131099693;
        public static int card_background_color = 2131099697;
        public static int edit_text_background = 2131099767;
        public static int edit_text_background_gray = 2131099768;
        public static int end = 2131099770;
        public static int gradient_center = 2131099775;
        public static int gradient_end = 2131099776;
        public static int gradient_start = 2131099777;
        public static int gray_color = 2131099778;
        public static int hints_color = 2131099782;
        public static int ic_launcher_background = 2131099783;
        public static int navigation_item_selected_color = 2131100270;
        public static int primary_color = 2131100276;
        public static int primary_color_light = 2131100277;
        public static int purple_200 = 2131100288;
        public static int purple_500 = 2131100289;
        public static int purple_700 = 2131100290;
        public static int red = 2131100291;
        public static int refresh_blue = 2131100292;
        public static int refresh_green = 2131100293;
        public static int refresh_orange = 2131100294;
        public static int refresh_purple = 2131100295;
        public static int start = 2131100302;
        public static int teal_200 = 2131100313;
        public static int teal_700 = 2131100314;
        public static int text_color = 2131100317;
        public static int white = 2131100348;

        private color() {}
    }

    public static final class dimen {
        public static int fab_margin = 2131166103;

        private dimen() {}
    }

    public static final class drawable {
        public static int about_background = 2131230859;
        public static int add_icon = 2131230860;
        public static int all_curve_background = 2131230866;
        public static int bind_border_background = 2131230876;
        public static int border_background = 2131230877;
        public static int bottom_background = 2131230879;
        public static int bottom_navigation_background = 2131230880;
        public static int bottom_text_background = 2131230881;
        public static int button_background = 2131230890;
        public static int cancel_button_background = 2131230891;
        public static int card_background = 2131230892;
        public static int color_cursor = 2131230895;
        public static int crimsonlogo = 2131230915;
        public static int curve_background = 2131230917;
        public static int curve_bottom_background = 2131230918;
        public static int customer = 2131230925;
        public static int design = 2131230927;
        public static int dma_logo = 2131230933;
        public static int edit_text_background = 2131230934;
        public static int edit_text_manual_background = 2131230935;
        public static int forget_password_alert_dialog_background = 2131231186;
        public static int googleplay = 2131231189;
        public static int header_background = 2131231190;
        public static int history = 2131231192;
        public static int home = 2131231193;
        public static int ic_about = 2131231194;
        public static int ic_active = 2131231195;
        public static int ic_add = 2131231196;
        public static int ic_add_user = 2131231197;
        public static int ic_arrow_down = 2131231201;
        public static int ic_arrow_left = 2131231202;
        public static int ic_arrow_right = 2131231203;
        public static int ic_call = 2131231209;
        public static int ic_call_center = 2131231210;
        public static int ic_check_circle = 2131231213;
        public static int ic_collection_history = 2131231216;
        public static int ic_congratulation_icon = 2131231217;
        public static int ic_cross = 2131231218;
        public static int ic_danger = 2131231220;
        public static int ic_driver_image = 2131231224;
        public static int ic_edit = 2131231225;
        public static int ic_email = 2131231226;
        public static int ic_error = 2131231228;
        public static int ic_history = 2131231231;
        public static int ic_inactive = 2131231232;
        public static int ic_launcher_background = 2131231236;
        public static int ic_launcher_foreground = 2131231237;
        public static int ic_logout = 2131231239;
        public static int ic_mail = 2131231243;
        public static int ic_menu = 2131231247;
        public static int ic_nfc = 2131231252;
        public static int ic_not_check = 2131231253;
        public static int ic_offline = 2131231259;
        public static int ic_onlione = 2131231260;
        public static int ic_order_gray = 2131231261;
        public static int ic_order_gray_clear = 2131231262;
        public static int ic_parking_logo = 2131231264;
        public static int ic_phone = 2131231265;
        public static int ic_right_arrow = 2131231268;
        public static int ic_search = 2131231269;
        public static int ic_support = 2131231270;
        public static int ic_upload = 2131231275;
        public static int ic_user_list = 2131231276;
        public static int ic_what = 2131231280;
        public static int item_background = 2131231281;
        public static int jcx = 2131231282;
        public static int login_button_background = 2131231283;
        public static int logout_background = 2131231284;
        public static int more = 2131231304;
        public static int name = 2131231343;
        public static int order = 2131231357;
        public static int order_list = 2131231358;
        public static int order_take = 2131231359;
        public static int pop_up_background = 2131231360;
        public static int popup_inner_background = 2131231361;
        public static int profile = 2131231362;
        public static int restrurent = 2131231366;
        public static int round_icon = 2131231367;
        public static int ssl_image = 2131231373;
        public static int success_icon = 2131231374;
        public static int tap_icon = 2131231379;
        public static int unbind_border_background = 2131231403;
        public static int vehicle = 2131231404;
        public static int view_background = 2131231405;

        private drawable() {}
    }

    public static final class font {
        public static int lexgend_era_regular = 2131296256;
        public static int open_sans = 2131296257;

        private font() {}
    }

    public static final class id {
        public static int FirstFragment = 2131361813;
        public static int SecondFragment = 2131361869;
        public static int aboutDot = 2131361884;
        public static int action_FirstFragment_to_SecondFragment = 2131361924;
        public static int action_SecondFragment_to_FirstFragment = 2131361925;
        public static int addCustomerIcon = 2131361946;
        public static int animationView = 2131361963;
        public static int animationViewRegistration = 2131361964;
        public static int animationViewTouch = 2131361965;
        public static int arrow = 2131361970;
        public static int bKashLayout = 2131361978;
        public static int bindedLayout = 2131361988;
        public static int bottomNavView = 2131361991;
        public static int bottomSheetContainer = 2131361992;
        public static int btnAccept = 2131361997;
        public static int btnBindUnbind = 2131361998;
        public static int btnCall = 2131361999;
        public static int btnCancel = 2131362000;
        public static int btnContinue = 2131362001;
        public static int btnEmail = 2131362002;
        public static int btnLoginIn = 2131362003;
        public static int btnOk = 2131362004;
        public static int btnRegister = 2131362005;
        public static int btnReject = 2131362006;
        public static int btnRetry = 2131362007;
        public static int btnSubmit = 2131362008;
        public static int btnUpdate = 2131362009;
        public static int cancel_btn = 2131362018;
        public static int ckbUsePoint10 = 2131362034;
        public static int ckbUsePoint12 = 2131362035;
        public static int ckbUsePoint15 = 2131362036;
        public static int constraintLayout = 2131362052;
        public static int constraintLayoutProblemIcon = 2131362053;
        public static int countryCode = 2131362065;
        public static int dialog_icon = 2131362089;
        public static int dialog_message = 2131362090;
        public static int dialog_title = 2131362091;
        public static int editAssignName = 2131362114;
        public static int edtAxleNumber = 2131362117;
        public static int edtConfirmNewPassword = 2131362118;
        public static int edtConfirmPassword = 2131362119;
        public static int edtCustomerCardNumber = 2131362120;
        public static int edtCustomerName = 2131362121;
        public static int edtCustomerPhone = 2131362122;
        public static int edtEmail = 2131362123;
        public static int edtFarmerNIDNumber = 2131362124;
        public static int edtFirstName = 2131362125;
        public static int edtLastName = 2131362126;
        public static int edtLoyaltyPoints = 2131362127;
        public static int edtNewPassword = 2131362128;
        public static int edtNumberFive = 2131362129;
        public static int edtNumberFour = 2131362130;
        public static int edtNumberOne = 2131362131;
        public static int edtNumberSix = 2131362132;
        public static int edtNumberThree = 2131362133;
        public static int edtNumberTwo = 2131362134;
        public static int edtPassword = 2131362135;
        public static int edtPaymentAmount = 2131362136;
        public static int edtPhoneNo = 2131362137;
        public static int edtSearch = 2131362138;
        public static int edtTotalAmount = 2131362139;
        public static int edtUserEmail = 2131362140;
        public static int edtUserName = 2131362141;
        public static int edtUserPhone = 2131362142;
        public static int edtVehicleNumber = 2131362143;
        public static int edtbKashNo = 2131362144;
        public static int fab = 2131362165;
        public static int faqDot = 2131362167;
        public static int faqProfile = 2131362168;
        public static int filledTextFieldCardNumber = 2131362177;
        public static int filledTextFieldName = 2131362178;
        public static int filledTextFieldNid = 2131362179;
        public static int filledTextFieldPhone = 2131362180;
        public static int imageUser = 2131362222;
        public static int imgArrowBack = 2131362230;
        public static int imgBack = 2131362231;
        public static int imgBackFaq = 2131362232;
        public static int imgCellIcon = 2131362233;
        public static int imgCollector = 2131362234;
        public static int imgDot = 2131362235;
        public static int imgEdit = 2131362236;
        public static int imgEmailIcon = 2131362237;
        public static int imgLogo = 2131362238;
        public static int imgNameIcon = 2131362239;
        public static int imgNfcIcon = 2131362240;
        public static int imgOrderTake = 2131362241;
        public static int imgProfile = 2131362242;
        public static int imgStatus = 2131362245;
        public static int imgTapIcon = 2131362246;
        public static int imgUser = 2131362247;
        public static int imgVehicleIcon = 2131362248;
        public static int imgVehicleNumberIcon = 2131362249;
        public static int imgWarning = 2131362250;
        public static int imgbKashCellIcon = 2131362253;
        public static int layout = 2131362283;
        public static int layoutAbout = 2131362284;
        public static int layoutAmount = 2131362285;
        public static int layoutAxle = 2131362286;
        public static int layoutBottom = 2131362287;
        public static int layoutCustomer = 2131362288;
        public static int layoutData = 2131362289;
        public static int layoutFAQ = 2131362290;
        public static int layoutPayment = 2131362292;
        public static int layoutPaymentManual = 2131362293;
        public static int layoutPaymentMode = 2131362294;
        public static int layoutSearch = 2131362295;
        public static int layoutSupport = 2131362296;
        public static int layoutToolbar = 2131362298;
        public static int layout_fab = 2131362312;
        public static int layoutbKashNo = 2131362327;
        public static int myContainer = 2131362413;
        public static int navHostFragment = 2131362414;
        public static int nav_graph = 2131362416;
        public static int nav_graphg = 2131362417;
        public static int navigation_history = 2131362426;
        public static int navigation_home = 2131362427;
        public static int navigation_more = 2131362428;
        public static int navigation_order = 2131362429;
        public static int navigation_profile = 2131362430;
        public static int paymentDot = 2131362459;
        public static int paymentManualDot = 2131362460;
        public static int photoLayout = 2131362463;
        public static int profileImage = 2131362476;
        public static int radioButton = 2131362480;
        public static int radioCard = 2131362481;
        public static int radioCash = 2131362482;
        public static int radioGroup = 2131362483;
        public static int recyclerCollectionHistory = 2131362486;
        public static int recyclerCustomerList = 2131362487;
        public static int recyclerOrderList = 2131362488;
        public static int recyclerPaymentList = 2131362489;
        public static int recyclerUserList = 2131362490;
        public static int searchEditText = 2131362523;
        public static int submit_btn = 2131362580;
        public static int supportDot = 2131362582;
        public static int swipeRefreshLayout = 2131362584;
        public static int toolbarLayout = 2131362638;
        public static int toolbarText = 2131362639;
        public static int topRl = 2131362643;
        public static int tvAssignTime = 2131362653;
        public static int tvAssignTo = 2131362654;
        public static int tvOrderTime = 2131362658;
        public static int tvStatus = 2131362659;
        public static int tvStatusLabel = 2131362660;
        public static int tvTableNumber = 2131362661;
        public static int txtAfterDiscountAmount = 2131362705;
        public static int txtAmount = 2131362706;
        public static int txtAxleAmount = 2131362707;
        public static int txtBkashNo = 2131362708;
        public static int txtBottomOne = 2131362709;
        public static int txtBottomTwo = 2131362710;
        public static int txtCardNumber = 2131362711;
        public static int txtCopyRights = 2131362712;
        public static int txtCustomer = 2131362713;
        public static int txtDate = 2131362714;
        public static int txtDateYear = 2131362715;
        public static int txtDeviceID = 2131362716;
        public static int txtEmail = 2131362717;
        public static int txtErrorMessage = 2131362718;
        public static int txtFarmerName = 2131362719;
        public static int txtFarmerPhone = 2131362720;
        public static int txtForgetPassword = 2131362721;
        public static int txtLogin = 2131362722;
        public static int txtMessage = 2131362723;
        public static int txtMsg = 2131362724;
        public static int txtNFCSerialNo = 2131362725;
        public static int txtName = 2131362726;
        public static int txtNfcSerialNo = 2131362727;
        public static int txtNoDataFound = 2131362728;
        public static int txtOrganization = 2131362729;
        public static int txtOrganizationBranch = 2131362730;
        public static int txtOrganizationBranchTitle = 2131362731;
        public static int txtPaidAmount = 2131362732;
        public static int txtPassengerName = 2131362733;
        public static int txtPassengerPhoneNumber = 2131362734;
        public static int txtPayableAmount = 2131362735;
        public static int txtPaymentWay = 2131362736;
        public static int txtPhone = 2131362737;
        public static int txtPhoneNo = 2131362738;
        public static int txtPhoto = 2131362739;
        public static int txtRegister = 2131362740;
        public static int txtResendOTP = 2131362741;
        public static int txtRewardsNotice = 2131362742;
        public static int txtTermsNdCondition = 2131362743;
        public static int txtTime = 2131362744;
        public static int txtTimer = 2131362745;
        public static int txtTotalFare = 2131362746;
        public static int txtTotalPassengers = 2131362747;
        public static int txtTotalRewardPoints = 2131362748;
        public static int txtTransactionId = 2131362749;
        public static int txtUserEmail = 2131362750;
        public static int txtUserName = 2131362751;
        public static int txtVehicleNumber = 2131362752;
        public static int txtVehicleType = 2131362753;
        public static int txtVersion = 2131362754;
        public static int vehicleTypeSpinner = 2131362764;
        public static int view = 2131362767;
        public static int webView = 2131362780;

        private id() {}
    }

    public static final class layout {
        public static int activity_add_customer = 2131558428;
        public static int activity_create_customer = 2131558429;
        public static int activity_login = 2131558430;
        public static int activity_main = 2131558431;
        public static int activity_payment_partner = 2131558436;
        public static int activity_profile = 2131558437;
        public static int activity_registration = 2131558439;
        public static int activity_splash_screen = 2131558440;
        public static int activity_terms_and_condition = 2131558446;
        public static int activity_user_details = 2131558447;
        public static int activity_user_list = 2131558448;
        public static int content_main = 2131558451;
        public static int custom_loading_layout = 2131558453;
        public static int custom_toolbar = 2131558458;
        public static int custom_toolbar_with_back = 2131558459;
        public static int dialog_update_assign_name = 2131558479;
        public static int fragment_about = 2131558482;
        public static int fragment_checkedid_dialog = 2131558484;
        public static int fragment_customer = 2131558485;
        public static int fragment_error_massege_alert_dialog = 2131558486;
        public static int fragment_history = 2131558487;
        public static int fragment_home = 2131558488;
        public static int fragment_more = 2131558490;
        public static int fragment_order = 2131558492;
        public static int fragment_success_alert_dialog = 2131558493;
        public static int fragment_support = 2131558494;
        public static int fragment_transaction_success_dialog = 2131558495;
        public static int fragment_user_not_found_dialog = 2131558496;
        public static int layout_collection_history_item = 2131558498;
        public static int layout_color_spinner = 2131558499;
        public static int layout_confirm_amount = 2131558500;
        public static int layout_confirm_card_tap = 2131558501;
        public static int layout_faq = 2131558503;
        public static int layout_farmer_list_item = 2131558504;
        public static int layout_forget_password = 2131558505;
        public static int layout_input_amount = 2131558507;
        public static int layout_logout_alert_dialog = 2131558510;
        public static int layout_manual_amount = 2131558511;
        public static int layout_no_internet_alert_dialog = 2131558512;
        public static int layout_otp_verification = 2131558515;
        public static int layout_payment_service_list = 2131558516;
        public static int layout_registration_page = 2131558519;
        public static int layout_reset_password = 2131558520;
        public static int layout_spinner_dropdown = 2131558521;
        public static int layout_update = 2131558522;
        public static int layout_user_list_item = 2131558523;
        public static int nav_header = 2131558575;
        public static int order_item = 2131558591;

        private layout() {}
    }

    public static final class menu {
        public static int my_navigation_item = 2131689472;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 2131820544;
        public static int nav_graph = 2131820545;

        private navigation() {}
    }

    public static final class raw {
        public static int loading = 2131951658;
        public static int nfc_card_animation = 2131951659;
        public static int table_calling = 2131951660;

        private raw() {}
    }

    public static final class string {
        public static int Order = 2132017152;
        public static int about = 2132017180;
        public static int addCustomer = 2132017182;
        public static int all_bangladesh_service = 2132017189;
        public static int all_bangladesh_service_ans = 2132017190;
        public static int app_name = 2132017194;
        public static int axle_number = 2132017197;
        public static int call = 2132017205;
        public static int cancel = 2132017206;
        public static int card = 2132017208;
        public static int cash = 2132017210;
        public static int collection_history = 2132017217;
        public static int confirmNewPassword = 2132017236;
        public static int confirm_password = 2132017237;
        public static int congratulation_message = 2132017238;
        public static int congratulations = 2132017239;
        public static int contact = 2132017240;
        public static int contact_ans = 2132017241;
        public static int continues = 2132017242;
        public static int copyRights = 2132017243;
        public static int customer = 2132017244;
        public static int customer_help = 2132017245;
        public static int dashboard = 2132017247;
        public static int dashboard_ans = 2132017248;
        public static int email = 2132017252;
        public static int email_address = 2132017253;
        public static int email_subject = 2132017254;
        public static int error_no_email = 2132017267;
        public static int exit = 2132017269;
        public static int factory = 2132017273;
        public static int factory_ans = 2132017274;
        public static int faq = 2132017275;
        public static int first_fragment_label = 2132017277;
        public static int first_name = 2132017278;
        public static int forgot_password = 2132017279;
        public static int gcm_defaultSenderId = 2132017280;
        public static int google_api_key = 2132017282;
        public static int google_app_id = 2132017283;
        public static int google_crash_reporting_api_key = 2132017284;
        public static int google_storage_bucket = 2132017285;
        public static int hello_blank_fragment = 2132017287;
        public static int history = 2132017289;
        public static int home = 2132017290;
        public static int iPhoneApps = 2132017291;
        public static int iPhoneApps_ans = 2132017292;
        public static int internationally_service = 2132017295;
        public static int internationally_service_ans = 2132017296;
        public static int last_name = 2132017301;
        public static int log_in = 2132017302;
        public static int login_info = 2132017303;
        public static int logout = 2132017304;
        public static int logout_message = 2132017305;
        public static int lorem_ipsum = 2132017306;
        public static int message_here = 2132017340;
        public static int more = 2132017342;
        public static int name = 2132017400;
        public static int newPassword = 2132017403;
        public static int next = 2132017404;
        public static int nfc_serial_no = 2132017405;
        public static int no_data = 2132017406;
        public static int no_internet_message = 2132017408;
        public static int number = 2132017412;
        public static int officeAddress = 2132017413;
        public static int office_location = 2132017414;
        public static int office_location_ans = 2132017415;
        public static int ok = 2132017416;
        public static int otp_text = 2132017418;
        public static int otp_verification = 2132017421;
        public static int pager = 2132017422;
        public static int password = 2132017423;
        public static int passwordHints = 2132017424;
        public static int payment_type = 2132017432;
        public static int per_axle_price = 2132017433;
        public static int phoneNumber = 2132017437;
        public static int phone_number = 2132017438;
        public static int pre_order = 2132017444;
        public static int pre_order_ans = 2132017445;
        public static int previous = 2132017447;
        public static int price = 2132017448;
        public static int price_ans = 2132017449;
        public static int profile = 2132017451;
        public static int project_id = 2132017452;
        public static int register = 2132017454;
        public static int register_info = 2132017455;
        public static int resend = 2132017459;
        public static int reset_password = 2132017460;
        public static int retry = 2132017461;
        public static int sample = 2132017462;
        public static int sample_ans = 2132017463;
        public static int second_fragment_label = 2132017469;
        public static int submit = 2132017503;
        public static int support = 2132017504;
        public static int support_text = 2132017505;
        public static int take_manual_payment = 2132017506;
        public static int take_photo = 2132017507;
        public static int termsAndCondition = 2132017510;
        public static int terms_and_conditions = 2132017511;
        public static int title_activity_payment_partner = 2132017512;
        public static int userList = 2132017525;
        public static int user_list_not_found = 2132017526;
        public static int user_not_found = 2132017527;
        public static int vehicle_number = 2132017528;
        public static int vehicle_type = 2132017529;
        public static int website = 2132017532;
        public static int website_ans = 2132017533;
        public static int why_choose_us = 2132017536;
        public static int why_choose_us_ans = 2132017537;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_CrimsonCup = 2132082775;
        public static int CustomRadioButton = 2132082966;
        public static int NavigationViewTextViewStyle = 2132082990;
        public static int Theme_CrimsonCup = 2132083211;
        public static int colored_checkbox = 2132083757;
        public static int mytoast = 2132083759;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int nfc_tech_filter = 2132213763;

        private xml() {}
    }
}
