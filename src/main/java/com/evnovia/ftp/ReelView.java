/*
 * Draws and animates three slot reels on a canvas. The constructor sizes the reels from the given
 * width, builds one shuffled strip per reel from the SlotRules counts, loads the symbol sprites
 * and pre-renders a backdrop bitmap. startSpin gives each reel a countdown and stores the
 * listener. Each draw call then counts every reel down by 50, advances the reels still spinning,
 * reports each reel's middle symbol as it stops, and paints the backdrop followed by three stacked
 * symbols per reel.
 */
package com.evnovia.ftp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.evnovo.drawing.CanvasDrawable;
import com.evnovo.drawing.sprite.AnimatedSprite;
import com.evnovo.drawing.sprite.BitmapBlender;
import com.evnovo.drawing.sprite.BitmapSprite;
import com.evnovo.drawing.sprite.Sprite;
import com.evnovo.sm.ReelState;
import com.evnovo.sm.SlotRules;

import java.util.Random;

public final class ReelView extends CanvasDrawable {
    
    float viewWidth;
    float viewHeight;
    
    int width;
    int height;
    
    /**
     * Symbol width and the vertical step between a reel's three drawn rows.
     */
    float reelSize;
    
    SlotRules rules;
    
    public ReelView(Context context, int width, int height, SlotRules rules) {
        viewWidth = width;
        viewHeight = height;
        
        this.rules = rules;
        this.context = context;
        
        this.width = width;
        this.height = height;
        
        // Each reel gets 60% of a third of the width, so at width 1000 reelSize is 199.8.
        final float reelPortion = .333f;
        reelSize = width * reelPortion * .6f;
        
        // Left edges of the reels sit at 12%, 43% and 75% of the width. reelOffsets and bgPaint
        // are field initialisers, so they exist before this body runs even though they are
        // declared below.
        reelOffsets[0] = width * .12f;
        reelOffsets[1] = width * .43f;
        reelOffsets[2] = width * .75f;
        
        loadSymbols(context);
        
        // Five slots are allocated but only 0 to 2 are filled, and draw skips the null ones.
        if (reelStates == null) {
            reelStates = new ReelState[5];
            reelStates[0] = buildReelState(0);
            reelStates[1] = buildReelState(1);
            reelStates[2] = buildReelState(2);
        }
        
        Resources r = context.getResources();
        paylineBitmap = BitmapFactory.decodeResource(r, R.drawable.payline);
        
        float paylineHeightPct = .077f;
        float paylineHeight = height * paylineHeightPct;
        // Scaled to 7.7% of the height with the width changed by the same ratio. For example, a
        // 400 x 50 source at height 500 becomes 308 x 38.
        float paylineWidth = paylineBitmap.getWidth() * (paylineHeight / paylineBitmap.getHeight());
        paylineBitmap = Bitmap.createScaledBitmap(paylineBitmap, (int) paylineWidth, (int) paylineHeight, true);
        
        maskBitmap = BitmapFactory.decodeResource(r, R.drawable.mask_reel_3);
        maskBitmap = Bitmap.createScaledBitmap(maskBitmap, width, height, true);
        
        final Bitmap.Config dstConfig = Bitmap.Config.ARGB_8888;
        // The backdrop is rendered once into an offscreen bitmap, so draw only has to blit it each
        // frame.
        Bitmap w = Bitmap.createBitmap(width, height, dstConfig);
        Canvas c = new Canvas(w);
        
        bgPaint.setColor(backdropColor);
        
        // Rectangle r0 covers 10% to 35% of the width and 6% to 95% of the height; the other
        // rectangles are shifted copies of it.
        float rl = width * .1f;
        float rr = width * .35f;
        float rt = height * .06f;
        float rb = height * .95f;
        
        RectF r0 = new RectF(rl, rt, rr, rb);
        RectF r1 = new RectF(r0);
        shiftRect(r1, width * .31f);
        RectF r2 = new RectF(r1);
        shiftRect(r1, width * .31f);
        
        c.drawRect(r0, bgPaint);
        c.drawRect(r1, bgPaint);
        c.drawRect(r2, bgPaint);
        
        overlayBitmap = w;
    }
    
