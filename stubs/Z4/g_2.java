// Stand-in for the API 34 back-animation callback helper.
package Z4;

public class g_2 extends e_2 {
}
