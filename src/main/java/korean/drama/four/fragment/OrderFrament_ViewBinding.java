/*
 * Assigns OrderFrament's nine ranking slot views, its two toggle labels and its list from the
 * inflated layout. Taps on the two labels go through debouncing listeners to OrderFrament.onClick.
 * Each required lookup throws when its id is absent, with the quoted field or method text in the
 * message, so every id here must exist in the fragment's layout. The image slots get their click
 * listeners later, in bindTopThree, not here.
 */
package korean.drama.four.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import korean.drama.four.R;

public class OrderFrament_ViewBinding implements Unbinder {
  public OrderFrament_ViewBinding(final OrderFrament target, View source) {
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.score1 = Utils.findRequiredViewAsType(source, R.id.score1, "field 'score1'", TextView.class);
    target.score2 = Utils.findRequiredViewAsType(source, R.id.score2, "field 'score2'", TextView.class);
    target.score3 = Utils.findRequiredViewAsType(source, R.id.score3, "field 'score3'", TextView.class);
    View view;
    // The label is fetched once as a View, so the same instance is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_gao, "field 'gao' and method 'onClick'");
    target.gao = Utils.castView(view, R.id.tv_gao, "field 'gao'", TextView.class);
    // The debouncing listener ignores further clicks until the re-enable it posts has run, so a
    // rapid second tap does not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ren, "field 'ren' and method 'onClick'");
    target.ren = Utils.castView(view, R.id.tv_ren, "field 'ren'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  /**
   * No references are cleared, so the fields stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
