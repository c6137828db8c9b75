// Stand-in for Firebase Remote Config's rollout assignment interface (k6.e_2).
package k6;

public interface e_2 {
}
