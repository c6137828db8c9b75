// Stand-in for a list of matched document nodes, as collected by a selector visitor.
package M6;

import java.util.ArrayList;

public class s_2 extends ArrayList<Object> {
}
