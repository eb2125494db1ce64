/*
 * Connects a VideoActivity to its window. It looks up iv_video_back and lv_video_list, and sends
 * back-icon taps to onClickBack, which finishes the activity. unbind() undoes this, and only once.
 */
package kr.co.selnedex.chabundang.hospital;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * Binds the back icon and the list. Only the back icon gets a listener, so it is the only view
 * kept in a field for unbind().
 */
public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View view7f0900cb;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // The decor view is the search root, so this must run after setContentView, as
    // VideoActivity.init() does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_video_back, "field 'iv_video_back' and method 'onClickBack'");
    target.iv_video_back = Utils.castView(view, R.id.iv_video_back, "field 'iv_video_back'", ImageView.class);
    view7f0900cb = view;
    // The listener captures target. The debouncing base class drops repeat taps in quick
    // succession, so a double tap does not call onClickBack twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.lv_video_list = Utils.findRequiredViewAsType(source, R.id.lv_video_list, "field 'lv_video_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // The first unbind() nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_video_back = null;
    target.lv_video_list = null;

    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
  }
}
