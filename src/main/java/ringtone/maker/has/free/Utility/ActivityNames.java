/*
 * Builds fully qualified activity class name strings by appending each activity's path to
 * PACKAGE_NAME.
 */
package ringtone.maker.has.free.Utility;

public class ActivityNames {
    public static String PACKAGE_NAME = "ringtone.maker.has.free";
    public static String ASSIGN_CONTACT_ACTIVITY = PACKAGE_NAME + ".activity.AssignContactActivity";
    public static String MUSIC_EDIT_ACTIVITY = PACKAGE_NAME + ".activity.MusicEditActivity";

}
