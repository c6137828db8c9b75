// Stand-in for a WorkManager work spec; id is the work id.
package spec;

public class WorkItem {
    public String id;
}
