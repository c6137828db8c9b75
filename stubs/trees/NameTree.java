// Stand-in for the PDF library's name-tree helper: writes a flat name tree and reads one through OpenPDF.
package trees;

import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfObject;
import java.util.Map;
import java.util.TreeMap;
import pdf.NameKey;
import pdf.PdfValue;
import pdf.TextValue;
import pdf.ValueArray;
import pdf.ValueDictionary;

public final class NameTree {
    /** A root node whose Names array holds every name, in sorted order, followed by its value. */
    public static ValueDictionary writeTree(Map items, Object writer) {
        ValueArray names = new ValueArray();
        for (Object entry : new TreeMap(items).entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            names.add(new TextValue(pair.getKey().toString()));
            Object value = pair.getValue();
            names.add(value instanceof PdfValue ? (PdfValue) value : PdfValue.wrap((PdfObject) value));
        }
        ValueDictionary tree = new ValueDictionary();
        tree.put(NameKey.NAMES, names);
        return tree;
    }

    public static void readTree(ValueDictionary tree, Map items, Object unused) {
        for (Object entry : PdfNameTree.readTree(tree.dict).entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            items.put(pair.getKey(), PdfValue.wrap((PdfObject) pair.getValue()));
        }
    }
}
