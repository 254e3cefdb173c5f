/*
 * View contract; BindFamilyActivity returns itself from getActivity.
 */
package com.dralelin.community.Activity.RegisterActivity;

/**
 *
 * 绑定家庭号
 *
 */
public interface BindFamilyView {
    BindFamilyActivity getActivity();
}
