package unnamed;

/**
 * Identifies a registered listener: keys of the same listener object are equal.
 */
public final class RegistrationKey<L> {
    private final L listener;

    public RegistrationKey(L listener) {
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity, not equals: distinct listeners that compare equal still get separate keys.
        return other instanceof RegistrationKey && ((RegistrationKey) other).listener == this.listener;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.listener);
    }
}
