/*
 * Lets a value write itself into a SerialValue for a given Format.
 */
package core;

import ixmetor.libbitcoincash.SerialValue;

/**
 * A value that writes itself as bytes.
 */
public interface Encodable {
    SerialValue serialize(Format format);
}
