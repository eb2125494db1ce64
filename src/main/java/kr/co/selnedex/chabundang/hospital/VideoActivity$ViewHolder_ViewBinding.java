/*
 * Fills one VideoActivity.ViewHolder from a row view. The constructor looks up
 * iv_item_video_thumb, tv_item_video_title and tv_item_video_running_time under source, and
 * unbind() nulls them.
 */
package kr.co.selnedex.chabundang.hospital;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * Fills the three ViewHolder fields from an item_video row.
 */
public class VideoActivity$ViewHolder_ViewBinding implements Unbinder {
  private VideoActivity.ViewHolder target;

  @UiThread
  public VideoActivity$ViewHolder_ViewBinding(VideoActivity.ViewHolder target, View source) {
    // Only this two-argument form exists. The row passed as source is the search root, so it must
    // be an inflated item_video row.
    this.target = target;

    target.iv_item_video_thumb = Utils.findRequiredViewAsType(source, R.id.iv_item_video_thumb, "field 'iv_item_video_thumb'", ImageView.class);
    target.tv_item_video_title = Utils.findRequiredViewAsType(source, R.id.tv_item_video_title, "field 'tv_item_video_title'", TextView.class);
    target.tv_item_video_running_time = Utils.findRequiredViewAsType(source, R.id.tv_item_video_running_time, "field 'tv_item_video_running_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity.ViewHolder target = this.target;
    // One call only: target is nulled first, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_video_thumb = null;
    target.tv_item_video_title = null;
    target.tv_item_video_running_time = null;
  }
}
