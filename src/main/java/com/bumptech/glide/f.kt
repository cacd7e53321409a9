// Library internals below (kotlinx.coroutines, androidx.transition) are reached by their real names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide

import android.animation.ObjectAnimator
import android.animation.TypeConverter
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.provider.Settings
import android.util.Property
import android.view.View
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.privacysandbox.ads.adservices.java.internal.b_2
import androidx.transition.PathProperty
import app.animation.AnimationPhase
import app.animation.BaseAnimation
import app.animation.FadeAnimation
import app.animation.MoveAnimation
import app.animation.MoveDirection
import app.animation.WobbleAnimation
import app.animation.ZoomAnimation
import app.config.RemoteConfig
import dispatch.DispatchRunnable
import app.preview.AddStickerTask
import app.preview.AddTextTask
import app.preview.DispatchTask
import app.preview.MatrixTask
import app.textsticker.TextItemData
import app.dev.watermark.screen.create.gradient.GradientModel
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.solvalor.external.model.sticker.GsonTextData
/*
import com.solvalor.external.presenter.MainPresenter
*/
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlin.createFailure
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.SegmentOrClosed
import kotlinx.coroutines.internal.platformExceptionHandlers
import org.json.JSONObject

/**
 * Gathers static helpers in a companion object that holds no fields, so calls share no state. The
 * largest path, loadProject, reads a project JSON string and first posts a task for the
 * background. It then walks the project_data array, decoding each sticker or text item and posting
 * one task per item to the UI thread through runOnUiThread, in array order. Every matrix in that
 * JSON goes through parseMatrix, and scale measures each fitted sticker matrix. blendArgbLinear
 * relies on srgbToLinear and linearToSrgb as an inverse pair. The other helpers bridge coroutine
 * internals to futures and exception handlers, or wrap small platform checks for views, characters
 * and path animators.
 */
abstract class f {
    abstract fun t(
        buffer: ByteArray,
        offset: Int,
        length: Int
    )

