// Stand-in for the ZLoading library (not served by any registry here): a plain dialog with a
// turning double circle over a hint text.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ZLoadingDialog {
    /** One turn of the spinner at a duration time of 1. */
    private static final long PERIOD_MILLIS = 1500;

    private final Context context;
    private int loadingColor = Color.BLACK;
    private String hintText = "";
    private float hintTextSize = 16;
    private int hintTextColor = Color.BLACK;
    private double durationTime = 1;
    private int dialogBackgroundColor = Color.WHITE;
    private Dialog dialog;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    /** The stand-in draws only Z_TYPE.DOUBLE_CIRCLE, the one type the app asks for. */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        this.hintText = text;
        return this;
    }

    public ZLoadingDialog setHintTextSize(float sp) {
        this.hintTextSize = sp;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        this.hintTextColor = color;
        return this;
    }

    public ZLoadingDialog setDurationTime(double durationTime) {
        this.durationTime = durationTime;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        this.dialogBackgroundColor = color;
        return this;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        View spinner = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3 * density);
                paint.setColor(loadingColor);
                float middle = getWidth() / 2f;
                // Z_TYPE.DOUBLE_CIRCLE: two open rings, one inside the other, facing apart.
                canvas.drawArc(middle * 0.1f, middle * 0.1f, middle * 1.9f, middle * 1.9f, 0, 270, false, paint);
                canvas.drawArc(middle * 0.5f, middle * 0.5f, middle * 1.5f, middle * 1.5f, 180, 270, false, paint);
            }
        };
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration((long) (PERIOD_MILLIS * durationTime));
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        TextView hint = new TextView(context);
        hint.setText(hintText);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize);
        hint.setTextColor(hintTextColor);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int size = Math.round(48 * density);
        content.addView(spinner, new LinearLayout.LayoutParams(size, size));
        content.addView(hint);
        dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(dialogBackgroundColor));
        dialog.show();
        spinner.startAnimation(turn);
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
