package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the pending results of the calls that are still waiting for their result.
 */
public final class PendingResultTracker {
    /**
     * Each access locks the map; iterating still needs the caller to synchronize on it.
     */
    public final Map<BasePendingCall, Boolean> pendingResults = Collections.synchronizedMap(new HashMap<BasePendingCall, Boolean>());
}
