/*
 * Grid adapter for HealthTask items with two row layouts. Tasks whose validType is 1, 2 or 3 use
 * the OTHER layout and show a fixed label; all others use the CUSTOM layout, which shows a time
 * and a measured value. The view type picks both the layout id and the holder class. Each holder's
 * bind calls applyStatusStyle, which fills the shared mStyleMap with text colour, background and
 * icon resource ids chosen from a state code and a sign type. The holder then reads those ids
 * back, so the map is valid only between that call and the reads that follow it in the same bind.
 */
package com.dralelin.community.Fragment.DetectionFragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.dralelin.cancertool.Base.BaseListAdapter;
import com.dralelin.cancertool.Base.BaseViewHolder;
import com.dralelin.community.R;
import com.dralelin.community.model.HealthTask;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class DetectionFragmentAdapter extends BaseListAdapter{
	private Context mContext;
	/**
	 * Holds resource ids under the keys textcolor, background and icon. One map is shared by every
	 * holder and cleared on every style call, so its contents describe only the row styled most
	 * recently.
	 */
	private Map mStyleMap = new Hashtable();
	
	/**
	 * View-type ids. Both 2 and 5 are below the count of 6 returned by getViewTypeCount, as
	 * Android requires of view types.
	 */
	public static interface LayoutStyle {
		public static final int OTHER=5;
		public static final int CUSTOM=2;
	}

	public DetectionFragmentAdapter(Context context) {
		super(context);
		mContext=context;
	}
    /**
     * Returns the inherited items reference itself, so changes made through it change the
     * adapter's data.
     */
    public List getItems(){
        return items;
    }
	@Override
	public int getViewTypeCount() {
		return 6;
	}

	@Override
	public int getItemViewType(int position) {
		// For example, validType 2 gives OTHER (5), while validType 0 or 4 gives CUSTOM (2). The
		// cast throws if an item is not a HealthTask.
		int rs=2;
		HealthTask task = (HealthTask)super.getItem(position);
		if(task.getValidType()==1||task.getValidType()==2||task.getValidType()==3){
			
			rs = LayoutStyle.OTHER;
		}else{
			rs=LayoutStyle.CUSTOM;
		}
		return rs;
	}

    @Override
    public int getLayoutId(int viewType) {
        // Only CUSTOM and OTHER come from getItemViewType, so in use one of the two cases always
        // sets the layout.
        int rs=0;
        switch (viewType) {
            case LayoutStyle.CUSTOM:
                rs=R.layout.custom_item_layout;
                break;
            case LayoutStyle.OTHER:
                rs=R.layout.cant_use_device_item_layout;
                break;
            default:
                break;
        }
        return rs;
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        // Maps the same two view types to holder classes, matching the layout chosen in
        // getLayoutId.
        BaseViewHolder holder=null;
        switch (viewType) {
            case LayoutStyle.CUSTOM:
                holder=new DetectionCustomViewHolder(view);
                break;
            case LayoutStyle.OTHER:
                holder=new OtherViewHolder(view);
                break;
            default:
                break;
        }        
        return holder;
    }

	@Override
	public int getCount() {
		return super.getCount();
	}


	/**
	 * 裁剪日期到分钟
	 */
    private String trimDate(String time){
    	String result ="";
    	if (time!=null && time.length()>5) {
    		result = time.substring(5, time.length()-3);			
		}else {
			result = time;
		}    	
    	return result;
    }
    
	/**
     * 根据不同的状态码设置不同的状态名称
     */
	private String getStatusText(int state){
    	// States 1 and 2 both give the exception string. State 0 and any other code keep the
    	// normal string set here.
    	String status = mContext.getResources().getString(R.string.normal);
    	switch (state) {
		case 0:
			status=mContext.getResources().getString(R.string.normal);
			break;
		case 1:
			status=mContext.getResources().getString(R.string.exception);
			break;
		case 2:
			status=mContext.getResources().getString(R.string.exception);
			break;
		default:
			break;
		}
    	return status;
    }
    
    /**
     * 根据不同的状态码设置绿/黄/红/灰
     */
    private void applyStatusStyle(int state,int signType){
    	// Clearing first stops entries from the previously styled row carrying over.
    	mStyleMap.clear();
    	//0、索引 颜色
    	if (state == 1||state == 4) {
    		mStyleMap.put("textcolor", R.color.green);
        	mStyleMap.put("background", R.drawable.gridview_selector_green);
		}else if (state == 0) {
			mStyleMap.put("textcolor", R.color.gray_mid1);
        	mStyleMap.put("background", R.drawable.gridview_selector_gray);
		}else if (state == 2) {
			mStyleMap.put("textcolor", R.color.yellow);
			mStyleMap.put("background", R.drawable.gridview_selector_yellow);
		}else if (state == 3) {
			mStyleMap.put("textcolor", R.color.red);
			mStyleMap.put("background", R.drawable.gridview_selector_red);
		}
		//1、索引 图标
    	switch (signType) {
		case 1://心电
			if (state == 1||state ==4) {
				mStyleMap.put("icon", R.drawable.icon_elect_green);
			}else if (state == 2) {
				mStyleMap.put("icon", R.drawable.icon_elect_yellow);
			}else if (state == 3) {
				mStyleMap.put("icon", R.drawable.icon_elect_red);
			}else {
				mStyleMap.put("icon", R.drawable.icon_elect_gray);
			}
			break;
		case 2://心率
			if (state == 1||state ==4) {
				mStyleMap.put("icon", R.drawable.icon_heartrate_green);
			}else if (state == 2) {
				mStyleMap.put("icon", R.drawable.icon_heartrate_yellow);
			}else if (state == 3) {
				mStyleMap.put("icon", R.drawable.icon_heartrate_red);
			}else {
				mStyleMap.put("icon", R.drawable.icon_heartrate_gray);
			}
			break;
		case 3://血氧
			if (state == 1||state ==4) {
				mStyleMap.put("icon", R.drawable.icon_bloodoxygen_green);
			}else if (state == 2) {
				mStyleMap.put("icon", R.drawable.icon_bloodoxygen_yellow);
			}else if (state == 3) {
				mStyleMap.put("icon", R.drawable.icon_bloodoxygen_red);
			}else {
				mStyleMap.put("icon", R.drawable.icon_bloodoxygen_gray);
			}
			break;
		case 4://呼吸频率
			if (state == 1||state ==4) {
				mStyleMap.put("icon", R.drawable.icon_resoiratoryrate_green);
			}else if (state == 2) {
				mStyleMap.put("icon", R.drawable.icon_resoiratoryrate_yellow);
			}else if (state == 3) {
				mStyleMap.put("icon", R.drawable.icon_resoiratoryrate_red);
			}else {
				mStyleMap.put("icon", R.drawable.icon_resoiratoryrate_gray);
			}
			break;
		case 5://体温
			if (state == 1||state ==4) {
				mStyleMap.put("icon", R.drawable.icon_temperature_green);
			}else if (state == 2) {
				mStyleMap.put("icon", R.drawable.icon_temperature_yellow);
			}else if (state == 3) {
				mStyleMap.put("icon", R.drawable.icon_temperature_red);
			}else {
				mStyleMap.put("icon", R.drawable.icon_temperature_gray);
			}
			break;
		case 6://血压
			if (state == 1||state ==4) {
				mStyleMap.put("icon", R.drawable.icon_bloodpressure_green);
			}else if (state == 2) {
				mStyleMap.put("icon", R.drawable.icon_bloodpressure_yellow);
			}else if (state == 3) {
				mStyleMap.put("icon", R.drawable.icon_bloodpressure_red);
			}else {
				mStyleMap.put("icon", R.drawable.icon_bloodpressure_gray);
			}
			break;
		case 7://尿检
			if (state == 1||state ==4) {
				mStyleMap.put("icon", R.drawable.icon_urinalysis_green);
			}else if (state == 2) {
				mStyleMap.put("icon", R.drawable.icon_urinalysis_yellow);
			}else if (state == 3) {
				mStyleMap.put("icon", R.drawable.icon_urinalysis_red);
			}else {
				mStyleMap.put("icon", R.drawable.icon_urinalysis_gray);
			}
			break;
		case 8://血糖
			if (state == 1||state ==4) {
				mStyleMap.put("icon", R.drawable.icon_bloodglucose_green);
			}else if (state == 2) {
				mStyleMap.put("icon", R.drawable.icon_bloodglucose_yellow);
			}else if (state == 3) {
				mStyleMap.put("icon", R.drawable.icon_bloodglucose_red);
			}else {
				mStyleMap.put("icon", R.drawable.icon_bloodglucose_gray);
			}
			break;
		case 9://计步
			if (state == 1||state ==4) {
				mStyleMap.put("icon", R.drawable.icon_passometer_green);
			}else if (state == 2) {
				mStyleMap.put("icon", R.drawable.icon_passometer_yellow);
			}else if (state == 3) {
				mStyleMap.put("icon", R.drawable.icon_passometer_red);
			}else {
				mStyleMap.put("icon", R.drawable.icon_passometer_gray);
			}
			break;
		default:
			// An unknown sign type still gets an icon, so the icon key is always present after
			// this call.
			mStyleMap.put("icon", R.drawable.icon_resoiratoryrate_gray);
			break;
		}
    }
    
    /**
     * Holder for rows with validType 1 to 3, which show a fixed label instead of a measurement.
     */
    class OtherViewHolder extends BaseViewHolder {
        @InjectView(R.id.device_tv)
        TextView mDeviceTv;
        @InjectView(R.id.data_tv)
        TextView mDataTv;
        @InjectView(R.id.item_root)
        RelativeLayout mRootLayout;
        @InjectView(R.id.icon_img)
        ImageView mIcon;
        public OtherViewHolder(View itemView) {
            super(itemView);           
        }

        @Override
        public void bind(int position) {
        	HealthTask task = (HealthTask) getItem(position);
        	//设备名称
        	mDeviceTv.setText(task.getSignName());
        	//有效类型
        	switch (task.getValidType()) {
    		case 1:
    			mDataTv.setText("未购买");
    			applyStatusStyle(0, task.getSignType());
    			break;
    		case 2:
    			mDataTv.setText("开发中");
    			applyStatusStyle(0, task.getSignType());
    			break;
    		case 3:
    			mDataTv.setText("未测");
    			applyStatusStyle(4, task.getSignType());
    			break;
            default:
                break;
    		}
        	
        	//设置样式
        	mDeviceTv.setTextColor(mContext.getResources().getColor((Integer) mStyleMap.get("textcolor")));
        	mDataTv.setTextColor(mContext.getResources().getColor((Integer) mStyleMap.get("textcolor")));
        	mRootLayout.setBackgroundResource((Integer) mStyleMap.get("background"));
        	mIcon.setImageResource((Integer) mStyleMap.get("icon"));
        	
        }
    }
    
    /**
     * Holder for rows with measured data, styled by the task's colour code and showing a trimmed
     * launch time.
     */
    class DetectionCustomViewHolder extends BaseViewHolder {
        @InjectView(R.id.device_tv)
        TextView mDeviceTv;
        @InjectView(R.id.date_tv)
        TextView mTimeTv;
        @InjectView(R.id.data_tv)
        TextView mDataTv;
        @InjectView(R.id.item_root)
        RelativeLayout mRootLayout;
        @InjectView(R.id.icon_img)
        ImageView mIcon;
        public DetectionCustomViewHolder(View itemView) {
            super(itemView);      
        }

        @Override
        public void bind(int position) {
        	HealthTask task = (HealthTask) getItem(position);
        	//根据颜色状态控制样式
        	applyStatusStyle(task.getColor(), task.getSignType());
        	//设备名称
        	mDeviceTv.setText(task.getSignName());
        	//监测时间
        	mTimeTv.setText(trimDate(task.getLaunchDateTime()));
        	//详情
        	String data="";
        	// Builds the value text from the sign type. For example, 3 shows saturation followed
        	// by " %", 6 joins two values with "/", and 1 and 7 show the normal or exception text
        	// for getState. An unknown type leaves the text empty.
        	switch (task.getSignType()) {
    		case 2:
    			data = String.valueOf(task.getHeartRate());
    			break;
    		case 9:
    			data = String.valueOf(task.getStep());
    			break;
    		case 3:
    			data = String.valueOf(task.getSaturation())+" %";
    			break;
    		case 6:
    			data = task.getShrinkVal()+"/"+task.getDiastolicVal();
    			break;
    		case 5:
    			data = String.valueOf(task.getTemp())+" ℃";
    			break;
    		case 8:
    			data = String.valueOf(task.getGluValue());
    			break;
			case 1:
				data = getStatusText(task.getState());
				break;
			case 4:
			    data = String.valueOf(task.getBreathRate());
				break;
			case 7:
				data = getStatusText(task.getState());
				break;
			default:
				break;
			}
        	
        	// Set after the switch, so an unknown sign type clears any value left in the recycled
        	// view.
        	mDataTv.setText(data);
        	//设置样式
        	mDeviceTv.setTextColor(mContext.getResources().getColor((Integer) mStyleMap.get("textcolor")));
        	mDataTv.setTextColor(mContext.getResources().getColor((Integer) mStyleMap.get("textcolor")));
        	mRootLayout.setBackgroundResource((Integer) mStyleMap.get("background"));
        	mIcon.setImageResource((Integer) mStyleMap.get("icon"));
        }
    }
    
   
}
