/*
 * Shared string constants: a secret key, a QR code type marker and two content-type identifiers.
 */
package com.dravevel.gds.utils

object Common {
    /**
     * 秘钥
     */
    const val SECRETKEY = "YOUR_SECRET_KEY"

    const val VALID_CODE_UNIQUE= "QR_CODE_TYPE_APP_LOGIN"

    const val CONTENT_TYPE_ACTIVITY = "CONTENT_TYPE_ACTIVITY"

    const val CONTENT_TYPE_ACTIVITY_SHIU = "CONTENT_TYPE_ACTIVITY_SHIU"
}
