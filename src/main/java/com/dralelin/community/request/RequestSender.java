/*
 * Builds and sends the app's network requests, one public method per server call, covering
 * accounts, group membership, doctors and orders, vital signs, reports, messages, location, SOS
 * numbers, feedback and uploads. Each method creates a fresh loopj RequestParams and fills it.
 * Most methods pack their arguments into a JSONObject that is stored as text under the single form
 * field "jsonData". A few instead set plain form fields, attach a file, or send empty params. Each
 * method then builds a request object of a feature-specific class and calls send with the Context
 * saved at construction. The methods share no state besides that Context, need no call order, and
 * none returns a value or reads a response.
 */
package com.dralelin.community.request;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.dralelin.community.account.DoctorBusinessRequest;
import com.dralelin.community.account.FamilyAccountRequest;
import com.dralelin.community.account.LoginRequest;
import com.dralelin.community.account.PushRegisterRequest;
import com.dralelin.community.account.VerifyCodeRequest;
import com.dralelin.community.account.WeatherRequest;
import com.dralelin.community.advice.AdviceDetailTask;
import com.dralelin.community.advice.MedicalAdviceTask;
import com.dralelin.community.doctor.CommentDoctorRequest;
import com.dralelin.community.doctor.PullScheduleRequest;
import com.dralelin.community.location.LocationRequest;
import com.dralelin.community.location.TrackRequest;
import com.dralelin.community.message.PostMessageRequest;
import com.dralelin.community.message.PullMessageRequest;
import com.dralelin.community.message2.MessageListBusiness;
import com.dralelin.community.model.UploadImageResult;
import com.dralelin.community.monthreport.MonthDetailBusiness;
import com.dralelin.community.monthreport.MonthReportListBusiness;
import com.dralelin.community.msgread.MsgReadTask;
import com.dralelin.community.readcount.NoReadCountBusiness;
import com.dralelin.community.readcount.ReadCountBusiness;
import com.dralelin.community.sysnotice.SystemListBusiness;
import com.dralelin.community.upload.CheckUpdateBusiness;
import com.dralelin.community.upload.FeedbackPostBusiness;
import com.dralelin.community.upload.FeedbackPullBusiness;
import com.dralelin.community.upload.FetchTelSosBusiness;
import com.dralelin.community.upload.LogoutBusiness;
import com.dralelin.community.upload.MedicalRecordBusiness;
import com.dralelin.community.upload.MedicalRecordListBusiness;
import com.dralelin.community.upload.ModifyGroupPwdBusiness;
import com.dralelin.community.upload.SaveMedicalRecordBusiness;
import com.dralelin.community.upload.TelSosChangeBusiness;
import com.dralelin.community.upload.UnreadMsgBusiness;
import com.dralelin.community.upload.UpdateNickBusiness;
import com.dralelin.community.upload.UploadImageTask;
import com.dralelin.community.upload.UploadUserPhotoTask;
import com.dralelin.community.vitals.SignRequestTask;
import com.dralelin.community.vitals.VitalDetailTask;
import com.dralelin.community.vitals.VitalHistoryTask;
import com.dralelin.community.vitals.VitalTrendTask;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method follows the same shape: new params, optional JSON body, new request object, then
 * send(context). Several request classes take an integer code that this class only passes through.
 * For DoctorBusinessRequest the codes used here are 0, 1, 3, 4, 7, 8, 9, 10, 11 and 13, plus any
 * value given to submitJsonWithType.
 */
