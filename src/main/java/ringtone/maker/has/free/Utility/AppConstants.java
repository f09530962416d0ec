/*
 * Gathers shared string constants: the package name, store links built from it, a storage folder
 * name and two further key strings.
 */
package ringtone.maker.has.free.Utility;

public class AppConstants {
    public static final String PACKAGE_NAME = "ringtone.maker.has.free";
    public static String DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=Example+Developer";
    public static String CREATED_VIA_TEXT = ("Created via - https://play.google.com/store/apps/details?id=" + PACKAGE_NAME);
    /**
     * The trailing slash lets a file name be appended directly to the folder.
     */
    public static final String FOLDER_NAME = "Ringtone Maker/";
    public static final String DATE_FIRST_LAUNCH = "date_first_launch";
    public static final String REMIND_ME_LATER = "is_remind_me_later";
}
