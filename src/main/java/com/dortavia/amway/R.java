package com.dortavia.amway;

public final class R {
  private R() {}

  public static final class color {
    public static int colorPrimary = 2131099702;

    public static int colorPrimaryDark = 2131099703;

    public static int iconBackground = 2131099781;

    public static int splashscreen_background = 2131100459;

    private color() {}
  }

  public static final class drawable {
    public static int assets_icons_account = 2131230857;

    public static int assets_icons_afirmasi_postive = 2131230858;

    public static int assets_icons_apple = 2131230859;

    public static int assets_icons_asessment = 2131230860;

    public static int assets_icons_assignment = 2131230861;

    public static int assets_icons_back = 2131230862;

    public static int assets_icons_belajar_materi_kinerja = 2131230863;

    public static int assets_icons_belajar_mewudujkan_qnwl = 2131230864;

    public static int assets_icons_belajar_qnwl = 2131230865;

    public static int assets_icons_book = 2131230866;

    public static int assets_icons_burger = 2131230867;

    public static int assets_icons_calender = 2131230868;

    public static int assets_icons_call = 2131230869;

    public static int assets_icons_calories = 2131230870;

    public static int assets_icons_cancel = 2131230871;

    public static int assets_icons_cart = 2131230872;

    public static int assets_icons_check_healthcare = 2131230873;

    public static int assets_icons_check_off = 2131230874;

    public static int assets_icons_check_on = 2131230875;

    public static int assets_icons_cherry = 2131230876;

    public static int assets_icons_clock = 2131230877;

    public static int assets_icons_conference = 2131230878;

    public static int assets_icons_consult = 2131230879;

    public static int assets_icons_correct = 2131230880;

    public static int assets_icons_coupon = 2131230881;

    public static int assets_icons_course = 2131230882;

    public static int assets_icons_cross = 2131230883;

    public static int assets_icons_day = 2131230884;

    public static int assets_icons_delete = 2131230885;

    public static int assets_icons_depersonalisasi = 2131230886;

    public static int assets_icons_disablealarm = 2131230887;

    public static int assets_icons_dollar = 2131230888;

    public static int assets_icons_down_arrow = 2131230889;

    public static int assets_icons_edit = 2131230890;

    public static int assets_icons_education_stress = 2131230891;

    public static int assets_icons_emosi = 2131230892;

    public static int assets_icons_emosional = 2131230893;

    public static int assets_icons_emoteflat = 2131230894;

    public static int assets_icons_emotesad = 2131230895;

    public static int assets_icons_emotesmile = 2131230896;

    public static int assets_icons_emotesupersad = 2131230897;

    public static int assets_icons_emotesupersmile = 2131230898;

    public static int assets_icons_event = 2131230899;

    public static int assets_icons_eye = 2131230900;

    public static int assets_icons_eye_close = 2131230901;

    public static int assets_icons_favourite = 2131230902;

    public static int assets_icons_fb = 2131230903;

    public static int assets_icons_filter = 2131230904;

    public static int assets_icons_focus = 2131230905;

    public static int assets_icons_globe = 2131230906;

    public static int assets_icons_gmaps = 2131230907;

    public static int assets_icons_google = 2131230908;

    public static int assets_icons_help = 2131230909;

    public static int assets_icons_home = 2131230910;

    public static int assets_icons_info = 2131230911;

    public static int assets_icons_language = 2131230912;

    public static int assets_icons_leave_application = 2131230913;

    public static int assets_icons_location = 2131230914;

    public static int assets_icons_location1 = 2131230915;

    public static int assets_icons_location_img_placeholder = 2131230916;

    public static int assets_icons_location_pin = 2131230917;

    public static int assets_icons_logout = 2131230918;

    public static int assets_icons_logout2 = 2131230919;

    public static int assets_icons_love = 2131230920;

    public static int assets_icons_man = 2131230921;

    public static int assets_icons_map = 2131230922;

