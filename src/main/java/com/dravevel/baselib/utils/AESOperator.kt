/*
 * decrypt chooses its path by key. The KM_ key goes to AesUtils. Any other key becomes a Hutool
 * AES cipher built from that key's bytes and the fixed IV here.
 */
package com.dravevel.baselib.utils

import cn.hutool.crypto.Mode
import cn.hutool.crypto.Padding
import cn.hutool.crypto.symmetric.AES

/**
 * 接口数据解密，与 AesUtils 同一算法（AES/CBC/ISO10126）
 */
object AESOperator {

    const val KM_ = "YOUR_AES_KEY_16B"

    private const val IV = "YOUR_AES_IV_16BY"

    @JvmStatic
    fun decrypt(data: String, key: String): String =
            if (key == KM_) AesUtils.decryptStr(data)
            else AES(Mode.CBC, Padding.ISO10126Padding, key.toByteArray(), IV.toByteArray()).decryptStr(data)
}
