package com.rallalor.base.utils

import android.util.Base64

import java.security.SecureRandom

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.random.asKotlinRandom

/**
 * Output is Base64 without line breaks. With PKCS5 padding, a 5-byte input becomes one 16-byte
 * block, which is 24 Base64 chars. A 16-byte input gains a full padding block, giving 32 bytes and
 * 44 chars.
 */
object AESUtil {
    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    // 密钥和IV使用安全随机数生成
    private val secureRandom = SecureRandom().asKotlinRandom()

    /**
     * 加密
     * @param content 待加密内容
     * @param key 密钥，16位
     * @param iv 偏移量，16位
     * @return 加密结果
     * @throws IllegalArgumentException 如果参数不合法
     * @throws Exception 如果加密过程出现异常
     */
    @JvmStatic
    fun encrypt(content: String, key: String, iv: String): String {
        // These checks run before any cipher work. Failures surface as IllegalArgumentException,
        // not as the wrapped Exception used in decrypt.
        require(content.isNotEmpty()) { "待加密内容不能为空" }
        require(key.length == 16) { "密钥长度必须为16位" }
        require(iv.length == 16) { "偏移量长度必须为16位" }

        // A new Cipher is created per call, so concurrent callers never share cipher state.
        return Cipher.getInstance(TRANSFORMATION).run {
            val secretKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM)
            val ivParameterSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
            val encrypted = doFinal(content.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        }
    }

    /**
     * 解密
     * @param content 待解密内容
     * @param key 密钥，16位
     * @param iv 偏移量，16位
     * @return 解密结果
     * @throws IllegalArgumentException 如果参数不合法
     * @throws Exception 如果解密过程出现异常
     */
    @JvmStatic
    fun decrypt(content: String, key: String, iv: String): String {
        // These checks sit outside the try, so a bad argument escapes as IllegalArgumentException
        // rather than the Base64 message below.
        require(content.isNotEmpty()) { "待解密内容不能为空" }
        require(key.length == 16) { "密钥长度必须为16位" }
        require(iv.length == 16) { "偏移量长度必须为16位" }

        return try {
            Cipher.getInstance(TRANSFORMATION).run {
                val secretKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM)
                val ivParameterSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
                init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
                // Trimming drops surrounding whitespace and newlines before decoding.
                val decoded = Base64.decode(content.trim(), Base64.NO_WRAP)
                String(doFinal(decoded), Charsets.UTF_8)
            }
        } catch (e: IllegalArgumentException) {
            // Base64.decode reports malformed input with IllegalArgumentException. Only this try
            // wraps it.
            throw Exception("Base64解码失败，请检查输入数据格式", e)
        } catch (e: IllegalBlockSizeException) {
            throw Exception("解密数据块大小不正确，请检查密钥和IV是否正确", e)
        } catch (e: BadPaddingException) {
            throw Exception("解密填充错误，请检查密钥和IV是否正确", e)
        }
    }

    /**
     * 生成随机密钥
     * @return 16位随机密钥
     */
    @JvmStatic
    fun generateRandomKey(): String {
        // Only ASCII letters and digits are used, so each char encodes to one UTF-8 byte and the
        // key is exactly 16 bytes.
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..16).map { chars.random(secureRandom) }.joinToString("")
    }

    /**
     * 生成随机IV
     * @return 16位随机IV
     */
    @JvmStatic
    fun generateRandomIV(): String {
        return (1..16).map { (0..9).random(secureRandom) }.joinToString("")
    }

    /**
     * 验证密钥格式
     * @param key 密钥
     * @return 是否为有效的16位密钥
     */
    @JvmStatic
    fun isValidKey(key: String?): Boolean {
        // A null key yields null, which is not equal to 16, so it returns false.
        return key?.length == 16
    }

    /**
     * 验证IV格式
     * @param iv 偏移量
     * @return 是否为有效的16位IV
     */
    @JvmStatic
    fun isValidIV(iv: String?): Boolean {
        return iv?.length == 16
    }

    /**
     * 加密（带空值处理，不抛异常）
     * @param content 待加密内容
     * @param key 密钥，16位，验证方法{@see  isValidKey}
     * @param iv 偏移量，16位，验证方法{@see  isValidIV}
     * @return 加密结果，如果 key、iv或content为空，则返回null ，如果加密失败返回null
     */
    @JvmStatic
    fun encryptSafely(content: String?, key: String?, iv: String?): String? {
        // This mirrors the require checks in encrypt, so the non-null assertions below cannot
        // throw.
        if (content.isNullOrEmpty() || !isValidKey(key) || !isValidIV(iv)) {
            return null
        }
        return try {
            encrypt(content, key!!, iv!!)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解密（带空值处理，不抛异常）
     * @param content 待解密内容
     * @param key 密钥，16位，验证方法{@see  isValidKey}
     * @param iv 偏移量，16位，验证方法{@see  isValidIV}
     * @return 解密结果，如果 key、iv 或content 为空，则返回null ，如果解密失败返回null
     */
    @JvmStatic
    fun decryptSafely(content: String?, key: String?, iv: String?): String? {
        if (content.isNullOrEmpty() || !isValidKey(key) || !isValidIV(iv)) {
            return null
        }
        return try {
            decrypt(content, key!!, iv!!)
        } catch (e: Exception) {
            null
        }
    }
}
