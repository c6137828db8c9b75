// Stand-in for androidx.webkit's WebMessageCompat payload: dataType 0 is a string, 1 an array buffer.
package payloads;

public class MessagePayload {
    public final int dataType;
    public final String text;
    public final byte[] bytes;

    public MessagePayload(byte[] bytes) {
        this.dataType = 1;
        this.text = null;
        this.bytes = bytes;
    }

    public MessagePayload(String text, int kind) {
        this.dataType = 0;
        this.text = text;
        this.bytes = null;
    }
}
