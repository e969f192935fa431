package x8;

/**
 * Stand-in for the shrunk annotation that names the serializer of a class.
 */
public @interface i_2 {
    /**
     * with has no default here, unlike kotlinx.serialization's Serializable, where it may be left
     * out.
     */
    Class<?> with();
}
