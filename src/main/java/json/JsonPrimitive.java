/*
 * Base type for JSON scalar values; toString returns the raw content.
 */
package json;

@x8.i_2(
    with = JsonPrimitiveSerializer.class
)
public abstract class JsonPrimitive extends JsonElement {
    public abstract String getContent();

    @Override
    public String toString() {
        return this.getContent();
    }
}
