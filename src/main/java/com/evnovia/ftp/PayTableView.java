/*
 * Custom View that paints a static pay table. onSizeChanged derives every size from the width,
 * loads and scales twelve symbol bitmaps, and sets the font size. onDraw then paints a rounded
 * frame, nine rows of three symbols on the left, three coloured columns of labels such as 60, 120,
 * 180, and a second symbol column to their right. onDraw reads the fields that onSizeChanged
 * writes, so it depends on a size change having happened first.
 */
package com.evnovia.ftp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

public final class PayTableView extends View {
    
    Paint paint = new Paint();
    
    float cornerX;
    float cornerY;
    
    RectF bounds;
    
    int frameColor = 0xff567873;
    
    int bar1Color = 0x558cfcce;
    float bar1Width;
    int bar2Color = 0x77cf7bd9;
    float bar2Width;
    int bar3Color = 0x77c629da;
    float bar3Width;
    
    float cellSize;
    float reelX;
    float textHeight;
    float textBaseline;
    
    /**
     * Filled in onSizeChanged in drawable order, then replaced by copies scaled to cellSize
     * square. drawSymbols indexes into it directly.
     */
    public Bitmap[] symbols = new Bitmap[12];
    
    
    int viewWidth;
    int viewHeight;
    
    public PayTableView(Context context) {
        super(context);
        
        paint.setAntiAlias(true);
        
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/comicbd.ttf");
        paint.setTypeface(tf);

        paint.setColor(Color.WHITE);        
        paint.setTextAlign(Paint.Align.CENTER);
    }
    
    
    /**
     * Centres three strings in adjacent columns of widths w1, w2 and w3 starting at left. With
     * CENTER alignment each x is a column's midpoint, for example left + w1 + w2/2 for the second
     * column.
     */
    private void drawLabels(Canvas c, float left,
            float top,
            float w1, 
            float w2, 
            float w3,
            String p0, String p1, String p2) {

        final float bottom = cellSize + top;
        float textLeft = (left + (.5f * w1));
        // The baseline sits textBaseline above the cell's bottom edge, which gives the glyph equal
        // gaps above and below.
        float baseline = bottom - textBaseline;
        c.drawText(p0, textLeft, baseline, paint);
        
        textLeft += (.5f * w1) + (.5f * w2);
        c.drawText(p1, textLeft, baseline, paint);
        
        textLeft += (.5f * w2) + (.5f * w3);
        c.drawText(p2, textLeft, baseline, paint);
    }
    
    /**
     * Draws three symbol bitmaps side by side in cells of cellSize starting at left. The bitmaps
     * are already scaled to that size, so no destination rectangle is needed.
     */
    private void drawSymbols(Canvas c, float left,
            float top,
            int symbolA, 
            int symbolB, 
            int symbolC) {
        final float symbolSize = cellSize;
        
        float l = left;
        c.drawBitmap(symbols[symbolA], l, top, null);
        
        l += symbolSize;
        c.drawBitmap(symbols[symbolB], l, top, null);
        
        l += symbolSize;
        c.drawBitmap(symbols[symbolC], l, top, null);
    }
    
    /**
     * Narrows the rectangle by 0.5% of the view width on each side so adjacent bars show a gap; at
     * width 1000 that is 5 px per side.
     */
    private void insetRect(RectF r) {
        float inset = viewWidth * .005f;
        r.left += inset;
        r.right -= inset;
    }
    
