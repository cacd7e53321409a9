/*
 * Runs the screen where a user writes a text prompt and brand name, picks an optional style and
 * template, and starts logo generation. initViews wires everything: the style and template lists
 * load from LogoAIApi into their adapters, buttons and the prompt field get listeners, and the
 * purchase state decides whether the claim banner shows. genClick builds the final prompt from the
 * field and the selected style and hands it to LogoGenerateActivity. Screen events go to Firebase
 * Analytics throughout, so firebaseAnalytics has to be assigned in initViews before any listener
 * that logs can fire.
 */
package app.dev.watermark.screen.ai_logo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.dev.watermark.R
import app.dev.watermark.databinding.ActivityAiLogoBinding
import app.dev.watermark.screen.ai_logo.adapter.LogoStyleAdapter
import app.dev.watermark.screen.ai_logo.adapter.LogoTemplateAdapter
import app.dev.watermark.screen.base.BaseActivityBinding
import app.dev.watermark.screen.freetrial.BillingManager
import app.dev.watermark.screen.freetrial.BillingModelAILogoActivity
import app.dev.watermark.screen.iap.CheckBuyIAP
import app.dev.watermark.util.Ex
import app.dev.watermark.util.TextViewEx
import app.dev.watermark.ws_view.dialog.DialogEx

import app.dev.watermark.network.api.DataCallback

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics

class AILogoActivity : BaseActivityBinding<ActivityAiLogoBinding>() {

    private lateinit var prompts: List<String>
    /**
     * Position in prompts for the next Randomize click; it wraps back to 0 after the last sample.
     */
    private var index = 0
    val logoStyleAdapter = LogoStyleAdapter()
    val logoTemplateAdapter = LogoTemplateAdapter()
    val logoApi = LogoAIApi()

    /**
     * Assigned partway through initViews; the style and template click handlers read it, so they
     * work only once initViews has finished.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun buildReStyle() {
        viewBinding.reStyle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.reStyle.adapter = logoStyleAdapter
        // A tap moves the selection to the tapped row and logs the style's localized name,
        // normalized into an event-safe token.
        logoStyleAdapter.setOnClick { item, position ->
            logoStyleAdapter.setSelect(position)
            val styleName = getString(item.nameRes)

            firebaseAnalytics.logEvent(
                "scr_ai_logo_style_click",
                Bundle().apply { putString("style", normalizeEventValue(styleName)) }
            )
        }
    }

    private fun buildReTemplate() {
        // Templates show as a two-column vertical grid.
        viewBinding.reTemplate.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        viewBinding.reTemplate.adapter = logoTemplateAdapter
        logoTemplateAdapter.setOnClick { item, position ->
            firebaseAnalytics.logEvent("scr_ai_logo_click_template", Bundle())
            // The lambda handed to the dialog copies the template's prompt and brand name into the
            // inputs and scrolls back to the top so the filled fields are in view.
            with(DialogEx) { showDialogPromptLogo(item) {
                viewBinding.edPrompt.setText(item.prompt)
                viewBinding.edBrandName.setText(item.brandName)
                viewBinding.nestedScroll.scrollTo(0, 0)
            } }
        }
    }

    private fun getALlTemplate() {
        logoApi.getAllTemplate(object : DataCallback<List<LogoTemplate>?> {
            override fun onSuccess(data: List<LogoTemplate>?) {
                // A null result leaves the adapter as it was; nothing is shown on failure either.
                data?.let { logoTemplateAdapter.setData(it as ArrayList<LogoTemplate>) }
            }

            override fun onFail(err: String?) {
            }
        })
    }

    private fun getAllLogoStyle() {
        logoApi.getAllStyle(object : DataCallback<List<LogoStyle>?> {
            override fun onSuccess(data: List<LogoStyle>?) {
                // The style result is moved to the UI thread before it reaches the adapter.
                runOnUiThread { showLogoStyles(data) }
            }

            override fun onFail(err: String?) {

            }
        })
    }

    fun showLogoStyles(data: List<LogoStyle>?) {
        // Selection is reset to index 0 before the new list arrives; genClick treats index 0 as
        // "no style", so a fresh list adds nothing to the prompt until the user picks another
        // entry.
        logoStyleAdapter.setSelected(0)
        data?.let { logoStyleAdapter.setData(it as ArrayList<LogoStyle>) }
    }

    private fun initPrompt() {
        // Holds the 29 sample prompts that handleClick cycles through in this order.
        prompts = listOf(
            getString(R.string.prompt_1),
            getString(R.string.prompt_2),
            getString(R.string.prompt_3),
            getString(R.string.prompt_4),
            getString(R.string.prompt_5),
            getString(R.string.prompt_6),
            getString(R.string.prompt_7),
            getString(R.string.prompt_8),
            getString(R.string.prompt_9),
            getString(R.string.prompt_10),
            getString(R.string.prompt_11),
            getString(R.string.prompt_12),
            getString(R.string.prompt_13),
            getString(R.string.prompt_14),
            getString(R.string.prompt_15),
            getString(R.string.prompt_16),
            getString(R.string.prompt_17),
            getString(R.string.prompt_18),
            getString(R.string.prompt_19),
            getString(R.string.prompt_20),
            getString(R.string.prompt_21),
            getString(R.string.prompt_22),
            getString(R.string.prompt_23),
            getString(R.string.prompt_24),
            getString(R.string.prompt_25),
            getString(R.string.prompt_26),
            getString(R.string.prompt_27),
            getString(R.string.prompt_28),
            getString(R.string.prompt_29),
        )
    }

    private fun showDialogAILogo() {
        val activity = this
        activity.let {
            val dialog = Dialog(it)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_explain_ai_logo)
            // Not cancelable, so Back and outside taps leave it open; only the reward layout or
            // the cancel icon closes it, and both just dismiss.
            dialog.setCancelable(false)
            val layoutRewarD: RelativeLayout = dialog.findViewById(R.id.layout_watch_reward)!!

            val imgCancel: ImageView = dialog.findViewById(R.id.img_cancel)!!
            val imgAiLogo: ImageView = dialog.findViewById(R.id.img_ai_logo)!!
            Glide.with(it)
                .load(R.drawable.ic_logo_ai_search)
                .placeholder(R.drawable.ic_logo_ai_search)
                .into(imgAiLogo)
            layoutRewarD.setOnClickListener {
                dialog.dismiss()
            }
            imgCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Turns a display string into a lowercase token of letters, digits and underscores, e.g. "
     * Hand Drawn 3D! " becomes "hand drawn 3d!", then "hand_drawn_3d!", then "hand_drawn_3d".
     * Characters outside a-z, 0-9 and _ are dropped, so a fully non-Latin name ends up as an empty
     * string.
     */
    fun normalizeEventValue(input: String): String {
        return input
            .trim()
            .lowercase()
            .replace("\\s+".toRegex(), "_")
            .replace("[^a-z0-9_]".toRegex(), "")
    }

