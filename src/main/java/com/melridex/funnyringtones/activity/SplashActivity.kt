package com.melridex.funnyringtones.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.melridex.funnyringtones.R
import com.melridex.funnyringtones.util.StatusBarUtils

class SplashActivity : BaseActivity() {
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        StatusBarUtils.transitionStatusBar(this)
        // After one second it opens MainActivity and finishes, so Back from MainActivity never
        // returns to the splash. Leaving the splash first cancels it.
        handler.postDelayed(Runnable {
            jumpToMainActivity()
        }, 1000L)
    }

    private fun jumpToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
