// Stand-in for WorkManager's WorkSpec record.
package keys;

public class DialogBinding {
}