    /**
     * Starts the style and template requests before the analytics instance is set; this order
     * holds because neither load callback logs anything.
     */
    override fun initViews() {
        super.initViews()
        buildReStyle()
        getAllLogoStyle()
        buildReTemplate()
        getALlTemplate()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        this@AILogoActivity.firebaseAnalytics = firebaseAnalytics
        firebaseAnalytics.logEvent("scr_ai_logo_open", Bundle())
        // The claim banner shows only to users without a purchase; it is not re-evaluated when
        // updateStatusPurchase fires later.
        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            viewBinding.layoutClaim.visibility = View.GONE
        } else {
            viewBinding.layoutClaim.visibility = View.VISIBLE
        }
        // Must be assigned here before layoutClaim's listener can call
        // startConnectLaunchBillingFlow.
        billingManager = BillingManager(applicationContext)
        billingManager.setiUpdatePrice(object : BillingManager.IUpdatePrice {
            override fun updatePrice(price: String, zeroPrice: String, isPurchased: Boolean) {
            }

            // On a completed purchase, logs the event and shows the free-trial toast on the UI
            // thread.
            override fun updateStatusPurchase() {
                firebaseAnalytics.logEvent("scr_ai_logo_buy_success", Bundle())
                runOnUiThread { refreshViews() }

            }

            override fun userCancelPurchase() {

            }

        })

        // prompts must be filled before layoutRandom's listener can be tapped, since handleClick
        // indexes into it.
        initPrompt()
        with(TextViewEx) {
            viewBinding.tvTitlePrompt.gradientTextRes(R.array.colorsGradientLogo)
            viewBinding.tvBrandName.gradientTextRes(R.array.colorsGradientLogo)
            viewBinding.txtRandomize.gradientTextRes(R.array.colorsGradientLogo)
        }

