package unnamed;

/**
 * Stand-in for the ads SDK's ad state: whether an ad is loaded and ready to show.
 */
public final class AdController {

    boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }
}
