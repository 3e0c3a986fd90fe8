/*
 * Connects the views of a FindFragment layout to the fragment with ButterKnife. The constructor
 * looks up nine required views by id, stores six of them in the fragment's CombinationButton
 * fields, and sends clicks on all nine to the fragment's single onClick(View) through debouncing
 * listeners. The nine views are also kept here so that unbind can detach their listeners later.
 * Build it once the layout exists, and call unbind once when the view is torn down.
 */
package com.evratix.thinksnsplus.modules.home.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and its null value is how unbind detects a second call.
   */
  public FindFragment target;

  /**
   * Each View field exists only so unbind can clear its listener; for the first six it is the same
   * object as the fragment's button field.
   */
  public View findInfoView;

  public View findFollowCircleView;

  public View findBuyView;

  public View scoreShopView;

  public View findKownledgeView;

  public View findEarnGoldView;

  public View findPersonView;

  public View findTopicView;

  public View findQaTopicView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string goes
    // into that error to name the field and method needing the view.
    view = Utils.findRequiredView(source, R.id.find_info, "field 'mFindInfo' and method 'onClick'");
    // castView throws if the view found under this id is not a CombinationButton.
    target.mFindInfo = Utils.castView(view, R.id.find_info, "field 'mFindInfo'", CombinationButton.class);
    findInfoView = view;
    // ButterKnife's debouncing listener drops a click arriving before the previous click's
    // re-enable runs on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same handler, so onClick must branch on v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_follow_circle, "field 'mFindFollowCircle' and method 'onClick'");
    target.mFindFollowCircle = Utils.castView(view, R.id.find_follow_circle, "field 'mFindFollowCircle'", CombinationButton.class);
    findFollowCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_buy, "field 'mFindBuy' and method 'onClick'");
    target.mFindBuy = Utils.castView(view, R.id.find_buy, "field 'mFindBuy'", CombinationButton.class);
    findBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_score_shope, "field 'mScoreShop' and method 'onClick'");
    target.mScoreShop = Utils.castView(view, R.id.bt_score_shope, "field 'mScoreShop'", CombinationButton.class);
    scoreShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_kownledge, "field 'mFindKownledge' and method 'onClick'");
    target.mFindKownledge = Utils.castView(view, R.id.find_kownledge, "field 'mFindKownledge'", CombinationButton.class);
    findKownledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_earn_gold, "field 'mFindEarnGold' and method 'onClick'");
    target.mFindEarnGold = Utils.castView(view, R.id.find_earn_gold, "field 'mFindEarnGold'", CombinationButton.class);
    findEarnGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last three views get no fragment field, only the click handler, so the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.find_person, "method 'onClick'");
    findPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_topic, "method 'onClick'");
    findTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_qa_topic, "method 'onClick'");
    findQaTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A repeated unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means even a partly finished unbind makes a later call fail
    // the check above.
    this.target = null;

    // The fragment's button fields become null here, so fragment code must not touch them after
    // unbind.
    target.mFindInfo = null;
    target.mFindFollowCircle = null;
    target.mFindBuy = null;
    target.mScoreShop = null;
    target.mFindKownledge = null;
    target.mFindEarnGold = null;

    // Removing each listener breaks the view-to-listener-to-fragment reference, so a view that
    // outlives the binding does not keep the fragment alive.
    findInfoView.setOnClickListener(null);
    findInfoView = null;
    findFollowCircleView.setOnClickListener(null);
    findFollowCircleView = null;
    findBuyView.setOnClickListener(null);
    findBuyView = null;
    scoreShopView.setOnClickListener(null);
    scoreShopView = null;
    findKownledgeView.setOnClickListener(null);
    findKownledgeView = null;
    findEarnGoldView.setOnClickListener(null);
    findEarnGoldView = null;
    findPersonView.setOnClickListener(null);
    findPersonView = null;
    findTopicView.setOnClickListener(null);
    findTopicView = null;
    findQaTopicView.setOnClickListener(null);
    findQaTopicView = null;
  }
}
