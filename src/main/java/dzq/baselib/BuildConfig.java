package dzq.baselib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "dzq.baselib";
  public static final String BUILD_TYPE = "restroom";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
