/*
 * Fills each urinalysis row with the item's project name, abbreviation, reference value and test
 * result, then labels the outcome from its result state. States 0 and 1 are shown in grey and any
 * other value in red, which colors both the result label and the test value.
 */
package com.dralelin.community.Fragment.DetectionDetailFragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.community.R;
import com.dralelin.community.model.UrinalysisItem;

public class UrinalysisItemAdapter extends BaseListAdapter
{
    /**
     * Kept to look up color resources for each row.
     */
    private Context context;

    public UrinalysisItemAdapter(Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.item_urinalysis;
    }

    @Override
    public View getView(int position, View convertView, ViewHolder holder)
    {
        UrinalysisItem item = (UrinalysisItem) getItem(position);
        TextView projectNameTv = (TextView) holder.findView(R.id.project_name_tv);
        TextView abbreviationTv = (TextView) holder.findView(R.id.abbreviation_tv);
        TextView referenceValueTv = (TextView) holder.findView(R.id.reference_value_tv);
        TextView testResultTv = (TextView) holder.findView(R.id.test_result_tv);
        TextView resultTv = (TextView) holder.findView(R.id.result_tv);
        projectNameTv.setText(item.getProjectName());
        abbreviationTv.setText(item.getAbbreviation());
        referenceValueTv.setText(item.getReferenceValue());
        testResultTv.setText(item.getTestResult());


        // State 0 shows the undecided "normal or not" label and state 1 shows "normal"; any other
        // value, such as 2 or -1, counts as abnormal and gets red text and the "abnormal" label.
        if (item.getResultState() == 0)
        {
            resultTv.setTextColor(context.getResources().getColor(R.color.gray_mid1));
            testResultTv.setTextColor(context.getResources().getColor(R.color.gray_mid1));
            resultTv.setText("是否正常");
        }
        else if (item.getResultState() == 1)
        {
            resultTv.setTextColor(context.getResources().getColor(R.color.gray_mid1));
            testResultTv.setTextColor(context.getResources().getColor(R.color.gray_mid1));
            resultTv.setText("正常");
        }
        else
        {
            resultTv.setTextColor(context.getResources().getColor(R.color.red));
            testResultTv.setTextColor(context.getResources().getColor(R.color.red));
            resultTv.setText("异常");
        }
        // The row view passed in is returned once its holder views are filled, so this method
        // never creates a view of its own.
        return convertView;
    }
}
