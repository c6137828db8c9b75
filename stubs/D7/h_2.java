// Shim: the PDF library's StandardProtectionPolicy (a: key length, b: permissions, c: owner password, d: user password).
package D7;

public class h_2 {
    public short a = 40;
    public i1.l b;
    public String c;
    public String d;
}
