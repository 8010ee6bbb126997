/*
 * Guard helpers that return normally when the condition holds and otherwise throw the matching
 * unchecked exception. The message is String.valueOf(errorMessage), so a null message becomes the
 * text "null".
 */
package unnamed;

/**
 * Argument and state checks that throw when a condition does not hold.
 */
public final class Checks {

    private Checks() { }

    /**
     * Returns the same reference, so a caller can check and assign in one expression.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
