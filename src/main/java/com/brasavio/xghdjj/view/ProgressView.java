/*
 * Draws a half-circle gauge whose needle rotates up to 180 degrees in proportion to a value, on a
 * magnetic-field or speed background. initView must run before the first draw, because it sets the
 * maximum, the bitmaps and the paint that the constructors leave unset. The first onDraw starts a
 * two-second animation whose fraction scales the needle angle, so the needle sweeps from zero up
 * to the current value; setData clamps new values and redraws.
 */
package com.brasavio.xghdjj.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.brasavio.net.util.PublicUtil;
import com.yingyongduoduo.ad.utils.ScreenUtil;
import com.elvitor.wordmap.R;

/**
 * Describe:进度view
 */
public class ProgressView extends View {

    private Bitmap backgroundBitmap, pointerBitmap;
    private Paint mIconPaint;


    private int mViewAngle = 180;//指针可动角度
    private float currentProgress = 0;//当前指针的位置
    private int overallProgress = 100;//控制总进度
    private float currentScale = -1000;//指针动画的进度比例，-1000表示动画尚未开始

    private int type;//0代表磁场背景，1代表速度背景

    /**
     * Does not call initView; the owner must call initView(maxProgress, type) before the view is
     * drawn.
     */
    public ProgressView(Context context) {
        super(context);


    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Stores the animator's current fraction and redraws, so each animation frame draws the needle
     * at a new share of its target angle.
     */
    private void updateScale(ValueAnimator animation) {
        currentScale = (Float) animation.getAnimatedValue();
        invalidate();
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
     * Type 0 selects the magnetic background and type 1 the speed background; the needle bitmap is
     * the same for both.
     */
    public void initView(int maxProgress, int type) {
        this.type = type;
        this.overallProgress = maxProgress;
        if (type == 0) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.magnetic_background);
        } else if (type == 1) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.speed_background);
        }

        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.magnetic_index);
        // 用于绘制旋转图片的画笔
        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;
        // Setting currentScale to 0 right away makes later draws skip this block, so the animator
        // is started once.
        if (currentScale == -1000) {
            currentScale = 0;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(2000);

            valueAnimator.addUpdateListener((ValueAnimator animation) -> updateScale(animation));

            valueAnimator.start();
        }
        //先画背景
        int padding = ScreenUtil.dp2px(getContext(), 38);
        // The background fills the width and the height minus a 38 dp bottom padding.
        backgroundBitmap = PublicUtil.changeBitmapSize(backgroundBitmap, getMeasuredWidth(), getMeasuredHeight() - padding);

        canvas.drawBitmap(backgroundBitmap, 0, 0, mIconPaint);

        //绘制指针
        int pointerHeight = (int) ((getMeasuredHeight() - padding) * 0.216);//高度为宽度的21.6%
        // Needle is as wide as the gauge height and 21.6% as tall, e.g. 600 px height with 100 px
        // padding gives 500 by 108.
        pointerBitmap = PublicUtil.changeBitmapSize(pointerBitmap, getMeasuredHeight() - padding, pointerHeight);

        //计算当前角度
        float pointerPointRotation = (currentProgress / overallProgress * mViewAngle) * currentScale;//指示图标绘制角度,每走一度控制一次进度点转动的角度
        canvas.save();
        // Angle is value / maximum × 180 × animation fraction, e.g. 50 of 100 gives 90 degrees
        // when finished and 45 at fraction 0.5; the pivot is the needle's vertical middle at the
        // horizontal center.
        canvas.rotate(pointerPointRotation, centerX,
                getMeasuredHeight() - padding - 80 + pointerBitmap.getHeight() / 2);
        canvas.drawBitmap(pointerBitmap, padding - 40,
                getMeasuredHeight() - padding - 80, mIconPaint);
        //还原中心点
        canvas.restore();
        canvas.save();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);//获取视图的宽度
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Uses both spec sizes as given, with no default for an unspecified spec.
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Values are clamped to 0..overallProgress, so overallProgress must be set through initView
     * first.
     */
    public void setData(float data) {
        // For example, with a maximum of 100, -5 becomes 0 and 130 becomes 100.
        if (data < 0) {
            currentProgress = 0;
        } else {
            if (data > overallProgress) {
                currentProgress = overallProgress;
            } else {
                currentProgress = data;
            }
        }
        invalidate();
    }

}
