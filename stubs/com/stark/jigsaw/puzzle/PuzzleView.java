// Stand-in for the maker's puzzle library (com.stark.jigsaw.puzzle): draws each picture centre-cropped into
// its area of the layout, empty areas grey, with lines between the areas.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private final List<Bitmap> mPieces = new ArrayList<>();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout mLayout;
    private boolean mNeedDrawLine = true;
    private boolean mNeedDrawOuterLine;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(4);
        mLinePaint.setColor(Color.WHITE);
    }

    /** Shows the layout, with no pictures until they are added again. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        invalidate();
    }

    public void addPieces(List<Bitmap> pieces) {
        mPieces.addAll(pieces);
        invalidate();
    }

    /** The stand-in has no piece selection to clear. */
    public void clearHandling() {
    }

    public void setNeedDrawLine(boolean need) {
        mNeedDrawLine = need;
    }

    public void setNeedDrawOuterLine(boolean need) {
        mNeedDrawOuterLine = need;
    }

    public void setTouchEnable(boolean enable) {
        setEnabled(enable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) return;
        List<float[]> areas = mLayout.getAreas();
        for (int i = 0; i < areas.size(); i++) {
            Path path = new Path();
            float[] p = areas.get(i);
            path.moveTo(p[0] * getWidth(), p[1] * getHeight());
            for (int j = 2; j < p.length; j += 2) path.lineTo(p[j] * getWidth(), p[j + 1] * getHeight());
            path.close();
            canvas.save();
            canvas.clipPath(path);
            if (i < mPieces.size()) {
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                canvas.drawBitmap(mPieces.get(i), centreCrop(mPieces.get(i), bounds), bounds, null);
            } else {
                canvas.drawColor(Color.LTGRAY);
            }
            canvas.restore();
            if (mNeedDrawLine) canvas.drawPath(path, mLinePaint);
        }
        if (mNeedDrawOuterLine) canvas.drawRect(0, 0, getWidth(), getHeight(), mLinePaint);
    }

    private static Rect centreCrop(Bitmap bitmap, RectF into) {
        float scale = Math.max(into.width() / bitmap.getWidth(), into.height() / bitmap.getHeight());
        int w = Math.round(into.width() / scale), h = Math.round(into.height() / scale);
        int left = (bitmap.getWidth() - w) / 2, top = (bitmap.getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }
}
