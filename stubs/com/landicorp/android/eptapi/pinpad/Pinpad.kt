// Stand-in for the Landi eptapi Pinpad (vendor SDK). The SDK's own Pinpad.java drives the absent
// com.landicorp.pinpad device layer and stays out of the build; this file is Kotlin so that the
// exclude pattern for that .java file does not also drop it. It gives the idcard lib's safe-login
// path the terminal key pad's TK-MAC: HmacMD5 under the stand-in terminal key and the given
// variant, first 8 bytes.
package com.landicorp.android.eptapi.pinpad

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Pinpad(kapNum: Int, private val deviceName: String) {
    private var open = false
    private var lastError = 0

    fun open(): Boolean {
        open = deviceName == "IPP" || deviceName == "COM_EPP"
        lastError = if (open) 0 else NOT_OPEN
        return open
    }

    fun close(): Boolean {
        open = false
        return true
    }

    fun calculateTKMAC(mode: Int, icvData: ByteArray?, keyId: Int, data: ByteArray?, variant: ByteArray?): ByteArray? {
        if (!open || data == null || data.isEmpty()) {
            lastError = if (open) NO_DATA else NOT_OPEN
            return null
        }
        val mac = Mac.getInstance("HmacMD5")
        mac.init(SecretKeySpec(TERMINAL_KEY + (variant ?: ByteArray(0)), "HmacMD5"))
        lastError = 0
        return mac.doFinal(data).copyOf(8)
    }

    fun getLastError(): Int = lastError

    companion object {
        private val TERMINAL_KEY = "landi-terminal-key".toByteArray(Charsets.US_ASCII)
        private const val NOT_OPEN = 0x3101
        private const val NO_DATA = 0x3102

        @JvmStatic
        fun getErrorDescription(errorCode: Int): String = when (errorCode) {
            0 -> "success"
            NOT_OPEN -> "pinpad not open"
            NO_DATA -> "no data"
            else -> "mac error " + Integer.toHexString(errorCode)
        }
    }
}
