/*
 * Custom view that draws two concentric progress indicators: an orange arc along the outer rim
 * over a disc filled with outColor, and an inColor pie wedge inside it. Progress and maximum
 * values sit in synchronized fields. setInProgress and setOutProgress clamp to the current maximum
 * and schedule a redraw, while the max setters do not redraw. outMax starts at 0 rather than
 * coming from an attribute, so setOutMax must be called before setOutProgress, or the outer
 * progress is clamped to 0.
 */
package com.velvora.ielts.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velvora.ielts.R;
import com.velvora.baselib.util.DensityUtils;

public class FilterTimeRoundProgressBar extends View {

    /**
     * 画笔对象
     */
    private Paint paint = new Paint();

    /**
     * 圆环的颜色
     */
    private int roundColor;

    /**
     * 外部圆环的颜色
     */
    private int outColor;


    /**
     * 内部圆环进度条颜色
     */
    private int inColor;

    /**
     * 圆环进度的颜色
     */
    private int roundProgressColor;

    /**
     * 中间进度百分比的字符串的颜色
     */
    private int textColor;

    /**
     * 中间进度百分比的字符串的字体
     */
    private float textSize;

    /**
     * 圆环的宽度
     */
    private float roundWidth;

    /**
     * 外部圆环最大进度
     */
    private int outMax;


    /**
     * 内部圆环最大进度
     */
    private int inMax;

    /**
     * 外部圆环当前进度
     */
    private int outProgress;


    /**
     * 内部圆环当前进度
     */
    private int inProgress;

    /**
     * 是否显示中间的进度
     */
    private boolean textIsDisplayable;

    /**
     * 实心或者空心
     */
    private int style;

    /**
     * Values for the style attribute; the constructor's default of 0 equals STROKE.
     */
    public static final int STROKE = 0;


    public static final int FILL = 1;

    public FilterTimeRoundProgressBar(Context context) {
        this(context, null);
    }

    public FilterTimeRoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the RoundProgressBar attributes with the defaults shown. getDimension returns pixels,
     * so the defaults 15 and 40 are raw pixels. The max attribute sets only inMax, which defaults
     * to 100.
     */
    public FilterTimeRoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        // 获取自定义属性和默认值
        roundColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor,
                Color.GRAY);
        roundProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor,
                Color.GREEN);
        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_textColor,
                Color.GREEN);
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 40);
        inMax = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, false);
        style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, 0);

        outColor = mTypedArray.getColor(R.styleable.RoundProgressBar_outColor, Color.GRAY);
        inColor = mTypedArray.getColor(R.styleable.RoundProgressBar_inColor, Color.GRAY);

        // The TypedArray must be recycled once all attributes are read, so every read has to come
        // before this call.
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 画最外层的大圆环
         */
        int rBorder = DensityUtils.dpToPx(getContext(),1);
        // The geometry uses only the width, so the view should be square. With a width of 120 and
        // a 3px border, the rim radius is 59 and its stroke spans 57.5 to 60.5.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        int radius = centre - rBorder / 2; // 圆环的半径
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限

        // This stroked circle and the filled disc after it use the same oval and colour. Together
        // they paint a solid outColor disc whose edge is the stroke's outer rim.
        paint.setColor(outColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        paint.setStrokeWidth(rBorder); // 设置圆环的宽度
        paint.setAntiAlias(true);  // 消除锯齿
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, -90, 360, true, paint);  // 画完整的圆

        paint.setColor(outColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(rBorder); // 设置圆环的宽度
        paint.setAntiAlias(true);  // 消除锯齿
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(oval, -90, 360, true, paint);  // 画完整的圆
        /**
         * 画外圆环进度
         */
        paint.setColor(Color.rgb(255,174,0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(rBorder);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // setOutMax does not re-clamp progress, so a zero max is skipped here and this
        // cannot divide by zero. The sweep uses int math: 1 of 3 gives 120, 1 of 7 truncates to
        // 51. 360 * progress overflows above 5,965,232.
        if(outProgress != 0 && outMax != 0){
            canvas.drawArc(oval, -90, 360 * outProgress / outMax, false, paint);
        }

        /**
         * 画内部进度
         */
        int inRadius  = (centre - rBorder); // 圆环的半径
        RectF inoval = new RectF(centre - inRadius, centre - inRadius, centre
                + inRadius, centre + inRadius); // 用于定义的圆弧的形状和大小的界限
        paint.setColor(inColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(rBorder);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The wedge is drawn from the centre (useCenter true) with FILL, which gives a pie slice.
        // 25 of an inMax of 100 sweeps 90 degrees clockwise from the top, and int math truncates
        // as it does for the outer arc.
        if(inProgress != 0){
            canvas.drawArc(inoval, -90, 360 * inProgress / inMax, true, paint);
        }
    }

    public synchronized int getInMax() {
        return inMax;
    }


    public synchronized int getOutMax() {
        return outMax;
    }


    /**
     * Rejects negatives. Changing a maximum neither clamps the stored progress nor redraws.
     */
    public synchronized void setInMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.inMax = max;
    }


    public synchronized void setOutMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.outMax = max;
    }


    public synchronized int getInProgress() {
        return inProgress;
    }


    public synchronized int getOutProgress() {
        return outProgress;
    }

    /**
     * Negative progress throws, and values above inMax are clamped, so 150 with an inMax of 100
     * stores 100. postInvalidate may be called from any thread, so progress can be set off the UI
     * thread.
     */
    public synchronized void setInProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > inMax) {
            progress = inMax;
        }
        if (progress <= inMax) {
            this.inProgress = progress;
            postInvalidate();
        }

    }


    /**
     * The same rules apply against outMax. While outMax is still 0, every progress value clamps to
     * 0 and the outer arc is skipped.
     */
    public synchronized void setOutProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > outMax) {
            progress = outMax;
        }
        if (progress <= outMax) {
            this.outProgress = progress;
            postInvalidate();
        }

    }

    public int getCricleColor() {
        return roundColor;
    }

    /**
     * The colour and size setters only store the value; nothing redraws until the view is next
     * invalidated.
     */
    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

}
