/*
 * Passes RSA private-key decryption straight to CryptoUtils and adds nothing of its own.
 */
package com.welnevia.motorcycle.util;

/**
 * RSA 私钥解密，交给 CryptoUtils
 */
public class RsaUtils {

    public static byte[] decrypt(byte[] data, String privateKey) throws Exception {
        return CryptoUtils.decrypt(data, privateKey);
    }
}
