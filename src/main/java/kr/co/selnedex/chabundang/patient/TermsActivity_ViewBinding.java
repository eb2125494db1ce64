/*
 * Connects the terms screen's views to TermsActivity. The constructor looks up fifteen views under
 * a root view and stores each in the activity's matching field. It also gives each of those views
 * a click listener that calls one of the activity's handler methods. Each numbered row's container
 * and check image call the same handler, so tapping either one has the same effect. unbind
 * reverses all of this, and it may run only once after construction.
 */
package kr.co.selnedex.chabundang.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * While bound, holds the activity in target. A null target means unbind has already run.
 */
public class TermsActivity_ViewBinding implements Unbinder {
  private TermsActivity target;

  /**
   * Each view field keeps a view that received a listener. unbind needs these because by the time
   * it detaches the listeners, it has already nulled the activity's own fields.
   */
  private View view7f0900bb;

  private View view7f090139;

  private View view7f0900bc;

  private View view7f0900c1;

  private View view7f09013a;

  private View view7f0900bd;

  private View view7f0900c2;

  private View view7f09013b;

  private View view7f0900be;

  private View view7f0900c3;

  private View view7f09013c;

  private View view7f0900bf;

  private View view7f09013d;

  private View view7f0900c0;

  private View view7f090215;

  /**
   * The single-argument form searches the whole window through the decor view. The activity's
   * content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public TermsActivity_ViewBinding(TermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view in the same order: look up the view by id, type-check it into the activity
   * field, remember it, then attach a listener.
   */
  @UiThread
  public TermsActivity_ViewBinding(final TermsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The
    // description string names both the field and the method, so the error points at the binding
    // that failed.
    view = Utils.findRequiredView(source, R.id.iv_terms_back, "field 'iv_terms_back' and method 'onClickBack'");
    // castView checks that the found view is an ImageView and throws if it is some other class.
    target.iv_terms_back = Utils.castView(view, R.id.iv_terms_back, "field 'iv_terms_back'", ImageView.class);
    view7f0900bb = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps. doClick ignores its view
    // argument and only forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Row 0's container and its check image (bound next) both call onClickTerms0, so either tap
    // does the same thing.
    view = Utils.findRequiredView(source, R.id.ll_terms_0, "field 'll_terms_0' and method 'onClickTerms0'");
    target.ll_terms_0 = Utils.castView(view, R.id.ll_terms_0, "field 'll_terms_0'", LinearLayout.class);
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms0();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_terms_check_0, "field 'iv_terms_check_0' and method 'onClickTerms0'");
    target.iv_terms_check_0 = Utils.castView(view, R.id.iv_terms_check_0, "field 'iv_terms_check_0'", ImageView.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms0();
      }
    });
    // The detail icon has its own handler, separate from the row's onClickTerms0.
    view = Utils.findRequiredView(source, R.id.iv_terms_detail_0, "field 'iv_terms_detail_0' and method 'onClickTermsDetail0'");
    target.iv_terms_detail_0 = Utils.castView(view, R.id.iv_terms_detail_0, "field 'iv_terms_detail_0'", ImageView.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsDetail0();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terms_1, "field 'll_terms_1' and method 'onClickTerms1'");
    target.ll_terms_1 = Utils.castView(view, R.id.ll_terms_1, "field 'll_terms_1'", LinearLayout.class);
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_terms_check_1, "field 'iv_terms_check_1' and method 'onClickTerms1'");
    target.iv_terms_check_1 = Utils.castView(view, R.id.iv_terms_check_1, "field 'iv_terms_check_1'", ImageView.class);
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_terms_detail_1, "field 'iv_terms_detail_1' and method 'onClickTermsDetail1'");
    target.iv_terms_detail_1 = Utils.castView(view, R.id.iv_terms_detail_1, "field 'iv_terms_detail_1'", ImageView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsDetail1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_terms_2, "field 'll_terms_2' and method 'onClickTerms2'");
    target.ll_terms_2 = Utils.castView(view, R.id.ll_terms_2, "field 'll_terms_2'", LinearLayout.class);
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_terms_check_2, "field 'iv_terms_check_2' and method 'onClickTerms2'");
    target.iv_terms_check_2 = Utils.castView(view, R.id.iv_terms_check_2, "field 'iv_terms_check_2'", ImageView.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_terms_detail_2, "field 'iv_terms_detail_2' and method 'onClickTermsDetail2'");
    target.iv_terms_detail_2 = Utils.castView(view, R.id.iv_terms_detail_2, "field 'iv_terms_detail_2'", ImageView.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsDetail2();
      }
    });
    // Row 3 binds only a container and a check image. It has no detail icon, unlike rows 0 to 2.
    view = Utils.findRequiredView(source, R.id.ll_terms_3, "field 'll_terms_3' and method 'onClickTerms3'");
    target.ll_terms_3 = Utils.castView(view, R.id.ll_terms_3, "field 'll_terms_3'", LinearLayout.class);
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_terms_check_3, "field 'iv_terms_check_3' and method 'onClickTerms3'");
    target.iv_terms_check_3 = Utils.castView(view, R.id.iv_terms_check_3, "field 'iv_terms_check_3'", ImageView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms3();
      }
    });
    // The "all" row follows the same pattern: its container and its check image both call
    // onClickTermsAll.
    view = Utils.findRequiredView(source, R.id.ll_terms_all, "field 'll_terms_all' and method 'onClickTermsAll'");
    target.ll_terms_all = Utils.castView(view, R.id.ll_terms_all, "field 'll_terms_all'", LinearLayout.class);
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_terms_check_all, "field 'iv_terms_check_all' and method 'onClickTermsAll'");
    target.iv_terms_check_all = Utils.castView(view, R.id.iv_terms_check_all, "field 'iv_terms_check_all'", ImageView.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsAll();
      }
    });
    // The confirm control is bound as a TextView. It is the last view bound.
    view = Utils.findRequiredView(source, R.id.tv_terms_confirm, "field 'tv_terms_confirm' and method 'onClickTermsConfirm'");
    target.tv_terms_confirm = Utils.castView(view, R.id.tv_terms_confirm, "field 'tv_terms_confirm'", TextView.class);
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be cleared while the activity's fields are still
    // reachable.
    TermsActivity target = this.target;
    // A second call to unbind fails here instead of reaching null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the guard above.
    this.target = null;

    // Drops the activity's references to every bound view.
    target.iv_terms_back = null;
    target.ll_terms_0 = null;
    target.iv_terms_check_0 = null;
    target.iv_terms_detail_0 = null;
    target.ll_terms_1 = null;
    target.iv_terms_check_1 = null;
    target.iv_terms_detail_1 = null;
    target.ll_terms_2 = null;
    target.iv_terms_check_2 = null;
    target.iv_terms_detail_2 = null;
    target.ll_terms_3 = null;
    target.iv_terms_check_3 = null;
    target.ll_terms_all = null;
    target.iv_terms_check_all = null;
    target.tv_terms_confirm = null;

    // Each listener captures the final target parameter. Removing the listener stops the view from
    // holding the activity; the stored view field is then cleared.
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
  }
}
