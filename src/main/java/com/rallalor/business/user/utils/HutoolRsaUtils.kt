/*
 * Encrypts strings with RSA and PKCS#1 v1.5 padding under an X.509 public key given as Base64, and
 * returns the ciphertext as Base64. When the key argument is blank, the built-in key is used
 * instead. The password helpers join the password and salt with a separator and pass the result to
 * encrypt. Every failure is printed and rethrown as a RuntimeException that wraps the cause.
 */
package com.rallalor.business.user.utils

import android.util.Base64

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

/**
 * Kotlin 版本的RSA工具类，使用Android内置Base64
 * 兼容 Hutool 生成的RSA密钥
 */
object HutoolRsaUtils {

    // Hutool 1024位RSA密钥
    private const val PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDNXHC82Y3/UlIgkjHAB21nw7AUac6zPyd8XF69JPUQY31COSEgj22kv0o3DOLRHYzR8FlJqCvfQwXHI67O7R92W7Rf2fHClJ0LkgLUchxTgsZ/Z/bFLf2LPiQalIYKjghK5aeIDk3fUMxqPZ621MrsMrC2jRJ+k207JxNzF74wMwIDAQAB"

    // 算法
    private const val ALGORITHM = "RSA"
    // 与Hutool兼容的填充模式
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * 从Base64编码的公钥创建PublicKey对象
     */
    private fun getPublicKeyFromBase64(publicKeyBase64: String): PublicKey {
        return try {
            val keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT)
            // X509EncodedKeySpec expects DER-encoded SubjectPublicKeyInfo bytes, the form a
            // "MIGf…"-style public key string decodes to.
            val keySpec = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance(ALGORITHM)
            keyFactory.generatePublic(keySpec)
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("公钥解析失败: ${e.message}", e)
        }
    }

    /**
     * 使用传入的公钥加密数据，未提供时使用内置公钥
     */
    fun encrypt(data: String, publicKey: String): String {
        return try {
            // The key is parsed again on every call.
            val pubKey = getPublicKeyFromBase64(publicKey.ifBlank { PUBLIC_KEY })
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, pubKey)
            // PKCS#1 padding limits the plaintext to the key size in bytes minus 11. With a
            // 1024-bit key that is 117 UTF-8 bytes, and longer input makes doFinal throw.
            val encryptedBytes = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
            // Base64.DEFAULT wraps the output into lines and ends it with a newline, so the
            // receiver must accept line breaks.
            Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException("RSA加密失败: ${e.message}", e)
        }
    }

    /**
     * 加密密码并拼接盐值
     * 格式: password|salt
     */
    fun encryptPassword(password: String, serverPublicKey: String, salt: String): String {
        // For example, password "abc" and salt "x9" encrypt the text "abc|x9".
        val combined = "$password|$salt"
        return encrypt(combined, serverPublicKey)
    }

    /**
     * 加密密码并拼接盐值（自定义格式）
     */
    fun encryptPasswordWithSeparator(
        password: String,
        serverPublicKey: String,
        salt: String,
        separator: String = "|"
    ): String {
        // With the default separator, the result matches encryptPassword.
        val combined = "$password$separator$salt"
        return encrypt(combined, serverPublicKey)
    }
}
