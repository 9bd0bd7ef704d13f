package com.mc.cpyr.molule_change_background.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ui.sticker.DefaultStickerListener;
import ui.sticker.ListenerDrawableSticker;
import ui.sticker.Sticker;
import ui.sticker.StickerDeleteListener;

/**
 * The change-background editor's sticker board: holds the stickers drawn over the picture; a finger on a sticker
 * selects and moves it, two fingers scale it about their middle, and the icons at the selected sticker's corners
 * (delete at its top left, mirror at its bottom right) act when clicked.
 */
public class StickerView extends FrameLayout {

  /** Corner of the sticker an icon stands at ({@link ListenerDrawableSticker#stickerType}). */
  public static final int LEFT_TOP = 0;
  public static final int RIGHT_TOP = 1;
  public static final int LEFT_BOTTOM = 2;
  public static final int RIGHT_BOTTOM = 3;

  /** Where {@link #addSticker(Sticker, int)} puts a new sticker. */
  public static final int CENTER = 1;

  private static final int NONE = 0;
  private static final int DRAG = 1;
  private static final int ZOOM = 2;
  private static final int ICON = 3;

  public final List<Sticker> stickers = new ArrayList<>();
  public final List<ListenerDrawableSticker> icons = new ArrayList<>();
  public Sticker currentSticker;
  public final PointF midPoint = new PointF();
  /** Whether the selected sticker shows its border and corner icons (the editor turns them off; Kotlin: showControls). */
  public boolean isShowEdit = true;
  /** Whether the stickers are drawn. */
  public boolean isShowSticker = true;
  /** Set once the board has been saved as a picture. */
  public boolean saved;

  private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float[] bounds = new float[8];
  private final float[] point = new float[2];
  private final float[] tmp = new float[2];
  private final Matrix downMatrix = new Matrix();
  private final Matrix inverse = new Matrix();
  private final RectF rect = new RectF();
  private final int touchSlop;
  private ListenerDrawableSticker currentIcon;
  private int mode = NONE;
  private float downX;
  private float downY;
  private float oldDistance;

  public StickerView(Context context) {
    this(context, null);
  }

