/*
 * Gives fragments the same helpers as BaseActivity. onCreate creates the barcode and
 * common-function helpers and opens the shared "prefs" file through the host activity, so the
 * fragment must already be attached. The lifecycle overrides only call super. The navigation and
 * dialog helpers start screens from the fragment itself, so DialogActivity's result arrives in the
 * fragment's own onActivityResult with request code 0. The loading dialog follows the same
 * create-once, reuse pattern as the activity.
 */
package kr.co.selnedex.chabundang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import kr.co.selnedex.chabundang.dialog.DialogLoading;
import kr.co.selnedex.chabundang.util.BarcodeMaker;
import kr.co.selnedex.chabundang.util.CommonFunction;

public class BaseFragment extends Fragment {
    private DialogLoading dialogLoading;
    public BarcodeMaker barcodeMaker;
    public CommonFunction commonFunction;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public ViewPager mHorizontalPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        barcodeMaker = new BarcodeMaker();
        commonFunction = new CommonFunction();
        // getActivity is non-null here because onCreate runs only after the fragment is attached.
        prefs = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() { super.onStart(); }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() { super.onStop(); }

    @Override
    public void onDestroyView() { super.onDestroyView(); }

    @Override
    public void onDestroy() { super.onDestroy(); }

    /**
     * Unlike the activity version, it has no option to finish the calling activity.
     */
    public void moveToActivity(Activity activity, Class cls) {
        startActivity(new Intent(activity, cls));
    }

    public void moveToWebActivity(Activity activity, Class cls, int intentCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("intent_code", intentCode);
        startActivity(intent);
    }

    /**
     * Started through the fragment, so the result goes to this fragment's onActivityResult rather
     * than the host's: RESULT_FIRST_USER for select1 or confirm, RESULT_CANCELED otherwise.
     */
    public void showCustomDialog(Activity activity, String title, String comment, String sub,
                                 String select0, String select1, String selectConfirm) {
        Intent intent = new Intent(activity, DialogActivity.class);
        intent.putExtra("intent_dialog_title", title);
        intent.putExtra("intent_dialog_comment", comment);
        intent.putExtra("intent_dialog_sub", sub);
        intent.putExtra("intent_dialog_select_0", select0);
        intent.putExtra("intent_dialog_select_1", select1);
        intent.putExtra("intent_dialog_select_confirm", selectConfirm);

        startActivityForResult(intent, 0);
    }

    /**
     * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB", for example "#FFFFFF" for white, and
     * throws IllegalArgumentException for other text. Being static, it works without a fragment
     * instance.
     */
    public static final void updateStatusBarColor(Activity activity, String statusBarColor) {// Color must be in hexadecimal fromat
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
    }

    /**
     * The dialog keeps the first context it was given for all later shows.
     */
    public void showLoading(Context context){
        if (dialogLoading == null){
            dialogLoading = new DialogLoading(context);
            dialogLoading.show();
        }else {
            dialogLoading.show();
        }
    }

    /**
     * Calling this before showLoading hits a null dialog; the exception is caught, so nothing
     * happens.
     */
    public void dismissLoading(){
        try {
            dialogLoading.dismiss();
        }catch (Exception e){
        }
    }
}
