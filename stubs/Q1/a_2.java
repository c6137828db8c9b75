// Stand-in for a Firebase heartbeat storage's clean-up entry point: d starts the clean-up and returns its task.
package Q1;

public interface a_2 {
    C4.s_2 d();
}