public class RequestSender {
    /**
     * The only state the class holds; it is handed unchanged to every send call, so one instance
     * can serve any number of requests.
     */
    private Context context;
    /**
     * The Context is stored as given, with no null check, and is used later by every request this
     * instance sends.
     */
    public RequestSender(Context ctx){
        this.context = ctx;
    }
	/**
	 * 注册
	 * @param phone 手机号码
	 * @param pwd  密码
	 * @param code 验证码
	 */
    public void register(String phone, String pwd, String code){
        RequestParams params = new RequestParams();
        try {
            // In org.json, put with a null value removes the key, so a null phone, pwd or code
            // leaves that field out of the body instead of sending null.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contact", phone);
            jsonObject.put("password", pwd);
            jsonObject.put("authcode", code);
            // If any put above threw, the catch below swallows the exception and params has no
            // jsonData at all, yet the request is still built and sent.
            params.add("jsonData", jsonObject.toString());
        } catch (JSONException e) { }
        // Code 0 is used here, while joining a group uses 1 and unbinding uses 2, so these three
        // account calls go through one request class.
        FamilyAccountRequest request = new FamilyAccountRequest(params, 0);
        request.send(context);
    }
	
	/**
	 * 发送验证码
	 * @param phone 手机号码
	 */
    public void sendVerifyCode(String phone){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             // The key is "contact" here, but the forgot-password and reset calls below use
             // "phoneNum" and "phone". Each body keeps the key its own call already sends.
             jsonObject.put("contact",phone);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // VerifyCodeRequest receives code 1 here, 2 for the forgot-password code and 3 for the
        // password reset.
        VerifyCodeRequest request = new VerifyCodeRequest(params,1);
        request.send(context);
    }
	/**
	 * 发送找回密码的验证码
	 * @param phone 手机号码
	 */
    public void sendForgetPasswordCode(String phone){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             // Same shape as sendVerifyCode, but the phone number goes under "phoneNum" instead of
             // "contact".
             jsonObject.put("phoneNum",phone);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // Code 2 sets this call apart from sendVerifyCode, which builds the same kind of request
        // with code 1.
        VerifyCodeRequest request = new VerifyCodeRequest(params,2);
        request.send(context);
    }
	/**
	 * 重置密码
	 * @param phone 手机号码
	 * @param verifyCode 验证码
	 * @param password 新密码
	 */
    public void resetPassword(String phone,String verifyCode,String password){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             // The new password travels with the phone number and the code that the user received
             // from sendForgetPasswordCode.
             jsonObject.put("phone",phone);
             jsonObject.put("authcode",verifyCode);
             jsonObject.put("password",password);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // Code 3 on VerifyCodeRequest, after codes 1 and 2 for the two kinds of verification code.
        VerifyCodeRequest request = new VerifyCodeRequest(params,3);
        request.send(context);
    }

	/**
	 * 密码方式加入群
	 * @param phone 手机号
	 * @param gid   群号
	 * @param pwd   群密码
	 */
    public void joinGroupByPassword(String phone,String gid,String pwd){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("loginId",phone);
             jsonObject.put("groupId",gid);
             jsonObject.put("groupPassword",pwd);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // The phone number is sent under "loginId", and FamilyAccountRequest gets code 1, the same
        // code the retry method uses.
        FamilyAccountRequest request = new FamilyAccountRequest(params,1);
        request.send(context);
    }
	/**
	 * 解除绑定家庭
	 */
    public void unbindFamily(){
        RequestParams params = new RequestParams();
        // The params stay empty, so this request carries no jsonData. Only the code 2 reaches
        // FamilyAccountRequest.
        FamilyAccountRequest request = new FamilyAccountRequest(params,2);
        request.send(context);
    }

	/**
	 * 重新密码方式加入群
	 * @param phone 手机号
	 * @param gid   群号
	 * @param pwd   群密码
	 */
    public void joinGroupByPasswordRetry(String phone,String gid,String pwd){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("loginId",phone);
             jsonObject.put("groupId",gid);
             jsonObject.put("groupPassword",pwd);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // The body and the code match joinGroupByPassword exactly, so a retry sends the same
        // request again.
        FamilyAccountRequest request = new FamilyAccountRequest(params,1);
        request.send(context);
    }
	/**
	 * 校验群号和群密码
	 * @param gid 群号
	 * @param pwd 群密码
	 */
    public void verifyGroupPassword (String gid,String pwd){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("groupId",gid);
             jsonObject.put("groupPassword",pwd);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // LoginRequest takes no request code, unlike the family-account calls. Only the group id
        // and password are sent, with no phone number.
        LoginRequest request = new LoginRequest(params);
        request.send(context);
    }

