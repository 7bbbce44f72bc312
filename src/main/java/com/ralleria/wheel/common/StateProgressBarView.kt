/*
 * Draws a horizontal row of step circles joined by a line, with a text label under each circle.
 * Colours, radius, step count, labels, paddings and icons are read from XML attributes. setStep
 * records the current step and direction, then starts two animators. One fills the newest line
 * segment and the other briefly enlarges the current circle. Each animator frame invalidates the
 * view, and onDraw repaints everything through animateCircleAndLine, which calls drawCircle to
 * paint the circles and labels.
 */
package com.ralleria.wheel.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.ralleria.wheel.R

class StateProgressBarView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    val TAG ="StateBarProgressView"
    lateinit var currentIconBitmap: Bitmap
    lateinit var previousIconBitmap: Bitmap
    lateinit var resource1: Drawable
    private var previousStep = 0
    private var currentStep = 1
    private var isForward = false
    private var circleRadius = 20f
    private var activeColor = Color.GREEN
    private var inactiveColor = Color.GRAY
    private var breathingDuration = 500L
    /**
     * The current circle's radius is multiplied by this value, which the breathing animator moves
     * from 1 up to 1.2 and back to 1.
     */
    private var scaleFactor = 1f
    val stack = mutableListOf<Int>()

    private val circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = activeColor
        style = Paint.Style.FILL
    }

    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = activeColor
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = inactiveColor
        textSize = textSize
        textAlign = Paint.Align.CENTER
    }

    private var numSteps = 0
    private var stepLabels: List<String> = listOf("Step 1","Step 2","Step 3","Step 4","Step 5") // Default step labels
    /**
     * Runs from 0 to 1 during the line animation and sets how far the segment leading into the
     * current step has been drawn.
     */
    private var mAnimatedFraction = 0f

    var textSize = 0f

    private var paddingLeft = 0f
    private var paddingRight = 0f
    private var paddingTop = 0f
    private var paddingBottom = 0f

    private var breathAnimator: ValueAnimator? = null

    /**
     * Every attribute has a fallback, so an empty attribute set still yields 3 steps, a 20px
     * radius, 100px side paddings and 30px text. The typed array is recycled only after the last
     * read.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateBarProgressView)
        activeColor = typedArray.getColor(
            R.styleable.StateBarProgressView_sbdActiveColor,
            activeColor
        )
        inactiveColor = typedArray.getColor(
            R.styleable.StateBarProgressView_sbdInactiveColor,
            inactiveColor
        )
        circleRadius = typedArray.getDimension(R.styleable.StateBarProgressView_sbdRadius, 20f)
        numSteps = typedArray.getInteger(R.styleable.StateBarProgressView_sbdNumberOfSteps, 3) // Default to 3 steps
        breathingDuration = typedArray.getInteger(R.styleable.StateBarProgressView_sbdBreathingDuration, 500).toLong()

        // Retrieve step labels from the XML attribute
        val labelsString = typedArray.getString(R.styleable.StateBarProgressView_sbdStepLabels) ?: "Step 1, Step 2, Step 3, step 4, step 5"
        // A string such as "Pick, Load ,Drop" becomes [Pick, Load, Drop]. drawCircle indexes this
        // list for every step, so it needs at least numSteps entries.
        stepLabels = labelsString.split(",").map { it.trim() } // Split by comma and trim spaces

        textSize =
            typedArray.getDimension(R.styleable.StateBarProgressView_sbdTextSize, 30f)

        paddingLeft = typedArray.getDimension(R.styleable.StateBarProgressView_sbdPaddingLeft, 100f)
        paddingRight =
            typedArray.getDimension(R.styleable.StateBarProgressView_sbdPaddingRight, 100f)
        paddingTop = typedArray.getDimension(R.styleable.StateBarProgressView_sbdPaddingTop, 0f)
        paddingBottom =
            typedArray.getDimension(R.styleable.StateBarProgressView_sbdPaddingBottom, 0f)

        // A bitmap is decoded only when its attribute is set. Otherwise the lateinit field stays
        // uninitialised and reading it throws.
        val currentProgressResId = typedArray.getResourceId(R.styleable.StateBarProgressView_sbdProgressIcon, -1)

        if (currentProgressResId!=-1){
             currentIconBitmap = BitmapFactory.decodeResource(resources, currentProgressResId)
        }
        val previousProgressResId = typedArray.getResourceId(R.styleable.StateBarProgressView_sbdPreviouadProgressIcon, -1)
        if (previousProgressResId!=-1){
            previousIconBitmap = BitmapFactory.decodeResource(resources, previousProgressResId)
        }
        textPaint.textSize = textSize
        typedArray.recycle()

        stack.add(0)
    }


    /**
     * With no constraint from the parent the view asks for 200x50. AT_MOST caps each side at that
     * size, for example min(200, 150) = 150, and EXACTLY takes the parent's size as given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredWidth = 200
        var desiredHeight = 50
        // Get the width and height mode and actual measurements from the parent
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Determine the width
        desiredWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize // Use the parent's specified width
            MeasureSpec.AT_MOST -> minOf(desiredWidth, widthSize) // Don't exceed the max
            else -> desiredWidth // Use the desired width if no constraints
        }

        // Determine the height
        desiredHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize // Use the parent's specified height
            MeasureSpec.AT_MOST -> minOf(desiredHeight, heightSize) // Don't exceed the max
            else -> desiredHeight // Use the desired height if no constraints
        }

        // Set the measured dimensions
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * Steps outside 1 to numSteps - 1 are ignored silently, so with 5 steps only 1 to 4 are
     * accepted. The direction chooses which branch of animateCircleAndLine draws the lines.
     */
    fun setStep(step: Int, twoards: Boolean) {
        if (step in 1..<numSteps) {
            currentStep = step
            isForward = twoards
            Log.d(TAG,"current Step = $step, flag = $twoards")
            invalidate() // Redraw the view
            startLineAnimation(twoards)
            startBreathingAnimation()
        }
    }

    /**
     * Runs the per-step loop, and each pass that draws calls drawCircle, which repaints all
     * circles and labels. Later passes therefore paint over earlier ones.
     */
    fun animateCircleAndLine(canvas: Canvas) {

        // With width 1000, paddings of 100 and 5 steps, spacing is 800 / 4 = 200 and the centres
        // sit at x = 100, 300, 500, 700 and 900. A single step divides by zero here.
        val spacing = (width - paddingLeft - paddingRight) / (numSteps - 1)
        val y = height / 2.5f

        val startPoint = paddingLeft + 0 * spacing
        val endPoint = paddingLeft + (numSteps - 1) * spacing

        for (i in 0..<numSteps) {

            if (currentStep ==0 && isForward) {
                val x = paddingLeft + i * spacing

                linePaint.color = inactiveColor
                drawLine(canvas, x, y, endPoint, linePaint)
                drawCircle(canvas, currentStep )

            }

            // In the forward direction, the pass for the current step animates its segment and
            // earlier passes draw the finished line. Passes after the current step draw nothing.
            if (i > 0 && currentStep < numSteps && isForward) {
                if (i == currentStep){


                Log.d(TAG,"for Animation previous = $previousStep current =$i")
                    val x = (paddingLeft + currentStep * spacing)
                    linePaint.color = activeColor
                    // End point based on the animation fraction
                    val segmentStart = paddingLeft + (currentStep - 1) * spacing + 2 * circleRadius
                    val intermediate = segmentStart + (x - segmentStart) * mAnimatedFraction
                    canvas.drawLine(paddingLeft + (currentStep - 1) * spacing + circleRadius, y, intermediate - circleRadius, y, linePaint)

                    drawCircle(canvas, currentStep)
                    previousStep = currentStep-1

                }else if (i < currentStep){
                    Log.d(TAG,"for non_Animation previous = $previousStep current =$i")
                    linePaint.color = activeColor
                    val x = (paddingLeft + (currentStep - 1) * spacing)
                    canvas.drawLine(startPoint + circleRadius, y, x - circleRadius, y, linePaint)
                    drawCircle(canvas, currentStep)
                }
            } else if (i>0 && currentStep < numSteps && !isForward){

                // Going backward, the active line ends at the previous step's circle and only
                // circles up to currentStep - 1 are coloured active.
                linePaint.color = activeColor
                canvas.drawLine(startPoint + circleRadius, y, paddingLeft + (currentStep-1) * spacing - circleRadius, y, linePaint)
                drawCircle(canvas, currentStep-1)

            }else{
                // The pass for i = 0 always lands here, so the grey full-length track is painted
                // first and later passes draw the active parts over it.
                linePaint.color = inactiveColor
                canvas.drawLine(startPoint + circleRadius, y, endPoint - circleRadius, y, linePaint)
                drawCircle(canvas, i )
            }
        }

    }

    /**
     * Both ends are pulled in by circleRadius so the line stops at the circle edges. The third
     * number is used as the y coordinate.
     */
    fun drawLine(canvas: Canvas, startPoint: Float, endPoint: Float, height: Float, paint: Paint) {
        canvas.drawLine(startPoint + circleRadius, height, endPoint - circleRadius, height, paint)
    }


    /**
     * Circles with an index up to j are painted in the active colour, and the rest, along with
     * their labels, in the inactive colour. Only the active branch can scale a circle.
     */
    fun drawCircle(canvas: Canvas, j: Int) {

        val spacing = (width - paddingLeft - paddingRight) / (numSteps - 1)
        val y = height / 2.5f
        val labelYOffset = y + circleRadius + 30f

        for (i in 0..<numSteps) {

            if (i<=j){
                circlePaint.color = activeColor
                textPaint.color = activeColor
                val x = paddingLeft + i * spacing
                // Only the current step's circle grows with the breathing scale.
                val radius = if (i == currentStep) circleRadius * scaleFactor else circleRadius
                canvas.drawCircle(x, y, radius, circlePaint)

                //Drawing label text
                val textWidth = textPaint.measureText(stepLabels[i])
                canvas.drawText(stepLabels[i], x - textWidth / 2+35f, labelYOffset, textPaint)
            } else {
                circlePaint.color = inactiveColor
                val x = paddingLeft + i * spacing
                canvas.drawCircle(x, y, circleRadius, circlePaint)

                //Drawing label text

                textPaint.color = inactiveColor
                val textWidth = textPaint.measureText(stepLabels[i])
                canvas.drawText(stepLabels[i], x - textWidth / 2+35f, labelYOffset, textPaint)
            }
        }
    }

    /**
     * Each call builds a new 200 ms animator that is not kept, and every frame redraws using the
     * new fraction.
     */
    fun startLineAnimation(isForward: Boolean) {

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200 // Duration of the animation
        animator.addUpdateListener {
            mAnimatedFraction = it.animatedValue as Float
            invalidate() // Re-draw the view
        }
        animator.start()
    }

    /**
     * Cancelling the stored animator first leaves a single breath writing scaleFactor. With the
     * default 500 ms duration, the scale rises to 1.2 and returns to 1 once.
     */
    private fun startBreathingAnimation() {
        breathAnimator?.cancel() // Cancel any previous animation

         val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
            duration = breathingDuration
            repeatCount = 0
            repeatMode = ValueAnimator.REVERSE
             addUpdateListener {
                      scaleFactor = it.animatedValue as Float
                      invalidate() // Redraw the view to see the breathing effect
             }
        }

        // Store the animator in a member variable so we can cancel it later if needed
        breathAnimator = animator
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        animateCircleAndLine(canvas) // Draw the step circles and connecting lines
    }

}
