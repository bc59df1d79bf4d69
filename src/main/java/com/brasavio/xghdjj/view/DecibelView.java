/*
 * Draws a sound-level gauge: a needle bitmap rotated around the view center in proportion to the
 * reading, over a background dial, with the reading printed in red at the center. setData clamps
 * the value to 0..120 and redraws; onDraw scales the background and needle to the measured size on
 * each pass, and onMeasure fixes the height at 0.773 of the width.
 */
package com.brasavio.xghdjj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.brasavio.net.util.PublicUtil;
import com.elvitor.wordmap.R;

/**
 * Describe:分贝仪的自定义view
 */
public class DecibelView extends View {
    private Bitmap backgroundBitmap,pointerBitmap;
    private Paint mIconPaint, mTextPaint;
    /**
     * The needle sweeps 301 degrees over the full range of 0 to overallProgress (120).
     */
    private int mViewAngle = 301;//指针可动角度
    private float currentProgress = 0;//当前指针的位置
    private int overallProgress = 120;//控制总进度

    public DecibelView(Context context) {
        super(context);
        this.initView();
    }

    public DecibelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private float getTextHeight(Paint paint, String text) {
        Rect rect = new Rect();   // Rect 是一个精准的矩形
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();//能得到准确值
    }

    private float getTextWidth(Paint paint, String text) {
        return paint.measureText(text, 0, text.length());
    }

    /**
     * Decodes the unscaled bitmaps and sets up the 70 px red text paint; sizing is left to onDraw
     * because the view size is not known yet.
     */
    public void initView() {
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.decibel_background);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.decibel_index);
        // 用于绘制旋转图片的画笔
        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#D1241A"));//文字的颜色
        mTextPaint.setTextSize(70);
        mTextPaint.setAntiAlias(true);//抗锯齿

    }


    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;

        //先画背景
        backgroundBitmap = PublicUtil.changeBitmapSize(backgroundBitmap, getMeasuredWidth(), getMeasuredHeight());

        // The background has been stretched to the full measured size, so it is drawn from the
        // top-left corner.
        canvas.drawBitmap(backgroundBitmap, 0, 0, mIconPaint);

        //绘制指针
        int pointerHeight = (int) (getMeasuredHeight() * 0.353);//高度占35.3%
        // Needle is 35.3% of the view height with a 0.7666 width ratio, e.g. a 773 px tall view
        // gives 272 by 208.
        pointerBitmap = PublicUtil.changeBitmapSize(pointerBitmap, (int) (pointerHeight * 0.7666), pointerHeight);

        //计算当前角度
        float pointerPointRotation = currentProgress / overallProgress * mViewAngle;//指示图标绘制角度,每走一度控制一次进度点转动的角度
        // currentProgress is a float, so a reading of 60 prints as 60.0.
        String text = currentProgress + "";
        // This adjusted height sets both the needle's vertical offset and the text baseline.
        float textHeight = getTextHeight(mTextPaint, text) - 21;
        canvas.save();
        // Angle is reading / 120 × 301, e.g. a reading of 60 rotates the needle 150.5 degrees
        // clockwise around the center.
        canvas.rotate(pointerPointRotation, centerX, centerY);
        canvas.drawBitmap(pointerBitmap, (float) (centerX - (pointerBitmap.getWidth() / 3 * 2) -0.5),
                (float) (centerY - textHeight - 8), mIconPaint);
        //还原中心点
        canvas.restore();

        //开始绘制文字
        canvas.save();
        canvas.drawText(text, centerX - getTextWidth(mTextPaint, text) / 2,
                centerY + textHeight / 2, mTextPaint);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//获取视图的宽度
        // Height ignores its spec and is 0.773 of the width, e.g. 1000 px wide gives 773 px tall.
        setMeasuredDimension(widthSize, (int) (widthSize * 0.773));
    }

    /**
     * Input is clamped to the range 0..overallProgress before drawing.
     */
    public void setData(double data) {
        // For example, -3 becomes 0 and 135 becomes 120.
        if (data < 0) {
            currentProgress = 0;
        } else {
            if (data > overallProgress) {
                currentProgress = overallProgress;
            } else {
                currentProgress = (float) data;
            }
        }
        invalidate();
    }

}
