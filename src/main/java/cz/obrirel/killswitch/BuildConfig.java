package cz.obrirel.killswitch;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "cz.obrirel.killswitch";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 20000;
  public static final String VERSION_NAME = "2.0.0";
  public static final String HOSTNAME = "https://killswitch.example";
  public static final String TEST_HOSTNAME = "https://killswitch-test.example";
  public static final String LIBRARY_PACKAGE_NAME = "cz.obrirel.killswitch";
}
