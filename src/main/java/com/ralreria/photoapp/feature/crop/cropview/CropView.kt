package com.ralreria.photoapp.feature.crop.cropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows a bitmap, fitted to the view, under a crop frame that the user moves with a finger. With
 * AspectMode.ASPECT the frame keeps the given width to height and is as large as the bitmap allows;
 * with AspectMode.FREE it takes the whole bitmap.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private var aspectMode = AspectMode.FREE
    private var aspectRatio = 1f

    /** The frame, in bitmap pixels. */
    val cropRect = RectF()

    private val shade = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val border = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val shown = RectF()
    private var lastX = 0f
    private var lastY = 0f

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        resetFrame()
    }

    /** [ratio] is the frame's width divided by its height (used with AspectMode.ASPECT). */
    fun setAspect(mode: AspectMode, ratio: Float) {
        aspectMode = mode
        aspectRatio = ratio
        resetFrame()
    }

    /** The part of the bitmap inside the frame. */
    fun getCroppedBitmap(): Bitmap {
        val source = bitmap!!
        val left = cropRect.left.roundToInt().coerceIn(0, source.width - 1)
        val top = cropRect.top.roundToInt().coerceIn(0, source.height - 1)
        val width = cropRect.width().roundToInt().coerceIn(1, source.width - left)
        val height = cropRect.height().roundToInt().coerceIn(1, source.height - top)
        return Bitmap.createBitmap(source, left, top, width, height)
    }

    private fun resetFrame() {
        val source = bitmap ?: return
        val w = source.width.toFloat()
        val h = source.height.toFloat()
        if (aspectMode == AspectMode.FREE) {
            cropRect.set(0f, 0f, w, h)
        } else {
            val frameWidth = min(w, h * aspectRatio)
            val frameHeight = frameWidth / aspectRatio
            cropRect.set((w - frameWidth) / 2, (h - frameHeight) / 2, (w + frameWidth) / 2, (h + frameHeight) / 2)
        }
        invalidate()
    }

    /** Bitmap pixels per view pixel, the bitmap being fitted and centred in the view. */
    private fun scale(): Float {
        val source = bitmap ?: return 1f
        val fit = min(width.toFloat() / source.width, height.toFloat() / source.height)
        shown.set(0f, 0f, source.width * fit, source.height * fit)
        shown.offset((width - shown.width()) / 2, (height - shown.height()) / 2)
        return if (fit > 0) 1 / fit else 1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        val scale = scale()
        canvas.drawBitmap(source, null, shown, null)
        val frame = RectF(
            shown.left + cropRect.left / scale, shown.top + cropRect.top / scale,
            shown.left + cropRect.right / scale, shown.top + cropRect.bottom / scale
        )
        canvas.drawRect(shown.left, shown.top, shown.right, frame.top, shade)
        canvas.drawRect(shown.left, frame.bottom, shown.right, shown.bottom, shade)
        canvas.drawRect(shown.left, frame.top, frame.left, frame.bottom, shade)
        canvas.drawRect(frame.right, frame.top, shown.right, frame.bottom, shade)
        canvas.drawRect(frame, border)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val scale = scale()
                // The frame follows the finger and stays inside the bitmap.
                val dx = ((event.x - lastX) * scale).coerceIn(-cropRect.left, source.width - cropRect.right)
                val dy = ((event.y - lastY) * scale).coerceIn(-cropRect.top, source.height - cropRect.bottom)
                cropRect.offset(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }
}
