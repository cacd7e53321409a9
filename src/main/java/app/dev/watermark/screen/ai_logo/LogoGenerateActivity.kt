/*
 * Waiting screen for logo generation: it reads the prompt, brand name and model id from its launch
 * intent and sends a sanitized prompt to AILogoAPI.chatTask. On success it opens the preview with
 * the result and finishes itself. While the request runs, initViews also loops a bundled video and
 * starts a background thread that shows the elapsed seconds until the activity is destroyed.
 */
package app.dev.watermark.screen.ai_logo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import app.dev.watermark.R
import app.dev.watermark.databinding.ActivityLogoGenerateBinding
import app.dev.watermark.screen.base.BaseActivityBinding
import app.dev.watermark.screen.ai_logo.preview_image.PreviewImageNavigator
import app.dev.watermark.network.api.DataCallback

class LogoGenerateActivity : BaseActivityBinding<ActivityLogoGenerateBinding>() {
  override fun provideViewBinding(): ActivityLogoGenerateBinding {
    return ActivityLogoGenerateBinding.inflate(layoutInflater)
  }

  companion object {
    const val KEY_PROMPT = "KEY_PROMPT"
    const val KEY_BRAND_NAME = "KEY_BRAND_NAME"
    const val KEY_MODEL_ID = "KEY_MODEL_ID"

    @SuppressLint("UseKtx")
    fun start(prompt: String, brandName: String, activity: Activity) {
      activity.startActivity(Intent(activity, LogoGenerateActivity::class.java).apply {
        putExtra(KEY_PROMPT, prompt)
        putExtra(KEY_BRAND_NAME, brandName)
        putExtra(KEY_MODEL_ID, 40)
      })
    }

    @SuppressLint("UseKtx")
    fun startSignature(prompt: String, activity: Activity) {
      activity.startActivity(Intent(activity, LogoGenerateActivity::class.java).apply {
        putExtra(KEY_PROMPT, prompt)
        putExtra(KEY_MODEL_ID, 41)
        putExtra(KEY_BRAND_NAME, "")
      })
    }

    @JvmStatic
    fun reportFail(error: String?) {
    }
  }

  private fun getDataAndGenVideo() {
    val prompt = intent.getStringExtra(KEY_PROMPT)
    val brand = intent.getStringExtra(KEY_BRAND_NAME)
    // A missing model extra reads as 0.
    val model = intent.getIntExtra(KEY_MODEL_ID, 0)
    // Without a prompt no request is made, and the screen keeps showing the loading video and
    // timer.
    prompt?.let {
      val finalPrompt = sanitizePrompt(it)
      AILogoAPI.chatTask(finalPrompt, brand, model, object : DataCallback<String> {
        override fun onSuccess(result: String) {
          PreviewImageNavigator.openPreview(this@LogoGenerateActivity, result)
          finish()
        }

        override fun onFail(error: String?) {
          // The failure is passed to reportFail on the UI thread.
          runOnUiThread { reportFail(error) }
        }
      })
    }
  }

  private fun initVideoView() {
    viewBinding.videoView.apply {
      setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.ai_background_generate_loading}"))
      // Looping is turned on once the video is prepared, and the completion listener also restarts
      // playback.
      setOnPreparedListener { mediaPlayer: MediaPlayer ->
        mediaPlayer.isLooping = true
        start()
      }
      setOnCompletionListener {
        start()
      }
      // Returning true marks the error as handled, so VideoView shows no error dialog and does not
      // call the completion listener.
      setOnErrorListener { _, _, _ -> true }
    }
  }

  private fun startCountTime() {
    Thread { runCountTimer() }.start()
  }

  /**
   * Runs on the worker thread and updates the label through runOnUiThread about every 100 ms; for
   * example, after 2,340 ms it shows "2.3 s" in the default locale's number format. The loop ends
   * once isDestroyed becomes true.
   */
  fun runCountTimer() {
      val timeStart = System.currentTimeMillis()
      while (!isDestroyed) {
        val diff = System.currentTimeMillis() - timeStart
        runOnUiThread {
          viewBinding.tvCountTime.text = String.format("%.1f s", (diff) / 1000f)
        }
        Thread.sleep(100)
      }
  }

  override fun initViews() {
    super.initViews()
    getDataAndGenVideo()
    initVideoView()
    startCountTime()

  }

  /**
   * Turns quotes into asterisks and newlines and backslashes into periods, then trims the ends;
   * for example, "line1\nline2 " becomes "line1.line2".
   */
  fun sanitizePrompt(input: String): String {
    return input.replace("\"", "*")
      .replace("\n", ".")
      .replace("\\", ".")
      .trim()
  }
}
