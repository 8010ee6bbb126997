package unnamed;

/**
 * Stand-in for the ads SDK's callback of an ad that the user dismisses.
 */
public interface DismissCallback {

    void onDismiss();
}
