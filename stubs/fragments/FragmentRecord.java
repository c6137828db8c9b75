// Stand-in for a fragment's state record.
package fragments;

public class FragmentRecord {
}
