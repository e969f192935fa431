package a9;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the shrunk map descriptor: elements alternate key and value, and are named by their index.
 */
public final class u0_2 {
    public final y8.e_2 keyDescriptor;
    public final y8.e_2 valueDescriptor;
    public final int d = 2;

    public u0_2(y8.e_2 keyDescriptor, y8.e_2 valueDescriptor) {
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    public final int a(String name) {
        return Integer.parseInt(name);
    }

    public final y8.e_2 i(int index) {
        requireIndex(index);
        return index % 2 == 0 ? keyDescriptor : valueDescriptor;
    }

    public final boolean j(int index) {
        requireIndex(index);
        return false;
    }

    public final List<Annotation> g(int index) {
        requireIndex(index);
        return Collections.emptyList();
    }

    private static void requireIndex(int index) {
        if (index < 0) throw new IllegalArgumentException("A map has no element " + index);
    }
}
