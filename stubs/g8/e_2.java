// Shim for kotlin.jvm.internal.ClassReference (g8.e_2): a is the Java class; b maps FunctionN classes to arity, c Java names to Kotlin names.
package g8;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    public static final Map<Class<?>, Integer> b = new HashMap<>();
    public static final HashMap<String, String> c = new HashMap<>();

    static {
        for (int arity = 0; arity <= 22; arity++) {
            String name = "kotlin.jvm.functions.Function" + arity;
            try {
                b.put(Class.forName(name), arity);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            c.put(name, "kotlin.Function" + arity);
        }
        String[][] primitives = {{"boolean", "Boolean"}, {"char", "Character", "Char"}, {"byte", "Byte"},
                {"short", "Short"}, {"int", "Integer", "Int"}, {"float", "Float"}, {"long", "Long"},
                {"double", "Double"}};
        for (String[] p : primitives) {
            String kotlinName = "kotlin." + p[p.length - 1];
            c.put(p[0], kotlinName);
            c.put("java.lang." + p[1], kotlinName);
        }
        String[][] lang = {{"Object", "Any"}, {"String", "String"}, {"CharSequence", "CharSequence"},
                {"Throwable", "Throwable"}, {"Cloneable", "Cloneable"}, {"Number", "Number"},
                {"Comparable", "Comparable"}, {"Enum", "Enum"}, {"annotation.Annotation", "Annotation"}};
        for (String[] p : lang) {
            c.put("java.lang." + p[0], "kotlin." + p[1]);
        }
        c.put("java.lang.Iterable", "kotlin.collections.Iterable");
        String[] collections = {"Iterator", "Collection", "List", "Set", "ListIterator", "Map"};
        for (String name : collections) {
            c.put("java.util." + name, "kotlin.collections." + name);
        }
        c.put("java.util.Map$Entry", "kotlin.collections.Map.Entry");
    }

    public final Class<?> a;

    /**
     * There is no equals override, so two e_2 made for one class are not equal, while
     * ClassReference compares their Java object types.
     */
    public e_2(Class<?> jClass) {
        this.a = jClass;
    }
}
