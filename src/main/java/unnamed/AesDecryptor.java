/*
 * Decrypts a Base64 string with AES, using a key text from SecretKeyProvider turned into exactly
 * 16 key bytes, and returns the plaintext as UTF-8, or an empty string when any step throws.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
	
	public static String decrypt(Context context, String encryptedBase64) {
		String result = "";
		try {
			Cipher cipher = Cipher.getInstance(CipherConfig.aesTransformation);
			String keyText = SecretKeyProvider.getKey(context);
			
			// The key is fixed at 16 bytes: a 10-byte key text fills bytes 0 to 9 and leaves the
			// rest zero, while a 20-byte one is cut to its first 16.
			byte[] byteKey = new byte[16];
			int len = keyText.getBytes("UTF-8").length;
			if (byteKey.length < len)
				len = byteKey.length;
			System.arraycopy(keyText.getBytes("UTF-8"), 0, byteKey, 0, len);
			SecretKeySpec key = new SecretKeySpec(byteKey, "AES");
			// The same 16 bytes that form the key also serve as the IV.
			IvParameterSpec iv = new IvParameterSpec(byteKey);
			
			cipher.init(Cipher.DECRYPT_MODE, key, iv);
			
			byte[] decrypted = cipher.doFinal(Base64.decode(encryptedBase64, Base64.DEFAULT));
			result = new String(decrypted, "UTF-8");
		} catch (Exception e) {
		}
		return result;
	}
}
