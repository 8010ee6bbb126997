package unnamed;

import android.content.Context;

/**
 * Stand-in for the app's source of the AES key that AesDecryptor uses. The key is hidden in the
 * original and is not reproduced: getKey says so by throwing, so AesDecryptor returns its empty
 * result.
 */
final class SecretKeyProvider {

    static String getKey(Context context) {
        throw new UnsupportedOperationException(
                "The key is hidden in the original app and is not reproduced here");
    }
}
