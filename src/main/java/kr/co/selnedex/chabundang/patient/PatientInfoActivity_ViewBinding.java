/*
 * Wires PatientInfoActivity's layout views into its fields and click handlers, and undoes that
 * wiring in unbind. The constructor looks up each required view under the given root and stores it
 * on the target. It attaches a debouncing click listener to the back image and to the confirm
 * text, and both listeners call onClickBack. unbind may run only once after construction.
 */
package kr.co.selnedex.chabundang.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class PatientInfoActivity_ViewBinding implements Unbinder {
  private PatientInfoActivity target;

  /**
   * Kept only so unbind can remove the back image's click listener; the field for the confirm text
   * below serves the same role.
   */
  private View view7f0900af;

  private View view7f0901fa;

  @UiThread
  public PatientInfoActivity_ViewBinding(PatientInfoActivity target) {
    // Uses the activity window's decor view as the root, so the activity's layout must already be
    // set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientInfoActivity_ViewBinding(final PatientInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_patient_info_back, "field 'iv_patient_info_back' and method 'onClickBack'");
    target.iv_patient_info_back = Utils.castView(view, R.id.iv_patient_info_back, "field 'iv_patient_info_back'", ImageView.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tv_patient_info_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_info_name, "field 'tv_patient_info_name'", TextView.class);
    target.tv_patient_info_birth = Utils.findRequiredViewAsType(source, R.id.tv_patient_info_birth, "field 'tv_patient_info_birth'", TextView.class);
    target.et_patient_info_phone = Utils.findRequiredViewAsType(source, R.id.et_patient_info_phone, "field 'et_patient_info_phone'", EditText.class);
    target.tv_patient_info_patno = Utils.findRequiredViewAsType(source, R.id.tv_patient_info_patno, "field 'tv_patient_info_patno'", TextView.class);
    // The confirm text runs the same onClickBack handler as the back image, so both views act
    // identically when tapped.
    view = Utils.findRequiredView(source, R.id.tv_patient_info_confirm, "field 'tv_patient_info_confirm' and method 'onClickBack'");
    target.tv_patient_info_confirm = Utils.castView(view, R.id.tv_patient_info_confirm, "field 'tv_patient_info_confirm'", TextView.class);
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientInfoActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_patient_info_back = null;
    target.tv_patient_info_name = null;
    target.tv_patient_info_birth = null;
    target.et_patient_info_phone = null;
    target.tv_patient_info_patno = null;
    target.tv_patient_info_confirm = null;

    // Detaching the listeners drops their hold on the activity, since each anonymous listener
    // captures target.
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
  }
}
