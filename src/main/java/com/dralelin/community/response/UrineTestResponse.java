package com.dralelin.community.response;

import java.util.ArrayList;
import java.util.List;

import com.dralelin.community.model.UrinalysisItem;

import org.json.JSONException;
import org.json.JSONObject;

public class UrineTestResponse {

	private boolean success;
	private String errorMessage;
	private String launchDate;
	private int urineScore;
	private List items;
	private int errorCode;

	public boolean getSuccess() {
		return success;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getLaunchDate() {
		return launchDate;
	}

	public int getUrineScore() {
		return urineScore;
	}

	public List getItems() {
		return items;
	}

	public UrineTestResponse(){
	}

	public UrineTestResponse(String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr);
			errorCode = json.optInt("errorCode");
			errorMessage = json.optString("errorMsg");
			if(errorCode!=1000)
			{
				success = false;
			}else{
				success = true;
				JSONObject d = json.optJSONObject("data");
				launchDate = d.optString("launchDateTime");
				urineScore = d.optInt("urineScore");
				List items = new ArrayList();
                // header row of the result table
                UrinalysisItem head = new UrinalysisItem("项目名称", "缩写",
                        "正常参考值", "测试结果", 0);
				UrinalysisItem item1 = new UrinalysisItem("尿胆原", "URO",
						"-", d.optString("uro"), d.optInt("uroFlag"));
				UrinalysisItem item2 = new UrinalysisItem("白细胞", "WBC",
						"-", d.optString("wbc"), d.optInt("wbcFlag"));
				UrinalysisItem item3 = new UrinalysisItem("胆红素", "BIL",
						"-", d.optString("bil"), d.optInt("bilFlag"));
				UrinalysisItem item4 = new UrinalysisItem("比重", "SG",
						"1.010-1.025",d.optString("sg"), d.optInt("sgFlag"));
				UrinalysisItem item5 = new UrinalysisItem("葡萄糖", "GLU",
						"-",d.optString("glu"), d.optInt("gluFlag"));
				UrinalysisItem item6 = new UrinalysisItem("酸碱度", "PH",
						"4.6-8.0", d.optString("ph"), d.optInt("phFlag"));
				UrinalysisItem item7 = new UrinalysisItem("蛋白质", "PRO",
						"-", d.optString("pro"), d.optInt("proFlag"));
				UrinalysisItem item8 = new UrinalysisItem("红细胞", "BLD",
						"-", d.optString("bld"),d.optInt("bldFlag"));
				UrinalysisItem item9 = new UrinalysisItem("亚硝酸盐",
						"NIT", "-", d.optString("nit"), d.optInt("nitFlag"));
				UrinalysisItem item10 = new UrinalysisItem("酮体", "KET",
						"-", d.optString("ket"), d.optInt("ketFlag"));

                items.add(head);
                items.add(item2);
                items.add(item9);
				items.add(item1);
                items.add(item7);
                items.add(item6);
                items.add(item8);
                items.add(item4);
                items.add(item10);
				items.add(item3);
                items.add(item5);
				this.items = items;
			}
		} catch (JSONException e) {
		}
	}
}
