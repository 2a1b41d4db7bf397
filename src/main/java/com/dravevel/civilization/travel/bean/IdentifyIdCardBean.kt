package com.dravevel.civilization.travel.bean

/**
 * 身份证识别结果
 */
class IdentifyIdCardBean(var name: String?, var idCard: String?)
