package com.dallatia.camviewplus.utils.encrypt;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Password derivation for passwords sent to a device.
 */
public class PasswordEncryptUtils {
    /** PBKDF2 with HMAC-SHA256 of the password; length is the result's size in bytes. */
    public static byte[] pbkdf2(String password, byte[] salt, int iterations, int length) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, length * 8);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    }
}
