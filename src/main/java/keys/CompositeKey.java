/*
 * Immutable value key pairing a tag with a timestamp, for use in hash-based collections.
 */
package keys;

public final class CompositeKey
{
    public final String tag;
    public final Long timestamp;

    public CompositeKey(long timestamp, String tag)
    {
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o) return true;
        if(!(o instanceof CompositeKey)) return false;
        CompositeKey other = ((CompositeKey) o);
        // tag must be non-null, because equals and hashCode call it directly. The constructor
        // boxes a primitive, so timestamp is never null, but the null branch keeps equals
        // consistent with hashCode.
        if(!this.tag.equals(other.tag)) return false;
        Long otherTimestamp = other.timestamp;
        return this.timestamp == null ? otherTimestamp == null : this.timestamp.equals(otherTimestamp);
    }

    @Override
    public final int hashCode()
    {
        int result = this.tag.hashCode();
        result = (31 * result) + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        return result;
    }
}
