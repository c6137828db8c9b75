// Stand-in for the rich-text editor's text color value (a "#RRGGBB" string).
package styling;

public class ColorValue {
    public String value;

    public ColorValue(String value) {
        this.value = value;
    }
}
