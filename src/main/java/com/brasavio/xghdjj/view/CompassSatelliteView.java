/*
 * Draws a square compass dial that turns against the current heading, places an icon for each
 * satellite by its azimuth and elevation, and adds a fixed north marker at the top. setData stores
 * a heading and satellite list and redraws; setDegree and setSatelliteList only store values until
 * the next redraw. onDraw rotates the canvas by the negative heading so the background and
 * satellites turn together, then places each satellite through radarLocation.
 */
package com.brasavio.xghdjj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.GnssStatus;
import android.util.AttributeSet;
import android.view.View;

import com.brasavio.net.util.PublicUtil;
import com.brasavio.xghdjj.bean.SatelliteInfo;
import com.elvitor.wordmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:指南针、卫星的显示
 */
public class CompassSatelliteView extends View {

    /**
     * mIconPaint draws every bitmap; mDegreePaint is the blue 5.5 px stroke used only for the
     * north marker line.
     */
    private Paint mIconPaint, mDegreePaint;
    /**
     * Heading in degrees; with a heading of 90 the dial is rotated 90 degrees counterclockwise, so
     * its north points left.
     */
    private float mDegree = 0;

    /**
     * The five icons are decoded and scaled to 70 by 70 once in initView; backgroundBitmap is
     * rescaled to the view size on each draw.
     */
    private Bitmap backgroundBitmap, satelliteBitmap, gpsBitmap, glonassBitmap, bdsBitmap, otherBitmap;

    /**
     * Holds the list reference passed to setData or setSatelliteList; each entry becomes one icon.
     */
    private List<SatelliteInfo> satelliteList = new ArrayList<>();

    /**
     * When true, radarLocation picks an icon by constellation; when false, every satellite uses
     * satelliteBitmap.
     */
    private boolean isHaveSatelliteType;

    public CompassSatelliteView(Context context) {
        super(context);
        this.initView();
    }

