/*
 * Requests the department list as soon as the presenter is built, then shows it in the activity's
 * list or shows a no-data message. The result carries sites and departments. The first site's id
 * is kept, and together with the tapped department's id and title it starts AllDoctorListActivity.
 */
package com.dralelin.community.Activity.Doctor.DoctorActivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dralelin.community.model.Category;
import com.dralelin.community.request.RequestSender;
import com.dralelin.community.response.DepartmentSiteResult;
import com.dralelin.community.util.ToastUtil;

public class DepartmentListPresenter implements DepartmentListCallback {
    DepartmentListActivity activity;
    RequestSender dataRequest;
    DepartmentAdapter adapter;
    /**
     * Stays empty until a successful result with at least one site arrives; until then every
     * department tap is refused with a toast.
     */
    String siteId = "";

    public DepartmentListPresenter(DepartmentListProvider provider) {
        this.activity = provider.getActivity();
        dataRequest = new RequestSender(activity);
        adapter = new DepartmentAdapter(activity);
        activity.listview.setAdapter(adapter);
        loadDepartments();
    }


    public void loadDepartments() {
        dataRequest.loadDepartments();
    }

    @Override
    public void onEventMainThread(DepartmentSiteResult result) {
        if (result.isSuccess() && result.getSites() != null && result.getSites().size() != 0) {
            if (result.getSites() != null && result.getSites().size() > 0) {
                siteId = ((Category) result.getSites().get(0)).getId();

                activity.msg.setVisibility(View.GONE);
                activity.listview.setVisibility(View.VISIBLE);
                adapter.setItems(result.getDepartments());
            }
        } else {
            activity.msg.setVisibility(View.VISIBLE);
            activity.listview.setVisibility(View.GONE);
            activity.msg.setText("暂无数据");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as the adapter index, with no header offset.
        Category department = (Category) adapter.getItem(position);
        // A missing department, department id or site id stops here with a toast instead of
        // opening a doctor list.
        if (department == null || TextUtils.isEmpty(department.getId()) || TextUtils.isEmpty(siteId)) {
            ToastUtil.show("该科室不存在");
            return;
        }
        AllDoctorListActivity.start(activity,siteId,department.getId(),department.getTitle());
    }
}