    public static int assets_icons_mastercard = 2131230923;

    public static int assets_icons_media = 2131230924;

    public static int assets_icons_menu = 2131230925;

    public static int assets_icons_minus = 2131230926;

    public static int assets_icons_msg_read = 2131230927;

    public static int assets_icons_msg_unread = 2131230928;

    public static int assets_icons_music = 2131230929;

    public static int assets_icons_navigator = 2131230930;

    public static int assets_icons_navigator1 = 2131230931;

    public static int assets_icons_next = 2131230932;

    public static int assets_icons_night = 2131230933;

    public static int assets_icons_notification = 2131230934;

    public static int assets_icons_passenger = 2131230935;

    public static int assets_icons_passenger_onboard = 2131230936;

    public static int assets_icons_patient = 2131230937;

    public static int assets_icons_pause = 2131230938;

    public static int assets_icons_paypal = 2131230939;

    public static int assets_icons_penilaian_burnout = 2131230940;

    public static int assets_icons_penilaian_kinerja = 2131230941;

    public static int assets_icons_perilaku = 2131230942;

    public static int assets_icons_phonecall = 2131230943;

    public static int assets_icons_play = 2131230944;

    public static int assets_icons_play2 = 2131230945;

    public static int assets_icons_plus = 2131230946;

    public static int assets_icons_points = 2131230947;

    public static int assets_icons_previous = 2131230948;

    public static int assets_icons_profile = 2131230949;

    public static int assets_icons_promotion = 2131230950;

    public static int assets_icons_psikis = 2131230951;

    public static int assets_icons_qrcode = 2131230952;

    public static int assets_icons_repeat = 2131230953;

    public static int assets_icons_reward = 2131230954;

    public static int assets_icons_rice = 2131230955;

    public static int assets_icons_right_arrow = 2131230956;

    public static int assets_icons_search = 2131230957;

    public static int assets_icons_sekolah = 2131230958;

    public static int assets_icons_setting = 2131230959;

    public static int assets_icons_sosial = 2131230960;

    public static int assets_icons_star = 2131230961;

    public static int assets_icons_three_dots = 2131230962;

    public static int assets_icons_tier_gold = 2131230963;

    public static int assets_icons_todo_list = 2131230964;

    public static int assets_icons_todo_list_planner = 2131230965;

    public static int assets_icons_video = 2131230966;

    public static int assets_icons_visa = 2131230967;

    public static int assets_icons_volume_off = 2131230968;

    public static int assets_icons_volume_on = 2131230969;

    public static int assets_icons_voucher = 2131230970;

    public static int assets_icons_wallet = 2131230971;

    public static int assets_icons_watch_video = 2131230972;

    public static int assets_icons_woman = 2131230973;

    public static int assets_icons_word = 2131230974;

    public static int assets_icons_work_context = 2131230975;

    public static int assets_icons_work_design = 2131230976;

    public static int assets_icons_work_life = 2131230977;

    public static int assets_icons_work_world = 2131230978;

    public static int assets_icons_workshop = 2131230979;

    public static int assets_images_banner = 2131230980;

    public static int assets_images_banner2 = 2131230981;

    public static int assets_images_banner3 = 2131230982;

    public static int assets_images_course_1 = 2131230983;

    public static int assets_images_course_2 = 2131230984;

    public static int assets_images_course_3 = 2131230985;

    public static int assets_images_course_4 = 2131230986;

    public static int assets_images_download_ilustration = 2131230987;

    public static int assets_images_image_placeholder = 2131230988;

    public static int assets_images_logo = 2131230989;

    public static int assets_images_no_download = 2131230990;

    public static int assets_images_no_meeting = 2131230991;

    public static int assets_images_otp_illustration = 2131230992;

    public static int assets_images_profile = 2131230993;

    public static int assets_images_subscription = 2131230994;

    public static int assets_images_transfer_ticket = 2131230995;

    public static int assets_images_transfer_ticket_successful = 2131230996;

