package com.dralelin.community.session;

import android.text.TextUtils;

import com.dralelin.community.model.FamilyMember;
import com.dralelin.community.response.LoginResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前登录的家庭：账号、家庭号、家庭成员、当前成员
 */
public class UserSession {
    /** 测试家庭号和密码 */
    public static final String DEFAULT_GROUP_ID = "10000";
    public static final String DEFAULT_PASSWORD = "123456";

    /**
     * All state is static, so one login is shared by the whole process until the next
     * applyUserDetails call or the process ends.
     */
    private static String loginId;
    private static String groupId;
    private static int gId;
    private static String avatarUrl;
    private static String auth;
    private static String userName;
    private static String mobile;
    private static String communityId;
    private static List users = new ArrayList();
    private static int currentIndex;
    private static List cachedList = new ArrayList();

    /**
     * 保存登录结果
     */
    public static void applyUserDetails(LoginResponse response) {
        loginId = response.getLoginId();
        auth = response.getAuth();
        groupId = response.getGroupId();
        gId = response.getGId();
        avatarUrl = response.getFace();
        userName = response.getNickName();
        mobile = response.getPhone();
        communityId = response.getCommunityId();
        // A null member list is replaced by an empty one. After login, users is therefore never
        // null.
        users = response.getUsers() == null ? new ArrayList() : response.getUsers();
        // Resets the selection to the first member, because an index from a previous family could
        // point past the new list.
        currentIndex = 0;
    }

    public static String getLoginId() {
        return loginId;
    }

    public static void setLoginId(String loginId) {
        UserSession.loginId = loginId;
    }

    /** 家庭号 */
    public static String getGroupId() {
        return groupId;
    }

    public static void setGroupId(String groupId) {
        UserSession.groupId = groupId;
    }

    public static boolean hasGroupId() {
        // Both an empty value and "0" count as having no family number.
        return !TextUtils.isEmpty(groupId) && !"0".equals(groupId);
    }

    /** 家庭的 gId */
    public static int getGId() {
        return gId;
    }

    /** 头像地址 */
    public static String getAvatarUrl() {
        return avatarUrl;
    }

    public static void setAvatarUrl(String url) {
        avatarUrl = url;
    }

    /** 请求头 AUTH */
    public static String getAuth() {
        return auth;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static String getMobile() {
        return mobile;
    }

    /** 是否社区用户 */
    public static boolean isCommunityUser() {
        // As with the group id, both empty and "0" mean the user is not a community user.
        return !TextUtils.isEmpty(communityId) && !"0".equals(communityId);
    }

    public static boolean isDefaultUser() {
        // Only the family number is compared against the test family; the password is not.
        return DEFAULT_GROUP_ID.equals(groupId);
    }

    public static List getUsers() {
        return users;
    }

    public static int getCurrentIndex() {
        return currentIndex;
    }

    public static void setCurrentIndex(int index) {
        currentIndex = index;
    }

    /** 当前选中的家庭成员 */
    public static FamilyMember getCurrentUser() {
        // setCurrentIndex does no range check. An index at or past the end gives null here, so
        // callers must keep the index non-negative.
        if (users == null || currentIndex >= users.size()) {
            return null;
        }
        return (FamilyMember) users.get(currentIndex);
    }

    /** 体征类型列表（StatusResult） */
    public static List getCachedList() {
        // Returns the field itself rather than a copy, so changes a caller makes are seen by the
        // session.
        return cachedList;
    }

    public static void setCachedList(List list) {
        cachedList = list;
    }
}
