package y8;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the shrunk plain descriptor: a serial name and a kind, with no elements.
 */
public final class f_2 implements e_2 {
    public final String serialName;
    public final j_2 kind;

    public f_2(String serialName, j_2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    /**
     * -3, the index of a name that no element has.
     */
    @Override
    public final int a(String name) {
        // For kotlin.String in y1_2, the library's primitive descriptor throws
        // IllegalStateException here and in the element-index methods below, instead of -3 or
        // IndexOutOfBoundsException.
        return -3;
    }

    @Override
    public final String b() {
        return serialName;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final String d(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final List<Annotation> g(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final e_2 i(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public final boolean j(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public final j_2 q() {
        return kind;
    }
}
