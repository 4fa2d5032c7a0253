/*
 * Registers each subclass with AppStackManager in onCreate and passes it to finishActivity in
 * onDestroy, so subclasses that override these must call super.
 */
package com.melridex.funnyringtones.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.melridex.funnyringtones.manager.AppStackManager

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppStackManager.getAppManager().addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppStackManager.getAppManager().finishActivity(this)
    }
}
