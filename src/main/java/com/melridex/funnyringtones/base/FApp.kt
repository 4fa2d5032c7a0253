/*
 * Application class that stores itself in a static context when the app starts. It then sets up
 * shared preferences, the xUtils library and Flurry analytics.
 */
package com.melridex.funnyringtones.base

import android.annotation.SuppressLint
import android.content.Context

import androidx.multidex.MultiDexApplication

import com.flurry.android.FlurryAgent
import com.melridex.funnyringtones.util.SharedPreferencesUtils

import org.xutils.x

class FApp : MultiDexApplication() {

    companion object {

        /**
         * Null until onCreate runs; only FApp can assign it.
         */
        @SuppressLint("StaticFieldLeak")
        var mdContext: Context? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        FApp.mdContext = this

        // An exception in any step is caught here and skips the steps after it.
        try {
            initConfigs()
            initHttps()
            initFlurry()
        } catch (e: Exception) {
        }

    }

    private fun initConfigs() {
        SharedPreferencesUtils.createInstance(this)
    }

    private fun initFlurry() {
        try {
            FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, "YOUR_FLURRY_API_KEY")
        } catch (e: Exception) {
        }

    }

    private fun initHttps() {
        x.Ext.init(this)
        x.Ext.setDebug(false)
    }

}
