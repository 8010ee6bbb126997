/*
 * Orders upgrade script file names by the two numbers after _upgrade_, comparing the first number
 * and then the second as integers rather than as text. For example, db_upgrade_2-10.sql sorts
 * after db_upgrade_2-9.sql. Names that do not match the pattern are logged as warnings.
 */
package unnamed;

import android.util.Log;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Order upgrade script file names by major and minor version numbers.
 */
final class UpgradeScriptComparator implements Comparator<String> {
    /**
     * The tag is taken from the database helper's class name, so these warnings appear under that
     * class.
     */
    private static final String TAG = DatabaseHelper.class.getSimpleName();

    // parse the major and minor version numbers from the script filename
    private Pattern scriptPattern = Pattern.compile(".*_upgrade_([0-9]+)-([0-9]+).*");

    @Override
    public final int compare(String leftFile, String rightFile) {

        Matcher leftMatcher = scriptPattern.matcher(leftFile);
        Matcher rightMatcher = scriptPattern.matcher(rightFile);

        if (!leftMatcher.matches()) {
            Log.w(TAG, "could not parse upgrade script file: " + leftFile);
        }

        if (!rightMatcher.matches()) {
            Log.w(TAG, "could not parse upgrade script file: " + rightFile);
        }

        // split into [fullmatch, major, minor]
        int leftMajor = Integer.valueOf(leftMatcher.group(1));
        int rightMajor = Integer.valueOf(rightMatcher.group(1));

        int leftMinor = Integer.valueOf(leftMatcher.group(2));
        int rightMinor = Integer.valueOf(rightMatcher.group(2));

        int result;
        // Minor numbers break ties only when the majors are equal. For example, 3-1 against 2-9
        // gives 1 from the majors alone.
        if (leftMajor == rightMajor) {
            if (leftMinor == rightMinor) {
                result = 0;
            } else {
                result = leftMinor >= rightMinor ? 1 : -1;
            }
        } else {
            result = leftMajor >= rightMajor ? 1 : -1;
        }

        return result;
    }
}
