// Shim for kotlin.Function (U7.a_2), the marker interface of every Kotlin function type.
package U7;

public interface a_2 extends kotlin.Function<Object> {
}