    public CompassSatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public CompassSatelliteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }


    /**
     * Height of the tight bounding box of the glyphs in text, smaller than the font's full line
     * height.
     */
    private float getTextHeight(Paint paint, String text) {
        Rect rect = new Rect();   // Rect 是一个精准的矩形
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();//能得到准确值
    }

    private float getTextWidth(Paint paint, String text) {
        return paint.measureText(text, 0, text.length());
    }

    public float getDegree() {
        return mDegree;
    }

    public List<SatelliteInfo> getSatelliteList() {
        return satelliteList;
    }

    /**
     * Runs from each constructor, so bitmaps and paints exist before the first measure or draw.
     */
    protected void initView() {
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_background);
        // 用于绘制旋转图片的画笔
        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDegreePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDegreePaint.setColor(Color.parseColor("#3A7FD9"));//线的颜色
        mDegreePaint.setAntiAlias(true);//抗锯齿
        mDegreePaint.setStrokeWidth(5.5f);//线宽
        mDegreePaint.setStyle(Paint.Style.STROKE);

        satelliteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_icon);
        // Every icon gets the same 70 by 70 size, which lets radarLocation center any of them
        // using satelliteBitmap's dimensions.
        satelliteBitmap = PublicUtil.changeBitmapSize(satelliteBitmap, 70, 70);

        gpsBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_gps);
        gpsBitmap = PublicUtil.changeBitmapSize(gpsBitmap, 70, 70);

        glonassBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_glonass);
        glonassBitmap = PublicUtil.changeBitmapSize(glonassBitmap, 70, 70);

        bdsBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_bds);
        bdsBitmap = PublicUtil.changeBitmapSize(bdsBitmap, 70, 70);

        otherBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_other);
        otherBitmap = PublicUtil.changeBitmapSize(otherBitmap, 70, 70);
    }

    public boolean isHaveSatelliteType() {
        return isHaveSatelliteType;
    }

    /**
     * Returns 250 px when the parent sets no limit, otherwise the spec size for both AT_MOST and
     * EXACTLY, e.g. AT_MOST 1080 gives 1080.
     */
    protected int measure(int origin) {
        int result = 250;
        int specMode = MeasureSpec.getMode(origin);
        int specSize = MeasureSpec.getSize(origin);
        if (specMode == MeasureSpec.UNSPECIFIED) {
            // 如果没有指定大小，就设置为默认大小
            result = result;
        } else {
            // 表示子布局限制在一个最大值内，或者为MATCH_PARENT,WRAP_CONTENT默认为父布局剩余空间
            result = specSize;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;

        // onMeasure makes the view square, so this is normally half the side.
        int maxRadius = Math.min(centerX, centerY);

        //先画背景
        canvas.save();
        // Background and satellites are both drawn inside this rotation, so satellites stay
        // aligned with the dial as the heading changes.
        canvas.rotate(-mDegree, centerX, centerY);
        // Rescaled to the measured size less 25 px and drawn at offset (12, 25) on every frame.
        backgroundBitmap = PublicUtil.changeBitmapSize(backgroundBitmap, getMeasuredWidth() - 25, getMeasuredHeight() - 25);
        canvas.drawBitmap(backgroundBitmap, 12, 25, mIconPaint);

        //画卫星
        if (satelliteList == null) {
            return;
        }
        for (SatelliteInfo satelliteInfo : satelliteList) {
            // The 25 px cut keeps horizon satellites inside the dial: a 500 px view gives
            // maxRadius 250, so elevation 0 lands 225 px from the center.
            radarLocation(canvas, centerX, centerY, maxRadius - 25, satelliteInfo);
        }
        canvas.restore();

        //画方向
        canvas.save();
        //画正北的指示线
        canvas.drawLine(centerX, 75, centerX, 0, mDegreePaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each axis is resolved separately and the smaller wins, e.g. width EXACTLY 1080 and
        // height AT_MOST 1600 give a 1080 by 1080 view.
        int widthSize = measure(widthMeasureSpec);
        int heightSize = measure(heightMeasureSpec);
        int realSize = Math.min(widthSize, heightSize);
        setMeasuredDimension(realSize, realSize);
    }
    /**
     * The only setter that calls invalidate, so changes made here show at once.
     */
    public void setData(float mDegree, List<SatelliteInfo> satelliteList) {
        this.mDegree = mDegree;
        this.satelliteList = satelliteList;
        invalidate();
    }

    /**
     * Stores the heading without invalidating; the dial turns only on the next redraw.
     */
    public void setDegree(float mDegree) {
        this.mDegree = mDegree;
    }

    public void setHaveSatelliteType(boolean haveSatelliteType) {
        isHaveSatelliteType = haveSatelliteType;
    }

    /**
     * Replaces the list without invalidating; the new satellites appear on the next redraw.
     */
    public void setSatelliteList(List<SatelliteInfo> satelliteList) {
        this.satelliteList = satelliteList;
    }

    /**
     * Radar location
     * 雷达的位置
     *
     * @param canvas          canvas
     * @param centerX         the x
     * @param centerY         the y
     * @param maxRadius       Circle Outer Radius the
     * @param satelliteInfo   satellite info
     */
    private void radarLocation(final Canvas canvas, final int centerX, final int centerY, int maxRadius,
                               SatelliteInfo satelliteInfo) {
        //The elevation of the satellite
        float satelliteAngle = satelliteInfo.getElevationDegrees();
        //The azimuth of the satellite
        float locationAngle = satelliteInfo.getAzimuthDegrees();

        // Azimuth is measured clockwise from north, so sin gives the x offset and cos gives the y
        // offset, with y subtracted because screen y grows downward.
        //The angle between the satellite and the north (0 is due north)
        //卫星与正北的角度（0为正北）
        double drawAngle = locationAngle * Math.PI / 180;
        //maxRadius * (90 - elevation), divided by 90 below: overhead at the center, horizon at the edge
        //maxRadius * (90 - 仰角)，下面再除以90得到离中心的距离
        double distance = maxRadius * (90 - satelliteAngle);

        //根据卫星距圆心所在的方位求出卫星点的坐标
        int posX = centerX + (int) (distance * Math.sin(drawAngle) / 90);
        // With maxRadius 225, elevation 30 and azimuth 90 give distance 225 × 60 = 13500, divided
        // by 90 is 150, so the icon sits 150 px right of center; elevation 90 puts it at the
        // center.
        int posY = centerY - (int) (distance * Math.cos(drawAngle) / 90);
        if (isHaveSatelliteType) {
            // getType is compared with the GnssStatus constellation constants; any value other
            // than GPS, GLONASS or BeiDou falls through to otherBitmap.
            int type = satelliteInfo.getType();
            if (type == GnssStatus.CONSTELLATION_GPS) {
                //GPS
                canvas.drawBitmap(gpsBitmap, posX - satelliteBitmap.getWidth() / 2,
                        posY - satelliteBitmap.getHeight() / 2, mIconPaint);
            } else if (type == GnssStatus.CONSTELLATION_GLONASS) {
                //GLONASS
                canvas.drawBitmap(glonassBitmap, posX - satelliteBitmap.getWidth() / 2,
                        posY - satelliteBitmap.getHeight() / 2, mIconPaint);
            } else if (type == GnssStatus.CONSTELLATION_BEIDOU) {
                //北斗
                canvas.drawBitmap(bdsBitmap, posX - satelliteBitmap.getWidth() / 2,
                        posY - satelliteBitmap.getHeight() / 2, mIconPaint);
            } else {
                canvas.drawBitmap(otherBitmap, posX - satelliteBitmap.getWidth() / 2,
                        posY - satelliteBitmap.getHeight() / 2, mIconPaint);
            }
        } else {
            // Offset by half the icon size so its center sits on the computed point.
            canvas.drawBitmap(satelliteBitmap, posX - satelliteBitmap.getWidth() / 2,
                    posY - satelliteBitmap.getHeight() / 2, mIconPaint);
        }

    }

}
