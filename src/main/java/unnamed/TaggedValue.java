/*
 * An immutable pair of an untyped value and its integer tag.
 */
package unnamed;

public final class TaggedValue {
    public final Object value;
    public final int tag;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
