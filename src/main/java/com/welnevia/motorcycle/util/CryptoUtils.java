/*
 * Decrypts RSA ciphertext that was produced block by block. The key text is Base64-decoded into a
 * PKCS8 private key, the ciphertext is cut into modulus-sized blocks, and the decrypted pieces are
 * concatenated.
 */
package com.welnevia.motorcycle.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 私钥解密（PKCS8 私钥，PKCS1 填充，按密钥长度分段）。
 * 调用处只带占位的私钥；设置 motorcycle.rsaKey（Base64）给出时用它。
 */
public class CryptoUtils {

    public static byte[] decrypt(byte[] data, String privateKey) throws Exception {
        byte[] keyBytes = Base64.decode(System.getProperty("motorcycle.rsaKey", privateKey), Base64.DEFAULT);
        RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The block size is the modulus length in bytes: a 2048-bit key gives (2048 + 7) / 8 =
        // 256, so 512 bytes of input decrypt in two doFinal calls.
        int blockSize = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            // doFinal resets the cipher, so the same instance handles every block. A padding
            // failure makes it throw, and the exception propagates to the caller.
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
