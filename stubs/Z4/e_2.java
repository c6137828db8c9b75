// Stand-in for the API 33 back-invoked callback helper.
package Z4;

public class e_2 {
}
