/*
 * Builds a request map preset with the stored TOKEN and the time the instance was created;
 * generateParam chains additions, and geneate returns that same map, not a copy.
 */
package com.dravevel.gds.utils

import com.dravevel.baselib.utils.SPUtils

  class ParamUtils {

    /**
     *  创建公共参数
     */
    val param = HashMap<String, String>().apply {
        put("access_token", SPUtils.getInstance().getString("TOKEN"))
        put("ts", System.currentTimeMillis().toString())
    }

    /**
     * 往参数里面添加内容
     */
    fun generateParam(key: String, value: String): ParamUtils{
        param[key] = value
        return this
    }

    /**
     * 生成参数
     */
    fun geneate() : HashMap<String, String> {
        return param
    }
}
