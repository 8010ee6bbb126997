/*
 * Equality test in which two nulls are equal and a null never equals a non-null.
 */
package unnamed;

/**
 * Null-safe object comparison.
 */
public final class ObjectUtils {

    private ObjectUtils() { }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
