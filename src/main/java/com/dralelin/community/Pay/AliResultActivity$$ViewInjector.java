/*
 * Looks up the payment result screen's icon, text and button by id, stores them in the activity's
 * fields and hooks the button's click, while reset clears them again.
 */
package com.dralelin.community.Pay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dralelin.community.R;

public class AliResultActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted field description if source lacks that id, so
   * all three views must exist before the casts run.
   */
  public static void inject(ButterKnife.Finder finder, final AliResultActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_type, "field 'mPayType'");
    target.mPayType = (ImageView) view;
    view = finder.findRequiredView(source, R.id.pay_result, "field 'mResultTv'");
    target.mResultTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.go, "field 'mGoBtn' and method 'onBackClick'");
    target.mGoBtn = (Button) view;
    view.setOnClickListener(
      new AliResultClickListener(target)
    );
  }

  /**
   * Drops the view references so the activity no longer holds them.
   */
  public static void reset(AliResultActivity target) {
    target.mPayType = null;
    target.mResultTv = null;
    target.mGoBtn = null;
  }
}
