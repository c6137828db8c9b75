/*
 * Value object around a non-null name string: instances with equal names are equal, and the hash
 * XORs the name's hash with a fixed constant, so equal objects always hash alike.
 */
package app.encoding;

import app.text.StringUtils;

public final class CharsetName {
    public final String name;

    public CharsetName(String str) {
        // Null is refused here so equals and hashCode can use name without null checks.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharsetName)) {
            return false;
        }
        return this.name.equals(((CharsetName) obj).name);
    }

    public final int hashCode() {
        return 1000003 ^ this.name.hashCode();
    }

    public final String toString() {
        return StringUtils.append(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