    public void loadFamilyDoctor(){
        RequestParams params = new RequestParams();
        // Empty params with code 0. This call and loadDepartments (code 13) are the two
        // DoctorBusinessRequest calls here that send no body.
        DoctorBusinessRequest request = new DoctorBusinessRequest(params,0);
        request.send(context);
    }

    /**
     * 获取医生列表
     * @param pageNo 第几页
     * @param pageSize 每页最多显示数量
     */
    public void loadFollowedDoctors(int pageNo, int pageSize) {
        RequestParams params = new RequestParams();
        try {
            JSONObject json = new JSONObject();
            // pageNo and pageSize are put as JSON numbers. For example, page 2 with size 20 gives
            // {"pageNo":2,"pageSize":20}, unlike loadMedicalRecords, which sends them as strings.
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            params.add("jsonData",json.toString());
        }catch (JSONException e){

        }
        // Code 10 for the followed-doctor list. The comment list below uses 11 for the same paging
        // fields plus doctorId.
        DoctorBusinessRequest request = new DoctorBusinessRequest(params,10);
        request.send(context);
    }
    /**
     * 获取医生详情
     * @param doctorId 医生id
     * @param loginId 登录id
     */
    public void loadDoctorDetail(String doctorId,String loginId){
        RequestParams params = new RequestParams();
        try {
            JSONObject json = new JSONObject();
            json.put("doctorId",doctorId);
            json.put("loginId",loginId);
            params.add("jsonData",json.toString());
        }catch (JSONException e){

        }
        // Code 1 for doctor detail. loginId is sent with it, so the same doctor can be requested
        // for different accounts.
        DoctorBusinessRequest request = new DoctorBusinessRequest(params,1);
        request.send(context);
    }
	

    /**
     * 获取医生一周的排班
     * @param doctorId 医生id
     * @param flag 1 本周，2 下周
     */
    public void loadDoctorSchedule(String doctorId,String flag){
        RequestParams params = new RequestParams();
        try {
            JSONObject json = new JSONObject();
            json.put("doctorId",doctorId);
            // flag is put as the string it arrives as. Per the method doc, "1" means this week and
            // "2" means next week.
            json.put("flag",flag);
            params.add("jsonData",json.toString());
        }catch (JSONException e){

        }
        // Code 3 for the weekly schedule.
        DoctorBusinessRequest request = new DoctorBusinessRequest(params, 3);
        request.send(context);
    }
	

