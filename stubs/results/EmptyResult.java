// Stand-in for kotlin.Unit under the name results.EmptyResult (the served Unit is a final object and can't take this name).
package results;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
