package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener for a dialog's decor view. It lets touches inside the dialog content through and
 * forwards touches outside it to the Dialog as outside events. The bounds are rebuilt on every
 * touch from the content view's position, shifted by the left and top of the rect passed in.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final int left;

    public final Dialog dialog;

    public final int top;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect applicationContentRect) {
        this.dialog = dialog;
        left = applicationContentRect.left;
        top = applicationContentRect.top;
        // Scaled window touch slop from the dialog's context; it is used only for the pre-P
        // outside point below.
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View decor, MotionEvent event) {
        View contentView = decor.findViewById(android.R.id.content);
        // For example, content at (10, 20) with size 300x200 and offsets (0, 50) gives bounds x
        // 10..310 and y 70..270.
        RectF dialogBounds = new RectF(contentView.getLeft() + left, contentView.getTop() + top, contentView.getLeft() + left + contentView.getWidth(), contentView.getTop() + top + contentView.getHeight());
        
        // Returning false leaves touches inside the dialog to normal view handling.
        if (dialogBounds.contains(event.getX(), event.getY())) {
            return false;
        }
        
        // A copy is changed so the incoming event stays as delivered.
        MotionEvent mutableEvent = MotionEvent.obtain(event);
        
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mutableEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        
        // Below API 28 the copy becomes a DOWN at (-slop-1, -slop-1), a point just past the slop
        // margin and so outside the window. This replaces any ACTION_OUTSIDE set just above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            mutableEvent.setAction(MotionEvent.ACTION_DOWN);
            mutableEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        
        decor.performClick();
        
        // The Dialog's onTouchEvent result is returned as whether the touch was consumed.
        return dialog.onTouchEvent(mutableEvent);
    }
}
