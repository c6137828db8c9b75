/*
 * Hash key combining a non-null tag with an int index. Both fields are public and mutable, so
 * changing either after the key is stored in a hash map leaves the entry under its old hash.
 */
package keys;

import app.util.CaptureModeHelper;

public final class NameIndexKey
{
    public String tag;
    public int index;

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof NameIndexKey)) return false;

        NameIndexKey that = (NameIndexKey) o;

        if (index != that.index) return false;
        return tag.equals(that.tag);
    }

    @Override
    public final int hashCode()
    {
        int result = tag.hashCode();
        result = 31 * result + CaptureModeHelper.hash(index);
        return result;
    }
}
