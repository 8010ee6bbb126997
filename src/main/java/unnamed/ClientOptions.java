package unnamed;

/**
 * The options an API object is built with; {@link ApiKey} compares them with equals.
 */
public interface ClientOptions {
}
