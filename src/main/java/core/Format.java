/*
 * Tags a SerialValue with its target form; UNKNOWN is the only value.
 */
package core;

/**
 * The form a value is serialized for.
 */
public enum Format {
    UNKNOWN
}
