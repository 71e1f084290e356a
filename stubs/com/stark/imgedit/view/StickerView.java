// Stand-in for the maker's editing library (com.stark.imgedit): stickers drawn over the picture,
// each added one a little lower and to the right of the last, framed while the help tool shows.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> mStickers = new ArrayList<>();
    private final Paint mBoxPaint = new Paint();
    private boolean mShowHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(3);
        mBoxPaint.setColor(Color.WHITE);
    }

    /** Adds a sticker. */
    public void a(Bitmap bitmap) {
        mStickers.add(bitmap);
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStickers.size(); i++) {
            Bitmap sticker = mStickers.get(i);
            float size = Math.min(getWidth(), getHeight()) / 3f;
            float left = (getWidth() - size) / 2 + i * 24, top = (getHeight() - size) / 2 + i * 24;
            RectF place = new RectF(left, top, left + size, top + size);
            canvas.drawBitmap(sticker, null, place, null);
            if (mShowHelpTool) canvas.drawRect(place, mBoxPaint);
        }
    }
}
