/*
 * Keeps the live activities in one shared stack so that exitApp can finish them all. BaseActivity
 * pushes each activity in onCreate and removes it in onDestroy.
 */
package com.dravevel.baselib.base

import android.app.Activity
import android.content.Context
import java.util.Stack

/**
 * Activity 栈管理，退出应用时关闭全部页面
 */
class AppManager private constructor() {

    private val activities = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun exitApp(context: Context) {
        // Loops over a copy, so calls to removeActivity cannot change the stack during the loop.
        for (activity in activities.toList()) {
            activity.finish()
        }
        activities.clear()
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
