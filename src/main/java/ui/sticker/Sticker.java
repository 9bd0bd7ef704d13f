/*
 * Base for items drawn on a StickerView: subclasses supply size, drawable and drawing, while this
 * class keeps the transform matrix, flip flags and scratch arrays. It derives the centre and
 * corner points from width and height.
 */
package ui.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {


  public boolean isFlippedVertically;
  public boolean isFlippedHorizontally;


  /**
   * Nine entries match a 3x3 Matrix; the eight-entry arrays hold four x,y corner pairs.
   */
  public final float[] matrixValues = new float[9];
  public final float[] boundPoints = new float[8];
  public final float[] centerPoint = new float[2];
  public final float[] mappedBoundPoints = new float[8];
  public final float[] mappedPoints = new float[8];
  public final RectF displayRect = new RectF();
  public final Matrix transform = new Matrix();
  // Maps the sticker's center through the transform and stores the result in dst
  public void mapPoints(PointF dst, float[] values, float[] pts){
    getCenterPoint(dst);
    pts[0]=dst.x;
    pts[1]=dst.y;
    transform.mapPoints(values,pts);
    dst.set(values[0],values[1]);
  }
  // Get the corner points of the sticker, swapped according to the flip flags
  public void getBoundPoints(float[] points) {
    // Writes four x,y pairs in the order top-left, top-right, bottom-left, bottom-right. For a
    // 100x50 sticker that is {0,0,100,0,0,50,100,50}; isFlippedVertically swaps the x values to
    // {100,0,0,0,100,50,0,50}, and isFlippedHorizontally swaps the y values.
    if (isFlippedVertically){
      if (isFlippedHorizontally){
        points[0] = getWidth();
        points[1] = getHeight();
        points[2] = 0;
        points[3] = getHeight();
        points[4] = getWidth();
        points[5] = 0;
        points[6] = 0;
        points[7] = 0;
      }else {
        points[0] = getWidth();
        points[1] = 0;
        points[2] = 0;
        points[3] = 0;
        points[4] = getWidth();
        points[5] = getHeight();
        points[6] = 0;
        points[7] = getHeight();
      }
    }else {
      if (isFlippedHorizontally){
        points[0] = 0;
        points[1] = getHeight();
        points[2] = getWidth();
        points[3] = getHeight();
        points[4] = 0;
        points[5] = 0;
        points[6] = getWidth();
        points[7] = 0;
      }else {
        points[0] = 0;
        points[1] = 0;
        points[2] = getWidth();
        points[3] = 0;
        points[4] = 0;
        points[5] = getHeight();
        points[6] = getWidth();
        points[7] = getHeight();
      }
    }

  }

  public void getCenterPoint(PointF dst) {
    // Multiplying by 1F forces float division, so a width of 5 gives 2.5 rather than 2.
    dst.set(getWidth() * 1F / 2, 1F * getHeight() / 2);
  }

  public abstract Drawable getDrawable();

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract void draw(Canvas canvas);

}
