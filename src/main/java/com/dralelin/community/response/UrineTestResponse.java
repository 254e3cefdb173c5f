/*
 * Builds a urinalysis result table from a reply where errorCode 1000 means success. Each row is a
 * UrinalysisItem holding a fixed name and abbreviation, a fixed reference text, the measured value
 * string and an integer flag read from the "Flag"-suffixed key of the same test. A header row
 * comes first, followed by ten test rows.
 */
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
				// A local list, published to the field only after every row is added.
				List items = new ArrayList();
                // header row of the result table
                UrinalysisItem head = new UrinalysisItem("项目名称", "缩写",
                        "正常参考值", "测试结果", 0);
				// optString gives "" and optInt gives 0 when a test's keys are absent, so the row
				// still appears with a blank value.
				UrinalysisItem uro = new UrinalysisItem("尿胆原", "URO",
						"-", d.optString("uro"), d.optInt("uroFlag"));
				UrinalysisItem wbc = new UrinalysisItem("白细胞", "WBC",
						"-", d.optString("wbc"), d.optInt("wbcFlag"));
				UrinalysisItem bil = new UrinalysisItem("胆红素", "BIL",
						"-", d.optString("bil"), d.optInt("bilFlag"));
				// SG and PH are the only rows with a numeric range as their reference text; the
				// others use "-".
				UrinalysisItem sg = new UrinalysisItem("比重", "SG",
						"1.010-1.025",d.optString("sg"), d.optInt("sgFlag"));
				UrinalysisItem glu = new UrinalysisItem("葡萄糖", "GLU",
						"-",d.optString("glu"), d.optInt("gluFlag"));
				UrinalysisItem ph = new UrinalysisItem("酸碱度", "PH",
						"4.6-8.0", d.optString("ph"), d.optInt("phFlag"));
				UrinalysisItem pro = new UrinalysisItem("蛋白质", "PRO",
						"-", d.optString("pro"), d.optInt("proFlag"));
				UrinalysisItem bld = new UrinalysisItem("红细胞", "BLD",
						"-", d.optString("bld"),d.optInt("bldFlag"));
				UrinalysisItem nit = new UrinalysisItem("亚硝酸盐",
						"NIT", "-", d.optString("nit"), d.optInt("nitFlag"));
				UrinalysisItem ket = new UrinalysisItem("酮体", "KET",
						"-", d.optString("ket"), d.optInt("ketFlag"));

                // The display order comes from this add sequence, not from construction order:
                // header, WBC, NIT, URO, PRO, PH, BLD, SG, KET, BIL, GLU, eleven rows in all.
                items.add(head);
                items.add(wbc);
                items.add(nit);
				items.add(uro);
                items.add(pro);
                items.add(ph);
                items.add(bld);
                items.add(sg);
                items.add(ket);
				items.add(bil);
                items.add(glu);
				// items stays null on a failed reply, or if parsing stops before this point.
				this.items = items;
			}
		} catch (JSONException e) {
		}
	}
}
