package unnamed;

/**
 * Names one API; an {@link ApiKey} pairs it with the options of one instantiation.
 */
public final class ApiDescriptor<O extends ClientOptions> {
}
