// Stand-in for the ad SDK's query submitter; without an ad service the query goes nowhere.
package runner;

public class TaskRunner {
    public void submit(String query, Boolean force) {
    }
}
