/*
 * Names the cipher transformation AesDecryptor requests: AES in CBC mode with PKCS5 padding.
 */
package unnamed;

public final class CipherConfig {
	
	public static String aesTransformation = "AES/CBC/PKCS5Padding";

}
