package at.renmevik.gourmet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "at.renmevik.gourmet";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Gourmet";
  public static final int VERSION_CODE = 520;
  public static final String VERSION_NAME = "4.0";
  public static final boolean isTestVersion = false;
}