    /**
     * 分页加载指定医生的评价
     * @param doctorId 医生id
     * @param pageNo 第几页
     * @param pageSize 每页最多显示数量
     */
    public void loadDoctorComments(String doctorId, int pageNo, int pageSize) {
        RequestParams params = new RequestParams();
        try {
            JSONObject json = new JSONObject();
            json.put("doctorId",doctorId);
            json.put("pageNo",pageNo);
            json.put("pageSize",pageSize);
            params.add("jsonData",json.toString());
        }catch (JSONException e){

        }
        // Code 11. The body is like loadFollowedDoctors with doctorId added.
        DoctorBusinessRequest request = new DoctorBusinessRequest(params, 11);
        request.send(context);
    }
    /**
     * 提交订单
     */
    public void submitOrder(String json) {
        RequestParams params = new RequestParams();
        // The caller's string goes into jsonData as-is, with no parsing or checks, so the caller
        // must supply the whole order body. Code 4 follows.
        params.add("jsonData",json);
        DoctorBusinessRequest request = new DoctorBusinessRequest(params, 4);
        request.send(context);
    }
    /**
     * 更新订单状态（pay / confirm / comment）
     */
    public void updateOrderStatus(String orderNo ,String type) {
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("orderNo",orderNo);
             jsonObject.put("type",type);
             params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // 7 is the default, so any type other than the three below, including null, is sent with
        // code 7. For example, "confirm" gives 8, and "refund" falls back to 7 just like "pay".
        int reqCode = 7;
        if("pay".equals(type)){
            reqCode = 7;
        }else if("confirm".equals(type)){
            reqCode = 8;
        }else if("comment".equals(type)){
            reqCode = 9;
        }
        // The type string is sent in the body as well as being mapped to the code, so both reach
        // the request.
        DoctorBusinessRequest request = new DoctorBusinessRequest(params,reqCode);
        request.send(context);
    }
    /**
     * 按指定请求码提交 JSON 数据
     */
    public void submitJsonWithType(String json, int requestCode) {
        RequestParams params = new RequestParams();
        // The caller picks the DoctorBusinessRequest code, so any code the class accepts can be
        // reached here with a hand-built body.
        params.add("jsonData",json);
        DoctorBusinessRequest request = new DoctorBusinessRequest(params, requestCode);
        request.send(context);
    }
	/**
	 * 加载今天的检测任务
	 * @param ownerId 用户ID
	 */
    public void loadSignTasks(String ownerId){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("ownerId",ownerId);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // SignRequestTask takes only the params, with no code. The body holds just the owner id.
        SignRequestTask signRequestTask = new SignRequestTask(params);
        signRequestTask.send(context);
    }
	
