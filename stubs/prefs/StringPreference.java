// Stand-in for a Google Analytics string preference, kept in memory.
package prefs;

public class StringPreference {
    private String value;

    public String get() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }
}