    public static int ic_launcher_background = 2131231142;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_awaitingpayment = 2131231292;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_close = 2131231293;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_creditcardimages_amex_card = 2131231294;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_creditcardimages_credit_card_cvc = 2131231295;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_creditcardimages_credit_card_number = 2131231296;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_creditcardimages_diners_club_card = 2131231297;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_creditcardimages_discover_card = 2131231298;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_creditcardimages_jcb_card = 2131231299;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_creditcardimages_master_card = 2131231300;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_creditcardimages_visa_card = 2131231301;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_error = 2131231302;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_footer_image1 = 2131231303;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_footer_image2 = 2131231304;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_konbiniimages_dailyyamazaki = 2131231305;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_konbiniimages_familymart = 2131231306;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_konbiniimages_lawson = 2131231307;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_konbiniimages_ministop = 2131231308;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_konbiniimages_seicomart = 2131231309;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_konbiniimages_seveneleven = 2131231310;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_loader_animation = 2131231311;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_lock_image = 2131231312;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_alipay = 2131231313;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_aupay = 2131231314;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_bank_transfer = 2131231315;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_bit_cash = 2131231316;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_credit_card = 2131231317;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_konbini = 2131231318;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_linepay = 2131231319;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_merpay = 2131231320;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_net_cash = 2131231321;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_paidy = 2131231322;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_pay_easy = 2131231323;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_paypay = 2131231324;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_rakutenpay = 2131231325;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_paymentmethodimages_web_money = 2131231326;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_success = 2131231327;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_success_animation = 2131231328;

    public static int node_modules_komoju_komojureactnative_lib_module_assets_images_thunder = 2131231329;

    public static int node_modules_reactnativecalendars_src_calendar_img_next = 2131231330;

    public static int node_modules_reactnativecalendars_src_calendar_img_previous = 2131231331;

    public static int node_modules_reactnativecalendars_src_img_down = 2131231332;

    public static int node_modules_reactnativecalendars_src_img_up = 2131231333;

    public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_arrowdown = 2131231334;

    public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_arrowup = 2131231335;

    public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_close = 2131231336;

    public static int node_modules_reactnativedropdownpicker_src_themes_dark_icons_tick = 2131231337;

    public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_arrowdown = 2131231338;

    public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_arrowup = 2131231339;

    public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_close = 2131231340;

    public static int node_modules_reactnativedropdownpicker_src_themes_light_icons_tick = 2131231341;

    public static int node_modules_reactnavigation_drawer_lib_module_views_assets_toggledrawericon = 2131231342;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231343;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131231344;

    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231345;

    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231346;

    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231347;

    public static int rn_edit_text_material = 2131231373;

    public static int splashscreen_logo = 2131231385;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131427397;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class raw {
    public static int assets_video_video_bg = 2131886080;

    public static int keep = 2131886082;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 2131886083;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 2131886084;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 2131886085;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 2131886086;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 2131886087;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 2131886088;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 2131886089;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 2131886090;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 2131886091;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 2131886092;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 2131886093;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 2131886094;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 2131886095;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 2131886096;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131886097;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131886098;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 2131886099;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 2131886100;

    public static int node_modules_expo_node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 2131886101;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131951647;

    public static int expo_runtime_version = 2131951804;

    public static int expo_splash_screen_resize_mode = 2131951805;

    public static int expo_splash_screen_status_bar_translucent = 2131951806;

    public static int expo_system_ui_user_interface_style = 2131951807;

    public static int gcm_defaultSenderId = 2131951827;

    public static int google_api_key = 2131951831;

    public static int google_app_id = 2131951832;

    public static int google_crash_reporting_api_key = 2131951833;

    public static int google_storage_bucket = 2131951834;

    public static int project_id = 2131951970;

    public static int react_native_dev_server_ip = 2131951974;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132017165;

    public static int Theme_App_SplashScreen = 2132017787;

    private style() {}
  }
}
