package llc.amplitudo.libertas;

public final class R {
    private R() {}

  public static final class color {
    private color() {}

    public static int black=2131034145;
    public static int ic_launcher_background=2131034219;
    public static int purple_200=2131034854;
    public static int purple_500=2131034855;
    public static int purple_700=2131034856;
    public static int teal_200=2131034869;
    public static int teal_700=2131034870;
    public static int white=2131034875;

  }

  public static final class drawable {
    private drawable() {}

    public static int eefd=2131165338;
    public static int embassy_png=2131165339;
    public static int gus=2131165342;
    public static int ic_address=2131165343;
    public static int ic_arrow_left=2131165345;
    public static int ic_arrow_right=2131165346;
    public static int ic_close=2131165355;
    public static int ic_email=2131165356;
    public static int ic_facebook=2131165357;
    public static int ic_instagram=2131165358;
    public static int ic_launcher_background=2131165360;
    public static int ic_launcher_foreground=2131165361;
    public static int ic_libertas_logo=2131165362;
    public static int ic_libertas_press=2131165363;
    public static int ic_libertas_press_navy=2131165364;
    public static int ic_menu=2131165368;
    public static int ic_phone=2131165373;
    public static int ic_phone_mobile=2131165374;
    public static int ic_search=2131165375;
    public static int ic_share=2131165377;
    public static int ic_twitter=2131165378;
    public static int ministarstvo_png=2131165401;
    public static int news_preview=2131165440;
    public static int osce=2131165454;
    public static int osce_png=2131165455;
    public static int us_flag=2131165459;
    public static int us_post_seal=2131165460;

  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=2131623936;
    public static int ic_launcher_foreground=2131623937;
    public static int ic_launcher_round=2131623938;

  }

  public static final class raw {
    private raw() {}

    public static int loading_splash_screen=2131755009;

  }

  public static final class string {
    private string() {}

    public static int about_us=2131820571;
    public static int abouts_us_fifth_paragraph=2131820572;
    public static int abouts_us_first_paragraph=2131820573;
    public static int abouts_us_fourth_paragraph=2131820574;
    public static int abouts_us_second_paragraph=2131820575;
    public static int abouts_us_sixth_paragraph=2131820576;
    public static int abouts_us_third_paragraph=2131820577;
    public static int adress_of_electronic_email=2131820578;
    public static int adress_of_internet_page=2131820579;
    public static int app_name=2131820581;
    public static int bank_account=2131820583;
    public static int be_with_us_and_support=2131820584;
    public static int bee_free_like_libertas=2131820585;
    public static int donate=2131820627;
    public static int error_loading_data=2131820631;
    public static int footer_text=2131820637;
    public static int gcm_defaultSenderId=2131820638;
    public static int google_api_key=2131820639;
    public static int google_app_id=2131820640;
    public static int google_crash_reporting_api_key=2131820641;
    public static int google_storage_bucket=2131820642;
    public static int headline=2131820643;
    public static int iban=2131820645;
    public static int impresum=2131820647;
    public static int libertas_is_free=2131820651;
    public static int libertas_press_helped=2131820652;
    public static int name_and_address_of_libretas=2131820753;
    public static int name_of_media=2131820754;
    public static int name_of_media_text=2131820755;
    public static int nlb_bank=2131820757;
    public static int no_results=2131820758;
    public static int photo=2131820767;
    public static int pib_osniva_a_medija=2131820768;
    public static int project_id=2131820769;
    public static int search___=2131820772;
    public static int see_all=2131820777;
    public static int selected_text=2131820779;
    public static int share_news=2131820780;
    public static int support_libertas=2131820784;

  }

  public static final class style {
    private style() {}

    public static int Theme_Libertas=2131886634;

  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=2132017152;
    public static int data_extraction_rules=2132017153;

  }

  public static final class font {
    private font() {}

    public static int inter_medium=2131230720;
    public static int poppins_black=2131230721;
    public static int poppins_bold=2131230722;
    public static int poppins_extra_bold=2131230723;
    public static int poppins_extra_light=2131230724;
    public static int poppins_italic=2131230725;
    public static int poppins_light=2131230726;
    public static int poppins_medium=2131230727;
    public static int poppins_regular=2131230728;
    public static int poppins_semi_bold=2131230729;
    public static int poppins_semi_bold_italic=2131230730;
    public static int siseriff_lt_std_bold=2131230731;
    public static int siseriff_lt_std_regular=2131230732;
  }
}
