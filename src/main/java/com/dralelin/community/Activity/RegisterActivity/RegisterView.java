/*
 * View contract exposing the concrete RegisterActivity through getActivity.
 */
package com.dralelin.community.Activity.RegisterActivity;

/**
 * 注册
 */
public interface RegisterView {
	RegisterActivity getActivity();
}
