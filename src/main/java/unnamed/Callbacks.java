package unnamed;

/**
 * Callbacks of a client connection; {@link EmptyCallbacks} does nothing.
 */
public interface Callbacks {
}