    companion object {
        /**
         * Converts a component given in the sRGB space to the linear sRGB space.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            // Piecewise curve: at or below 0.04045 the value is divided by 12.92, so 0.02 gives
            // about 0.00155. Above it the power curve applies, so 0.5 gives about 0.214. Inputs
            // are not clamped, so values outside 0..1 are used as given.
            return if (value <= 0.04045f) value / 12.92f
            else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble())
                .toFloat()
        }

        /**
         * Converts a component given in the linear sRGB space to the sRGB space.
         * @param value A value in the linear sRGB
         * @return A value in the sRGB space
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // 0.41666... is 1 / 2.4, the inverse of the exponent in srgbToLinear. Example: 0.214 maps back to
            // about 0.5. Inputs at or below 0.0031308 use the linear segment.
            return if (value <= 0.0031308f) value * 12.92f
            else (Math.pow(
                value.toDouble(),
                0.4166666567325592
            ) * 1.0549999475479126 - 0.054999999701976776)
                .toFloat()
        }

        /**
         * Returns the index of the n-th '/' in [str], or the number of slashes found if there are fewer.
         */
        @JvmStatic
        fun indexOfNthSlash(
            str: String,
            n: Int
        ): Int {
            // Counts slashes while scanning left to right and stops at the n-th one. For "a/b/c"
            // with n = 2 it returns 3. With n = 5 the loop runs out and returns 2, the total
            // count. An n of zero or less never matches, so the total count comes back.
            var count = 0
            var i = 0
            while (i < str.length) {
                if (str[i] == '/') {
                    count++
                    if (count == n) return i
                }
                i++
            }
            return count
        }

        /**
         * Parses nine comma separated values into a matrix.
         */
        @JvmStatic
        fun parseMatrix(matrixString: String): Matrix {
            // Splits on commas by hand. A string ending in a comma yields no trailing empty token,
            // because a token is only added at the last index when that last character is not a
            // comma.
            val parts: MutableList<String> = ArrayList()
            var current = ""
            for (i in 0 until matrixString.length) {
                val ch = matrixString[i]
                if (ch == ',') {
                    parts.add(current)
                    current = ""
                } else {
                    current += ch
                    // Adding the final token here means the last value is kept without needing a
                    // closing comma, as in "1,0,0,0,1,0,0,0,1".
                    if (i == matrixString.length - 1) {
                        parts.add(current)
                    }
                }
            }
            // Only the first nine tokens are used and extra ones are ignored. Fewer than nine,
            // including the empty string, throws IndexOutOfBoundsException. An empty token such as
            // the middle of ",," makes toFloat throw NumberFormatException.
            val matrixValues = FloatArray(9)
            for (i in 0..8) {
                matrixValues[i] = parts[i].toFloat()
            }
            val matrix = Matrix()
            // setValues reads the array row by row: scale X, skew X, translate X, skew Y, scale Y,
            // translate Y, then the three perspective values.
            matrix.setValues(matrixValues)
            return matrix
        }

        /**
         * Loads a saved project: the background first, then its stickers and texts.
         */
        @JvmStatic
        fun loadProject(
            activity: Activity,
            projectJson: String,
            view: ViewGroup
        ) {
            // When the gate is closed, the method returns before reading the JSON and posts no
            // tasks.
            if (RemoteConfig.isAllowed().not()) {
                return
            }
            // Malformed JSON makes the constructor throw JSONException before any task is posted.
            val jsonObject = JSONObject(projectJson)
            val backgroundName = jsonObject.optString("background_name", "")
            // A missing width or height falls back to 1920, so a project without size fields is
            // treated as a 1920 by 1920 square.
            val width = jsonObject.optInt("width", 1920)
            val height = jsonObject.optInt("height", 1920)
            val backgroundColor = jsonObject.optString("background_color")
            val gradientModel = jsonObject.optJSONObject("gradient")
            if (backgroundColor.isNotEmpty()) {
                val color = backgroundColor.toInt()
                throw NullPointerException()
            }
            if (gradientModel != null) {
                val startColor = gradientModel.optInt("startColor")
                val endColor = gradientModel.optInt("endColor")
                if (startColor != 0 || endColor != 0) {
                    val model = GradientModel(startColor, endColor)
                    throw NullPointerException()
                }
            }
            // Only the literal text "null" takes the matrix-only branch. org.json returns it for
            // an explicit JSON null. A missing key gives "" and goes through the decode attempts
            // instead.
            if (backgroundName != "null") {
                var background: Bitmap? = null
                try {
                    // The name is tried first as an asset path. Any exception there falls back to
                    // decoding it as a file path, which yields null when nothing can be decoded.
                    background = activity.assets.open(backgroundName).use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    background = BitmapFactory.decodeFile(backgroundName)
                }
                if (background != null) {
                    // The output bitmap takes the project size from the JSON. A zero or negative
                    // width or height makes createBitmap throw IllegalArgumentException.
                    val bitmap =
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    val rectangle = Rect(0, 0, width, height)

                    // Scale and crop background image to fit measured size
                    val matrix = Matrix()
                    val dx: Float
                    val dy: Float
                    val imageRatio = background.width.toFloat() / background.height.toFloat()
                    val rectRatio = rectangle.width().toFloat() / rectangle.height().toFloat()
                    val widthScale = rectangle.width().toFloat() / background.width.toFloat()
                    val heightScale = rectangle.height().toFloat() / background.height.toFloat()
                    // Picks one uniform scale. With a 1080 by 1920 portrait canvas and a 2000 by
                    // 1000 background, heightScale 1.92 draws it 3840 by 1920, so the right side
                    // is cropped. With the default 1920 by 1920 square canvas, width is not less
                    // than height, so the landscape branch runs.
                    if (rectangle.width() < rectangle.height()) {
                        // Portrait
                        if (background.width > background.height) {
                            // Landscape
                            matrix.postScale(heightScale, heightScale)
                        } else if (rectRatio > imageRatio) {
                            matrix.postScale(widthScale, widthScale)
                        } else {
                            matrix.postScale(heightScale, heightScale)
                        }
                    } else {
                        // Landscape
                        if (background.width > background.height && !(rectRatio > imageRatio)) {
                            matrix.postScale(heightScale, heightScale)
                        } else {
                            matrix.postScale(widthScale, widthScale)
                        }
                    }
                    // The rectangle starts at 0,0, so this translation adds no offset. Overflow
                    // from the scale is cropped at the right or bottom edge, not centred.
                    dx = rectangle.left.toFloat()
                    dy = rectangle.top.toFloat()
                    matrix.postTranslate(dx, dy)
                    canvas.drawBitmap(background, matrix, null)
                    // The source is recycled right after being drawn into the new bitmap, so it
                    // must not be used past this line.
                    background.recycle()

                    // The "" default reaches parseMatrix, which throws, so the project JSON must carry a
                    // matrix.
                    val mMatrix =
                        parseMatrix(jsonObject.optString("matrix", ""))
                    // runOnUiThread runs the task at once when called on the UI thread. From
                    // another thread it queues the task, so this background task runs before the
                    // item tasks posted below.
                    activity.runOnUiThread(
                        DispatchRunnable(
                            null,
                            backgroundName,
                            mMatrix,
                            bitmap,
                            1
                        )
                    )
                } else {
                    // Both decode attempts failed, so the task gets the name and matrix but no
                    // composed bitmap.
                    val mMatrix =
                        parseMatrix(jsonObject.optString("matrix", ""))
                    activity.runOnUiThread(
                        DispatchTask(
                            null,
                            backgroundName,
                            mMatrix,
                            1
                        )
                    )
                }
            } else {
                // This branch passes the JSON width and height with the matrix, not a bitmap.
                val mMatrix = parseMatrix(jsonObject.optString("matrix", ""))
                activity.runOnUiThread(
                    MatrixTask(
                        mMatrix,
                        width, height
                    )
                )
            }

            // optJSONArray gives null when the key is missing or is not an array, and then the
            // item loop is skipped.
            val jsonArray = jsonObject.optJSONArray("project_data")
            if (jsonArray != null && jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    // The cast throws ClassCastException for any element that is not a JSON
                    // object.
                    val itemObject = jsonArray.get(i) as JSONObject
                    val itemType = itemObject.optString("type")

                    val itemWidth = itemObject.optInt("width")
                    val itemHeight = itemObject.optInt("height")

                    // The matrix is parsed before the type check. An item of any other type is
                    // skipped, but a bad matrix still throws here.
                    val matrixs = parseMatrix(itemObject.optString("matrix"))


                    if (itemType == "sticker") {
                        var path = itemObject.optString("path")
                        val online = itemObject.optString("path_online")

                        /* Needs com.solvalor.external.presenter.MainPresenter, not compiled yet.
                        if (MainPresenter.isOpenShareTemplate && online.isNotEmpty() && online.contains(
                                "https"
                            )
                        ) {
                            path = path.replace("projects", "temp")
                        }
                        */


                        var bitmap: Bitmap? = null
                        try {
                            // Asset lookup comes first. The fallback prefixes filesDir unless the
                            // path already contains it, so "/stickers/a.png" becomes filesDir plus
                            // "/stickers/a.png". No separator is inserted, so a stored relative
                            // path needs its leading slash.
                            bitmap = activity.assets.open(path).use { BitmapFactory.decodeStream(it) }
                        } catch (e: Exception) {
                            path = if (path.contains(activity.filesDir.absolutePath)) {
                                path
                            } else {
                                activity.filesDir.absolutePath + path
                            }
                            bitmap = BitmapFactory.decodeFile(path)
                        }
                        if (bitmap != null) {
                            bitmap =
                                Bitmap.createScaledBitmap(bitmap, itemWidth, itemHeight, false)

                            // The view must already be measured. With a width and height of 0, f1
                            // becomes NaN and fitScale becomes 0.
                            val mWidth = view.width
                            val mHeight = view.height
                            val matrix = Matrix()
                            val dx: Float
                            val dy: Float
                            val dWidth = view.width
                            val dHeight = view.height
                            val f1 = dWidth.toFloat() / dHeight.toFloat()
                            val f2 = bitmap.width.toFloat() / bitmap.height.toFloat()
                            val fitScale: Float
                            // With a 1080 by 1920 view (f1 0.5625) and a 400 by 200 sticker,
                            // fitScale is 1080 / 400 = 2.7. With a 200 by 400 sticker (f2 0.5), f1
                            // > f2 gives 1920 / 400 = 4.8.
                            if (f1 < 1) {
                                // Portrait
                                if (bitmap.width > bitmap.height || !(f1 > f2)) {
                                    fitScale = dWidth.toFloat() / bitmap.width.toFloat()
                                } else {
                                    fitScale = dHeight.toFloat() / bitmap.height.toFloat()
                                }
                            } else {
                                // Landscape
                                if (bitmap.width > bitmap.height && !(f1 > f2)) {
                                    fitScale = dWidth.toFloat() / bitmap.width.toFloat()
                                } else {
                                    fitScale = dHeight.toFloat() / bitmap.height.toFloat()
                                }
                            }
                            matrix.postScale(fitScale, fitScale)

                            // Centres the fitted bitmap, with the result cut to a whole pixel. For
                            // the 400 by 200 sticker at 2.7 in the 1080 by 1920 view, dx = (1080 −
                            // 1080) / 2 = 0 and dy = (1920 − 540) / 2 = 690.
                            dx =
                                ((mWidth - bitmap.width * fitScale) / 2).toInt()
                                    .toFloat()
                            dy =
                                ((mHeight - bitmap.height * fitScale) / 2).toInt()
                                    .toFloat()
                            matrix.postTranslate(dx, dy)
                            // The bitmap centre (200, 100) maps to (540, 960) in that example. The
                            // 0.3 scale is applied around that point, so the sticker shrinks in
                            // place.
                            val points = floatArrayOf(
                                (bitmap.width / 2.toFloat()),
                                (bitmap.height / 2.toFloat())
                            )
                            matrix.mapPoints(points)
                            matrix.postScale(0.3f, 0.3f, points[0], points[1])

                            // In the example, scale gives 2.7 × 0.3 = 0.81. This fitted matrix
                            // only supplies currentScale. The task still receives matrixs, the
                            // matrix read from the JSON.
                            val currentScale = scale(matrix)
                            val opacity = itemObject.optInt("opacity")
                            val gradient = itemObject.optJSONObject("gradient")
                            // A gradient is kept only when at least one of its two colors is
                            // non-zero. An object with both colors at 0 counts as no gradient.
                            val stickerGradient: GradientModel?

                            if (gradient != null) {
                                val startColor = gradient.optInt("startColor")
                                val endColor = gradient.optInt("endColor")
                                if (startColor != 0 || endColor != 0) {
                                    stickerGradient = GradientModel(startColor, endColor)
                                } else
                                    stickerGradient = null
                            } else
                                stickerGradient = null

                            // These opt reads fall back to 0 or false when a key is missing.
                            val gradientPosition = itemObject.optInt("gradientPosition")
                            val gradientAngle = itemObject.optInt("gradientAngle")
                            val color = itemObject.optInt("color")
                            val colorPosition = itemObject.optInt("colorPosition")
                            val hue = itemObject.optInt("hue")
                            val isLock = itemObject.optBoolean("isLock")
                            val sizeBorder = itemObject.optInt("sizeBorder")
                            val colorBorder = itemObject.optInt("colorBorder")
                            val colorBorderPosition = itemObject.optInt("colorBorderPosition")
                            val isFlip = itemObject.optBoolean("isFlip")
                            val isFlipHorizontal = itemObject.optBoolean("isFlipHorizontal")
                            val animationModel = itemObject.optJSONObject("animation")
                            var animationStickerData: BaseAnimation? = null
                            // Unlike the opt reads, getLong and getString throw JSONException when
                            // a key is missing. An unknown position keeps BOTH. A type other than
                            // move, fade, wobble or zoom leaves the animation null, so the !!
                            // below throws.
                            if (animationModel != null) {
                                val delayInter = animationModel.getLong("delay_in")
                                val durationInter = animationModel.getLong("duration_in")
                                val delayExit = animationModel.getLong("delay_exit")
                                val durationExit = animationModel.getLong("duration_exit")
                                val position =
                                    animationModel.getString("position")
                                var positionAnimation = AnimationPhase.BOTH
                                when (position) {
                                    "BOTH" -> positionAnimation = AnimationPhase.BOTH
                                    "ENTRANCE" -> positionAnimation = AnimationPhase.ENTRANCE
                                    "EXIT" -> positionAnimation = AnimationPhase.EXIT
                                }
                                val type = animationModel.getString("type")
                                when (type) {
                                    "move" -> {
                                        animationStickerData = MoveAnimation()
                                        val direction = animationModel.getString("direction")
                                        // An unknown direction string keeps LEFT_RIGHT.
                                        var directionAnimation: MoveDirection =
                                            MoveDirection.LEFT_RIGHT
                                        when (direction) {
                                            "LEFT_RIGHT" -> directionAnimation =
                                                MoveDirection.LEFT_RIGHT

                                            "RIGHT_LEFT" -> directionAnimation =
                                                MoveDirection.RIGHT_LEFT

                                            "TOP_BOT" -> directionAnimation = MoveDirection.TOP_BOT
                                            "BOT_TOP" -> directionAnimation = MoveDirection.BOT_TOP
                                            "A_C" -> directionAnimation = MoveDirection.A_C
                                            "C_A" -> directionAnimation = MoveDirection.C_A
                                            "B_D" -> directionAnimation = MoveDirection.B_D
                                            "D_B" -> directionAnimation = MoveDirection.D_B
                                        }
                                        (animationStickerData as MoveAnimation).setDirection(
                                            directionAnimation
                                        )
                                    }

                                    "fade" -> {
                                        animationStickerData = FadeAnimation()
                                    }

                                    "wobble" -> {
                                        animationStickerData = WobbleAnimation()
                                    }

                                    "zoom" -> {
                                        animationStickerData = ZoomAnimation()
                                    }
                                }
                                animationStickerData!!.setDelayInter(delayInter)
                                animationStickerData.setDurationInter(durationInter)
                                animationStickerData.setDelayExit(delayExit)
                                animationStickerData.setDurationExit(durationExit)
                                animationStickerData.setPosition(positionAnimation)
                            }
                            // The task receives the resolved path, which may carry the filesDir
                            // prefix, together with the decoded and resized bitmap.
                            val addStickerTask = AddStickerTask(
                                activity,
                                bitmap,
                                path,
                                opacity,
                                stickerGradient,
                                gradientPosition,
                                gradientAngle,
                                color,
                                colorPosition,
                                isLock,
                                sizeBorder,
                                colorBorder,
                                colorBorderPosition,
                                hue,
                                matrixs,
                                currentScale,
                                animationStickerData,
                                view,
                                isFlip,
                                isFlipHorizontal
                            )
                            activity.runOnUiThread(addStickerTask)
                        }
                    } else if (itemType == "text") {
                        // getJSONObject throws when text_data is missing. Gson maps the object to
                        // GsonTextData, which TextItemData then wraps.
                        val textModel = itemObject.getJSONObject("text_data")
                        val gson = Gson()
                        val textData = gson.fromJson(textModel.toString(), GsonTextData::class.java)
                        val itemTextData = TextItemData(textData)
                        // This parses the same key as matrixs into a separate Matrix instance.
                        val mMatrix = parseMatrix(itemObject.optString("matrix"))
                        val isLock = itemObject.optBoolean("isLock")

                        // Images are decoded only for non-empty paths. decodeFile returns null
                        // when a file cannot be read, so these fields may be left null.
                        if (itemTextData.pathImageText.isNotEmpty()) {
                            itemTextData.imageText =
                                BitmapFactory.decodeFile(itemTextData.pathImageText)
                        }

                        if (itemTextData.pathImageBackground.isNotEmpty()) {
                            itemTextData.imageBackground =
                                BitmapFactory.decodeFile(itemTextData.pathImageBackground)
                        }

                        if (itemTextData.fontName.isNotEmpty()) {
                            // Fonts are looked up under the assets "fonts/" folder first. On
                            // failure, the "/fonts/" folder under filesDir is tried.
                            try {
                                itemTextData.typeface =
                                    Typeface.createFromAsset(
                                        activity.assets,
                                        "fonts/" + itemTextData.fontName
                                    )

                            } catch (e: Exception) {
                                itemTextData.typeface =
                                    Typeface.createFromFile(
                                        activity.filesDir.absolutePath + "/fonts/" + itemTextData.fontName
                                    )
                            }
                        }

                        val animationModel = itemObject.optJSONObject("animation")
                        // Uses the same rules as the sticker animation: missing keys throw, and an
                        // unknown type reaches the !! with null.
                        val animation = if (animationModel != null) {
                            val delayInter = animationModel.getLong("delay_in")
                            val durationInter =
                                animationModel.getLong("duration_in")
                            val delayExit =
                                animationModel.getLong("delay_exit")
                            val durationExit =
                                animationModel.getLong("duration_exit")
                            val position =
                                animationModel.getString("position")
                            var positionAnimation = AnimationPhase.BOTH
                            when (position) {
                                "BOTH" -> positionAnimation = AnimationPhase.BOTH
                                "ENTRANCE" -> positionAnimation = AnimationPhase.ENTRANCE
                                "EXIT" -> positionAnimation = AnimationPhase.EXIT
                            }
                            val type = animationModel.getString("type")
                            var animationStickerData: BaseAnimation? = null
                            when (type) {
                                "move" -> {
                                    animationStickerData = MoveAnimation()
                                    val direction =
                                        animationModel.getString("direction")
                                    var directionAnimation: MoveDirection =
                                        MoveDirection.LEFT_RIGHT
                                    when (direction) {
                                        "LEFT_RIGHT" -> directionAnimation =
                                            MoveDirection.LEFT_RIGHT

                                        "RIGHT_LEFT" -> directionAnimation =
                                            MoveDirection.RIGHT_LEFT

                                        "TOP_BOT" -> directionAnimation = MoveDirection.TOP_BOT
                                        "BOT_TOP" -> directionAnimation = MoveDirection.BOT_TOP
                                        "A_C" -> directionAnimation = MoveDirection.A_C
                                        "C_A" -> directionAnimation = MoveDirection.C_A
                                        "B_D" -> directionAnimation = MoveDirection.B_D
                                        "D_B" -> directionAnimation = MoveDirection.D_B
                                    }
                                    (animationStickerData as MoveAnimation).setDirection(
                                        directionAnimation
                                    )
                                }

                                "fade" -> {
                                    animationStickerData = FadeAnimation()
                                }

                                "wobble" -> {
                                    animationStickerData = WobbleAnimation()
                                }

                                "zoom" -> {
                                    animationStickerData = ZoomAnimation()
                                }
                            }
                            animationStickerData!!.setDelayInter(delayInter)
                            animationStickerData.setDurationInter(durationInter)
                            animationStickerData.setDelayExit(delayExit)
                            animationStickerData.setDurationExit(durationExit)
                            animationStickerData.setPosition(positionAnimation)
                            animationStickerData
                        } else {
                            null
                        }
                        val drawTextRunnable = AddTextTask(
                            activity,
                            itemTextData,
                            mMatrix,
                            isLock,
                            animation,
                            view
                        )
                        // Text tasks are queued in array order after the background task,
                        // interleaved with the sticker tasks.
                        activity.runOnUiThread(drawTextRunnable)
                    }
                }
            }
        }

