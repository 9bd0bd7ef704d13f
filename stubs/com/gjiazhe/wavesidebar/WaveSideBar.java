// Stand-in for WaveSideBar (com.gjiazhe.wavesidebar), which no reachable registry serves: a vertical index
// bar that draws its letters, bulges the ones near the finger and reports the letter under it.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private static final String[] DEFAULT_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexItems = DEFAULT_ITEMS;
    private int textColor = Color.GRAY;
    private float textSize;
    private final float waveRadius;
    private int selected = -1;
    private float touchY;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        waveRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexItems(String... items) {
        indexItems = items == null ? new String[0] : items.clone();
        selected = -1;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    /** Letter size in pixels. */
    public void setTextSize(float size) {
        if (size > 0) textSize = size;
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return textSize * 1.5f;
    }

    private float top() {
        return (getHeight() - itemHeight() * indexItems.length) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantW = (int) (textSize * 2 + waveRadius) + getPaddingLeft() + getPaddingRight();
        int wantH = (int) (itemHeight() * indexItems.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float top = top();
        float baseX = getWidth() - getPaddingRight() - textSize;
        paint.setTextSize(textSize);
        for (int i = 0; i < indexItems.length; i++) {
            float cy = top + h * i + h / 2f;
            float shift = 0f;
            if (selected >= 0) {
                float d = Math.abs(cy - touchY) / (h * 3);
                if (d < 1f) shift = (1f - d) * waveRadius;
            }
            paint.setColor(textColor);
            paint.setTypeface(i == selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            paint.setAlpha(selected >= 0 && i != selected ? 180 : 255);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(indexItems[i], baseX - shift, cy - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < getWidth() - textSize * 3 - waveRadius) return false;
                // fall through
            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                int index = (int) ((touchY - top()) / itemHeight());
                index = Math.max(0, Math.min(indexItems.length - 1, index));
                if (index != selected) {
                    selected = index;
                    if (listener != null) listener.onSelectIndexItem(indexItems[index]);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
