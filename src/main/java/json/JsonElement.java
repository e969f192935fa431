package json;

/**
 * A JSON value: a primitive or an object.
 */
public abstract class JsonElement {
}
