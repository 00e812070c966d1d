/*
 * Converts strings to Base64 ciphertext and back with AES in ECB mode with PKCS5 padding, using
 * one fixed key built from a UTF-8 string. Each call creates and initializes its own Cipher, so
 * the object keeps no mutable state, and encrypt and decrypt reverse each other only while both
 * use the same key and algorithm constants.
 */
package com.rallalor.business.study.exam.entity

import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

/**
 * @desc:  AES 加解密工具类
 */
object AesUtil {
    /**
     * Its UTF-8 bytes become the raw key, so their count must be 16, 24 or 32, or cipher init
     * throws InvalidKeyException.
     */
    private const val AES_KEY = "YOUR_AES_KEY_16B"
    private const val AES_ALGORITHM = "AES/ECB/PKCS5Padding"

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun decrypt(base64Content: String): String {
        val cipher = Cipher.getInstance(AES_ALGORITHM)
        val keySpec = SecretKeySpec(AES_KEY.toByteArray(Charsets.UTF_8), "AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)

        // 将密文从Base64格式转换为字节数组
        val encryptedBytes = Base64.decode(base64Content, Base64.NO_WRAP)
        // Decoded input whose length is not a multiple of 16 throws IllegalBlockSizeException, and
        // a wrong key usually throws BadPaddingException.
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        // 将明文的字节数组转换为字符串
        return String(decryptedBytes, Charsets.UTF_8)
    }

    fun encrypt(content: String): String {
        val cipher = Cipher.getInstance(AES_ALGORITHM)
        val keySpec = SecretKeySpec(AES_KEY.toByteArray(Charsets.UTF_8), "AES")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)

        // 将明文的字节数组加密
        val encryptedBytes = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        // 将密文的字节数组转换为Base64格式
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }
}
