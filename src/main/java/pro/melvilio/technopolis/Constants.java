/*
 * Shared constants: a media base address and two string keys for the navigation and events tabs.
 */
package pro.melvilio.technopolis;

public class Constants {

    public static final String MEDIA_URL = "https://media.example/media/";
    public static final String NAVIGATION_TAB_KEY = "NAVIGATION_TAB_KEY";
    public static final String EVENTS_TAB_KEY = "EVENTS_TAB_KEY";
}
