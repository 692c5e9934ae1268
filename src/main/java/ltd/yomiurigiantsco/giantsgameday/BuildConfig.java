package ltd.yomiurigiantsco.giantsgameday;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	/** Whether the build type is debug or not. */
	public static final boolean DEBUG = false;
	/**
	 * The application id as defined in the module's build.gradle. This value should be used as the
	 * ID within the application.
	 */
	public static final String APPLICATION_ID = "ltd.yomiurigiantsco.giantsgameday";
	/** The value of the module's {@code BuildConfig.BUILD_TYPE} field. */
	public static final String BUILD_TYPE = "release";
	/** The android:versionCode of the module. */
	public static final int VERSION_CODE = 600024;
	/** The android:versionName of the module. */
	public static final String VERSION_NAME = "6.0.2";
}
