/*
 * Binds StageFrament's two RecyclerViews and four tab buttons from the inflated layout. Each
 * button gets a debouncing listener that forwards to StageFrament.onClick. A missing id throws
 * during binding, with the quoted field and method text in the message. The buttons must be
 * assigned here before any click, since each onClick branch sets backgrounds on all four.
 */
package korean.drama.four.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import korean.drama.four.R;

public class StageFrament_ViewBinding implements Unbinder {
  public StageFrament_ViewBinding(final StageFrament target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    View view;
    // Each button is looked up once as a View, cast into its field, and then given its listener;
    // the same steps repeat for all four.
    view = Utils.findRequiredView(source, R.id.tab_btn1, "field 'tab_btn1' and method 'onClick'");
    target.tab_btn1 = Utils.castView(view, R.id.tab_btn1, "field 'tab_btn1'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() { 
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_btn2, "field 'tab_btn2' and method 'onClick'");
    target.tab_btn2 = Utils.castView(view, R.id.tab_btn2, "field 'tab_btn2'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() { 
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_btn3, "field 'tab_btn3' and method 'onClick'");
    target.tab_btn3 = Utils.castView(view, R.id.tab_btn3, "field 'tab_btn3'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() { 
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_btn4, "field 'tab_btn4' and method 'onClick'");
    target.tab_btn4 = Utils.castView(view, R.id.tab_btn4, "field 'tab_btn4'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() { 
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases nothing, so the fragment's fields stay assigned.
   */
  @Override
  public void unbind() {
  }
}
