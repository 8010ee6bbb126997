/*
 * Identifies an API descriptor together with its options, for use as a key in hashed collections.
 * A key built with options compares by value and hashes with Arrays.hashCode over api and options.
 * A key built without options hashes by identity and equals only itself.
 */
package unnamed;

import java.util.Arrays;

/**
 * Represents a particular instantiation of an API object.
 */
public final class ApiKey<O extends ClientOptions> {
    private final boolean noOptions;
    public final ApiDescriptor<O> api;
    private final O options;
    private final int hash;

    public ApiKey(ApiDescriptor<O> api, O options) {
        this.noOptions = false;
        this.api = api;
        this.options = options;
        hash = Arrays.hashCode(new Object[] {this.api, this.options});
    }

    public ApiKey(ApiDescriptor<O> api) {
        this.noOptions = true;
        this.api = api;
        this.options = null;
        hash = System.identityHashCode(this);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof ApiKey)) {
                result = false;
            } else {
                ApiKey otherKey = (ApiKey) other;
                // A key without options on either side makes the result false, so such a key
                // matches only through the other == this check above.
                if (noOptions || otherKey.noOptions
                        || !ObjectUtils.equal(api, otherKey.api)
                        || !ObjectUtils.equal(options, otherKey.options)) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
