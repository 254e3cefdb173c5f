/*
 * Binds each HealthRecord in the list to one history row: its score, launch time, and up to two
 * Triple items, each shown as name, value and tip text. The value colour comes from the record's
 * state, with type 7 narrowed to green or red, and the label before the score depends on whether
 * the type is 9. The second item line is hidden or shown on every call, since convertView may be a
 * recycled row.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.HealthRecord;
import com.dralelin.community.model.Triple;

public class DetectionHistoryAdapter extends BaseListAdapter
{
    /**
     * Used only to turn colour resource IDs into colour values in getView.
     */
    private Context context;
    private int selectedIndex = -1;

    public DetectionHistoryAdapter(Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId()
    {
        // Row layout whose child views getView looks up by ID.
        return R.layout.history_item_layout;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder)
    {
        HealthRecord record = (HealthRecord) getItem(position);
        TextView scoreTxt = (TextView) holder.findView(R.id.score_txt);
        TextView timeTxt = (TextView) holder.findView(R.id.time_txt);
        RelativeLayout line1 = (RelativeLayout) holder.findView(R.id.line1);
        TextView name1 = (TextView) holder.findView(R.id.name1);
        TextView value1 = (TextView) holder.findView(R.id.value1);
        TextView value1_tip = (TextView) holder.findView(R.id.value1_tip);
        RelativeLayout line4 = (RelativeLayout) holder.findView(R.id.line4);
        TextView name2 = (TextView) holder.findView(R.id.name2);
        TextView value2 = (TextView) holder.findView(R.id.value2);
        TextView score_tip = (TextView) holder.findView(R.id.score_tip);
        int colorResult = 0;
        TextView value2_tip = (TextView) holder.findView(R.id.value2_tip);
        scoreTxt.setText(record.getScore() + "");
        timeTxt.setText(record.getLaunchDateTime());
        // State 0, 1 and 2 map to green, yellow and red; for example state 1 colours both value
        // texts yellow.
        if (record.getState() == 0)
            colorResult = R.color.green;
        else if (record.getState() == 1)
            colorResult = R.color.yellow;
        else if (record.getState() == 2)
            colorResult = R.color.red;
        // For type 7 this overrides the mapping above: state 0 stays green and any other state,
        // including 1, becomes red.
        if (record.getType() == 7)
            if (record.getState() == 0)
                colorResult = R.color.green;
            else
                colorResult = R.color.red;
        // With zero or one item the second line is hidden; the loop shows it again when a second
        // item exists, so a reused row keeps no stale visibility.
        if (record.getItems().size() <= 1)
            line4.setVisibility(View.GONE);
        // Type 9 labels the score as a completion rate; every other type labels it as a detection
        // score.
        if (record.getType() == 9)
            score_tip.setText("完成率：");
        else
            score_tip.setText("检测评分：");
        // Only indices 0 and 1 are shown and later items are ignored; a Triple's first, second and
        // third parts fill the name, value and tip.
        for (int i = 0; i < record.getItems().size(); i++)
        {
            if (i == 0)
            {
                name1.setText(((Triple) record.getItems().get(i)).getFirst());
                value1.setText(((Triple) record.getItems().get(i)).getSecond());
                value1.setTextColor(context.getResources().getColor(colorResult));
                value1_tip.setText(((Triple) record.getItems().get(i)).getThird());
            }
            if (i == 1)
            {
                line4.setVisibility(View.VISIBLE);
                name2.setText(((Triple) record.getItems().get(i)).getFirst());
                value2.setText(((Triple) record.getItems().get(i)).getSecond());
                value2.setTextColor(context.getResources().getColor(colorResult));
                value2_tip.setText(((Triple) record.getItems().get(i)).getThird());
            }
        }

        return convertView;
    }
}
