/*
 * Encrypts and decrypts strings using one static key and cipher configuration read from NativeLib
 * when the class initialises. encryptionOfData encodes the text as UTF-8, runs the cipher in
 * encrypt mode and Base64-encodes the output. decryptionOfData reverses these steps,
 * Base64-decoding its input before running the cipher in decrypt mode. Static fields are set once,
 * in declaration order, so gcmParameterSpec can use the two lengths parsed above it.
 */
package in.gov.eldazo.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncriptionDecriptionUtils
{

    public EncriptionDecriptionUtils()
    {
    }

    public static String decryptionOfData(String s)
        throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException
    {
        SecretKeySpec secretkeyspec = new SecretKeySpec(nrlmEncription, "AES");
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // Mode 2 is Cipher.DECRYPT_MODE, and the key and parameter spec are the same shared ones
        // used for encryption.
        cipher.init(2, secretkeyspec, gcmParameterSpec);
        // Base64.getDecoder throws IllegalArgumentException on input that is not Base64. That
        // exception is unchecked and is not among the declared ones.
        byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(s.getBytes("UTF-8")));
        return new String(decrypted);
    }

    public static String encryptionOfData(String s)
        throws InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException
    {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        SecretKeySpec secretkeyspec = new SecretKeySpec(nrlmEncription, "AES");
        // Mode 1 is Cipher.ENCRYPT_MODE. Base64 then makes the output about a third longer, e.g.
        // 32 cipher bytes become 44 characters.
        cipher.init(1, secretkeyspec, gcmParameterSpec);
        return Base64.getEncoder().encodeToString(cipher.doFinal(s.getBytes("UTF-8")));
    }

    /**
     * The key bytes come from the native key string through getBytes. AES needs 16, 24 or 32
     * bytes, otherwise cipher.init throws InvalidKeyException.
     */
    private static byte nrlmEncription[] = (new NativeLib()).getNativeKey().getBytes();
    private static final String ALGORITHM = (new NativeLib()).getAlorithm();
    /**
     * Both lengths arrive as strings and are parsed at class load. A non-numeric value throws
     * NumberFormatException and fails class initialisation.
     */
    private static final int GCM_IV_LENGTH = Integer.parseInt((new NativeLib()).getGCM_IV_LENGTH());
    private static final int GCM_TAG_LENGTH = Integer.parseInt((new NativeLib()).getGCM_TAG_LENGTH());
    // Zero-filled IV shared by every encryption and decryption
    static GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(GCM_TAG_LENGTH * 8, new byte[GCM_IV_LENGTH]);

}