    /**
     * Moves a rectangle horizontally by dx. The vertical edges are unchanged.
     */
    private static void shiftRect(RectF r, float dx) {
        r.left += dx;
        r.right += dx;
    }
    
    /**
     * Arms all three reels with staggered countdowns so they stop left to right, 400 of countdown
     * apart, and keeps the listener for the stop callbacks.
     */
    public void startSpin(ReelStopListener listener) {
        long rSpin0 = 1900;
        long rSpin1 = 2300;
        long rSpin2 = 2700;
        
        ReelState rs0 = reelStates[0];
        ReelState rs1 = reelStates[1];
        ReelState rs2 = reelStates[2];
        
        rs0.spinTime = rSpin0;
        rs1.spinTime = rSpin1;
        rs2.spinTime = rSpin2;
        
        rs0.spinning = true;
        rs1.spinning = true;
        rs2.spinning = true;
        
        // Cleared by draw once none of the three reels is still spinning.
        spinning = true;
        
        stopListener = listener;
    }
    
    /**
     * Expands the rules' count table into a strip where symbol k appears counts[k] times, then
     * shuffles it with a Fisher-Yates pass so each reel gets its own random order. STRIP_C gives
     * 45 stops.
     */
    private ReelState buildReelState(int reelIndex) {
        int[] counts = rules.stripFor(reelIndex);
        
        int stripSize = 0;
        for (int k = 0; k < counts.length; k++) {
            stripSize += counts[k];
        }
        
        int[] strip = new int[stripSize];
        
        int m = 0;
        for (int k = 0; k < counts.length; k++) {
            for (int q = 0; q < counts[k]; q++) {
                strip[m++] = k;
            }
        }
        
        // Each step swaps position k with a random index in 0..k inclusive; nextInt(k + 1) is what
        // lets k swap with itself.
        Random rnd = new Random();
        for (int k = strip.length - 1; k > 0; k--)
        {
          int index = rnd.nextInt(k + 1);
          int a = strip[index];

          strip[index] = strip[k];
          strip[k] = a;
        }
        
        return new ReelState(strip, reelIndex);
    }
    
    /**
     * Called once per draw, so each frame counts a reel's spinTime down by 50. Reel 0 at 1900
     * stops on its 38th frame and reel 2 at 2700 stops on its 54th.
     */
    private void advanceReel(int reelNum) {
        ReelState rs = reelStates[reelNum];
        rs.spinTime -= 50;
        // Clamped so the zero test below still fires when the subtraction overshoots.
        if (rs.spinTime < 0) {
            rs.spinTime = 0;
        }
        // The spinning test makes the stop callback fire only once. The listener gets symbols[1],
        // the middle row, and runs on whichever thread calls draw.
        if (rs.spinTime == 0 && rs.spinning) {
            stopListener.onReelStopped(reelNum, reelStates[reelNum].symbols[1]);
            rs.spinning = false;
            rs.offset = 0;
        }
        if (rs.spinning) {
            rs.advance(reelSize);
        }
    }
    
    @Override
    public void draw(Canvas c) {
        c.drawBitmap(overlayBitmap, 0, 0, bgPaint);
        
        if (reelStates != null) {
            advanceReel(0);
            advanceReel(1);
            advanceReel(2);
            
            ReelState rs0 = reelStates[0];
            ReelState rs1 = reelStates[1];
            ReelState rs2 = reelStates[2];
            
            if (spinning) {
                if (!rs0.spinning && !rs1.spinning && !rs2.spinning) {
                    spinning = false;
                }
            }
            
            for (int i = 0; i < reelStates.length; i++) {
                if (reelStates[i] != null) {
                    // Centres the middle symbol. At canvas height 600 and reelSize 120, the rows
                    // start at y 120, 240 and 360, each shifted by the reel's offset.
                    final float centerOffset = (c.getHeight() - reelSize) * .5f;
                    ReelState s = reelStates[i];
                    float y = centerOffset - reelSize;
                    symbolSprites[s.symbols[0]].draw(c, reelOffsets[i], y + s.offset);
                    y += reelSize;
                    symbolSprites[s.symbols[1]].draw(c, reelOffsets[i], y + s.offset);
                    y += reelSize;
                    symbolSprites[s.symbols[2]].draw(c, reelOffsets[i], y + s.offset);
                }
            }
        }
    }
    
