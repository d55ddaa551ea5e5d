/*
 * Connects a ManagerCarActivity to its form views. Each required view is looked up by id and cast
 * into the activity's field, and clickable ones get a debouncing listener that hands the view to
 * onViewClicked, which can tell them apart by id. Two edit fields also get a TextWatcher whose
 * only active callback is afterTextChanged. Every view with a listener, and each watcher, is kept
 * in a private field so unbind can remove exactly what was added. unbind then drops all references
 * and may run only once.
 */
package com.altetro.indulge.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.altetro.indulge.R;

/**
 * ButterKnife binding for ManagerCarActivity: the 23 views of its @OnClick list (pinned to those
 * numbers by public.xml) route to onViewClicked; ed_UseCarMessage and ed_Sum also forward their
 * edits.
 */
public class ManagerCarActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind nulls it, and a second unbind throws when it finds null.
   */
  private ManagerCarActivity target;

  /**
   * Each numbered View field holds one clickable view for unbind. The assignment in the
   * constructor shows which id it belongs to.
   */
  private View view2131230882;

  private View view2131231160;

  private View view2131231152;

  private View view2131231153;

  private View view2131231154;

  private View view2131230829;

  private View view2131230775;

  private View view2131230825;

  private View view2131231268;

  private View view2131231209;

  private View view2131230822;

  private View view2131230885;

  private View view2131230827;

  /**
   * The watchers are kept beside their views because removeTextChangedListener needs the same
   * instance that was added.
   */
  private TextWatcher view2131230827TextWatcher;

  private View view2131230883;

  private View view2131231259;

  private View view2131230828;

  private TextWatcher view2131230828TextWatcher;

  private View view2131231158;

  private View view2131231159;

  private View view2131231169;

  private View view2131230781;

  private View view2131230782;

  private View view2131230896;

  private View view2131230779;

  /**
   * Uses the decor view, so the activity's content view must be set before binding.
   */
  public ManagerCarActivity_ViewBinding(ManagerCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings run in a fixed order. The first missing or mistyped required view throws, leaving
   * later fields unassigned and no binding object to unbind.
   */
  public ManagerCarActivity_ViewBinding(final ManagerCarActivity target, View source) {
    this.target = target;

    View view;
    // The uncast view is fetched first, so one reference serves the cast field, the listener and
    // the stored copy.
    view = Utils.findRequiredView(source, R.id.image_left, "field 'imageLeft' and method 'onViewClicked'");
    target.imageLeft = Utils.castView(view, R.id.image_left, "field 'imageLeft'", ImageView.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle is a plain field with no handler, so no copy of it is stored for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_SelectCar, "field 'tvSelectCar' and method 'onViewClicked'");
    target.tvSelectCar = Utils.castView(view, R.id.tv_SelectCar, "field 'tvSelectCar'", TextView.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCheJia, tvChePai and tvCheXing follow the same pattern, each routing its click to the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_CheJia, "field 'tvCheJia' and method 'onViewClicked'");
    target.tvCheJia = Utils.castView(view, R.id.tv_CheJia, "field 'tvCheJia'", TextView.class);
    view2131231152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ChePai, "field 'tvChePai' and method 'onViewClicked'");
    target.tvChePai = Utils.castView(view, R.id.tv_ChePai, "field 'tvChePai'", TextView.class);
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CheXing, "field 'tvCheXing' and method 'onViewClicked'");
    target.tvCheXing = Utils.castView(view, R.id.tv_CheXing, "field 'tvCheXing'", TextView.class);
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edBianhao is bound without any listener, unlike the edit fields around it.
    target.edBianhao = Utils.findRequiredViewAsType(source, R.id.ed_Bianhao, "field 'edBianhao'", EditText.class);
    // Edit fields get click listeners too, so a tap on one reaches onViewClicked as well as
    // focusing it.
    view = Utils.findRequiredView(source, R.id.ed_UserPerson, "field 'edUserPerson' and method 'onViewClicked'");
    target.edUserPerson = Utils.castView(view, R.id.ed_UserPerson, "field 'edUserPerson'", EditText.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnChange is cast to Button, so a layout change to another view type makes the cast throw at
    // bind time.
    view = Utils.findRequiredView(source, R.id.btn_Change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_Change, "field 'btnChange'", Button.class);
    view2131230775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_Phone, "field 'edPhone' and method 'onViewClicked'");
    target.edPhone = Utils.castView(view, R.id.ed_Phone, "field 'edPhone'", EditText.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    view2131231268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_Chaosu, "field 'edChaosu' and method 'onViewClicked'");
    target.edChaosu = Utils.castView(view, R.id.ed_Chaosu, "field 'edChaosu'", EditText.class);
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgJian and imgAdd, bound just after edSum, both route their clicks to onViewClicked. How
    // they act on the amount is decided there.
    view = Utils.findRequiredView(source, R.id.img_jian, "field 'imgJian' and method 'onViewClicked'");
    target.imgJian = Utils.castView(view, R.id.img_jian, "field 'imgJian'", ImageView.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edSum is the first of two views that get both a click listener and a text watcher. The
    // quoted text lists all three bindings for the error message.
    view = Utils.findRequiredView(source, R.id.ed_Sum, "field 'edSum', method 'onViewClicked', and method 'afterTextChangedSum'");
    target.edSum = Utils.castView(view, R.id.ed_Sum, "field 'edSum'", EditText.class);
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only afterTextChanged forwards anything, and it receives the editable contents. The watcher
    // fires on every change to the text, including changes made from code.
    view2131230827TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedSum(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230827TextWatcher);
    // imgAdd is bound after edSum's watcher is attached, so the order of lookups keeps the edit
    // field ready first.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_route, "field 'tvRoute' and method 'onViewClicked'");
    target.tvRoute = Utils.castView(view, R.id.tv_route, "field 'tvRoute'", TextView.class);
    view2131231259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edUseCarMessage is the second view with both a click listener and a watcher.
    view = Utils.findRequiredView(source, R.id.ed_UseCarMessage, "field 'edUseCarMessage', method 'onViewClicked', and method 'afterTextChangedCarMessage'");
    target.edUseCarMessage = Utils.castView(view, R.id.ed_UseCarMessage, "field 'edUseCarMessage'", EditText.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same shape as the edSum watcher, but forwarding to afterTextChangedCarMessage.
    view2131230828TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedCarMessage(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131230828TextWatcher);
    // tvNumMessage and tvNumMessage2 are separate click targets, both routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_NumMessage, "field 'tvNumMessage' and method 'onViewClicked'");
    target.tvNumMessage = Utils.castView(view, R.id.tv_NumMessage, "field 'tvNumMessage'", TextView.class);
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_NumMessage2, "field 'tvNumMessage2' and method 'onViewClicked'");
    target.tvNumMessage2 = Utils.castView(view, R.id.tv_NumMessage2, "field 'tvNumMessage2'", TextView.class);
    view2131231159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131231169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnSubmit and btnSubmitTrue are distinct buttons with their own fields, and onViewClicked
    // separates them by id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_true, "field 'btnSubmitTrue' and method 'onViewClicked'");
    target.btnSubmitTrue = Utils.castView(view, R.id.btn_submit_true, "field 'btnSubmitTrue'", Button.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_addr has no activity field, so this stored view is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_addr, "method 'onViewClicked'");
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_cancle, like iv_addr, is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field first, so a repeat call throws before clearing
    // anything again.
    ManagerCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 activity fields are cleared before any listener is detached. The stored view copies
    // stay valid meanwhile.
    target.imageLeft = null;
    target.tvTitle = null;
    target.tvSelectCar = null;
    target.tvCheJia = null;
    target.tvChePai = null;
    target.tvCheXing = null;
    target.edBianhao = null;
    target.edUserPerson = null;
    target.btnChange = null;
    target.edPhone = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.edChaosu = null;
    target.imgJian = null;
    target.edSum = null;
    target.imgAdd = null;
    target.tvRoute = null;
    target.edUseCarMessage = null;
    target.tvNumMessage = null;
    target.tvNumMessage2 = null;
    target.tvAddress = null;
    target.btnSubmit = null;
    target.btnSubmitTrue = null;

    // Listeners must be removed because each anonymous listener captures target and would keep the
    // activity reachable through the views.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230775.setOnClickListener(null);
    view2131230775 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131231268.setOnClickListener(null);
    view2131231268 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    // For edSum, the click listener and then the watcher are removed. The watcher field is nulled
    // only after removal, since removal needs that instance.
    view2131230827.setOnClickListener(null);
    ((TextView) view2131230827).removeTextChangedListener(view2131230827TextWatcher);
    view2131230827TextWatcher = null;
    view2131230827 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    // edUseCarMessage gets the same two-step removal as edSum.
    view2131230828.setOnClickListener(null);
    ((TextView) view2131230828).removeTextChangedListener(view2131230828TextWatcher);
    view2131230828TextWatcher = null;
    view2131230828 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231159.setOnClickListener(null);
    view2131231159 = null;
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    // Last stored view. Any click or text binding added in the constructor needs a matching
    // removal in this method.
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
  }
}
