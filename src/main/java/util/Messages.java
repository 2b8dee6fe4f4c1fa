package util;

/** Builds the messages the app reports. */
public final class Messages {

    private Messages() {
    }

    /** The text followed by the value as a string. */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
