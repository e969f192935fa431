package r5;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the shrunk empty list of the Kotlin runtime.
 */
public final class x_2 {
    public static final List c = Collections.emptyList();
}
