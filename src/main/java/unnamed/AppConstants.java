/*
 * Holds shared keys, two of which PreferenceUtils uses for stored settings, plus numeric options,
 * a name and a delay. The fields are static but not final, so any code can reassign them and every
 * reader then sees the new value.
 */
package unnamed;

public final class AppConstants {
	public static String categoryIdKey = "category_id";
	/**
	 * PreferenceUtils.setMode stores a boolean under this key.
	 */
	public static String testPrefsKey = "test_prefs";
	public static String testCurrentKey = "test_current";
	public static String testTurnKey ="test_turn";
	public static String languageKey = "language";
	public static int optionOne = 1;
	public static int optionTwo = 2;
	public static int optionThree = 3;
	public static String rateCountKey = "rate_count";
	public static String fbLikeKey = "FB_LIKE";
	public static String developerIdKey = "developer_id";
	public static String developerName = "Sample+Apps+Studio";
	public static String lastCheckVersionKey = "last_check_version";
	/**
	 * One second, in milliseconds.
	 */
	public static int delayMillis = 1000;
	public static String haveNewVersionKey = "have_new_version";
	public static String isVolumeOnKey = "is_volume_on";

	public static String isLockEnableKey = "IS_LOCK_ENABLE";
	public static String isLockScreenKey = "IS_LOCK_SCREEN";
	public static String isAutoOpenKey = "IS_AUTO_OPEN";
	public static String dontShowLockRemindKey = "DONT_SHOW_LOCK_REMIND";

	/**
	 * Read and written by PreferenceUtils.isMale and setMale.
	 */
	public static String isMaleKey = "is_male";
}
