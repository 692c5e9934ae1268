package jp.symetix.seatselection;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "jp.symetix.seatselection";
  public static final String BUILD_TYPE = "publishRelease";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "1.1.4";
}
