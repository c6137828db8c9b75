// Stand-in for Firebase's fallback object encoder.
package R5;

public interface a_2 {
}
