// Stand-in for the Google Analytics consent value.
package analytics;

public enum ConsentValue {
    UNINITIALIZED, GRANTED, DENIED
}
