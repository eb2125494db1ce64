/*
 * Shows a borderless spinner. onCreate sets the layout, clears the window background, then binds
 * iv_dialog_loading and starts its rotation, which repeats for as long as the view is animating.
 */
package kr.co.selnedex.chabundang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.selnedex.chabundang.R;

/**
 * Loading dialog: a turning image on a transparent window while a request runs. BaseActivity and
 * BaseFragment show and dismiss it.
 */
public class DialogLoading extends Dialog {
    private static final String TAG = "DialogLoading";

    @BindView(R.id.iv_dialog_loading) ImageView iv_dialog_loading;

    public DialogLoading(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        init();
    }

    private void init() {
        // Binding comes after setContentView in onCreate because the view is looked up in the
        // window that the layout has just filled.
        ButterKnife.bind(this);

        // The pivot is at half the image's own width and height, so it spins about its centre.
        // Each turn takes 1000 ms, at even speed, with no pause between turns.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        iv_dialog_loading.startAnimation(rotate);
    }
}
