// Stand-in for the Google Analytics measurement binder that hands work to its controller.
package analytics;

public class ControllerBinder {
    public Controller controller;
}
