package llc.amplitudo.libertas;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "apiProd";

  public static final int VERSION_CODE = 66;

  public static final String VERSION_NAME = "1.0.66-prod";

  public static final String APPLICATION_ID = "llc.amplitudo.libertas";

  public static final String BASE_URL = System.getProperty("BASE_URL", "https://backoffice.news.example/");

  public static final String BASE_FRONT_URL = "https://news.example/";

  public static final String BASE_WEATHER_API_URL = System.getProperty("BASE_WEATHER_API_URL", "https://api.openweathermap.org/");

  public static final String BASE_WEATHER_URL = System.getProperty("BASE_WEATHER_URL", "https://openweathermap.org/");

}
