package y8;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Stand-in for the shrunk serial descriptor of the serialization library: the shape of a serialized
 * value and of its elements.
 */
public interface e_2 {
    /**
     * The index of the element named name.
     */
    int a(String name);

    /**
     * The serial name.
     */
    String b();

    /**
     * The number of elements.
     */
    int c();

    /**
     * The name of element index.
     */
    String d(int index);

    /**
     * Whether the value may be null.
     */
    boolean f();

    /**
     * The annotations of element index.
     */
    List<Annotation> g(int index);

    List<Annotation> getAnnotations();

    /**
     * Whether the value is an inline class.
     */
    boolean h();

    /**
     * The descriptor of element index.
     */
    e_2 i(int index);

    /**
     * Whether element index may be left out.
     */
    boolean j(int index);

    /**
     * The kind.
     */
    j_2 q();
}