        // Wraps the Deferred in a ListenableFuture. CallbackToFutureAdapter runs the block at once
        // with a completer and uses the returned string as the future's debug tag. The completion
        // handler built from the completer and the deferred is registered through
        // invokeOnCompletion.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun asListenableFuture(deferred: Deferred<*>): ListenableFuture<*> {
            return CallbackToFutureAdapter.getFuture<Any?> { completer ->
                (deferred as Deferred<Any?>).invokeOnCompletion(b_2(completer, deferred))
                "Deferred.asListenableFuture"
            }
        }

        /**
         * Returns the rotation of the provided matrix in degrees.
         */
        @JvmStatic
        fun rotationDegrees(matrix: Matrix): Float {
            val matrixValues = FloatArray(9)
            matrix.getValues(matrixValues)
            // Reads skew X against scale X, and 57.29577951308232 is degrees per radian. After
            // setRotate(30), the values are −0.5 and 0.866, so atan2 gives −30 and the negation
            // returns 30. Results fall between −180 and 180.
            val degree = Math.atan2(matrixValues[1].toDouble(), matrixValues[0].toDouble())
            return -(degree * 57.29577951308232).toFloat()
        }

        /**
         * Returns the current scale of the provided matrix
         * @param matrix
         * @return The current scale of the provided matrix.
         */
        @JvmStatic
        fun scale(matrix: Matrix): Float {
            val values = FloatArray(9)
            matrix.getValues(values)
            // This is the length of the matrix's x column. After setScale(2, 2) then
            // postRotate(30), scale X is 1.732 and skew Y is 1, so the result is 2. With
            // non-uniform scaling, only the x-axis factor is measured.
            return sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]).toFloat()
        }

        @JvmStatic
        inline fun areEqual(o1: Any?, o2: Any?): Boolean {
            // The same reference, including two nulls, is equal. Otherwise o1 must be non-null and
            // equals decides.
            return if (o1 !== o2) {
                o1 != null && o1 == o2
            } else true
        }

        @JvmStatic
        fun charsEqual(
            char1: Char,
            char2: Char,
            ignoreCase: Boolean
        ): Boolean {
            // Exact match wins first, and case is ignored only when asked. The lowercase check
            // after the uppercase one also matches characters whose uppercase forms differ but
            // whose lowercase forms agree.
            if (char1 == char2) return true
            if (!ignoreCase) return false
            val upper1 = char1.uppercaseChar()
            val upper2 = char2.uppercaseChar()
            return upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar()
        }

        /**
         * Blends two ARGB colors in linear sRGB space.
         */
        @JvmStatic
        inline fun blendArgbLinear(
            startColor: Int,
            fraction: Float,
            endColor: Int
        ): Int {
            // Identical colors are returned untouched, which avoids rounding drift through the two
            // conversions.
            if (startColor == endColor) {
                return startColor
            }
            // Alpha stays as a plain 0..1 fraction. Only the red, green and blue channels go
            // through the linear conversion before mixing and back through linearToSrgb afterwards.
            val startA = (startColor shr 24 and 0xff) / 255.0f
            var startR = (startColor shr 16 and 0xff) / 255.0f
            var startG = (startColor shr 8 and 0xff) / 255.0f
            var startB = (startColor and 0xff) / 255.0f
            val endA = (endColor shr 24 and 0xff) / 255.0f
            var endR = (endColor shr 16 and 0xff) / 255.0f
            var endG = (endColor shr 8 and 0xff) / 255.0f
            var endB = (endColor and 0xff) / 255.0f

            startR = f.srgbToLinear(startR)
            startG = f.srgbToLinear(startG)
            startB = f.srgbToLinear(startB)
            endR = f.srgbToLinear(endR)
            endG = f.srgbToLinear(endG)
            endB = f.srgbToLinear(endB)

            // The fraction is used as given, without clamping, so 0 yields the start values and 1
            // the end values. Blending opaque black to white at 0.5 gives linear 0.5, which
            // converts to about 187.5 and rounds to 188. The result is 0xFFBCBCBC, not a plain
            // average.
            var a = (endA - startA) * fraction + startA
            var r = (endR - startR) * fraction + startR
            var g = (endG - startG) * fraction + startG
            var b = (endB - startB) * fraction + startB

            r = f.linearToSrgb(r) * 255.0f
            g = f.linearToSrgb(g) * 255.0f
            b = f.linearToSrgb(b) * 255.0f

            return (Math.round(a * 255.0f) shl 24) or
                    (Math.round(r) shl 16) or
                    (Math.round(g) shl 8) or
                    Math.round(b)
        }

        /**
         * Searches the direct children of [view] for a view with the given id.
         */
        @JvmStatic
        fun findChildViewById(id: Int, view: View): View? {
            // A view that is not a ViewGroup gives null even if its own id matches. findViewById
            // on each child searches that child's whole subtree, and the first match in child
            // order is returned.
            if (view !is ViewGroup) return null
            for (i in 0 until view.childCount) {
                val result = view.getChildAt(i).findViewById<View>(id)
                if (result != null) return result
            }
            return null
        }

        /**
         * Retrieve segment.
         */
        @JvmStatic
        fun segmentOf(o: Any?): Segment<*> {
            // Passing the CLOSED marker throws IllegalStateException with "Does not contain
            // segment".
            !SegmentOrClosed<Nothing>(o).isClosed || error("Does not contain segment")
            // The cast runs only after the closed check has passed.
            return o as Segment<*>
        }

        /**
         * Passes the exception to the platform handlers, then to the thread's uncaught exception handler.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleUncaughtCoroutineException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Handlers run in collection order, each with the same context and exception.
            for (handler in platformExceptionHandlers as Collection<CoroutineExceptionHandler>) {
                try {
                    handler.handleException(context, exception)
                } catch (processed: ExceptionSuccessfullyProcessed) {
                    // ExceptionSuccessfullyProcessed thrown by a handler ends all processing. Later
                    // handlers, the context step and the thread's uncaught handler are all skipped.
                    return
                } catch (t: Throwable) {
                    val error: Throwable
                    // A handler that rethrows the same exception passes it on unwrapped. Any other
                    // failure is wrapped, with the original attached as suppressed. The loop then
                    // continues with the next handler.
                    if (exception === t) {
                        error = exception
                    } else {
                        error = RuntimeException("Exception while trying to handle coroutine exception", t)
                        error.addSuppressed(exception)
                    }
                    // The failure goes to the current thread's handler, and the loop then moves on
                    // to the next platform handler.
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, error)
                }
            }
            // The diagnostic context is attached as a suppressed exception. Any failure while
            // attaching it is swallowed so the final dispatch below still runs.
            try {
                exception.addSuppressed(DiagnosticCoroutineContextException(context))
            } catch (t: Throwable) {
            }
            val thread = Thread.currentThread()
            // Once every platform handler has run without signalling completion, the original
            // exception reaches the thread's own uncaught handler.
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        @JvmStatic
        fun isClosed(o: Any?): Boolean {
            // True only for the CLOSED marker, compared by reference.
            return SegmentOrClosed<Nothing>(o).isClosed
        }

        @JvmStatic
        fun canDrawOverlays(context: Context): Boolean {
            // Below Android M this always reports true without a check.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(context)
            } else true
        }

        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean {
            // Combining the two checks accepts both control whitespace such as tab and newline and
            // Unicode space characters such as the non-breaking space. Each check alone misses one
            // of these groups.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        /**
         * Creates an animator that moves [target] along [path].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun pathAnimator(target: Any?, property: Property<*, *>?, path: Path?): ObjectAnimator {
            // From API 21 the animator moves along the path itself. Older versions animate a
            // PathProperty from 0 to 1.
            if (Build.VERSION.SDK_INT >= 21) {
                // The cast assumes the property takes PointF values. Passing null as the converter
                // lets the path supply the points directly.
                return ObjectAnimator.ofObject(
                    target, property as Property<Any?, PointF>, null as TypeConverter<PointF, PointF>?, path
                )
            }
            // The PathProperty wrapper is driven as a float from 0 to 1, and it sets the wrapped
            // PointF property as that value changes.
            return ObjectAnimator.ofFloat(
                target,
                PathProperty(property as Property<Any?, PointF>, path) as Property<Any?, Float>,
                0.0f,
                1.0f
            )
        }

        @JvmStatic
        fun recoverResult(o: Any?): Any? = if (o is CompletedExceptionally) {
            createFailure(
                o.cause
            )
        } else o


    }
}
