/*
 * Base activity that inflates a ViewBinding in onCreate and makes it the content view. It then
 * calls three optional setup hooks in a fixed order: views, then data, then observers. It also
 * provides a main-thread Handler and an immersive full-screen helper.
 */
package app.dev.watermark.screen.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseActivityBinding<T : ViewBinding> : BaseActivity() {
    lateinit var viewBinding: T
    val hanlder = Handler(Looper.getMainLooper())
    open fun fullScreenCall() {
        val decorView: View = window.decorView
        // Hides the navigation bar; with sticky immersive mode, a swipe shows it for a while and
        // it then hides again.
        val uiOptions: Int = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.setSystemUiVisibility(uiOptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewBinding is assigned before setContentView and the hooks run, so subclasses can use
        // it in initViews, initData and initObserver; reading it before onCreate throws
        // UninitializedPropertyAccessException.
        viewBinding = provideViewBinding()
        setContentView(viewBinding.root)
        initViews()
        initData()
        initObserver()

    }

    abstract fun provideViewBinding(): T

    open fun initObserver() {
    }

    open fun initData() {
    }

    open fun initViews() {
    }
}
