/*
 * A sticker backed by a Drawable, sized by the drawable's intrinsic dimensions and drawn through
 * the transform matrix.
 */
package ui.sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
  public Drawable drawable;
  public Rect drawableRect;

  public DrawableSticker(Drawable drawable) {
    this.drawable = drawable;
    // Reads the drawable assigned on the line above; the rect is fixed here and does not follow
    // later changes to the drawable's intrinsic size.
    drawableRect = new Rect(0,0,getWidth(),getHeight());
  }

  @Override
  public Drawable getDrawable() {
    return drawable;
  }

  @Override
  public int getWidth() {
    return drawable.getIntrinsicWidth();
  }

  @Override
  public int getHeight() {
    return drawable.getIntrinsicHeight();
  }

  @Override
  public void draw(Canvas canvas) {
    // save and restore keep the concatenated transform from leaking into whatever the canvas draws
    // next.
    canvas.save();
    canvas.concat(transform);
    drawable.setBounds(drawableRect);
    drawable.draw(canvas);
    canvas.restore();
  }
}