        viewBinding.generate2.setOnClickListener {
            genClick()
        }
        viewBinding.generate.setOnClickListener {
            genClick()
        }
        // Cycles through the built-in sample prompts
        viewBinding.layoutRandom.setOnClickListener { handleClick(viewBinding, it) }
        viewBinding.imvClear.setOnClickListener {
            firebaseAnalytics.logEvent("scr_ai_logo_click_clear", Bundle())
            viewBinding.edPrompt.setText("")
        }
        viewBinding.back.setOnClickListener {
            firebaseAnalytics.logEvent("scr_ai_logo_click_back", Bundle())
            finish()
        }
        viewBinding.explain.setOnClickListener {
            startActivity(Intent(this, BillingModelAILogoActivity::class.java).putExtra("KEY_PUT_SHARE_IAP", "VALUE_SHARE_IAP"))
        }
        viewBinding.layoutClaim.setOnClickListener {
            billingManager.startConnectLaunchBillingFlow(this)
        }

        // Every edit re-runs updateBinding, so the generate buttons' dimming and the clear icon
        // track whether the prompt is empty.
        viewBinding.edPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                runOnUiThread { updateBinding(viewBinding) }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // Newer Android versions use the "generate" button, older ones "generate2"
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // SDK_INT above Q means Android 11 or newer; each branch logs which group the device
            // falls in.
            firebaseAnalytics.logEvent("scr_ai_logo_than_10", Bundle())
            with(Ex) {
                viewBinding.generate2.gone()
                viewBinding.generate.visible()
            }
        } else {
            firebaseAnalytics.logEvent("scr_ai_logo_less_10", Bundle())
            with(Ex) {
                viewBinding.generate2.visible()
                viewBinding.generate.gone()
            }
        }
    }

    lateinit var billingManager: BillingManager

    /**
     * The v parameter is not read. Each tap writes the current sample and then advances: after
     * prompt 29 (index 28), index becomes (28 + 1) % 29 = 0.
     */
    fun handleClick(viewBinding: ActivityAiLogoBinding, v: View?) {
        firebaseAnalytics.logEvent("scr_ai_logo_click_random", Bundle())
        viewBinding.edPrompt.setText(prompts[index])
        index = (index + 1) % prompts.size
    }

    fun refreshViews() {
        Toast.makeText(
            this@AILogoActivity,
            getString(R.string.free_trial_has_started),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Replaces the prompt with a randomly chosen template's prompt; does nothing while the
     * template list is empty.
     */
    fun randomPrompt() {
        if (logoTemplateAdapter.getItemCount() > 0) {
            var item = logoTemplateAdapter.getListData().random()
            viewBinding.edPrompt.setText(item.prompt)
        }
    }

    /**
     * Reads the prompt and brand name and forwards them to LogoGenerateActivity.start; an empty
     * prompt makes the click a no-op, which matches the dimmed button from updateBinding.
     */
    fun genClick() {
        firebaseAnalytics.logEvent("scr_ai_logo_click_generate", Bundle())
        var prompt = viewBinding.edPrompt.text.toString()
        var nameLogo = viewBinding.edBrandName.text.toString()
        if (prompt.length <= 0) {
            return
        }
        // Index 0 counts as no style; any other selection appends "Style : " plus the style's
        // promptEn straight after the prompt with no separator, e.g. "a red fox" with promptEn
        // "flat" becomes "a red foxStyle : flat".
        if (logoStyleAdapter.getSelected() > 0) {
            var styleLogo = logoStyleAdapter.getListData().get(logoStyleAdapter.getSelected())
            var s = "Style : "
            s += styleLogo.promptEn
            prompt += s
        }

        // The brand name is passed as typed, empty or not.
        LogoGenerateActivity.start(prompt, nameLogo, this)
    }

    override fun provideViewBinding(): ActivityAiLogoBinding = ActivityAiLogoBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AILogoActivity::class.java))
        }

        // Dims both generate buttons to 30% alpha and hides the clear icon while the prompt is
        // empty, and restores full alpha and the icon otherwise. Only appearance changes here; the
        // buttons stay clickable, and genClick guards against an empty prompt.
        @JvmStatic
        fun updateBinding(viewBinding: ActivityAiLogoBinding) {
            if (viewBinding.edPrompt.text.toString().length == 0) {
                viewBinding.generate.animate().alpha(0.3f).start()
                viewBinding.generate2.animate().alpha(0.3f).start()
                with(Ex) { viewBinding.imvClear.invisible() }
            } else {
                viewBinding.generate.animate().alpha(1f).start()
                viewBinding.generate2.animate().alpha(1f).start()
                with(Ex) { viewBinding.imvClear.visible() }
            }
        }
    }
}
