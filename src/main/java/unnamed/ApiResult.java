package unnamed;

/**
 * The result an {@link ApiMethodCall} gives.
 */
public interface ApiResult {
}
