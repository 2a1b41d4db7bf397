/*
 * Stateless helpers that check an ID-number string against a pattern the caller supplies, and map
 * credential codes to display names.
 */
package com.dravevel.civilization.travel.utils

/**
 * 证件校验与证件类型名称
 */
class CommonUtils {

    fun CardRegexUtils(value: String?, regex: String): Boolean {
        // The whole value must match, not just part of it. Null returns false, and an invalid
        // regex throws.
        return value != null && Regex(regex).matches(value)
    }

    /**
     * 证件类型编码转名称
     */
    fun CredentialsType(code: String): String {
        return when (code) {
            "ID_CARD" -> "身份证"
            "HONG_KONG_MACAO_PASS" -> "港澳通行证"
            "TAIWAN_COMPATRIOTS" -> "台胞证"
            "SERGEANT_CERTIFICATE" -> "军官证或士官证"
            "HONG_KMTIC" -> "港澳台身份证"
            "PASSPORT" -> "护照"
            else -> "证件号"
        }
    }

    /**
     * Same result as CredentialsType; unknown codes give the generic label.
     */
    fun CredentialsTypeName(code: String): String {
        return CredentialsType(code)
    }
}