  public StickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    borderPaint.setColor(Color.WHITE);
    borderPaint.setStrokeWidth(2f);
    ListenerDrawableSticker delete = new ListenerDrawableSticker(iconDrawable(Color.RED), LEFT_TOP);
    delete.listener = new StickerDeleteListener();
    ListenerDrawableSticker flip = new ListenerDrawableSticker(iconDrawable(Color.BLUE), RIGHT_BOTTOM);
    flip.listener = new DefaultStickerListener();
    icons.add(delete);
    icons.add(flip);
  }

  private static GradientDrawable iconDrawable(int color) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.OVAL);
    drawable.setColor(color);
    drawable.setSize(60, 60);
    return drawable;
  }

  public boolean getShowControls() {
    return isShowEdit;
  }

  public void setShowControls(boolean show) {
    isShowEdit = show;
  }

  /** The selected sticker; none while the board is drawn for saving. */
  public Sticker getSelectedSticker() {
    return currentSticker;
  }

  public void setSelectedSticker(Sticker sticker) {
    currentSticker = sticker;
  }

  /** The same as {@link #addSticker(Sticker, int)}, for a board that is laid out already. */
  public void addStickerImmediately(Sticker sticker, int position) {
    addSticker(sticker, position);
  }

  /** Adds the sticker at the given place (CENTER: the middle), shrunk to fit the view, and selects it. */
  public void addSticker(Sticker sticker, int position) {
    sticker.transform.reset();
    float width = getWidth();
    float height = getHeight();
    float scale = Math.min(width / sticker.getWidth(), height / sticker.getHeight()) / 2f;
    if (scale > 0f && scale < 1f) {
      sticker.transform.postScale(scale, scale);
    } else {
      scale = 1f;
    }
    if ((position & CENTER) != 0) {
      sticker.transform.postTranslate((width - sticker.getWidth() * scale) / 2f,
          (height - sticker.getHeight() * scale) / 2f);
    }
    stickers.add(sticker);
    currentSticker = sticker;
    invalidate();
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (isShowSticker) {
      for (Sticker sticker : stickers) {
        sticker.draw(canvas);
      }
    }
    if (currentSticker == null || !isShowEdit) {
      return;
    }
    placeIcons();
    canvas.drawLine(bounds[0], bounds[1], bounds[2], bounds[3], borderPaint);
    canvas.drawLine(bounds[0], bounds[1], bounds[4], bounds[5], borderPaint);
    canvas.drawLine(bounds[2], bounds[3], bounds[6], bounds[7], borderPaint);
    canvas.drawLine(bounds[6], bounds[7], bounds[4], bounds[5], borderPaint);
    for (ListenerDrawableSticker icon : icons) {
      icon.draw(canvas);
    }
  }

  /** Puts each icon at its corner of the selected sticker. */
  private void placeIcons() {
    currentSticker.getBoundPoints(currentSticker.boundPoints);
    currentSticker.transform.mapPoints(bounds, currentSticker.boundPoints);
    for (ListenerDrawableSticker icon : icons) {
      icon.lastX = bounds[icon.stickerType * 2];
      icon.lastY = bounds[icon.stickerType * 2 + 1];
      icon.transform.reset();
      icon.transform.postTranslate(icon.lastX - icon.getWidth() / 2f, icon.lastY - icon.getHeight() / 2f);
    }
  }

  private ListenerDrawableSticker iconAt(float x, float y) {
    if (currentSticker == null || !isShowEdit) {
      return null;
    }
    placeIcons();
    for (ListenerDrawableSticker icon : icons) {
      if (Math.hypot(icon.lastX - x, icon.lastY - y) <= icon.minSize) {
        return icon;
      }
    }
    return null;
  }

  private Sticker stickerAt(float x, float y) {
    for (int i = stickers.size() - 1; i >= 0; i--) {
      Sticker sticker = stickers.get(i);
      if (!sticker.transform.invert(inverse)) {
        continue;
      }
      point[0] = x;
      point[1] = y;
      inverse.mapPoints(tmp, point);
      rect.set(0, 0, sticker.getWidth(), sticker.getHeight());
      if (rect.contains(tmp[0], tmp[1])) {
        return sticker;
      }
    }
    return null;
  }

  private static float distance(MotionEvent event) {
    return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        currentIcon = iconAt(downX, downY);
        if (currentIcon != null) {
          mode = ICON;
          currentIcon.onStickerDown(this, event);
        } else {
          currentSticker = stickerAt(downX, downY);
          if (currentSticker == null) {
            mode = NONE;
            invalidate();
            return false;
          }
          mode = DRAG;
          downMatrix.set(currentSticker.transform);
        }
        invalidate();
        return true;
      case MotionEvent.ACTION_POINTER_DOWN:
        if (currentSticker != null && event.getPointerCount() >= 2) {
          mode = ZOOM;
          oldDistance = distance(event);
          midPoint.set((event.getX(0) + event.getX(1)) / 2f, (event.getY(0) + event.getY(1)) / 2f);
          downMatrix.set(currentSticker.transform);
        }
        return true;
      case MotionEvent.ACTION_MOVE:
        if (mode == DRAG && currentSticker != null) {
          currentSticker.transform.set(downMatrix);
          currentSticker.transform.postTranslate(event.getX() - downX, event.getY() - downY);
          invalidate();
        } else if (mode == ZOOM && currentSticker != null && event.getPointerCount() >= 2 && oldDistance > 0f) {
          float scale = distance(event) / oldDistance;
          currentSticker.transform.set(downMatrix);
          currentSticker.transform.postScale(scale, scale, midPoint.x, midPoint.y);
          invalidate();
        }
        return true;
      case MotionEvent.ACTION_POINTER_UP:
        mode = NONE;
        return true;
      case MotionEvent.ACTION_UP:
        if (mode == ICON && currentIcon != null) {
          currentIcon.onStickerUp(this, event);
          if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
            currentIcon.onStickerClicked(this, event);
          }
        }
        mode = NONE;
        currentIcon = null;
        invalidate();
        return true;
      default:
        return true;
    }
  }
}
