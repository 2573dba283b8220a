package com.dalvotor.lib.pay

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.X509EncodedKeySpec

/**
 * 安全类，不加密不保存私钥，只负责检测订单是否存在篡改
 */
object Security {
    // 私有常量
    private const val TAG = "IABUtil/Security"
    private const val KEY_ALGORITHM = "RSA"
    /**
     * Verification is SHA1withRSA over signedData, checked with an X.509-encoded RSA public key.
     */
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    // 您的应用程序的 Base64 编码公钥。
    var BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

    /**
     * 根据可信任的公钥获取已转义的公钥，失败时返回null
     */
    private fun decodePublicKey(encodedPublicKey: String): PublicKey? {
        // Any failure, such as bad Base64 or a malformed key spec, yields null, which
        // verifySignature rejects.
        try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * 返回验证是否合法
     *
     * @param publicKey      可以被转义的公钥
     * @param signedData     原始订单信息
     * @param encryptSign    订单签名信息
     */
    private fun verifySignature(publicKey: PublicKey?, signedData: String, encryptSign: String): Boolean {
        if (publicKey == null) {
            return false
        }
        val signature: ByteArray
        try {
            signature = Base64.decode(encryptSign, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Base64 decoding failed.")
            return false
        }

        try {
            val sig = Signature.getInstance(SIGNATURE_ALGORITHM)
            sig.initVerify(publicKey)
            // Bytes must match the signed JSON exactly; Kotlin's toByteArray encodes as UTF-8.
            sig.update(signedData.toByteArray())
            if (!sig.verify(signature)) {
                Log.w(TAG, "Signature verification failed...")
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            // A missing algorithm is a platform problem rather than bad input, so it propagates
            // instead of returning false.
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Log.w(TAG, "Invalid key specification.")
        } catch (e: SignatureException) {
            Log.w(TAG, "Signature exception.")
        }

        return false
    }

    /**
     * Call before verifyPurchase; the key is read on every verification, not cached.
     */
    fun setGoogleBase64PublicKey(key: String) {
        BASE_64_ENCODED_PUBLIC_KEY = key
    }

    /**
     * Verifies that the data was signed with the given signature.
     * The data is in JSON format and signed with a private key.
     *
     * @param base64PublicKey not used; the key in [BASE_64_ENCODED_PUBLIC_KEY] is used for verifying.
     * @param signedData      the signed JSON string (signed, not encrypted)
     * @param signature       the signature for the data, signed with the private key
     */
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Empty input returns false before any key decoding happens.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.")
            return false
        }

        // The stored key is decoded again on each call.
        val key = decodePublicKey(BASE_64_ENCODED_PUBLIC_KEY)

        return verifySignature(key, signedData, signature)
    }

}
