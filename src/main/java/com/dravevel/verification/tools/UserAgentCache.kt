/*
 * Stores one string in private SharedPreferences, encrypted with AES-GCM, and returns it only
 * while the stored build stamp equals the current one. On API 23 and up the AES key stays in the
 * Android Keystore. Below that, each write generates an AES key, wraps it with a keystore RSA key
 * and saves it beside the ciphertext. writeEncrypted saves the stamp, IV, payload and wrapped key
 * in one commit, and read checks the stamp, recovers the key through secretKey and decrypts. read
 * turns every failure into null, and write retries once after deleting the key.
 */
package com.dravevel.verification.tools

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import androidx.annotation.RequiresApi
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

class UserAgentCache(private val context: Context) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("webview_user_agent", Context.MODE_PRIVATE)
    }

    // Binds the cached value to the app and OS build; it is also used as AAD for the cipher.
    private val version = listOf(
        "1",
        32,
        "1.3.2",
        Build.VERSION.SDK_INT,
        Build.VERSION.RELEASE,
        Build.VERSION.INCREMENTAL,
        Build.FINGERPRINT,
    ).joinToString("|")

    /**
     * Returns null when the stamp differs, an entry or key is missing, decryption fails or the
     * text is blank; an OS update, for example, changes Build.FINGERPRINT, so the stamp no longer
     * matches and the caller has to load and write a fresh value.
     */
    fun read(): String? {
        return try {
            if (preferences.getString("version", null) != version) {
                null
            } else {
                val encoded = preferences.getString("payload", null) ?: return null
                val iv = preferences.getString("iv", null)?.decode() ?: return null
                val key = secretKey() ?: return null
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // The 128-bit tag length must match the one used in writeEncrypted; a changed
                // payload or different AAD makes doFinal throw, and the catch below turns that
                // into null.
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
                cipher.updateAAD(version.toByteArray(Charsets.UTF_8))
                cipher.doFinal(encoded.decode()).toString(Charsets.UTF_8).ifBlank { null }
            }
        } catch (exception: Exception) {
            Log.w(TAG, "Cannot read UA cache: ${exception.javaClass.simpleName}")
            null
        }
    }

    /**
     * After a first failure the key for this API level is deleted and the write runs once more
     * with a newly created key; a second failure is only logged and nothing new is stored.
     */
    fun write(value: String) {
        try {
            writeEncrypted(value)
        } catch (exception: Exception) {
            try {
                deleteStaleKey()
                writeEncrypted(value)
            } catch (retryException: Exception) {
                Log.w(TAG, "Cannot persist UA cache: ${retryException.javaClass.simpleName}")
            }
        }
    }

    private fun deleteStaleKey() {
        // On API 23 and up this also leaves any stored payload undecryptable, so read returns null
        // until the next successful write.
        val alias = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) AES_ALIAS else RSA_ALIAS
        KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
            deleteEntry(alias)
        }
    }

    private fun writeEncrypted(value: String) {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val key: SecretKey
        val wrappedKey: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            key = getAesKey(keyStore)
            wrappedKey = null
        } else {
            // Before API 23 the keystore cannot hold AES keys, so a generated key is wrapped with RSA.
            key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            ensureRsaKey(keyStore)
            val certificate = keyStore.getCertificate(RSA_ALIAS)
            val transform = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                .apply { init(Cipher.ENCRYPT_MODE, certificate.publicKey) }
            wrappedKey = transform.doFinal(key.encoded).encode()
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // A keystore key with default settings chooses its own random IV, so none is passed here;
        // cipher.iv reads it back when the entries are saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) cipher.init(Cipher.ENCRYPT_MODE, key)
        else {
            // Saved as iv so read can rebuild the same GCMParameterSpec.
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        }
        // Must precede doFinal; read feeds the same stamp, so ciphertext made under another stamp
        // fails authentication.
        cipher.updateAAD(version.toByteArray(Charsets.UTF_8))
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        // clear() drops all earlier entries, so no stale IV, payload or wrapped key survives; a
        // null wrapped_key leaves that entry absent. commit() writes synchronously and its result
        // is checked next.
        val written = preferences.edit()
            .clear()
            .putString("version", version)
            .putString("iv", cipher.iv.encode())
            .putString("payload", encrypted.encode())
            .putString("wrapped_key", wrappedKey)
            .commit()
        if (!written) Log.w(TAG, "UA cache write was not persisted")
    }

    /**
     * Reuses the key under AES_ALIAS or generates a 256-bit keystore key limited to GCM without
     * padding, matching the AES/GCM/NoPadding transformation used for both encryption and
     * decryption.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getAesKey(keyStore: KeyStore): SecretKey {
        if (keyStore.containsAlias(AES_ALIAS)) {
            return keyStore.getKey(AES_ALIAS, null) as SecretKey
        }
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        generator.init(KeyGenParameterSpec.Builder(
            AES_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build())
        return generator.generateKey()
    }

    /**
     * Creates the RSA pair only once; its self-signed certificate is valid for 30 years from now
     * and supplies the public key used for wrapping.
     */
    private fun ensureRsaKey(keyStore: KeyStore) {
        if (keyStore.containsAlias(RSA_ALIAS)) return
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance().apply { add(Calendar.YEAR, 30) }
        @Suppress("DEPRECATION")
        val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        @Suppress("DEPRECATION")
        generator.initialize(KeyPairGeneratorSpec.Builder(context)
            .setAlias(RSA_ALIAS)
            .setSubject(X500Principal("CN=WebView UA cache"))
            .setSerialNumber(BigInteger.ONE)
            .setStartDate(startDate.time)
            .setEndDate(endDate.time)
            .setKeySize(2048)
            .build())
        generator.generateKeyPair()
    }

    /**
     * On API 23 and up the key comes straight from the keystore, and a missing entry makes the
     * cast throw into read's catch; below that wrapped_key is unwrapped with the RSA private key,
     * and a missing entry gives null.
     */
    private fun secretKey(): SecretKey? {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return keyStore.getKey(AES_ALIAS, null) as SecretKey
        val wrapped = preferences.getString("wrapped_key", null)?.decode() ?: return null
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(RSA_ALIAS, null) as PrivateKey)
        return SecretKeySpec(cipher.doFinal(wrapped), "AES")
    }

    private fun ByteArray.encode(): String =
        Base64.encodeToString(this, Base64.NO_WRAP)

    private fun String.decode(): ByteArray = Base64.decode(this, Base64.NO_WRAP)

    private companion object {
        const val TAG = "UserAgentCache"
        const val AES_ALIAS = "webview_user_agent_aes_v1"
        const val RSA_ALIAS = "webview_user_agent_rsa_v1"
    }
}
