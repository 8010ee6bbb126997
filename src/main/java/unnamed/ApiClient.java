package unnamed;

/**
 * The client an {@link ApiMethodCall} runs on.
 */
public interface ApiClient {
}
