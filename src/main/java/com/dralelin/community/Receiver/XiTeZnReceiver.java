/*
 * Receives JPush broadcasts, turns custom messages into EventBus events for whichever screen is
 * listening, and opens the matching screen when the user taps a notification. A custom message's
 * text is kept in the static pushMessage, so a later notification broadcast, possibly handled by
 * another receiver instance, reads that last stored message rather than its own payload.
 * handleMessagePush and handleNotificationOpened both parse it as JSON with an integer type under
 * "t" and a body object under "m", then branch on that type. The first only posts events; the
 * second also starts activities, depending on which screens the application reports as visible.
 */
package com.dralelin.community.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.dralelin.community.Activity.Doctor.AppointmentProcessActivity.AppointmentProcessActivity;
import com.dralelin.community.Activity.FamilyMessageActivity.FamilyMessageActivity;
import com.dralelin.community.Activity.LoadingActivity.LoadingActivity;
import com.dralelin.community.Activity.MessageActivity.MessageActivity;
import com.dralelin.community.Activity.RemindAdviseActivity.RemindActivity;
import com.dralelin.community.XiTeCommunityApplication;
import com.dralelin.community.response.AccountHolder;
import com.dralelin.community.response.CodeFlag;
import com.dralelin.community.response.PageInfo;
import com.dralelin.community.response.StringFlag;
import com.dralelin.community.util.AppConfig;
import com.dralelin.community.util.LogUtil;
import com.dralelin.community.session.UserSession;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class XiTeZnReceiver extends BroadcastReceiver {
    private static final String TAG= XiTeZnReceiver.class.getCanonicalName();
    /**
     * Last custom message text; it is null until the first ACTION_MESSAGE_RECEIVED, overwritten by
     * each later one, and never cleared.
     */
    private static String pushMessage=null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle=intent.getExtras();
        // The four action checks are independent ifs, but an intent carries one action, so at most
        // one branch runs per broadcast.
        if(JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())){
            String regId =bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            System.out.println("kim----"+regId);
        }
        if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
            String messageTitle=bundle.getString(JPushInterface.EXTRA_TITLE);
            String message=bundle.getString(JPushInterface.EXTRA_MESSAGE);
            // Stored before handleMessagePush runs because that method and the notification
            // handlers read the static field, not a local.
            pushMessage=bundle.getString(JPushInterface.EXTRA_MESSAGE);
            System.out.println("kim--1--"+pushMessage);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            String content_type = bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
            String richpushfilepath = bundle.getString(JPushInterface.EXTRA_RICHPUSH_FILE_PATH);
            String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
            handleMessagePush(context);
        }
        if(JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())){
            String notificationTitle = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
            String notificationExtras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            int notificationId=bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            String notificationMsgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
            System.out.println("kim--2--"+pushMessage);
            handleNotificationId(notificationId);

        }
        if(JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())){
            handleNotificationOpened(context);
        }
    }
    private void handleNotificationId(int notificationId){
        // No custom message has been received yet
        if(pushMessage==null){
            return;
        }
        try {
            JSONObject mJson=new JSONObject(pushMessage);
            mJson.optInt("t");
        } catch (JSONException e) {
        }
    }
    private void handleMessagePush(Context context){
        // Events are posted only while the app is running and a non-empty message is stored;
        // otherwise nothing is posted here, but the text stays in pushMessage for a later
        // notification tap.
        if(AppConfig.isAppRunning(context) && pushMessage!=null && !"".equals(pushMessage)){
            // Malformed JSON lands in the empty catch below, so such a message is dropped without
            // any log.
            try {
                JSONObject mJson=new JSONObject(pushMessage);
                // optInt yields 0 when "t" is missing or not a number, which matches no case
                // below, so nothing is posted.
                int msgType=mJson.optInt("t");
                JSONObject mObject=mJson.optJSONObject("m");
                // A message without an "m" object is logged and skipped before its type is
                // examined.
                if(mObject==null){
                    LogUtil.debug(TAG,"setUnRead.mJson==null");
                    return;
                }
                System.out.println("检测数据："+mObject.toString());
                switch (msgType){
                    case 601://系统消息
                        LogUtil.debug(TAG,"XiTeConstant.SystemMessagePush");
                        int noRead = mObject.optInt("noread");
                        String content = mObject.optString("content");
                        PageInfo noticeInfo=new PageInfo(msgType,noRead,content);
                        int messageType = mObject.optInt("mtype");
                        noticeInfo.setMessageType(messageType);
                        // EventBus delivers by event class, so PageInfo subscribers receive this
                        // together with the 603, 101 and 609 PageInfo posts and must tell them
                        // apart by the type passed first.
                        EventBus.getDefault().post(noticeInfo);
                        break;
                    case 603://提醒消息
                        LogUtil.debug(TAG,"XiTeConstant.AdvisePush");
                        int unRead  = mObject.optInt("unRead");
                        String advise = mObject.optString("content");
                        PageInfo adviseInfo=new PageInfo(msgType,unRead,advise);
                        EventBus.getDefault().post(adviseInfo);
                        break;
                    case 602://检测数据
                        LogUtil.debug(TAG,"XiTeConstant.DetectionPush");
                        String ownerId = mObject.optString("ownerId");
                        // The StringFlag is posted only when a user is logged in and the message's
                        // ownerId equals that user's id. For example, ownerId "42" with current
                        // user "42" posts a flag with text "42" and flag true, while any other
                        // user gets nothing.
                        if(UserSession.getCurrentUser() != null && ownerId.equals(UserSession.getCurrentUser().getId())) {
                            StringFlag flag=new StringFlag();
                            flag.setText(ownerId);
                            flag.setFlag(true);
                            EventBus.getDefault().post(flag);
                        }
                        break;
                    case 101://家庭消息
                        // When the family message screen is visible it gets the full message as an
                        // AccountHolder with the last two fields empty; otherwise only a PageInfo
                        // with count 1 is posted.
                        if(XiTeCommunityApplication.getInstance().isFamilyMessageVisible()) {
                            String id = mObject.optString("id");
                            String fromId = mObject.optString("fromId");
                            int type = mObject.optInt("type");
                            String familyContent = mObject.optString("content");
                            String time = mObject.optString("time");
                            AccountHolder holder = new AccountHolder(id,fromId,type,familyContent,time,"","");
                            EventBus.getDefault().post(holder);
                        }else {
                            PageInfo familyInfo = new PageInfo(msgType, 1, "");
                            EventBus.getDefault().post(familyInfo);
                        }
                        break;
                    case 609://预约消息
                        LogUtil.debug(TAG,"XiTeConstant.BookingPush");
                        String orderNo = mObject.optString("orderNo");
                        String timeBook = mObject.optString("time");
                        // A hidden appointment screen gets a CodeFlag with true; a visible one
                        // gets a PageInfo with count 0 instead.
                        if(XiTeCommunityApplication.getInstance().isAppointmentVisible()==false){
                            EventBus.getDefault().post(new CodeFlag(msgType, true));
                        }else {
                            PageInfo bookingInfo = new PageInfo(msgType, 0, "");
                            EventBus.getDefault().post(bookingInfo);
                        }
                        break;
                }
            } catch (JSONException e) {
            }
        }
    }
    private void handleNotificationOpened(Context context) {
        // When the app is not running, the stored message is ignored and the app is started
        // through LoadingActivity instead of the target screen.
        if(!AppConfig.isAppRunning(context)){
            try {
                Intent launch=new Intent(context, LoadingActivity.class);
                // NEW_TASK is needed because the receiver's context is not an Activity, and
                // Android refuses to start an activity from such a context without it.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            } catch (Exception e) {
                e.printStackTrace();
                // If the launch throws, the stack trace is printed and a long toast reports that
                // the application was not found.
                Toast.makeText(context, "未找到该应用程序！", Toast.LENGTH_LONG).show();
            }
        }else {
            try {
                // Only the last stored custom message is used; if none has arrived yet, tapping a
                // notification does nothing while the app runs.
                if(pushMessage!=null && !"".equals(pushMessage)){
                    JSONObject mJson=new JSONObject(pushMessage);
                    int msgType=mJson.optInt("t");
                    JSONObject mObject=mJson.optJSONObject("m");
                    System.out.print("lee:"+msgType+","+mObject);
                    // Each case posts its event first and then starts its screen only when the
                    // application reports that screen as not visible, so an already open screen
                    // just receives the event. Type 602 has no case here, so tapping such a
                    // notification posts nothing.
                    switch (msgType){
                        case 601://系统消息
                            LogUtil.debug(TAG,"XiTeConstant.SystemMessagePush");
                            int noRead = mObject.optInt("noread");
                            String content = mObject.optString("content");
                            PageInfo noticeInfo=new PageInfo(msgType,noRead,content);
                            EventBus.getDefault().post(noticeInfo);
                            if(!XiTeCommunityApplication.getInstance().isMessageVisible()) {
                                //此界面不在activity顶端
                                MessageActivity.start(context);
                            }
                            break;
                        case 603://提醒消息
                            LogUtil.debug(TAG,"XiTeConstant.AdvisePush");
                            int unRead  = mObject.optInt("noread");
                            String advise = mObject.optString("content");
                            PageInfo adviseInfo=new PageInfo(msgType,unRead,advise);
                            EventBus.getDefault().post(adviseInfo);
                            if(!XiTeCommunityApplication.getInstance().isRemindVisible()) {
                                //此界面不在activity顶端
                                RemindActivity.start(context, 0);
                            }
                            break;
                        case 101://家庭消息
                            String id = mObject.optString("id");
                            String fromId = mObject.optString("fromId");
                            int type = mObject.optInt("type");
                            String familyContent = mObject.optString("content");
                            String time = mObject.optString("time");
                            AccountHolder holder = new AccountHolder(id,fromId,type,familyContent,time,"","");
                            // Unlike the received path, the AccountHolder is posted even when the
                            // family screen is hidden, just before that screen is started.
                            EventBus.getDefault().post(holder);
                            if(XiTeCommunityApplication.getInstance().isFamilyMessageVisible()==false) {
                                FamilyMessageActivity.start(context);
                            }
                            break;
                        case 609://预约消息
                            LogUtil.debug(TAG,"XiTeConstant.BookingPush");
                            String orderNo = mObject.optString("orderNo");
                            String timeBook = mObject.optString("time");
                            if(XiTeCommunityApplication.getInstance().isAppointmentVisible()==false) {
                                // The appointment screen is started first and a CodeFlag with
                                // false is posted after it; when the screen is already visible
                                // nothing is posted at all.
                                AppointmentProcessActivity.start(context);
                                EventBus.getDefault().post(new CodeFlag(msgType, false));
                            }
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
