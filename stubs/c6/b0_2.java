package c6;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in for the shrunk reflection entry of the Kotlin runtime: the Kotlin class of a Java class.
 */
public final class b0_2 {
    public static KClass<?> a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
