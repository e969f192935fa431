package a4;

/**
 * Stand-in for the shrunk descriptor builders of the serialization library.
 */
public final class d {
    /**
     * A descriptor named serialName of kind, with the elements builder adds to it.
     */
    public static y8.f_2 d(String serialName, y8.j_2 kind, y8.e_2[] typeParameters, b6.l_2 builder) {
        // A blank serialName passes here; kotlinx.serialization's buildSerialDescriptor rejects
        // it.
        y8.f_2 descriptor = new y8.f_2(serialName, kind);
        builder.i(descriptor);
        return descriptor;
    }
}