    public void loadMonthReportDetail(String ownerId,String reportId) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ownerId",ownerId);
            // The report id is sent under the generic key "id", as loadAdviceDetail does for
            // advice.
            jsonObject.put("id",reportId);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        MonthDetailBusiness request = new MonthDetailBusiness(params);
        request.send(context);
    }
    /**
     * 获取医嘱详情
     * @param ownerId 用户ID
     */
    public void loadAdviceDetail(String ownerId,String id){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("ownerId",ownerId);
             jsonObject.put("id",id);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // The advice id goes under "id" next to ownerId, like the month report detail request.
        AdviceDetailTask adviceDetailTask = new AdviceDetailTask(params);
        adviceDetailTask.send(context);
    }
	
	/**
	 * 医嘱列表：按时间分页获取医嘱
	 */
    public void loadAdviceList(String ownerId, String lastItemId) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ownerId",ownerId);
            // The lastItemId argument is sent as "pageLastTime". The next page is chosen by the
            // time of the last item already shown, not by a page number.
            jsonObject.put("pageLastTime",lastItemId);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        MedicalAdviceTask medicalAdviceTask = new MedicalAdviceTask(params);
        medicalAdviceTask.send(context);
    }
	/**
	 * 按时间分页获取月报列表
	 *
	 * @param lastItemId 列表当前最后一条的时间
	 */
	   
    public void loadMonthReportList(String ownerId,String lastItemId) {
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("ownerId",ownerId);
             jsonObject.put("pageLastTime",lastItemId);
              params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // Pages by "pageLastTime" just as loadAdviceList does, but the request goes through
        // MonthReportListBusiness.
        MonthReportListBusiness monthReportListBusiness = new MonthReportListBusiness(params);
        monthReportListBusiness.send(context);
    }
	   
	
    public void loadUnreadCounts(String ownerId) {
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
                    // String.valueOf on a null String gives the text "null", so a null ownerId is
                    // sent as "null" rather than being dropped as put(null) would do.
                    jsonObject.put("ownerId", String.valueOf(ownerId));
                    params.add("jsonData", jsonObject.toString());
        } catch (JSONException e) { }
        NoReadCountBusiness noReadCountBusiness = new NoReadCountBusiness(params);
        noReadCountBusiness.send(context);
    }
	
    public void markReportRead(String ownerId, String reportId, String type) {
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ownerId", String.valueOf(ownerId));
                    jsonObject.put("reportId", reportId);
                              // The type argument goes under "readType", next to the report id and
                              // owner id, and ReadCountBusiness sends it.
                              jsonObject.put("readType", type);
                              params.add("jsonData", jsonObject.toString());
                } catch (JSONException e) { }
                ReadCountBusiness readCountBusiness = new ReadCountBusiness(params);
                // Uses the same String.valueOf handling of ownerId as loadUnreadCounts, so a null
                // owner is also sent as "null" here.
                readCountBusiness.send(context);
    }
	    

    public void loadVitalDetail(String ownerId, String id, int reqType){
        //请求类型为 9 时按时间（launchDateTime）请求，否则按 id 请求
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ownerId",ownerId);
            // The same id argument is stored under one of two keys. For example, reqType 9 with
            // "2020-01-01 08:00" gives "launchDateTime", while reqType 3 with "57" gives "id".
            if(reqType == 9){
                jsonObject.put("launchDateTime",id);
            }else{
                jsonObject.put("id",id);
            }
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // reqType is passed to VitalDetailTask as well, so the task receives the same value that
        // chose the key above.
        VitalDetailTask request = new VitalDetailTask(params,reqType);
        request.send(context);
    }

    public void loadWeather(String groupId) {
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("groupId",groupId);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        WeatherRequest weatherRequest = new WeatherRequest(params);
        // Only the group id is sent. WeatherRequest takes no code.
        weatherRequest.send(context);
    }
	 

    /**
     * 分页获取历史数据
     * @param ownerId 用户ID
     * @param type 请求的历史数据类型
     * @param pageIndex 列表当前页码
     * @param pageCount 每页数量
     */
    public void loadVitalHistory(String ownerId, int gId, int type, int pageIndex, int pageCount) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ownerId",ownerId);
            jsonObject.put("gId",gId);
            // The page is given by index and count, not by last time as in the report and advice
            // lists.
            jsonObject.put("pageIndex",pageIndex);
            jsonObject.put("pageCount",pageCount);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        // type is not in the JSON body. It reaches the server side only through the
        // VitalHistoryTask constructor.
        VitalHistoryTask request = new VitalHistoryTask(params,type);
        request.send(context);
    }
	
    public void loadVitalTrend(String ownerId,int flag,int type) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ownerId",ownerId);
            // flag is put as a JSON number. As in loadVitalHistory, type is kept out of the body
            // and handed to the task below.
            jsonObject.put("flag",flag);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        VitalTrendTask request = new VitalTrendTask(params,type);
        request.send(context);
    }

    public void loadUnreadMsg(String gId){
        RequestParams params = new RequestParams();
        // The JSONObject is created outside the try, so jsonData is always set, even to "{}" if
        // the put fails.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gId",gId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses put instead of add, unlike the other methods. The failure above is printed, not
        // swallowed silently.
        params.put("jsonData",jsonObject.toString());
        UnreadMsgBusiness unreadMsgBusiness = new UnreadMsgBusiness(params);
        unreadMsgBusiness.send(context);
    }
	/**
	 *消息列表：获取消息列表
	 */
    public  void loadMessageSummary(int gId){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             // Here gId is an int and is sent as a JSON number, while loadUnreadMsg takes it as a
             // String and sends it as JSON text.
             jsonObject.put("gId",gId);
             params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        MessageListBusiness messageListBusiness = new MessageListBusiness(params);
        messageListBusiness.send(context);
    }

    public void registerPush(String rid){
        RequestParams params = new RequestParams();
        // Plain form fields, not jsonData. The push id is sent as "rid".
        params.add("rid", rid);
        // The token field is always the literal "0", whatever the device.
        params.add("token", "0");
        PushRegisterRequest pushRegisterRequest = new PushRegisterRequest(params);
        pushRegisterRequest.send(context);
    }
	/**
	 * 我的 ==>修改群密码
	 * @param oPwd 原密码
	 * @param nPwd 新密码
	 * @param type 类型
	 */
    public void changePassword(String oPwd, String nPwd, String type) {
        RequestParams params = new RequestParams();
        // The three values are sent as separate form fields named "oldPwd", "pwd" and "type", with
        // no JSON wrapper.
        params.add("oldPwd",oPwd);
        params.add("pwd",nPwd);
        params.add("type",type);
        ModifyGroupPwdBusiness modifyGroupPwdBusiness = new ModifyGroupPwdBusiness(params);
        modifyGroupPwdBusiness.send(context);
    }

	/**
	 * 拉取消息
	 * @param toId 对方id
	 * @param id 消息id
	 * @param time 时间
	 */
    public void pullMessages(String toId, String id, String time) {
        RequestParams params = new RequestParams();
        params.add("toid",toId);
        params.add("id",id);
        params.add("time",time);
        // Writes the three values to standard output before sending. A null argument prints as
        // "null" here.
        System.out.println("----toid:"+toId+"id:"+id+"time:"+time);
        PullMessageRequest pullMessageRequest = new PullMessageRequest(params);
        pullMessageRequest.send(context);
    }
	/**
	 * 发送消息
	 * @param toId 对方id
	 * @param msg 消息内容
	 */
    public void sendMessage(String toId, String msg){
        RequestParams params = new RequestParams();
        // The recipient goes under "toid", as in pullMessages, and the text under "content", both
        // as plain form fields.
        params.add("toid", toId);
        params.add("content", msg);
        PostMessageRequest messageRequest = new PostMessageRequest(params);
        messageRequest.send(context);
    }

	/**
	 * 把检测提醒或任务提醒标为已读
	 * @param gId 唯一标识
	 * @param type 查询类型
	 */
    public void markNoticeRead(int gId,int type){
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            // Both values are sent as JSON numbers. The type tells the kind of notice to be marked
            // read.
            jsonObject.put("gId",gId);
            jsonObject.put("type",type);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        MsgReadTask msgReadTask = new MsgReadTask(params);
        msgReadTask.send(context);
    }
	/**
	 * 分页获取系统通知列表
	 * @param pageIndex 列表当前页码
	 */
    public  void loadSystemNotices(int gId, int pageIndex){
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("gId",gId);
            // pageIndex is sent as "pageNo", so callers pass the page number under this name.
            jsonObject.put("pageNo",pageIndex);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        SystemListBusiness systemListBusiness = new SystemListBusiness(params);
        systemListBusiness.send(context);
    }
	
	/**
	 * @param ownerId 用户ID
	 */
	 
    public void loadLocation(String ownerId){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             // Same single-field body as loadSosNumbers and loadSignTasks, sent through
             // LocationRequest.
             jsonObject.put("ownerId",ownerId);
             params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        LocationRequest locationRequest = new LocationRequest(params);
        locationRequest.send(context);
    }
	/**
	 * 获取指定时间段的轨迹
	 * @param ownerId 用户ID
	 * @param start 起始时间
	 * @param end 结束时间
	 */

    public void loadTrack(String ownerId, String start, String end) {
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("ownerId",ownerId);
             // The start and end strings are passed through unchanged, so their format is set by
             // the caller.
             jsonObject.put("startDateTime",start);
             jsonObject.put("endDateTime",end);
             params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        TrackRequest trackRequest = new TrackRequest(params);
        trackRequest.send(context);
    }
	
    public void setSosContacts(String ownerId, String sos1, String sos2, String sos3, String sos4, String listener1) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ownerId",ownerId);
            // The four SOS numbers and one listen number each get their own key. With org.json a
            // null number drops its key from the body instead of sending null.
            jsonObject.put("sosNum1",sos1);
            jsonObject.put("sosNum2",sos2);
             jsonObject.put("sosNum3",sos3);
             jsonObject.put("sosNum4",sos4);
            jsonObject.put("listenNum1",listener1);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        TelSosChangeBusiness telSosChangeBusiness = new TelSosChangeBusiness(params);
        telSosChangeBusiness.send(context);
    }
	/**
	 *@param ownerId 用户ID
	 */
    public void loadSosNumbers(String ownerId) {
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             jsonObject.put("ownerId",ownerId);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        FetchTelSosBusiness request = new FetchTelSosBusiness(params);
        request.send(context);
    }

	/**
	 * 我的：检查客户端版本的更新情况
	 * @param versionCode 版本号
	 * @param device 设备类型
	 * 
	 */
    public void checkVersionUpdate(int versionCode,String device,String rfType) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            // The version code is sent as a JSON number, and the device and rfType strings go next
            // to it.
            jsonObject.put("versionCode",versionCode);
            jsonObject.put("device",device);
            jsonObject.put("rfType",rfType);
            params.add("jsonData",jsonObject.toString()) ;
        } catch (JSONException e) { }
        CheckUpdateBusiness request = new CheckUpdateBusiness(params);
        request.send(context);
    }
	/**
	 * 我的：提交意见反馈
	 * @param content 反馈内容
	 * 
	 */

    public void submitFeedback(String content) {
        RequestParams params = new RequestParams();
        // Sent as a plain form field named "content", with no JSON body.
        params.add("content", content);
        FeedbackPostBusiness feedbackPostBusiness = new FeedbackPostBusiness(params);
        feedbackPostBusiness.send(context);
    }
	
    public void loadFeedback(String offset, String count) {
        RequestParams params = new RequestParams();
        // offset and count become the form fields "start" and "limit". For example, ("0", "20")
        // asks for items starting at 0, at most 20 of them.
        params.add("start", offset);
        params.add("limit", count);
        FeedbackPullBusiness feedbackPullBusiness = new FeedbackPullBusiness(params);
        feedbackPullBusiness.send(context);
    }
	/**
	 * 我的：退出授权群
	 * @param accountId 唯一标识
	 */
	 
    public void quitGroup(String accountId){
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            // The accountId argument is sent under "groupId", and LogoutBusiness carries the
            // request.
            jsonObject.put("groupId",accountId);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        LogoutBusiness logoutBusiness = new LogoutBusiness(params);
        logoutBusiness.send(context);
    }
	

    public void updateNickName(String name) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("nickName",name);
            params.add("jsonData",jsonObject.toString()) ;
        } catch (JSONException e) { }
        // The name goes into the body and is also given to the request object on its own.
        UpdateNickBusiness request = new UpdateNickBusiness(params,name);
        request.send(context);
    }
	/**
     * 分页获取列表
     *  @param pageNo 页码
     * @param pageSize 页面大小
     *
	 */

    public void loadMedicalRecords(String pageNo, String pageSize){
        RequestParams params = new RequestParams();
        try {
             JSONObject jsonObject = new JSONObject();
             // pageNo and pageSize are Strings here, so they are put as JSON strings: "1" gives
             // {"pageNo":"1"}, not 1.
             jsonObject.put("pageNo",pageNo);
             jsonObject.put("pageSize",pageSize);
             params.add("jsonData",jsonObject.toString()) ;
        } catch (JSONException e) { }
        MedicalRecordListBusiness medicalRecordListBusiness = new MedicalRecordListBusiness(params);
        medicalRecordListBusiness.send(context);
    }
	
    public void saveMedicalRecord(String name,int gender,int age,String contact,String idCard) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name",name);
            // gender and age are put as JSON numbers. The other three fields are strings.
            jsonObject.put("gender",gender);
            jsonObject.put("age",age);
            jsonObject.put("contact",contact);
            jsonObject.put("idCard",idCard);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        SaveMedicalRecordBusiness saveMedicalRecordBusiness = new SaveMedicalRecordBusiness(params);
        saveMedicalRecordBusiness.send(context);
    }

	
    public void uploadImage(File photoFile, String type) {
        RequestParams params = new RequestParams();
        try {
            // RequestParams.put with a File throws FileNotFoundException when the file does not
            // exist. Control then jumps to the catch, so neither the type field nor the send below
            // is reached.
            params.put("img", photoFile);
            params.put("type", type);
            // Built and sent inside the try, so nothing is sent when the file is missing. The
            // second constructor argument is null here, unlike the upload tasks that take an
            // UploadImageResult.
            UploadImageTask uploadImageTask = new UploadImageTask(params,null);
            uploadImageTask.send(context);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
	/**
	 * 获取病历详情
     *  @param name 姓名
     *
	 */
	

    public void loadMedicalRecord(String name) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            // The record is looked up by the name alone. No id or owner is sent.
            jsonObject.put("name",name);
            params.add("jsonData", jsonObject.toString());
        } catch (JSONException e) { }
        MedicalRecordBusiness request = new MedicalRecordBusiness(params);
        request.send(context);
    }
	/**
	 * 上传头像
     * @param photo 上传好的图片
     * @param image 上传图片的结果
	 */

    public void uploadPhoto(String photo, UploadImageResult image, int pos) {
        RequestParams params = new RequestParams();
        try {
           JSONObject jsonObject = new JSONObject();
           jsonObject.put("photo",photo);
           params.add("jsonData", jsonObject.toString()) ;
        } catch (JSONException e) { }
        // Only the photo string goes into the body. image and pos reach UploadUserPhotoTask
        // through its constructor alone.
        UploadUserPhotoTask request = new UploadUserPhotoTask(params,image,pos);
        request.send(context);
    }

    public void uploadUserPhoto(String photo, UploadImageResult image, int pos, String userId) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("photo",photo);
            // Same as uploadPhoto except for the added "userId" field. image and pos are again
            // passed only to the task.
            jsonObject.put("userId",userId);
            params.add("jsonData", jsonObject.toString()) ;
        } catch (JSONException e) { }
        UploadUserPhotoTask request = new UploadUserPhotoTask(params,image,pos);
        request.send(context);
    }


    public void loadAppointmentMessages(String pageNo, String pageSize) {
        RequestParams params = new RequestParams();
        try {
            JSONObject jsonObject = new JSONObject();
            // Paging values are Strings and are sent as JSON strings, as in loadMedicalRecords,
            // through PullScheduleRequest.
            jsonObject.put("pageNo",pageNo);
            jsonObject.put("pageSize",pageSize);
            params.add("jsonData",jsonObject.toString());
        } catch (JSONException e) { }
        PullScheduleRequest pullScheduleRequest = new PullScheduleRequest(params);
        pullScheduleRequest.send(context);
    }
	/**
	 * 我的订单：提交订单评论
     * @param orderNo 订单号
     * @param level 评价等级
     * @param content 评论内容
	 */
	 

    public void submitOrderReview(String orderNo, int level, String content) {
	    RequestParams params = new RequestParams();
	    try {
	        JSONObject jsonObject = new JSONObject();
	        jsonObject.put("orderNo",orderNo);
	        // level is sent as a JSON number next to the order number and the comment text.
	        jsonObject.put("level",level);
	        jsonObject.put("content",content);
	        params.add("jsonData",jsonObject.toString());
	    } catch (JSONException e) { }
	    CommentDoctorRequest request = new CommentDoctorRequest(params);
	    request.send(context);
	}

    public void loadDepartments() {
        RequestParams params = new RequestParams();
        // Empty params with code 13, so no body is sent with this request.
        DoctorBusinessRequest request = new DoctorBusinessRequest(params,13);
        request.send(context);
    }

}