    @Override
    protected final void onDraw(Canvas c) {
        // The shared paint's colour is switched before each group, so the order of the setColor
        // calls decides what colour each shape and label gets.
        paint.setColor(frameColor);
        c.drawRoundRect(bounds, cornerX, cornerY, paint);
        
        float row = 0f;
        float rowIncr = cellSize;
        // Rows start at y 0 and step by cellSize, so nine rows take 0.99 of viewHeight.
        drawSymbols(c, reelX, row, 0, 0, 0);
        row += rowIncr;
        
        drawSymbols(c, reelX, row, 1, 1, 1);
        row += rowIncr;
        
        drawSymbols(c, reelX, row, 2, 2, 2);
        row += rowIncr;
        
        drawSymbols(c, reelX, row, 3, 3, 3);
        row += rowIncr;
        
        drawSymbols(c, reelX, row, 4, 4, 4);
        row += rowIncr;
        
        drawSymbols(c, reelX, row, 5, 5, 5);
        row += rowIncr;
        
        drawSymbols(c, reelX, row, 6, 6, 6);
        row += rowIncr;
        
        drawSymbols(c, reelX, row, 8, 8, 8);
        row += rowIncr;
        
        drawSymbols(c, reelX, row, 11, 11, 7);
        
        ////========= BAR PAYS
        float left = bounds.left + reelX + (3 * cellSize);
        
        // The bars start right after the three-symbol column, at reelX + 3 * cellSize.
        paint.setColor(bar1Color);
        RectF r = new RectF(left, bounds.top, left + bar1Width, bounds.bottom);
        insetRect(r);
        c.drawRoundRect(r, cornerX, cornerY, paint);
        
        paint.setColor(bar2Color);
        // Each bar begins where the previous one ended. The insets only shrink what is drawn, not
        // this running position.
        float l0 = left + bar1Width;
        r = new RectF(l0, bounds.top, l0 + bar2Width, bounds.bottom);
        insetRect(r);
        c.drawRoundRect(r, cornerX, cornerY, paint);
        
        paint.setColor(bar3Color);
        l0 += bar2Width;
        r = new RectF(l0, bounds.top, l0 + bar3Width, bounds.bottom);
        insetRect(r);
        c.drawRoundRect(r, cornerX, cornerY, paint);
        
        // Labels are literal strings in 1, 2 and 3 coin steps, so they do not follow changes to
        // PayRules.PAYOUTS.
        paint.setColor(Color.WHITE);
        row = 0f;
        drawLabels(c, left, row, bar1Width, bar2Width, bar3Width, "2000", "4000", "6000");
        row += rowIncr;
        
        drawLabels(c, left, row, bar1Width, bar2Width, bar3Width, "60", "120", "180");
        row += rowIncr;
        drawLabels(c, left, row, bar1Width, bar2Width, bar3Width, "50", "100", "150");
        row += rowIncr;
        drawLabels(c, left, row, bar1Width, bar2Width, bar3Width, "40", "80", "120");
        row += rowIncr;
        drawLabels(c, left, row, bar1Width, bar2Width, bar3Width, "30", "60", "90");
        row += rowIncr;
        drawLabels(c, left, row, bar1Width, bar2Width, bar3Width, "20", "40", "60");
        row += rowIncr;
        drawLabels(c, left, row, bar1Width, bar2Width, bar3Width, "10", "20", "30");
        row += rowIncr;
        drawLabels(c, left, row, bar1Width, bar2Width, bar3Width, "5", "10", "15");
        row += rowIncr;
        drawLabels(c, left, row, bar1Width, bar2Width, bar3Width, "2", "4", "6");
        
        ///====================================== SIDE PAY SYMBOLS ======

        left = bounds.left + reelX + (3 * cellSize) + bar1Width + bar2Width + bar3Width;
        
        // This column starts after all three bars. At width 1000 it begins at 60 + 198 + 468.6 =
        // 726.6 px and ends at 924.6.
        row = 0f;
        drawSymbols(c, left, row, 0, 0, 0);
        row += rowIncr;
        
        drawSymbols(c, left, row, 1, 1, 1);
        row += rowIncr;
        
        drawSymbols(c, left, row, 2, 2, 2);
        row += rowIncr;
        
        drawSymbols(c, left, row, 3, 3, 3);
        row += rowIncr;
        
        drawSymbols(c, left, row, 4, 4, 4);
        row += rowIncr;
        
        drawSymbols(c, left, row, 5, 5, 5);
        row += rowIncr;
        
        drawSymbols(c, left, row, 7, 7, 7);
        row += rowIncr;
        
        drawSymbols(c, left, row, 10, 10, 7);
        row += rowIncr;
        
        drawSymbols(c, left, row, 11, 11, 7);
        
        super.onDraw(c);
    }
    
    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        // Height is taken as 60% of the width and h is ignored, so all layout below scales with
        // the width alone.
        viewHeight = (int) (.60f * w);
        
        Resources r = getContext().getResources();

        // Bitmaps are decoded afresh on every size change and then replaced by scaled copies
        // further down.
        symbols[0] = BitmapFactory.decodeResource(r, R.drawable.five_times_pay_256);
        symbols[1] = BitmapFactory.decodeResource(r, R.drawable.seven_red);
        symbols[2] = BitmapFactory.decodeResource(r, R.drawable.one_bar_seven);
        symbols[3] = BitmapFactory.decodeResource(r, R.drawable.mixed_seven_1);
        
        symbols[4] = BitmapFactory.decodeResource(r, R.drawable.triple_bar);
        symbols[5] = BitmapFactory.decodeResource(r, R.drawable.double_bar);
        symbols[6] = BitmapFactory.decodeResource(r, R.drawable.one_bar);
        symbols[7] = BitmapFactory.decodeResource(r, R.drawable.cherry);
        symbols[8] = BitmapFactory.decodeResource(r, R.drawable.any_blank);
        symbols[9] = BitmapFactory.decodeResource(r, R.drawable.any_bar);
        symbols[10] = BitmapFactory.decodeResource(r, R.drawable.any_two);
        symbols[11] = BitmapFactory.decodeResource(r, R.drawable.any_one);
        
        float cellPct = .11f;
        // Example: width 1000 gives viewHeight 600, cellSize 66, bars 145.2, 151.8 and 171.6 wide,
        // reelX 60 and text size 54.6.
        cellSize = viewHeight * cellPct;
        
        bar1Width = 2.2f * cellSize;
        bar2Width = 2.3f * cellSize;
        bar3Width = 2.6f * cellSize;
        
        reelX = (viewWidth) * .06f;
        
        float txtSize = .091f * viewHeight;
        paint.setTextSize(txtSize);
        
        Rect textBounds = new Rect();
        // Only the first character, A, is measured, because end index 1 excludes the g.
        paint.getTextBounds("Ag", 0, 1, textBounds);
        textHeight = textBounds.height();
        
        // Vertical gap that centres the text inside a cell.
        textBaseline = (cellSize - textHeight) * .5f;
        
        // Casting cellSize to int truncates, so a 66.6 cell gives 66 px bitmaps while rows still
        // step by 66.6.
        for (int i = 0; i < symbols.length; i++) {
            symbols[i] = Bitmap.createScaledBitmap(symbols[i], 
                    (int) cellSize, 
                    (int) cellSize, true);
        }
        
        cornerX = .5f * cellSize;
        cornerY = .5f * cellSize;
        
        // bounds spans viewHeight, not the view's actual height h.
        bounds = new RectF(0, 0, viewWidth, viewHeight);
        
        super.onSizeChanged(w, h, oldw, oldh);
    }
    
}
