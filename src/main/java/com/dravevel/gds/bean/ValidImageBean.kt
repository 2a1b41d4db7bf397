/*
 * Pairs a captcha ID with the captchaBase64 string; both fields stay mutable.
 */
package com.dravevel.gds.bean

class ValidImageBean(var captchaId: String, var captchaBase64: String)