    /**
     * Scales each symbol to reelSize wide, keeping its aspect ratio, so symbolSprites[i] matches
     * symbol index i. Symbol 0 is then replaced by an animated sprite.
     */
    private void loadSymbols(Context context) {
        int[] symbols = rules.symbolIds();
        
        // Truncated to int so every symbol bitmap and the animation frames share one whole-pixel
        // width.
        int reelSrcSize = (int) reelSize;
        
        Bitmap[] bitmaps = new Bitmap[symbols.length];
        for (int i = 0; i < bitmaps.length; i++) {
            bitmaps[i] = BitmapFactory.decodeResource(context.getResources(), symbols[i]);
            
            // Height keeps the source aspect ratio, so a 256 x 256 source at width 199 becomes 199
            // x 199.
            double aspect = (double) reelSrcSize / bitmaps[i].getWidth();
            int newHeight = (int) (aspect * bitmaps[i].getHeight());
            
            bitmaps[i] = Bitmap.createScaledBitmap(bitmaps[i], reelSrcSize, newHeight, true);
        }
        
        symbolSprites = new Sprite[bitmaps.length];
        for (int i = 0; i < symbolSprites.length; i++) {
            symbolSprites[i] = new BitmapSprite(bitmaps[i]);
        }
        
        // Bake every frame of the overlay animation on top of the first symbol into one strip.
        SymbolSheet overlay = new SymbolSheet(context, reelSrcSize, reelSrcSize);
        int wildIndex = 0;
        
        Bitmap base = bitmaps[wildIndex];
        Sprite sheet = overlay.sprite;
        Bitmap sheetBitmap = sheet.getBitmap();
        int frameWidth = sheet.getWidth();
        int frameHeight = sheet.getHeight();
        int frameCount = sheet.getFrameCount();
        // One horizontal strip holding frameCount frames, each frameWidth by frameHeight.
        Bitmap frames = Bitmap.createBitmap(frameWidth * frameCount, frameHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frames);
        for (int i = 0; i < frameCount; i++) {
            Rect dst = new Rect(frameWidth * i, 0, frameWidth * i + frameWidth, frameHeight);
            // Each frame first gets a copy of the base symbol, then the sheet's frame i is blended
            // onto the same cell.
            canvas.drawBitmap(base, frameWidth * i, 0f, null);
            BitmapBlender.blendRegion(sheetBitmap, frames, sheet.getFrameRect(i), dst);
        }
        
        symbolSprites[wildIndex] = new AnimatedSprite(frames, 0, 1, frameCount, frameWidth, frameHeight, frameCount);
    }
    
    Paint bgPaint = new Paint();
    
    int colorA = 0xff8c7853;
    int colorB = 0xffd9d919;
    
    int colorC = 0xff856363;
    int backdropColor = 0xffe6e8fa;
    Bitmap paylineBitmap;
    
    Bitmap maskBitmap;
    Bitmap overlayBitmap;
    
    private ReelState[] reelStates;
    Sprite[] symbolSprites;
    
    float[] reelOffsets = new float[3];
    
    Context context;
    
    /**
     * True from startSpin until draw sees all three reels stopped.
     */
    boolean spinning;
    
    /**
     * Set by startSpin, the only place in this class that sets a reel spinning, so it is non-null
     * when advanceReel calls it.
     */
    ReelStopListener stopListener;
}
