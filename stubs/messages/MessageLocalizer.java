// Stand-in for the PDF library's message localizer: the message key is the message.
package messages;

public final class MessageLocalizer {
    public static String getMessage(String key) {
        return key;
    }
}
