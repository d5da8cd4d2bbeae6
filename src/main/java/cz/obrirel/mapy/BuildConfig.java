package cz.obrirel.mapy;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "cz.obrirel.windymaps";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "windymaps";

  public static final int VERSION_CODE = 2070007;

  public static final String VERSION_NAME = "2.7.0";

  public static final String STATS_APP_NAME = "windytv";

  public static final String[] TRANSLATION_ARRAY = new String[] {"bg","cs","da","de","el","en","es","fr","hu","it","nl","no","pl","pt","ro","ru","sk","tr","uk"};

  public static final boolean CRASHLYTICS_ENABLED = true;

  public static final String AB_TEST_SERVER_URL = "https://portal.example/abtest";

  public static final String APP_SERVER_URL = "https://tiles.example";

  public static final String FRPC_APP_NAME = "windy";

  public static final String UPDATE_SERVER_URL = "https://tiles.example/updaterpc";

  public static final String WA_HOST = "https://tiles.example/analytics";
}
